package com.teldelin.letong.enevt

/*
 * @Desc：退出登录
 */
class LogoutMessageEvent : MessageEvent()
