/*
 * Declares what a login screen supplies: protocol selection state, phone and code.
 */
package com.teldelin.letong.ui.login.view

/**
 * 登录界面View
 */
interface LoginView {
    fun isSelectProtocol():Boolean

    fun getPhone():String

    fun getCode():String



}
