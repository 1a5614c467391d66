/*
 * Lazily creates the presenter on first access and gives it this activity as activity and context,
 * both null before onCreate.
 */
package com.teldelin.letong.base

import androidx.viewbinding.ViewBinding

abstract class BaseMvpActivity<P : BasePresenter<*>, VB : ViewBinding> : BaseActivity<VB>() {

    abstract fun getPresenter(): P

    val activityPresenter: P by lazy {
        getPresenter().apply {
            this.activity = this@BaseMvpActivity.activity
            this.context = this@BaseMvpActivity.context
        }
    }
}
