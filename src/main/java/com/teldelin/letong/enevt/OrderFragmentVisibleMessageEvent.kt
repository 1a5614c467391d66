/*
 * Event carrying one immutable hidden flag, set when it is created.
 */
package com.teldelin.letong.enevt

class OrderFragmentVisibleMessageEvent(
    val hidden: Boolean
) : MessageEvent()
