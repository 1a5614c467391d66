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
import com.teldelin.letong.app.ActivityManager
import com.teldelin.letong.base.BaseMvpActivity
import com.teldelin.letong.databinding.ActivitySelectPaymentPatternBinding
import com.teldelin.letong.enevt.MessageEvent
import com.teldelin.letong.enevt.WeiXinResultMessageEvent
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.showToast
import com.teldelin.letong.ui.home.activity.DiscountProjectActivity
import com.teldelin.letong.ui.home.activity.GoldMedalMassagistListActivity
import com.teldelin.letong.ui.home.activity.MassagistDetailActivity
import com.teldelin.letong.ui.home.activity.MerchantDetailActivity
import com.teldelin.letong.ui.home.activity.MerchantShopActivity
import com.teldelin.letong.ui.home.activity.SearchActivity
import com.teldelin.letong.ui.home.activity.ServiceDetailActivity
import com.teldelin.letong.ui.mine.activity.FollowMassagistActivity
import com.teldelin.letong.ui.order.adapter.PaymentPatternAdapter
import com.teldelin.letong.ui.order.bean.PaymentPatternBean
import com.teldelin.letong.ui.order.presenter.SelectPaymentPatternPresenter
import com.teldelin.letong.ui.order.view.SelectPaymentPatternView
import com.teldelin.letong.utils.AdvanceNetworkUtil
import com.teldelin.letong.utils.CacheUtil
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.EventTrackingUtil
import com.teldelin.letong.utils.FileUtil
import com.teldelin.letong.utils.GlobalUtil
import com.teldelin.letong.utils.KeyboardUtil
import com.teldelin.letong.utils.LogUtil
import com.teldelin.letong.utils.PermissionsUtil
import com.teldelin.letong.utils.RequestPermissionUtil
import com.teldelin.letong.widget.MultipleStatusLayout
import com.teldelin.letong.widget.decoration.NormalLinearDecoration

/**
 * Also acts as the adapter's item click listener, so row taps arrive in onClick below.
 */
class SelectPaymentPatternActivity : BaseMvpActivity<SelectPaymentPatternPresenter, ActivitySelectPaymentPatternBinding>(),
    SelectPaymentPatternView, BaseQuickAdapter.OnItemClickListener<PaymentPatternBean.PaymentBean> {

    // 微信支付WebView
    private var wechatPayWebView: WebView? = null

    /**
     * Filled from the "id" entry of the "bundle_data" extra in initData. It stays empty when that
     * extra is missing. The same bundle shape is passed on to OrderDetailActivity.
     */
    private var orderId = ""

    private var orderPrice = ""

    // 支付方式列表适配器
    private val paymentPatternRecyclerViewAdapter: PaymentPatternAdapter by lazy {
        PaymentPatternAdapter()
    }

    // 支付方式（默认支付宝支付）
    private var paymentPattern = "alipay_app"

    // 跳转微信支付后，返回页面时需查询支付状态
    private var queryData = false

    private val payWebViewClient: WebViewClient by lazy {
        object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                request?.url?.toString()?.also {
                    if (it.contains("weixin://wap/pay?")) {
                        // If the package is missing, only the error dialog is shown. The WebView
                        // is kept, and queryData stays false.
                        val wechatInstall = GlobalUtil.isInstalled("com.tencent.mm")
                        if (wechatInstall) {
                            Intent().apply {
                                action = Intent.ACTION_VIEW
                                data = request?.url
                                startActivity(this)
                            }
                            // Set so that onResume queries the order status when the user comes
                            // back from WeChat.
                            queryData = true
                            // Destruction is posted because this code runs inside the WebView's
                            // own callback. The post lets the callback return first. Nulling the
                            // field keeps loadUrl and onDestroy from touching the destroyed
                            // instance.
                            wechatPayWebView?.also { webView -> binding.root.post { webView.destroy() } }
                            wechatPayWebView = null
                        } else {
                            DialogUtil.showErrorDialog(activity, R.string.wechat_install_tips.resIdToString())
                        }
                        return true
                    }
                }
                return false
            }
        }
    }

    override fun getViewBinding() = ActivitySelectPaymentPatternBinding.inflate(layoutInflater)

    override fun getPresenter() = SelectPaymentPatternPresenter().apply {
        view = this@SelectPaymentPatternActivity
    }

    override fun setTitle() = R.string.select_payment_pattern

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvPaymentPattern.apply {
            layoutManager = LinearLayoutManager(this.context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_14, R.color.transparent, showLastItemDecoration = false))
            adapter = paymentPatternRecyclerViewAdapter
            // A zero change duration stops the cross-fade when onClick calls notifyItemChanged on
            // every row.
            itemAnimator?.changeDuration = 0
        }
    }

    override fun initData() {
        // A missing bundle or a blank id both lead to the same error dialog, and no payment
        // methods are requested in that case.
        intent.getBundleExtra("bundle_data")?.also { bundle ->
            orderId = bundle.getString("id", "")
            if (orderId.isNotBlank()) {
                activityPresenter.getPaymentPatternData()
            } else {
                DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), executeDefaultConfirmOperation = true)
            }
        } ?: DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), executeDefaultConfirmOperation = true)
        // Runs whether or not the id check passed.
        AdvanceNetworkUtil.getPaySuccessInfoData(this)
    }

    override fun addListener() {
        super.addListener()
        // Retry reloads the payment methods with the same orderId.
        binding.multipleStatusLayout.setOnRetryClickListener {
            activityPresenter.getPaymentPatternData()
        }
        binding.btnConfirmPayment.setOnClickListener(this)
        paymentPatternRecyclerViewAdapter.setOnItemClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.btn_confirm_payment -> {
                activityPresenter.getPaymentData()
            }
        }
    }

    /**
     * Keeps single selection by rewriting every item's flag and notifying every row. For example,
     * with 3 items and a tap on position 1, the flags become false, true, false and paymentPattern
     * takes item 1's pay_name.
     */
    override fun onClick(adapter: BaseQuickAdapter<PaymentPatternBean.PaymentBean, *>, view: View, position: Int) {
        paymentPatternRecyclerViewAdapter.items.forEachIndexed { index, paymentBean ->
            paymentBean.selected = (index == position)
            paymentPatternRecyclerViewAdapter.notifyItemChanged(index)
            if (index == position) {
                paymentPattern = paymentBean.pay_name.formatNullString()
            }
        }
    }

    override val multipleStatusLayout: MultipleStatusLayout get() = binding.multipleStatusLayout

    override fun getPaymentPatternAdapter() = paymentPatternRecyclerViewAdapter

    override fun setPaymentPatternData(paymentPatternData: List<PaymentPatternBean.PaymentBean>) {
        paymentPatternRecyclerViewAdapter.submitList(paymentPatternData)
    }

    override fun setOrderPrice(price: CharSequence) {
        binding.tvOrderPrice.text = price
    }

    override fun getOrderId() = orderId

    /**
     * Code 0 runs the full success path. Code 1 only shows a toast and stays on this screen. Any
     * other code is ignored.
     */
    override fun onMessageEvent(messageEvent: MessageEvent) {
        when (messageEvent) {
            is WeiXinResultMessageEvent -> {
                when (messageEvent.code) {
                    0 -> {//成功
                        payStartTo("success")
                    }
                    1 -> {//失败
                        R.string.pay_failed.showToast()
                    }
                }
            }
        }
    }

    override fun payStartTo(type: String) {
        // Runs before both the success and the failure branch, so those screens are removed from
        // the task in either case.
        ActivityManager.removeTaskForActivity(
            MassagistDetailActivity::class.java,
            OrderDetailActivity::class.java,
            ServiceDetailActivity::class.java,
            MerchantShopActivity::class.java,
            MerchantDetailActivity::class.java,
            FollowMassagistActivity::class.java,
            DiscountProjectActivity::class.java,
            GoldMedalMassagistListActivity::class.java,
            SearchActivity::class.java
        )
        // 订单支付成功
        if ("success" == type) {
            // The first callback opens the order detail and finishes this screen. The second
            // requests storage permission and saves the QR code once it is granted. It passes the
            // settings launcher for the case where the user must grant it in system settings.
            DialogUtil.showPaySuccessDialog(context, {
                val bundle = Bundle().apply {
                    putString("id", orderId)
                }
                val intent = Intent(this@SelectPaymentPatternActivity, OrderDetailActivity::class.java).apply {
                    putExtra("bundle_data", bundle)
                }
                KeyboardUtil.closeKeyBoard(this@SelectPaymentPatternActivity)
                startActivity(intent)
                finish()
            }, {
                RequestPermissionUtil.requestWriteStoragePermission(
                    this@SelectPaymentPatternActivity, "official_accounts_qc_code",
                    saveOfficialAccountsQcCodeStartSettingsActivityForResult) {
                    saveOfficialAccountsQcCode()
                }
            })
            // Only reached on success.
            activityPresenter.uploadOAID()
        } else {
            // 订单支付失败
            R.string.pay_failed.showToast()
            val bundle = Bundle().apply {
                putString("id", orderId)
            }
            val intent = Intent(this@SelectPaymentPatternActivity, OrderDetailActivity::class.java).apply {
                putExtra("bundle_data", bundle)
            }
            KeyboardUtil.closeKeyBoard(this@SelectPaymentPatternActivity)
            startActivity(intent)
            finish()
        }
        // 上传埋点数据
        val payName = try {
            paymentPatternRecyclerViewAdapter.items.filter {
                it.selected
            }[0].pay_name.formatNullString()
        } catch (e: Exception) {
            paymentPattern
        }
        // Only the exact names "alipay" and "weixin" are mapped; for example, "weixin" becomes 微信.
        // Every other value, including the field's default "alipay_app", becomes 未知.
        val payType = when (payName) {
            "alipay" -> "支付宝"
            "weixin" -> "微信"
            else -> "未知"
        }
        // A blank id is replaced with a readable placeholder so the event still carries an
        // OrderId.
        val orderIdStr = orderId.ifBlank { "未获取到订单id" }
        if ("success" == type) {
            EventTrackingUtil.uploadEventTracking(
                "PaySuccess", 0L, mutableMapOf(
                    "OrderId" to orderIdStr,
                    "PayType" to payType
                )
            )
        } else {
            EventTrackingUtil.uploadEventTracking(
                "PayFailed", 0L, mutableMapOf(
                    "OrderId" to orderIdStr,
                    "PayType" to payType
                )
            )
        }
    }

    /**
     * Called through the view interface with the URL to open for web payment.
     */
    override fun toWebPay(url: String) {
        loadUrl(url)
    }

    /**
     * Each call destroys any previous WebView and builds a new one on the application context. The
     * new view is never added to the layout and is used only to follow the payment redirect.
     * JavaScript is enabled and caching is disabled, and a Referer header is sent with the load.
     */
    @Suppress("DEPRECATION")
    private fun loadUrl(url: String) {
        wechatPayWebView?.destroy()
        wechatPayWebView = WebView(applicationContext).apply {
            settings.apply {
                useWideViewPort = true
                loadWithOverviewMode = true
                cacheMode = WebSettings.LOAD_NO_CACHE
                javaScriptEnabled = true
            }
            webViewClient = payWebViewClient
        }
        wechatPayWebView?.loadUrl(url, mutableMapOf("Referer" to "https://p9.payment-host.example/"))
    }

    /**
     * The flag is cleared after one query, so later resumes do not query again.
     */
    override fun onResume() {
        super.onResume()
        if (queryData) {
            activityPresenter.queryOrderPayStatus()
            queryData = false
        }
    }

    /**
     * Registered as a field initializer so registration happens before the activity starts, as
     * registerForActivityResult requires. On return from settings, the QR code is saved only if
     * the permission is now held.
     */
    private val saveOfficialAccountsQcCodeStartSettingsActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (PermissionsUtil.isHaveWriteStoragePermission(activity)) {
                saveOfficialAccountsQcCode()
            }
        }

    /**支付成功保存微信公众号二维码*/
    private fun saveOfficialAccountsQcCode() {
        // Reads the QR code URL from the cache, with formatNullString applied.
        val url = CacheUtil.paySuccessQcCodeUrl.formatNullString()
        // Takes the text after the last slash, so ".../img/qr.png" gives "qr.png". A URL with no
        // slash gives index 0, so the whole string is used.
        val fileName = url.substring(url.lastIndexOf("/") + 1)
        // The file is first cached from the URL, then copied to external storage under fileName.
        FileUtil.cacheFile(url, this) { file ->
            FileUtil.saveImageFileToExternal(context, fileName, file)
        }
    }

    /**
     * Blanks the page, clears history and destroys any WebView that is still held. Failures are
     * only logged, so super.onDestroy always runs.
     */
    override fun onDestroy() {
        try {
            wechatPayWebView?.apply {
                loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
                clearHistory()
                destroy()
            }
        } catch (e: Exception) {
            LogUtil.e("WebView销毁失败 = $e")
        }
        super.onDestroy()
    }
}
