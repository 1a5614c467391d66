package com.teldelin.letong.ui.login.view

/**
 * 一键登录相关View
 */
interface OneKeyLoginView
{
    /**
     * 初始化融合SDK监听
     */
    fun initOnekeyLoginSDK(token:String)

    /**
     * 关闭融合SDK授权页
     */
    fun quitOneKeyLogin()

    /**
     * 跳转到验证码登录页面
     */
    fun startToLoginActivity()
}
