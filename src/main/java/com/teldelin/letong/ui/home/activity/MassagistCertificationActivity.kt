/*
 * Shows one massagist's certificate and health-certificate images behind a captcha page that is
 * loaded from app assets into a WebView. initData reads the massagist id from the launching
 * bundle, starts the certificate request and loads the captcha page. The page's script calls back
 * into this activity through the "result" JavaScript interface. The reported ticket and random
 * string are sent to the server for verification. On success the WebView is hidden and the status
 * layout with the name and certificate list is made visible; on failure the captcha page is
 * reloaded. Tapping a certificate opens a preview of every certificate that has a large image.
 */
package com.teldelin.letong.ui.home.activity

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.R
import com.teldelin.letong.base.BaseActivity
import com.teldelin.letong.databinding.ActivityMassagistCertificationBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.gone
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.showToast
import com.teldelin.letong.extension.visible
import com.teldelin.letong.network.model.AppNetworkModel
import com.teldelin.letong.network.request.encrypt
import com.teldelin.letong.network.subscribe.subscribeLoading
import com.teldelin.letong.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.teldelin.letong.ui.home.adapter.CertAdapter
import com.teldelin.letong.ui.home.bean.CertBean
import com.teldelin.letong.ui.home.bean.MassagistCertBean
import com.teldelin.letong.ui.login.bean.CaptchaBean
import com.teldelin.letong.ui.preview.bean.PreviewImageBean
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.JsonUtil
import com.teldelin.letong.utils.LogUtil
import com.teldelin.letong.utils.PreviewImageUtil
import com.teldelin.letong.widget.decoration.NormalLinearDecoration

class MassagistCertificationActivity : BaseActivity<ActivityMassagistCertificationBinding>(),
    BaseQuickAdapter.OnItemClickListener<CertBean> {

    /**
     * Set from the "id" entry of the launch bundle in initData and sent as the massage_id request
     * parameter; stays empty when the entry is absent.
     */
    private var massagistId: String = ""

    /**
     * Receives the list built in getMassagistCertData; it is attached to rvCert in initView.
     */
    private val certAdapter by lazy { CertAdapter() }

    override fun getViewBinding(): ActivityMassagistCertificationBinding {
        return ActivityMassagistCertificationBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int = R.string.quality_certification

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvCert.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_8, R.color.transparent))
            adapter = certAdapter
        }
    }

    override fun initData() {
        // A missing bundle and a blank id both end at the same error dialog, so neither starts the
        // request or the captcha page.
        intent.getBundleExtra("bundle_data")?.let {
            massagistId = it.getString("id", "")
            // isBlank also rejects whitespace-only ids such as "  ", not just the empty default.
            if (massagistId.isBlank()) {
                DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), executeDefaultConfirmOperation = true)
                return
            }

            // 初始化数据
            getMassagistCertData()

            // 初始化WebView设置
            binding.wvCaptcha.settings.apply {
                // These settings fit the captcha page to the WebView width, and LOAD_NO_CACHE
                // keeps each load from using cached content.
                useWideViewPort = true
                loadWithOverviewMode = true
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            binding.wvCaptcha.webViewClient = object : WebViewClient() {
                // 在当前WebView中加载链接，不交给系统浏览器
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // Returning true after loading the URL here keeps every navigation inside this
                    // WebView instead of handing it to another app.
                    view?.loadUrl(request?.url.toString())
                    return true
                }
            }

            // 支持JavaScript
            binding.wvCaptcha.settings.javaScriptEnabled = true

            // 向JS暴露接口，接口名为 result
            binding.wvCaptcha.addJavascriptInterface(this, "result")
            // This loads after addJavascriptInterface, so the page's script can reach "result"
            // once it runs.
            binding.wvCaptcha.loadUrl("file:///android_asset/CertCaptcha.html")
        } ?: DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), executeDefaultConfirmOperation = true)
    }

    override fun addListener() {
        super.addListener()
        // Retry only requests the certificate data again; it leaves the captcha state as it is.
        binding.multipleStatusLayout.setOnRetryClickListener {
            getMassagistCertData()
        }
        // The activity itself implements the adapter's click listener, so taps arrive in onClick
        // below.
        certAdapter.setOnItemClickListener(this)
    }

    /**
     * Only items with a non-empty urlBig go into the preview, so the tapped adapter position has
     * to be mapped to its index in that filtered list.
     */
    override fun onClick(adapter: BaseQuickAdapter<CertBean, *>, view: View, position: Int) {
        // 点击证书/健康证
        val previewList: ArrayList<PreviewImageBean> = arrayListOf()
        var startIndex = 0
        certAdapter.items.forEachIndexed { index, item ->
            if (item.urlBig.isNotEmpty()) {
                // For example, items whose urlBig values are "a", "" and "c", with a tap on
                // position 2, give previewList ["a", "c"] and startIndex 1. If the tapped item has
                // no large image, startIndex stays 0.
                if (index == position) startIndex = previewList.size
                previewList.add(PreviewImageBean(item.urlBig))
            }
        }
        PreviewImageUtil.startPreviewImage(this, previewList, startIndex)
    }

    /**
     * Called by the captcha page's script with a JSON string that holds ticket and randstr.
     * JavaScript interface calls do not arrive on the main thread, so parsing and the request run
     * inside runOnUiThread.
     */
    @JavascriptInterface
    public fun getVerificationResult(data: String) {
        LogUtil.d("data = $data")
        runOnUiThread {
            val captchaBean = JsonUtil.jsonToObj(data, CaptchaBean::class.java)
            verifyCaptchaData(captchaBean.ticket, captchaBean.randstr)
        }
    }

    /**
     * Lets the captcha page close the activity through back(); the data argument is only logged.
     */
    @JavascriptInterface
    public fun close(data: String) {
        LogUtil.d("data = $data")
        runOnUiThread {
            back()
        }
    }

    /**
     * 验证验证码
     *
     * @param ticket    验证码返回的ticket
     * @param randStr   验证码返回的randStr
     */
    private fun verifyCaptchaData(
        ticket: String,
        randStr: String
    ) {
        // type is always "web" here, and the map is passed through encrypt before it is sent.
        val map: MutableMap<String, String> = mutableMapOf(
            "ticket" to ticket,
            "randstr" to randStr,
            "type" to "web"
        )
        // On success the captcha disappears and the certificate content appears. On failure the
        // error message is toasted and the captcha page is reloaded so that a new attempt can
        // start.
        AppNetworkModel.verifyCertCaptchaData(map.encrypt(), this)
            .subscribeLoading(
                activity,
                onSuccess = {
                    binding.wvCaptcha.gone()
                    binding.multipleStatusLayout.visible()
                },
                onFailed = { _, errorMsg ->
                    errorMsg.showToast()
                    binding.wvCaptcha.loadUrl("file:///android_asset/CertCaptcha.html")
                },
            )
    }

    /**
     * Results are reported through multipleStatusLayout, whose retry listener in addListener calls
     * this method again.
     */
    private fun getMassagistCertData() {
        val map: MutableMap<String, String> = mutableMapOf(
            "massage_id" to massagistId,
        )
        AppNetworkModel.getMassagistCertData(map.encrypt(), this)
            .subscribeMultipleStatusLayoutIntactly(
                activity, binding.multipleStatusLayout,
                onSuccess = {
                    it?.massageInfo?.let { massageInfo ->
                        binding.tvMassagistName.text = R.string.name_colon.resIdToString() + massageInfo.real_name.formatNullString()
                        // Holds at most two entries, the massage certificate first and then the
                        // health certificate, and each is added only when its small image URL is
                        // non-empty.
                        val certList: MutableList<CertBean> = mutableListOf()
                        // cert_url_big goes through formatNullString, and a null or blank
                        // cert_name falls back to the massage_cert string resource.
                        if (!massageInfo.cert_url.isNullOrEmpty()) {
                            certList.add(
                                CertBean(
                                    massageInfo.cert_url.formatNullString(),
                                    massageInfo.cert_url_big.formatNullString(),
                                    if (!massageInfo.cert_name.isNullOrBlank()) massageInfo.cert_name else R.string.massage_cert.resIdToString()
                                )
                            )
                        }
                        // Follows the same rules as the certificate entry, using the health fields
                        // and the health_cert fallback.
                        if (!massageInfo.health_url.isNullOrEmpty()) {
                            certList.add(
                                CertBean(
                                    massageInfo.health_url.formatNullString(),
                                    massageInfo.health_url_big.formatNullString(),
                                    if (!massageInfo.health_name.isNullOrBlank()) massageInfo.health_name
                                    else R.string.health_cert.resIdToString()
                                )
                            )
                        }
                        // When massageInfo is null nothing is submitted, so the list keeps
                        // whatever items it already had.
                        certAdapter.submitList(certList)
                    }
                },
            )
    }

}
