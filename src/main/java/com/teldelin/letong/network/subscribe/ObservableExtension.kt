/*
 * Extension functions that subscribe an RxJava Observable with shared success and error handling,
 * each also driving a different piece of UI: none, a loading dialog, a MultipleStatusLayout, a
 * SwipeRefreshLayout, both, or a load-more footer. Every error handler reads a ResponseThrowable.
 * It first checks connectivity, then routes code 401 or 402 to loginTimeout, and any other code to
 * onFailed or a toast. Most variants set their "busy" UI before subscribing and clear it in every
 * outcome, often inside TimeUtil.delay. No thread switching happens here, so the Observable must
 * already deliver on the main thread, since views and dialogs are touched.
 */
package com.teldelin.letong.network.subscribe

import android.app.Activity
import android.content.Intent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.teldelin.letong.R
import com.teldelin.letong.app.ActivityManager
import com.teldelin.letong.enevt.LoginTimeoutMessageEvent
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.sendMessageEvent
import com.teldelin.letong.extension.showToast
import com.teldelin.letong.network.exception.ResponseThrowable
import com.teldelin.letong.ui.main.MainActivity
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.KeyboardUtil
import com.teldelin.letong.utils.LoginUtil
import com.teldelin.letong.utils.NetworkUtil
import com.teldelin.letong.utils.SwipeRefreshLayoutUtil
import com.teldelin.letong.utils.TimeUtil
import com.teldelin.letong.widget.MultipleStatusLayout
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Plain subscription with no UI state. Each emitted item goes straight to onSuccess, and only
 * onNext and onError handlers are given. Example: a ResponseThrowable with code 500 while online
 * calls onFailed(500, msg), or toasts msg when onFailed is null.
 */
fun <T : Any> Observable<T>.subscribeDefault(
    activity: Activity?,
    onSuccess: (T) -> Unit,
    onFailed: ((code: Int, error: String) -> Unit)? = null,
    showLoginTimeoutDialog: Boolean = true,
    showLoginTimeoutToast: Boolean = false,
    startLogin: Boolean = false
): Disposable {
    return this.subscribe(
        {
            onSuccess(it)
        }, {
            // Every error is cast to ResponseThrowable, so upstream must convert failures to that
            // type before they reach this handler.
            val responseThrowable = it as ResponseThrowable
            val code = responseThrowable.code
            val msg = responseThrowable.msg
            // Connectivity is checked before the code. A 401 that arrives while the device reports
            // no network takes the no-network branch and never reaches loginTimeout.
            if (NetworkUtil.isNetworkConnect(activity)) {
                // Codes 401 and 402 are both treated as an expired login. onFailed is not called
                // for them, so callers never see these codes.
                if (code == 401 || code == 402) {
                    loginTimeout(activity, showLoginTimeoutDialog, showLoginTimeoutToast, startLogin)
                } else {
                    // A supplied onFailed replaces the default toast; it is not called in addition
                    // to it.
                    if (onFailed != null) {
                        onFailed(responseThrowable.code, responseThrowable.msg)
                    } else {
                        msg.showToast()
                    }
                }
            } else {
                if (onFailed != null) {
                    // Offline failures report code 6004 with the no_network string instead of the
                    // throwable's own code and message.
                    onFailed(6004, R.string.no_network.resIdToString())
                } else {
                    R.string.no_network.showToast()
                }
            }
        }
    )
}

/**
 * Same routing as subscribeDefault, but onSuccess and the online non-login failure are passed
 * through TimeUtil.delay with delayTime, 100 by default.
 */
fun <T : Any> Observable<T>.subscribeDefaultDelay(
    activity: Activity?,
    delayTime : Long = 100L,
    onSuccess: (T) -> Unit,
    onFailed: ((code: Int, error: String) -> Unit)? = null,
    showLoginTimeoutDialog: Boolean = true,
    showLoginTimeoutToast: Boolean = false,
    startLogin: Boolean = false
): Disposable {
    return this.subscribe(
        {
            // The emitted item is captured by the delayed block, so onSuccess still receives it
            // after the deferral.
            TimeUtil.delay(delayTime = delayTime) {
                onSuccess(it)
            }
        }, {
            val responseThrowable = it as ResponseThrowable
            val code = responseThrowable.code
            val msg = responseThrowable.msg
            if (NetworkUtil.isNetworkConnect(activity)) {
                if (code == 401 || code == 402) {
                    // The login-timeout path is not deferred, unlike the ordinary failure below
                    // it.
                    loginTimeout(activity, showLoginTimeoutDialog, showLoginTimeoutToast, startLogin)
                } else {
                    TimeUtil.delay(delayTime = delayTime) {
                        if (onFailed != null) {
                            onFailed(responseThrowable.code, responseThrowable.msg)
                        } else {
                            msg.showToast()
                        }
                    }

                }
            } else {
                // The offline path is also handled immediately, without TimeUtil.delay.
                if (onFailed != null) {
                    onFailed(6004, R.string.no_network.resIdToString())
                } else {
                    R.string.no_network.showToast()
                }
            }
        }
    )
}

/**
 * Shows a loading dialog for the request's duration and dismisses it on every outcome before the
 * callbacks run. The colorResId argument is passed to DialogUtil.loadingDialog.
 */
fun <T : Any> Observable<T>.subscribeLoading(
    activity: Activity?,
    delayTime : Long = 100L,
    colorResId: Int = R.color.main_color,
    onSuccess: (T) -> Unit,
    onFailed: ((code: Int, error: String) -> Unit)? = null,
    showLoginTimeoutDialog: Boolean = true,
    showLoginTimeoutToast: Boolean = false,
    startLogin: Boolean = false
): Disposable {
    val loadingDialog = DialogUtil.loadingDialog(activity, colorResId = colorResId)
    // DialogUtil.loadingDialog may return null, so every show and dismiss below is guarded.
    if (loadingDialog != null) {
        loadingDialog.show()
    }
    return this.subscribe(
        {
            // On success the dialog is dismissed inside the delayed block, right before onSuccess.
            // It therefore stays visible for the delay.
            TimeUtil.delay(delayTime = delayTime) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss()
                }
                onSuccess(it)
            }
        }, {
            // On error the dialog is dismissed at once, before any branching. This way the
            // login-timeout and offline paths, which are not delayed, also clear it.
            if (loadingDialog != null) {
                loadingDialog.dismiss()
            }
            val responseThrowable = it as ResponseThrowable
            val code = responseThrowable.code
            val msg = responseThrowable.msg
            if (NetworkUtil.isNetworkConnect(activity)) {
                if (code == 401 || code == 402) {
                    loginTimeout(activity, showLoginTimeoutDialog, showLoginTimeoutToast, startLogin)
                } else {
                    TimeUtil.delay(delayTime = delayTime) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss()
                        }
                        if (onFailed != null) {
                            onFailed(responseThrowable.code, responseThrowable.msg)
                        } else {
                            msg.showToast()
                        }
                    }
                }
            } else {
                if (onFailed != null) {
                    onFailed(6004, R.string.no_network.resIdToString())
                } else {
                    R.string.no_network.showToast()
                }
            }
        }
    )
}

/**
 * Drives a MultipleStatusLayout through loading, then content, error or no-network. Unlike
 * subscribeMultipleStatusLayoutFirst, a failure leaves an error or no-network view in place.
 */
fun <T : Any> Observable<T>.subscribeMultipleStatusLayoutIntactly(
    activity: Activity?,
    multipleStatusLayout: MultipleStatusLayout,
    delayTime : Long = 100L,
    onSuccess: (T) -> Unit,
    onFailed: ((code: Int, error: String) -> Unit)? = null,
    showLoginTimeoutDialog: Boolean = true,
    showLoginTimeoutToast: Boolean = false,
    startLogin: Boolean = false
): Disposable {
    // The loading view is set before subscribing, so it is already visible if the Observable emits
    // synchronously.
    multipleStatusLayout.showLoadingView()
    return this.subscribe(
        {
            TimeUtil.delay(delayTime = delayTime) {
                multipleStatusLayout.showContentView()
                onSuccess(it)
            }
        }, {
            val responseThrowable = it as ResponseThrowable
            val code = responseThrowable.code
            val msg = responseThrowable.msg
            if (NetworkUtil.isNetworkConnect(activity)) {
                if (code == 401 || code == 402) {
                    // The content view is restored before loginTimeout so the layout does not stay
                    // on its loading view behind the dialog.
                    multipleStatusLayout.showContentView()
                    loginTimeout(activity, showLoginTimeoutDialog, showLoginTimeoutToast, startLogin)
                } else {
                    TimeUtil.delay(delayTime = delayTime) {
                        // Ordinary online failures show the load-error view after the delay, then
                        // report through onFailed or a toast.
                        multipleStatusLayout.showLoadErrorView()
                        if (onFailed != null) {
                            onFailed(responseThrowable.code, responseThrowable.msg)
                        } else {
                            msg.showToast()
                        }
                    }
                }
            } else {
                // Offline failures switch to the no-network view immediately.
                multipleStatusLayout.showNoNetworkView()
                if (onFailed != null) {
                    onFailed(6004, R.string.no_network.resIdToString())
                } else {
                    R.string.no_network.showToast()
                }
            }
        }
    )
}

/**
 * Combines subscribeSwipeRefreshLayoutFirst and subscribeMultipleStatusLayoutIntactly. The refresh
 * indicator is shown at start, and each outcome hides it while setting the status layout to
 * content, error or no-network.
 */
fun <T : Any> Observable<T>.subscribeComplexLayout(
    activity: Activity?,
    swipeRefreshLayout: SwipeRefreshLayout,
    multipleStatusLayout: MultipleStatusLayout,
    delayTime : Long = 100L,
    onSuccess: (T) -> Unit,
    onFailed: ((code: Int, error: String) -> Unit)? = null,
    showLoginTimeoutDialog: Boolean = true,
    showLoginTimeoutToast: Boolean = false,
    startLogin: Boolean = false
): Disposable {
    // Only the swipe indicator is shown at start; the status layout keeps whatever view it had
    // until an outcome arrives.
    SwipeRefreshLayoutUtil.showSwipeRefreshLayout(swipeRefreshLayout)
    return this.subscribe(
        {
            TimeUtil.delay(delayTime = delayTime) {
                SwipeRefreshLayoutUtil.hideSwipeRefreshLayout(swipeRefreshLayout)
                multipleStatusLayout.showContentView()
                onSuccess(it)
            }
        }, {
            val responseThrowable = it as ResponseThrowable
            val code = responseThrowable.code
            val msg = responseThrowable.msg
            if (NetworkUtil.isNetworkConnect(activity)) {
                if (code == 401 || code == 402) {
                    // The indicator is hidden and content shown without delay before the
                    // login-timeout handling.
                    SwipeRefreshLayoutUtil.hideSwipeRefreshLayout(swipeRefreshLayout)
                    multipleStatusLayout.showContentView()
                    loginTimeout(activity, showLoginTimeoutDialog, showLoginTimeoutToast, startLogin)
                } else {
                    TimeUtil.delay(delayTime = delayTime) {
                        SwipeRefreshLayoutUtil.hideSwipeRefreshLayout(swipeRefreshLayout)
                        multipleStatusLayout.showLoadErrorView()
                        if (onFailed != null) {
                            onFailed(responseThrowable.code, responseThrowable.msg)
                        } else {
                            msg.showToast()
                        }
                    }
                }
            } else {
                // Offline: the indicator is hidden and the no-network view set at once, with no
                // delay.
                SwipeRefreshLayoutUtil.hideSwipeRefreshLayout(swipeRefreshLayout)
                multipleStatusLayout.showNoNetworkView()
                if (onFailed != null) {
                    onFailed(6004, R.string.no_network.resIdToString())
                } else {
                    R.string.no_network.showToast()
                }
            }
        }
    )
}

/**
 * For a first load with a MultipleStatusLayout. It starts on the loading view but returns to the
 * content view on every outcome, success or failure, so no error screen is ever left.
 */
fun <T : Any> Observable<T>.subscribeMultipleStatusLayoutFirst(
    activity: Activity?,
    multipleStatusLayout: MultipleStatusLayout,
    delayTime : Long = 100L,
    onSuccess: (T) -> Unit,
    onFailed: ((code: Int, error: String) -> Unit)? = null,
    showLoginTimeoutDialog: Boolean = true,
    showLoginTimeoutToast: Boolean = false,
    startLogin: Boolean = false
): Disposable {
    multipleStatusLayout.showLoadingView()
    return this.subscribe(
        {
            TimeUtil.delay(delayTime = delayTime) {
                multipleStatusLayout.showContentView()
                onSuccess(it)
            }
        }, {
            val responseThrowable = it as ResponseThrowable
            val code = responseThrowable.code
            val msg = responseThrowable.msg
            if (NetworkUtil.isNetworkConnect(activity)) {
                if (code == 401 || code == 402) {
                    multipleStatusLayout.showContentView()
                    loginTimeout(activity, showLoginTimeoutDialog, showLoginTimeoutToast, startLogin)
                } else {
                    TimeUtil.delay(delayTime = delayTime) {
                        // A failure still shows content; the error reaches the user only through
                        // onFailed or the toast.
                        multipleStatusLayout.showContentView()
                        if (onFailed != null) {
                            onFailed(responseThrowable.code, responseThrowable.msg)
                        } else {
                            msg.showToast()
                        }
                    }
                }
            } else {
                // Offline also returns to content, unlike the no-network view in
                // subscribeMultipleStatusLayoutIntactly.
                multipleStatusLayout.showContentView()
                if (onFailed != null) {
                    onFailed(6004, R.string.no_network.resIdToString())
                } else {
                    R.string.no_network.showToast()
                }
            }
        }
    )
}

/**
 * Shows the refresh indicator at start and hides it on every outcome. The success and online
 * non-login failure paths are delayed; the login-timeout and offline paths are not.
 */
fun <T : Any> Observable<T>.subscribeSwipeRefreshLayoutFirst(
    activity: Activity?,
    swipeRefreshLayout: SwipeRefreshLayout,
    delayTime : Long = 100L,
    onSuccess: (T) -> Unit,
    onFailed: ((code: Int, error: String) -> Unit)? = null,
    showLoginTimeoutDialog: Boolean = true,
    showLoginTimeoutToast: Boolean = false,
    startLogin: Boolean = false
): Disposable {
    SwipeRefreshLayoutUtil.showSwipeRefreshLayout(swipeRefreshLayout)
    return this.subscribe(
        {
            TimeUtil.delay(delayTime = delayTime) {
                SwipeRefreshLayoutUtil.hideSwipeRefreshLayout(swipeRefreshLayout)
                onSuccess(it)
            }
        }, {
            val responseThrowable = it as ResponseThrowable
            val code = responseThrowable.code
            val msg = responseThrowable.msg
            if (NetworkUtil.isNetworkConnect(activity)) {
                if (code == 401 || code == 402) {
                    SwipeRefreshLayoutUtil.hideSwipeRefreshLayout(swipeRefreshLayout)
                    loginTimeout(activity, showLoginTimeoutDialog, showLoginTimeoutToast, startLogin)
                } else {
                    TimeUtil.delay(delayTime = delayTime) {
                        SwipeRefreshLayoutUtil.hideSwipeRefreshLayout(swipeRefreshLayout)
                        if (onFailed != null) {
                            onFailed(responseThrowable.code, responseThrowable.msg)
                        } else {
                            msg.showToast()
                        }
                    }
                }
            } else {
                SwipeRefreshLayoutUtil.hideSwipeRefreshLayout(swipeRefreshLayout)
                if (onFailed != null) {
                    onFailed(6004, R.string.no_network.resIdToString())
                } else {
                    R.string.no_network.showToast()
                }
            }
        }
    )
}

/**
 * Same as subscribeSwipeRefreshLayoutFirst, except that it never calls showSwipeRefreshLayout and
 * its default delayTime is 350 rather than 100. The indicator is only hidden here.
 */
fun <T : Any> Observable<T>.subscribeSwipeRefreshLayoutRefresh(
    activity: Activity?,
    swipeRefreshLayout: SwipeRefreshLayout,
    delayTime : Long = 350L,
    onSuccess: (T) -> Unit,
    onFailed: ((code: Int, error: String) -> Unit)? = null,
    showLoginTimeoutDialog: Boolean = true,
    showLoginTimeoutToast: Boolean = false,
    startLogin: Boolean = false
): Disposable {
    return this.subscribe(
        {
            TimeUtil.delay(delayTime = delayTime) {
                SwipeRefreshLayoutUtil.hideSwipeRefreshLayout(swipeRefreshLayout)
                onSuccess(it)
            }
        }, {
            val responseThrowable = it as ResponseThrowable
            val code = responseThrowable.code
            val msg = responseThrowable.msg
            if (NetworkUtil.isNetworkConnect(activity)) {
                if (code == 401 || code == 402) {
                    SwipeRefreshLayoutUtil.hideSwipeRefreshLayout(swipeRefreshLayout)
                    loginTimeout(activity, showLoginTimeoutDialog, showLoginTimeoutToast, startLogin)
                } else {
                    TimeUtil.delay(delayTime = delayTime) {
                        SwipeRefreshLayoutUtil.hideSwipeRefreshLayout(swipeRefreshLayout)
                        if (onFailed != null) {
                            onFailed(responseThrowable.code, responseThrowable.msg)
                        } else {
                            msg.showToast()
                        }
                    }
                }
            } else {
                SwipeRefreshLayoutUtil.hideSwipeRefreshLayout(swipeRefreshLayout)
                if (onFailed != null) {
                    onFailed(6004, R.string.no_network.resIdToString())
                } else {
                    R.string.no_network.showToast()
                }
            }
        }
    )
}

/**
 * For paging through a QuickAdapterHelper. It resets the trailing load state on success and sets
 * it to Error on failure, and nothing is delayed.
 */
fun <T : Any> Observable<T>.subscribeLoadMore(
    activity: Activity?,
    helper: QuickAdapterHelper?,
    onSuccess: (T) -> Unit,
    onFailed: ((code: Int, error: String) -> Unit)? = null,
    showLoginTimeoutDialog: Boolean = true,
    showLoginTimeoutToast: Boolean = false,
    startLogin: Boolean = false
): Disposable {
    return this.subscribe(
        {
            if (helper != null) {
                // NotLoading(false) marks paging as not at its end, so the trailing footer can
                // request more. Callers that reach the last page must set the end state themselves
                // in onSuccess.
                helper.trailingLoadState = LoadState.NotLoading(false)
            }
            onSuccess(it)
        }, {
            val responseThrowable = it as ResponseThrowable
            val code = responseThrowable.code
            val msg = responseThrowable.msg
            if (NetworkUtil.isNetworkConnect(activity)) {
                if (code == 401 || code == 402) {
                    // On login timeout the footer returns to NotLoading, not Error, so no retry
                    // footer stays behind the login handling.
                    if (helper != null) {
                        helper.trailingLoadState = LoadState.NotLoading(false)
                    }
                    loginTimeout(activity, showLoginTimeoutDialog, showLoginTimeoutToast, startLogin)
                } else {
                    if (helper != null) {
                        // The original throwable is stored in the Error state, even when onFailed
                        // is supplied.
                        helper.trailingLoadState = LoadState.Error(it)
                    }
                    if (onFailed != null) {
                        onFailed(responseThrowable.code, responseThrowable.msg)
                    } else {
                        msg.showToast()
                    }
                }
            } else {
                if (helper != null) {
                    // Offline also sets Error with the throwable, while onFailed gets 6004 and the
                    // no_network string.
                    helper.trailingLoadState = LoadState.Error(it)
                }
                if (onFailed != null) {
                    onFailed(6004, R.string.no_network.resIdToString())
                } else {
                    R.string.no_network.showToast()
                }
            }
        }
    )
}

// Handles an expired login (response code 401 or 402)
private fun loginTimeout(
    activity: Activity?,
    showLoginTimeoutDialog: Boolean,
    showLoginTimeoutToast: Boolean,
    startLogin: Boolean
) {
    // With a non-null activity, a dialog is shown only if showLoginTimeoutDialog is true. Its
    // confirm action clears the activity's task, closes the keyboard, opens MainActivity and
    // finishes the current activity.
    if (activity != null) {
        if (showLoginTimeoutDialog) {
            DialogUtil.showErrorDialog(
                activity, R.string.login_timeout_tips.resIdToString()
            ) {
                // The task is removed and MainActivity started before finish(), so the current
                // activity is still valid when the Intent is built from it.
                ActivityManager.removeTaskForActivity(activity.javaClass)
                val intent = Intent(activity, MainActivity::class.java)
                KeyboardUtil.closeKeyBoard(activity)
                activity.startActivity(intent)
                activity.finish()
            }
        }
    } else if (!showLoginTimeoutToast) {
        // With a null activity exactly one toast is shown. When showLoginTimeoutToast is false it
        // comes from here; when it is true, this branch is skipped and the toast below shows
        // instead.
        R.string.login_timeout_tips.showToast()
    }
    // With an activity, this toast is independent of the dialog, so both appear when both flags
    // are true.
    if (showLoginTimeoutToast) {
        R.string.login_timeout_tips.showToast()
    }
    // Whatever the flags, every call posts LoginTimeoutMessageEvent and then calls
    // LoginUtil.logout. Logout therefore runs before the user answers the dialog.
    LoginTimeoutMessageEvent().sendMessageEvent()
    // startLogin and a possibly null activity are passed through unchanged; how they are used is
    // up to LoginUtil.logout.
    LoginUtil.logout(activity, startLogin)
}
