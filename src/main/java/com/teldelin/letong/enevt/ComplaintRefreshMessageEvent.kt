/*
 * Marker event with no payload; subscribers react to its type alone.
 */
package com.teldelin.letong.enevt

class ComplaintRefreshMessageEvent : MessageEvent()
