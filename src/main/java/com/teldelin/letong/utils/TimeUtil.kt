/*
 * Runs a block on the main thread after a delay, using an RxJava timer. The timer can be tied to a
 * lifecycle so the block is dropped once the owner is destroyed.
 */
package com.teldelin.letong.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindUntilEvent

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.TimeUnit

/**
 * 时间工具类
 */
object TimeUtil {

    /**
     * 延迟后在主线程执行
     * @param owner 生命周期对象，销毁后不再执行（为空时不绑定生命周期）
     * @param delayTime 延迟时间（单位：毫秒）
     * @param block 执行的操作
     */
    fun delay(owner: LifecycleOwner? = null, delayTime: Long, block: () -> Unit) {
        var observable = Observable.timer(delayTime, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
        if (owner != null) {
            // If the owner is already destroyed, nothing is scheduled and block never runs.
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
            observable = observable.bindUntilEvent(owner, Lifecycle.Event.ON_DESTROY)
        }
        // The returned Disposable is not kept, so without an owner a scheduled block cannot be
        // cancelled.
        observable.subscribe { block() }
    }
}
