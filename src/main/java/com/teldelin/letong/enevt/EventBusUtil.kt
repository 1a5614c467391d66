/*
 * Thin wrappers over the default EventBus, so every subscriber and poster shares one global bus
 * instance.
 */
package com.teldelin.letong.enevt

import org.greenrobot.eventbus.EventBus

object EventBusUtil {
    /**
     * 注册
     */
    fun registerEvent(subscriber: Any) {
        // Pair each call with unregisterEvent on the same subscriber.
        EventBus.getDefault().register(subscriber)
    }

    /**
     * 注销
     */
    fun unregisterEvent(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }

    /**
     * 发送
     */
    fun sendEvent(messageEvent: MessageEvent) {
        EventBus.getDefault().post(messageEvent)
    }
}
