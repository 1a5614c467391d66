/*
 * Screen for asking a refund on an order. It reads the order id from the "bundle_data" extra and,
 * if the id is present, asks the presenter to load the refund data. The presenter then fills the
 * service image, name, time, amount and reason list through the ApplyRefundView setters. The
 * chosen reason id, the remark text and the order id stay readable on this view for the
 * presenter's submit call. The reason dialog only opens after a reason list has arrived, and the
 * tips text opens an article page.
 */
package com.teldelin.letong.ui.order.activity

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.gyf.immersionbar.ImmersionBar
import com.teldelin.letong.R
import com.teldelin.letong.base.BaseMvpActivity
import com.teldelin.letong.databinding.ActivityApplyRefundBinding
import com.teldelin.letong.extension.getTextString
import com.teldelin.letong.extension.loadImage
import com.teldelin.letong.extension.resIdToColorId
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.setOnClickListener
import com.teldelin.letong.ui.order.bean.ApplyRefundBean
import com.teldelin.letong.ui.order.presenter.ApplyRefundPresenter
import com.teldelin.letong.ui.order.view.ApplyRefundView
import com.teldelin.letong.ui.webview.WebViewActivity
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.KeyboardUtil
import com.teldelin.letong.widget.MultipleStatusLayout

class ApplyRefundActivity : BaseMvpActivity<ApplyRefundPresenter, ActivityApplyRefundBinding>(),
    ApplyRefundView {

    /**
     * Set from the intent in initData. A blank value shows the data-error dialog and loads
     * nothing.
     */
    override var orderId: String = ""
    /**
     * Empty until the user picks a reason. The dialog callback writes the chosen id here, and the
     * current value is passed back into the dialog on each open.
     */
    override var refundReasonId: String = ""
    /**
     * Stays null until the presenter calls setRefundReasonData. While it is null, tapping the
     * reason row does nothing.
     */
    private var refundReasonList: List<ApplyRefundBean.ReasonBean>? = null

    override fun getViewBinding(): ActivityApplyRefundBinding =
        ActivityApplyRefundBinding.inflate(layoutInflater)

    /**
     * Links the presenter to this activity as its view, so its callbacks land on the setters
     * below.
     */
    override fun getPresenter(): ApplyRefundPresenter = ApplyRefundPresenter().apply {
        view = this@ApplyRefundActivity
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Colors the last six characters of the tips string red. For a 20-character string, the
        // span covers indexes 14 to 19.
        val refundTips = R.string.refund_tips.resIdToString()
        binding.tvRefundTips.text = SpannableString(refundTips).apply {
            setSpan(
                ForegroundColorSpan(R.color.red_FC3546.resIdToColorId()),
                refundTips.length - 6,
                refundTips.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        // Takes the label text from the layout and reds only its last character, using the range
        // from length-1 to length.
        val refundReasonText = binding.tvRefundReasonText.text
        binding.tvRefundReasonText.text = SpannableString(refundReasonText).apply {
            setSpan(
                ForegroundColorSpan(R.color.red_FC3546.resIdToColorId()),
                refundReasonText.length - 1,
                refundReasonText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    override fun initData() {
        // A missing bundle and a blank id both end in the same error dialog. Only a non-blank id
        // starts the load.
        val bundle = intent.getBundleExtra("bundle_data")
        bundle?.let { it.getString("id", "").let { id ->
                orderId = id
                if (orderId.isNotBlank()) {
                    activityPresenter.getApplyRefundData()
                } else {
                    DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), false, true)
                }
            }
        } ?: DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), false, true)
    }

    override fun initStatusBarSetting() {
        super.initStatusBarSetting()
        ImmersionBar.with(this, false).run {
            setTitleBarBackground(R.color.white)
            applySystemFits(true)
            statusBarColor(R.color.white)
            init()
        }
    }

    override fun addListener() {
        super.addListener()
        // The retry button repeats the same load that initData starts.
        binding.multipleStatusLayout.setOnRetryClickListener {
            activityPresenter.getApplyRefundData()
        }
        // All three views share this activity as their listener and are routed by view id into
        // onViewClick.
        setOnClickListener(arrayOf(binding.tvRefundReason, binding.tvRefundTips, binding.btnSubmitApply), listener = this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.tv_refund_reason -> {
                if (refundReasonList != null) {
                    // The dialog receives a new mutable list built from the stored reasons. Its
                    // callback updates both the stored id and the visible reason text.
                    DialogUtil.showRefundReasonDialog(context, refundReasonId,
                        refundReasonList!!.toMutableList()) { refundReasonId, refundReasonText ->
                        this.refundReasonId = refundReasonId
                        binding.tvRefundReason.text = refundReasonText
                    }
                }
            }

            R.id.tv_refund_tips -> {
                val bundle = Bundle().apply {
                    putString("title", R.string.order_notice.resIdToString())
                    // The title and article code are packed under the same "bundle_data" key that
                    // this screen reads its own input from.
                    putString("article_code", "ADW_Client_Order_Notice")
                }
                val webViewIntent = Intent(this, WebViewActivity::class.java)
                webViewIntent.putExtra("bundle_data", bundle)
                // Closes the keyboard before the web page is started.
                KeyboardUtil.closeKeyBoard(this)
                startActivity(webViewIntent)
            }

            // No fields are passed here. orderId, refundReasonId and refundRemake are exposed on
            // the view so the presenter can read them.
            R.id.btn_submit_apply -> activityPresenter.submitApplyRefund()
        }
    }

    override val multipleStatusLayout: MultipleStatusLayout get() = binding.multipleStatusLayout

    override fun setServiceImage(url: String) {
        binding.rivServiceImage.loadImage(url)
    }

    override fun setServiceName(name: String) {
        binding.tvServiceName.text = name
    }

    override fun setServiceTime(time: String) {
        binding.tvServiceTime.text = time
    }

    override fun setRefundMoney(money: CharSequence) {
        binding.tvRefundMoney.text = money
    }

    /**
     * Read from the remark field each time it is accessed, so it always returns the current text.
     */
    override val refundRemake: String get() = binding.etOtherRemake.getTextString()

    /**
     * Storing the list is what lets the reason row open its dialog.
     */
    override fun setRefundReasonData(list: List<ApplyRefundBean.ReasonBean>?) {
        refundReasonList = list
    }

    override fun setTitle(): Int = R.string.apply_refund
}
