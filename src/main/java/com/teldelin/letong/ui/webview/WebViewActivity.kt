/*
 * Shows either a URL or a fetched article in a WebView, depending on what the "bundle_data" extra
 * holds. A URL is loaded directly; an article code triggers a network request whose post content
 * is wrapped in a small HTML page and loaded as data. If neither is present, an error dialog is
 * shown. The nested chrome and view clients pass WebView events back through IWebView, and the
 * activity uses them to drive the progress bar. loadingProgress works as a floor: on the article
 * path it starts at 10, so lower WebView reports cannot move the bar backwards.
 */
package com.teldelin.letong.ui.webview

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.teldelin.letong.R
import com.teldelin.letong.base.BaseActivity
import com.teldelin.letong.databinding.ActivityWebviewBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.gone
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.showToast
import com.teldelin.letong.extension.visible
import com.teldelin.letong.network.model.AppNetworkModel
import com.teldelin.letong.network.request.encrypt
import com.teldelin.letong.network.subscribe.subscribeDefault
import com.teldelin.letong.utils.DialogUtil

class WebViewActivity : BaseActivity<ActivityWebviewBinding>(), IWebView {

    /**
     * Starting progress for the current load: 0 for a direct URL and 10 while an article is
     * fetched.
     */
    private var loadingProgress: Int = 0
    private var articleCode: String = ""

    override fun getViewBinding(): ActivityWebviewBinding = ActivityWebviewBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.webView.apply {
            settings.javaScriptEnabled = true
            webChromeClient = MyWebChromeClient(this@WebViewActivity)
            webViewClient = MyWebViewClient(this@WebViewActivity)
        }
    }

    override fun initData() {
        val bundle = intent.getBundleExtra("bundle_data")
        if (bundle != null) {
            val url = bundle.getString("url", "")
            articleCode = bundle.getString("article_code", "")
            val s = bundle.getString("title", "")
            setCenterTitle(s)
            // A non-blank url wins over article_code. If both are present, the code is stored but
            // no article request is made.
            if (!url.isNullOrBlank()) {
                loadingProgress = 0
                binding.webView.loadUrl(url)
            } else if (articleCode.isNotBlank()) {
                loadingProgress = 10
                getArticleInfo(articleCode)
            } else {
                DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), false, true)
            }
        } else {
            DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), false, true)
        }
    }

    override fun onProgressChanged(newProgress: Int) {
        binding.progressBar.visible()
        // With loadingProgress 10, a report of 5 leaves the bar where it is, while 40 moves it to
        // 40. With 0, every report is shown.
        if (loadingProgress == 0) {
            binding.progressBar.progress = newProgress
        } else {
            if (newProgress > loadingProgress) {
                binding.progressBar.progress = newProgress
            }
        }
        // The bar is hidden here at 100 and also in onPageFinished, whichever comes first.
        if (newProgress == 100) {
            binding.progressBar.gone()
        }
    }

    override fun hideProgressBar() {
        binding.progressBar.gone()
    }

    class MyWebChromeClient(private var iWebView: IWebView?) : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            iWebView?.onProgressChanged(newProgress)
        }
    }

    class MyWebViewClient(private var iWebView: IWebView?) : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Finish and errors both hide the bar, so it does not stay visible when progress never
            // reaches 100.
            iWebView?.hideProgressBar()
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            iWebView?.hideProgressBar()
        }
    }

    /**
     * Returns an empty-string resource; the visible title comes from setCenterTitle in initData.
     */
    override fun setTitle(): Int = R.string.empty_string

    private fun getArticleInfo(id: String) {
        // Shows the bar at loadingProgress before the request, so the user sees progress while the
        // article is fetched.
        binding.progressBar.visible()
        binding.progressBar.progress = loadingProgress
        val map = mutableMapOf("article_code" to id)
        AppNetworkModel.getArticleData(map.encrypt(), this).subscribeDefault(activity, {
            // A null result loads nothing and leaves the bar visible at loadingProgress.
            it?.also {
                val content = StringBuilder().apply {
                    // The style scales images to fit the screen width and pads the body; the post
                    // content goes between the tags unchanged.
                    append("<html><head><style>img{max-width: 100%; width:auto; height: auto;}body{padding: 0.5rem;}</style></head><body>")
                    append(it.articleInfo?.post_content.formatNullString())
                    append("</body></html>")
                }
                // A null base URL is passed. WebView progress reports then take over from the 10
                // set before the fetch.
                binding.webView.loadDataWithBaseURL(null, content.toString(), "text/html", "utf-8", null)
            }
        }, onFailed = { _, msg ->
            msg.showToast()
            binding.progressBar.gone()
            binding.progressBar.progress = 0
        })
    }


}
