/*
 * Event with no payload; subscribers tell it apart only by its class.
 */
package com.teldelin.letong.enevt

class HomeMassagistLoadDataCompleteMessageEvent : MessageEvent()
