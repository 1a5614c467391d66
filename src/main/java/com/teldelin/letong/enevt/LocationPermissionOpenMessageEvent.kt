/*
 * Event whose only payload is the startSource string.
 */
package com.teldelin.letong.enevt

class LocationPermissionOpenMessageEvent(
    val startSource: String
) : MessageEvent()
