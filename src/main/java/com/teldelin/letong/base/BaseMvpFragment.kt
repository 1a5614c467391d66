/*
 * Lazily creates the presenter on first access with the fragment's host activity and context, both
 * null if read while detached.
 */
package com.teldelin.letong.base

import androidx.viewbinding.ViewBinding

abstract class BaseMvpFragment<P : BasePresenter<*>, VB : ViewBinding> : BaseFragment<VB>() {

    abstract fun getPresenter(): P

    val fragmentPresenter: P by lazy {
        getPresenter().apply {
            this.activity = this@BaseMvpFragment.activity
            this.context = this@BaseMvpFragment.context
        }
    }
}
