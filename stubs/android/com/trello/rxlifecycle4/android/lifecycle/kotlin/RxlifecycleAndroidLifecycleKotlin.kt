// Stand-in for rxlifecycle4-android-lifecycle-kotlin's bindUntilEvent extension (not served here):
// hands on to the served rxlifecycle-android-lifecycle 4.0.2, whose AAR puts AndroidLifecycle in the
// package com.trello.lifecycle4.android.lifecycle.
@file:JvmName("RxlifecycleAndroidLifecycleKotlin")

package com.trello.rxlifecycle4.android.lifecycle.kotlin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle
import io.reactivex.rxjava3.core.Observable

/** Completes this Observable when [owner]'s lifecycle reaches [event]. */
fun <T : Any> Observable<T>.bindUntilEvent(owner: LifecycleOwner, event: Lifecycle.Event): Observable<T> =
    this.compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent<T>(event))
