/*
 * Receives WeChat SDK payment callbacks through the same flow. The intent from onCreate or
 * onNewIntent goes to an IWXAPI, whose onResp maps the result code and logs the response. It then
 * posts the response with the mapped code as a WeiXinResultMessageEvent before the activity
 * finishes.
 */
package com.teldelin.letong.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.teldelin.letong.enevt.WeiXinResultMessageEvent
import com.teldelin.letong.extension.sendMessageEvent
import com.teldelin.letong.utils.LogUtil
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    /**
     * This is built once in onCreate, and onNewIntent reuses it for intents that arrive while the
     * activity exists.
     */
    private var wxApi: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
        wxApi = api
        // Errors are only logged; with no onResp call, the activity is not finished.
        try {
            wxApi?.handleIntent(intent, this)
        } catch (e: Exception) {
            LogUtil.e("微信handleIntent报错 = $e")
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        wxApi?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {

    }

    override fun onResp(resp: BaseResp?) {
        if (resp != null) {
            // errCode = 0：成功 -1：失败 -2：用户取消
            val errCode = resp.errCode
            // Codes fold into 0 to 4: 0 gives 0, -1 gives 1, -2 gives 2, -4 gives 3, and anything
            // else, such as -5, gives 4.
            val code = when (errCode) {
                0 -> 0 //成功
                -1 -> 1 //失败
                -2 -> 2 //取消
                -4 -> 3//用户拒绝授权
                else -> 4//默认
            }

            LogUtil.d(
                "微信回调 WXEntryActivity = " +
                        "errCode：${resp.errCode}" +
                        "，errStr：${resp.errStr}" +
                        "，transaction：${resp.transaction}" +
                        "，openId = ${resp.openId}"
            )

            //发送整个消息事件
            WeiXinResultMessageEvent(code, resp).sendMessageEvent()
        }
        // This sits outside the null check, so a null response also closes the activity.
        finish()
    }
}
