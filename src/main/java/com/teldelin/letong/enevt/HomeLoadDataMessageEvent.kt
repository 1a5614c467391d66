/*
 * Event carrying a position and a request type, and nothing else.
 */
package com.teldelin.letong.enevt

class HomeLoadDataMessageEvent(
    val position: Int,
    val requestType: Int
) : MessageEvent()
