/*
 * Event with no payload, posted and matched purely by its class.
 */
package com.teldelin.letong.enevt

class LoginTimeoutMessageEvent : MessageEvent()
