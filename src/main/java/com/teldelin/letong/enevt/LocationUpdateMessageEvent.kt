/*
 * Event with source and location strings; changeCity defaults to false.
 */
package com.teldelin.letong.enevt

class LocationUpdateMessageEvent(
    val startSource: String,
    val locationEvent: String,
    val changeCity: Boolean = false
) : MessageEvent()
