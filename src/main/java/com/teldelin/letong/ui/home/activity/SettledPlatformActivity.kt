/*
 * Shows the platform-entry contact screen. On start it loads contact info through a status layout
 * that handles loading and retry, then shows the business phone between two labels along with a QR
 * code image. The phone from the latest successful load is kept in a field so the copy button can
 * put it on the clipboard. The massagist-entry section is hidden on the Huawei channel and shown
 * on every other channel.
 */
package com.teldelin.letong.ui.home.activity

import android.os.Bundle

import com.gyf.immersionbar.ImmersionBar
import com.teldelin.letong.R
import com.teldelin.letong.base.BaseActivity
import com.teldelin.letong.databinding.ActivitySettledPlatformBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.gone
import com.teldelin.letong.extension.loadImage
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.setOnClickListener
import com.teldelin.letong.extension.visible
import com.teldelin.letong.network.model.AppNetworkModel
import com.teldelin.letong.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.teldelin.letong.utils.ChannelUtil
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.GlobalUtil

class SettledPlatformActivity : BaseActivity<ActivitySettledPlatformBinding>() {

    override fun getViewBinding() = ActivitySettledPlatformBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        // The return skips the visible() call, so on this channel the section stays gone.
        if (ChannelUtil.isHuaweiChannel()) {
            binding.clMassagistEnterView.gone()
            return
        }

        binding.clMassagistEnterView.visible()
    }

    override fun initData() {
        getSettledPlatformData()
    }

    override fun initStatusBarSetting() {
        // Pads the custom title view below the status bar, uses light status-bar text, and sets a
        // white navigation bar with dark icons.
        ImmersionBar.with(this, false)
            .titleBar(binding.clTitleView)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(false)
            .init()
    }

    override fun addListener() {
        super.addListener()
        binding.multipleStatusLayout.setOnRetryClickListener {
            getSettledPlatformData()
        }

        // Both views send their clicks to onViewClick, which dispatches them by view id.
        setOnClickListener(arrayOf(binding.ivBack, binding.llCopyView), listener = this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.iv_back -> back()
            R.id.ll_copy_view -> GlobalUtil.copyToClip(context, phone)
        }
    }

    /**
     * Only a successful load sets this field, so copying before then uses its initial value.
     */
    private var phone = ""

    private fun getSettledPlatformData() {
        // Failures are shown both by the status layout and by an error dialog carrying the
        // returned message.
        AppNetworkModel.getSettledPlatformData(this).subscribeMultipleStatusLayoutIntactly(
            activity,
            binding.multipleStatusLayout,
            onSuccess = { data ->
                phone = data?.contactInfo?.contact_phone.formatNullString()
                binding.tvPhone.text = buildString {
                    append(R.string.business_phone_colon.resIdToString())
                    append(phone)
                    append(R.string.wechat_same_number.resIdToString())
                }

                binding.ivQrCode.loadImage(data?.contactInfo?.contact_qrcode.formatNullString())
            },
            onFailed = { _, msg ->
                DialogUtil.showErrorDialog(activity, msg)
            }
        )
    }

    /**
     * The base title bar is hidden because this layout draws its own title view, which
     * ImmersionBar pads.
     */
    override fun isHideTitleBar() = true

    override fun setTitle() = R.string.i_want_to_enter
}
