/*
 * Open base type that every event here extends, and the type sendEvent accepts.
 */
package com.teldelin.letong.enevt

open class MessageEvent
