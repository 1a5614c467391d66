/*
 * Event carrying one time string, fixed when the event is built.
 */
package com.teldelin.letong.enevt

class ServiceTimeChangeMessageEvent(
    val time: String
) : MessageEvent()
