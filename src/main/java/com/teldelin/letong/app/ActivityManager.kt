/*
 * Tracks activities through weak references, so groups of them can be finished without keeping
 * them in memory. It also holds an activity counter that the application's lifecycle callbacks
 * raise and lower. Callers must pass removeTask the same WeakReference instance they pushed,
 * because removal compares references, not activities.
 */
package com.teldelin.letong.app

import android.app.Activity

import java.lang.ref.WeakReference
import java.util.Stack

object ActivityManager {

    var activityActiveCount = 0
        private set

    private val activityStack = Stack<WeakReference<Activity>>()

    fun pushTask(task: WeakReference<Activity>) {
        activityStack.push(task)
    }

    fun removeTask(task: WeakReference<Activity>) {
        activityStack.remove(task)
    }

    /**
     * Finishes every live activity that is not already finishing, except the one passed in. The
     * entries stay on the stack until removeTask is called.
     */
    fun removeTaskAll(activity: Activity? = null) {
        for (activityWrc in activityStack) {
            val nowActivity = activityWrc.get()
            if (nowActivity != null && !nowActivity.isFinishing && activity != nowActivity) {
                nowActivity.finish()
            }
        }
    }

    fun removeTaskForActivity(vararg activityClass: Class<*>?) {
        if (activityClass.isNotEmpty()) {
            for (activityWrc in activityStack) {
                val nowActivity = activityWrc.get()
                if (nowActivity != null) activityClass.forEach {
                    if (it != null && it == nowActivity.javaClass && !nowActivity.isFinishing) {
                        nowActivity.finish()
                    }
                }
            }
        }
    }

    fun activityActiveTrue() {
        ++activityActiveCount
    }

    fun activityActiveFalse() {
        --activityActiveCount
    }

}
