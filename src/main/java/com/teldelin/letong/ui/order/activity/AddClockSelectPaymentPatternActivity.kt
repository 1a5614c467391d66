package com.teldelin.letong.ui.order.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.R
import com.teldelin.letong.base.BaseMvpActivity
import com.teldelin.letong.databinding.ActivityAddClockSelectPaymentPatternBinding
import com.teldelin.letong.enevt.MessageEvent
import com.teldelin.letong.enevt.WeiXinResultMessageEvent
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.showToast
import com.teldelin.letong.ui.order.adapter.PaymentPatternAdapter
import com.teldelin.letong.ui.order.bean.PaymentPatternBean
import com.teldelin.letong.ui.order.presenter.AddClockSelectPaymentPatternPresenter
import com.teldelin.letong.ui.order.view.AddClockSelectPaymentPatternView
import com.teldelin.letong.utils.CacheUtil
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.FileUtil
import com.teldelin.letong.utils.GlobalUtil
import com.teldelin.letong.utils.LogUtil
import com.teldelin.letong.utils.PermissionsUtil
import com.teldelin.letong.utils.RequestPermissionUtil
import com.teldelin.letong.widget.MultipleStatusLayout
import com.teldelin.letong.widget.decoration.NormalLinearDecoration

/**
 * 加钟订单选择支付方式界面
 */
class AddClockSelectPaymentPatternActivity :
    BaseMvpActivity<AddClockSelectPaymentPatternPresenter, ActivityAddClockSelectPaymentPatternBinding>(),
    AddClockSelectPaymentPatternView,
    BaseQuickAdapter.OnItemClickListener<PaymentPatternBean.PaymentBean> {

    /**
     * 加钟订单ID
     */
    override var addClockOrderId = ""

    /**
     * 支付方式RecyclerView的Adapter
     */
    private val paymentPatternRecyclerViewAdapter: PaymentPatternAdapter by lazy {
        PaymentPatternAdapter()
    }

    /**
     * 支付方式（默认支付宝支付方式）
     */
    private var paymentPattern = "alipay_app"

    /**
     * 微信其他支付方式的WebView对象
     */
    private var wechatPayWebView: WebView? = null

    /**
     * 使用微信其他支付方式时记录是否处理了订单
     */
    private var queryData = false

    /**
     * 微信其他支付方式的WebViewClient
     */
    private val payWebViewClient by lazy {
        object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val uri = request?.url
                if (uri?.toString()?.contains("weixin://wap/pay?") == true) {
                    if (GlobalUtil.isInstalled("com.tencent.mm")) {
                        Intent(Intent.ACTION_VIEW).apply {
                            data = uri
                            startActivity(this)
                        }
                        // Marks that the order must be checked once the user comes back from
                        // WeChat; onResume consumes this flag.
                        queryData = true
                        // The field is cleared right away, so the WebView is kept in a local for
                        // the posted destroy; destroying is deferred so it does not run inside
                        // this WebView's own callback, and with the field null, onDestroy and
                        // loadUrl will not touch the same instance again.
                        val usedWebView = wechatPayWebView
                        binding.root.post { usedWebView?.destroy() }
                        wechatPayWebView = null
                    } else {
                        // Without WeChat installed queryData stays false, so no status query
                        // happens on resume.
                        DialogUtil.showErrorDialog(activity, R.string.wechat_install_tips.resIdToString())
                    }
                    return true
                } else {
                    return false
                }
            }
        }
    }

    override fun getViewBinding(): ActivityAddClockSelectPaymentPatternBinding =
        ActivityAddClockSelectPaymentPatternBinding.inflate(layoutInflater)

    override fun getPresenter(): AddClockSelectPaymentPatternPresenter =
        AddClockSelectPaymentPatternPresenter().apply {
            view = this@AddClockSelectPaymentPatternActivity
        }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvPaymentPattern.run {
            // The decoration adds a 14dp transparent gap between items and none after the last
            // one.
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                NormalLinearDecoration(
                    lineHeight = R.dimen.dp_14,
                    lineColor = R.color.transparent,
                    showLastItemDecoration = false
                )
            )
            adapter = paymentPatternRecyclerViewAdapter
            // A zero change duration keeps the notifyItemChanged calls in onClick from flashing
            // rows when the selection moves.
            itemAnimator?.changeDuration = 0
        }
    }

    override fun initData() {
        // The order ID must come inside the "bundle_data" bundle under "id"; a missing bundle or a
        // blank ID shows an error dialog and nothing is loaded.
        val bundleData = intent.getBundleExtra("bundle_data")
        if (bundleData == null) {
            DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), executeDefaultConfirmOperation = true)
            return
        }
        addClockOrderId = bundleData.getString("id", "")
        if (addClockOrderId.isBlank()) {
            DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), executeDefaultConfirmOperation = true)
        } else {
            activityPresenter.getPaymentPatternData()
        }
    }

    override fun addListener() {
        super.addListener()
        // Retrying from the status layout repeats the same payment method request as the first
        // load.
        binding.multipleStatusLayout.setOnRetryClickListener {
            activityPresenter.getPaymentPatternData()
        }
        // The confirm button goes through the shared click listener, which ends in onViewClick.
        binding.btnConfirmPayment.setOnClickListener(this@AddClockSelectPaymentPatternActivity)
        paymentPatternRecyclerViewAdapter.run {
            setOnItemClickListener(this@AddClockSelectPaymentPatternActivity)
        }
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.btn_confirm_payment -> {
                activityPresenter.getPaymentData()
            }
        }
    }

    override fun onClick(adapter: BaseQuickAdapter<PaymentPatternBean.PaymentBean, *>, view: View, position: Int) {
        // Each item is visited so exactly one stays selected: with three items and position 1,
        // items 0 and 2 are cleared, item 1 is set, and all three rows are redrawn.
        paymentPatternRecyclerViewAdapter.items.forEachIndexed { index, data ->
            data.selected = index == position
            paymentPatternRecyclerViewAdapter.notifyItemChanged(index)
            if (index == position) {
                // paymentPattern keeps its default "alipay_app" until an item is clicked, then
                // holds the clicked item's pay_name.
                paymentPattern = data.pay_name.formatNullString()
            }
        }
    }

    override val multipleStatusLayout: MultipleStatusLayout get() = binding.multipleStatusLayout

    override fun setOrderPrice(price: CharSequence) {
        binding.tvOrderPrice.text = price
    }

    override val paymentPatternAdapter: PaymentPatternAdapter get() =
        paymentPatternRecyclerViewAdapter

    override fun setPaymentPatternData(list: List<PaymentPatternBean.PaymentBean>) {
        paymentPatternRecyclerViewAdapter.submitList(list)
    }

    override fun onDestroy() {
        try {
            // The WebView is emptied, its history cleared and then destroyed; any exception is
            // only logged so super.onDestroy still runs.
            wechatPayWebView?.run {
                loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            }
            wechatPayWebView?.clearHistory()
            wechatPayWebView?.destroy()
        } catch (e: Exception) {
            LogUtil.e("WebView销毁失败 = $e")
        }
        super.onDestroy()
    }

    override fun setTitle(): Int = R.string.select_payment_pattern

    override fun onMessageEvent(messageEvent: MessageEvent) {
        when (messageEvent) {
            is WeiXinResultMessageEvent -> {
                // Code 0 goes down the same path as a "success" result and code 1 shows the
                // failure toast; any other code is ignored.
                when (messageEvent.code) {
                    0 -> {
                        payStartTo("success")
                    }
                    1 -> {
                        R.string.pay_failed.showToast()
                    }
                }
            }
        }
    }

    override fun payStartTo(type: String) {
        when (type) {
            "success" -> {
                // The first callback leaves the screen; the second asks for write storage
                // permission and saves the QR code when permission is granted, or later through
                // the settings result launcher.
                DialogUtil.showPaySuccessDialog(
                    context,
                    {
                        back()
                    },
                    {
                        RequestPermissionUtil.requestWriteStoragePermission(
                            this@AddClockSelectPaymentPatternActivity,
                            "official_accounts_qc_code",
                            saveOfficialAccountsQcCodeStartSettingsActivityForResult
                        ) {
                            saveOfficialAccountsQcCode()
                        }
                    }
                )
            }
            else -> {
                // Any type other than "success" is treated as a failed payment.
                R.string.pay_failed.showToast()
            }
        }
    }

    override fun toWebPay(url: String) {
        loadUrl(url)
    }

    /**
     * 加载链接
     *
     * @param url 链接
     */
    private fun loadUrl(url: String) {
        // Any earlier WebView is destroyed first, so at most one payment page is alive at a time;
        // the new one uses the application context and is never added to the layout.
        wechatPayWebView?.destroy()
        wechatPayWebView = WebView(applicationContext)
        wechatPayWebView?.settings?.run {
            useWideViewPort = true
            loadWithOverviewMode = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            javaScriptEnabled = true
        }
        wechatPayWebView?.webViewClient = payWebViewClient
        // The request carries a Referer header along with the URL.
        wechatPayWebView?.loadUrl(url, mutableMapOf<String, String>().apply {
            this["Referer"] = "https://payment-host.example/"
        })
    }


    override fun onResume() {
        super.onResume()
        // The flag is reset after one query, so later resumes do not query the pay status again.
        if (queryData) {
            activityPresenter.queryOrderPayStatus()
            queryData = false
        }
    }

    /**
     * 选择存储权限返回
     *
     * 选择完存储权限后再保存公众号二维码
     */
    private val saveOfficialAccountsQcCodeStartSettingsActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // On return from the settings screen the permission is checked again, and the QR code
            // is saved only if it is now granted; being a property initializer, this registration
            // is made before the activity starts, as registerForActivityResult requires.
            if (PermissionsUtil.isHaveWriteStoragePermission(activity)) {
                saveOfficialAccountsQcCode()
            }
        }

    /**
     * 保存官方二维码到本地
     */
    private fun saveOfficialAccountsQcCode() {
        val qcCodeUrl = CacheUtil.paySuccessQcCodeUrl.formatNullString()
        // The file name is the text after the last slash, for example ".../img/qr.png" gives
        // "qr.png"; with no slash, lastIndexOf returns -1, so the whole string is used.
        val qcCodeUrlName = qcCodeUrl.substring(qcCodeUrl.lastIndexOf("/") + 1)
        // The image is first cached by FileUtil and then saved to external storage under that
        // name.
        FileUtil.cacheFile(qcCodeUrl, this) { file ->
            FileUtil.saveImageFileToExternal(context, qcCodeUrlName, file)
        }
    }
}
