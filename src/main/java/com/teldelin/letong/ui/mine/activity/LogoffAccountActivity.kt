/*
 * Explains account deletion, links to the deletion agreement and, once the user confirms, asks the
 * server to delete the account. initData styles the tip texts, and addListener sends taps on both
 * the agreement text and the submit button to onViewClick. The submit path shows a confirmation
 * dialog before logoffAccount makes the network call.
 */
package com.teldelin.letong.ui.mine.activity

import android.content.Intent
import android.os.Bundle

import com.teldelin.letong.R
import com.teldelin.letong.base.BaseActivity
import com.teldelin.letong.databinding.ActivityLogoffAccountBinding
import com.teldelin.letong.enevt.LogoffAccountMessageEvent
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.richTextBold
import com.teldelin.letong.extension.richTextColor
import com.teldelin.letong.extension.sendMessageEvent
import com.teldelin.letong.extension.setOnClickListener
import com.teldelin.letong.network.model.AppNetworkModel
import com.teldelin.letong.network.subscribe.subscribeLoading
import com.teldelin.letong.ui.webview.WebViewActivity
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.KeyboardUtil

/**
 * 注销账号
 */
class LogoffAccountActivity : BaseActivity<ActivityLogoffAccountBinding>() {

    override fun setTitle() = R.string.logoff_account

    override fun getViewBinding() = ActivityLogoffAccountBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {}

    override fun initData() {
        // The phrases passed to richTextBold and richTextColor are literals, not resources, so a
        // change to the string resources does not change them.
        binding.tvLogoffAccountTips3.text = R.string.logoff_account_tips_3.resIdToString().richTextBold("2、账号财产已结清。")
        binding.tvLogoffAccountTips4.text = R.string.logoff_account_tips_4.resIdToString().richTextBold("3、账号权限解除。")
        binding.tvLogoffProtocol.text =
            R.string.logoff_account_tips_6.resIdToString().richTextColor("《注销协议》", R.color.blue_2A7AD4)
    }

    override fun addListener() {
        super.addListener()
        setOnClickListener(arrayOf(binding.tvLogoffProtocol, binding.btnSubmit), listener = this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.tv_logoff_protocol -> {
                Bundle().apply {
                    putString("title", R.string.logoff_protocol.resIdToString())
                    putString("article_code", "ADW_Client_Logoff_Protocol")
                    // The page title and article_code go into a Bundle, which travels in the
                    // intent extra "bundle_data".
                    val intent = Intent(this@LogoffAccountActivity, WebViewActivity::class.java)
                    intent.putExtra("bundle_data", this)
                    KeyboardUtil.closeKeyBoard(this@LogoffAccountActivity)
                    startActivity(intent)
                }
            }
            R.id.btn_submit -> {
                // logoffAccount runs only from the dialog's confirm callback, so closing the
                // dialog any other way leaves the account as it is.
                DialogUtil.showNormalDialog(context, R.string.logoff_account_tips.resIdToString()) {
                    logoffAccount()
                }
            }
        }
    }

    /**
     * 注销账号操作
     */
    private fun logoffAccount() {
        // On success the LogoffAccountMessageEvent is sent first and back() then closes this
        // screen. On failure the error message is shown in a dialog and the screen stays open, so
        // the user can try again.
        AppNetworkModel.logoffAccount(this)
            .subscribeLoading(activity, 2500L, onSuccess = {
                LogoffAccountMessageEvent().sendMessageEvent()
                back()
            }, onFailed = { _, msg ->
                DialogUtil.showErrorDialog(activity, msg)
            })
    }
}
