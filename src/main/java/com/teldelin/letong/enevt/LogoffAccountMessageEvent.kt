/*
 * Carries no data; subscribers registered for this class receive it.
 */
package com.teldelin.letong.enevt

class LogoffAccountMessageEvent : MessageEvent()
