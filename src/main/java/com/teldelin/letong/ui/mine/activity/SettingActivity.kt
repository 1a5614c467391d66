/*
 * Builds the settings screen: a list of two entries plus a text view whose registry link is made
 * tappable. Each SettingBean carries a whereabouts tag, and onClick uses it to choose between
 * starting an activity class and opening WebViewActivity with a title and article code. Both web
 * paths package their extras in a Bundle stored under "bundle_data" and close the keyboard before
 * starting the page.
 */
package com.teldelin.letong.ui.mine.activity

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.R
import com.teldelin.letong.base.BaseActivity
import com.teldelin.letong.databinding.ActivitySettingBinding
import com.teldelin.letong.extension.resIdToColorId
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.startToActivity
import com.teldelin.letong.ui.mine.adapter.SettingAdapter
import com.teldelin.letong.ui.mine.bean.SettingBean
import com.teldelin.letong.ui.webview.WebViewActivity
import com.teldelin.letong.utils.KeyboardUtil
import com.teldelin.letong.widget.decoration.NormalLinearDecoration

class SettingActivity : BaseActivity<ActivitySettingBinding>(), BaseQuickAdapter.OnItemClickListener<SettingBean> {

    /**
     * Created lazily and shared by initView, initData and the click handler.
     */
    private val settingAdapter by lazy { SettingAdapter() }

    override fun getViewBinding(): ActivitySettingBinding =
        ActivitySettingBinding.inflate(layoutInflater)

    override fun setTitle(): Int = R.string.app_setting

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvSetting.layoutManager = LinearLayoutManager(binding.rvSetting.context)
        binding.rvSetting.addItemDecoration(NormalLinearDecoration())
        binding.rvSetting.adapter = settingAdapter

        // 设置可点击文本
        binding.tvBeianLinkText.movementMethod = LinkMovementMethod.getInstance()
        val text = binding.tvBeianLinkText.text
        // The layout text must contain the URL, because the span range is computed from this index
        // plus the URL length. Only the first occurrence is linked.
        val startIndex = text.indexOf("https://beian.miit.gov.cn")
        val endIndex = startIndex + "https://beian.miit.gov.cn".length
        binding.tvBeianLinkText.text = SpannableStringBuilder(text).apply {
            setSpan(SpanClickableSpan(), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Opens the same registry URL inside WebViewActivity, passing a fixed title and a url extra
     * rather than an article code.
     */
    private inner class SpanClickableSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            val activity = this@SettingActivity
            val bundle = Bundle().apply {
                putString("title", "ICP/IP/域名信息备案系统")
                putString("url", "https://beian.miit.gov.cn")
            }
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("bundle_data", bundle)
            KeyboardUtil.closeKeyBoard(activity)
            activity.startActivity(intent)
        }

        /**
         * super applies the default link styling; the colour is then replaced with the app blue
         * and the underline removed.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = R.color.blue_2E6BFE.resIdToColorId()
            ds.isUnderlineText = false
        }
    }

    override fun initData() {
        // Entry order is display order. The first entry opens PersonalDataCollectionListActivity
        // directly, and the second loads an article by code in the web view.
        settingAdapter.submitList(
            mutableListOf(
                SettingBean(
                    R.string.personal_data_collection_list.resIdToString(),
                    whereabouts = "activity",
                    clazz = PersonalDataCollectionListActivity::class.java
                ),
                SettingBean(
                    R.string.third_party_information_and_data_sharing.resIdToString(),
                    whereabouts = "webview",
                    webViewTitle = R.string.third_party_information_and_data_sharing.resIdToString(),
                    webViewCode = "ADW_Client_Third_Party_Date_Share"
                ),
            )
        )
    }

    override fun addListener() {
        super.addListener()
        settingAdapter.setOnItemClickListener(this)
    }

    /**
     * Items with an unknown whereabouts, a null clazz or a position with no item do nothing.
     * Unlike the registry link, the webview branch passes article_code instead of url.
     */
    override fun onClick(adapter: BaseQuickAdapter<SettingBean, *>, view: View, position: Int) {
        settingAdapter.getItem(position)?.let { bean ->
            when (bean.whereabouts) {
                "activity" -> {
                    bean.clazz?.let {
                        startToActivity(it)
                    }
                }
                "webview" -> {
                    val activity = this
                    val bundle = Bundle().apply {
                        putString("title", bean.webViewTitle)
                        putString("article_code", bean.webViewCode)
                    }
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("bundle_data", bundle)
                    KeyboardUtil.closeKeyBoard(activity)
                    activity.startActivity(intent)
                }
            }
        }
    }
}
