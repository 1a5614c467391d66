/*
 * Wraps an integer code together with the WeChat SDK's BaseResp for delivery.
 */
package com.teldelin.letong.enevt

import com.tencent.mm.opensdk.modelbase.BaseResp

class WeiXinResultMessageEvent(
    val code: Int,
    val baseResp: BaseResp
) : MessageEvent()
