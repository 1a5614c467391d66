/*
 * Lists the kinds of personal data the app collects and opens a web page that describes each one.
 * initView attaches SettingAdapter to the RecyclerView, initData fills it with a fixed set of five
 * entries, and a tap on any row sends that entry's web view title and code to WebViewActivity.
 */
package com.teldelin.letong.ui.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.R
import com.teldelin.letong.base.BaseActivity
import com.teldelin.letong.databinding.ActivityPersonalDataCollectionListBinding
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.ui.mine.adapter.SettingAdapter
import com.teldelin.letong.ui.mine.bean.SettingBean
import com.teldelin.letong.ui.webview.WebViewActivity
import com.teldelin.letong.utils.KeyboardUtil
import com.teldelin.letong.widget.decoration.NormalLinearDecoration

/**
 * 个人信息收集清单
 */
class PersonalDataCollectionListActivity : BaseActivity<ActivityPersonalDataCollectionListBinding>(),
    BaseQuickAdapter.OnItemClickListener<SettingBean> {

    override fun setTitle() = R.string.personal_data_collection_list

    override fun getViewBinding() = ActivityPersonalDataCollectionListBinding.inflate(layoutInflater)

    /**
     * Created lazily on first use, which is the adapter assignment in initView, so the later
     * submitList in initData reaches the same instance already on screen.
     */
    private val settingAdapter: SettingAdapter by lazy {
        SettingAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvCollectionList.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration())
            adapter = settingAdapter
        }
    }

    override fun initData() {
        // All five entries set whereabouts to "webview" and reuse their title as webViewTitle. A
        // new row needs a SettingBean with its own webViewCode, which onClick passes on as
        // article_code.
        settingAdapter.submitList(
            mutableListOf(
                SettingBean(
                    title = R.string.user_basic_information.resIdToString(),
                    whereabouts = "webview",
                    webViewTitle = R.string.user_basic_information.resIdToString(),
                    webViewCode = "ADW_Client_User_Basic_Information"
                ),
                SettingBean(
                    title = R.string.user_identity_information.resIdToString(),
                    whereabouts = "webview",
                    webViewTitle = R.string.user_identity_information.resIdToString(),
                    webViewCode = "ADW_Client_User_Identity_Information"
                ),
                SettingBean(
                    title = R.string.account_information.resIdToString(),
                    whereabouts = "webview",
                    webViewTitle = R.string.account_information.resIdToString(),
                    webViewCode = "ADW_Client_Account_Information"
                ),
                SettingBean(
                    title = R.string.location_information.resIdToString(),
                    whereabouts = "webview",
                    webViewTitle = R.string.location_information.resIdToString(),
                    webViewCode = "ADW_Client_Location_Information"
                ),
                SettingBean(
                    title = R.string.device_information.resIdToString(),
                    whereabouts = "webview",
                    webViewTitle = R.string.device_information.resIdToString(),
                    webViewCode = "ADW_Client_Device_Information"
                )
            )
        )
    }

    override fun addListener() {
        super.addListener()
        settingAdapter.setOnItemClickListener(this)
    }

    /**
     * whereabouts is not checked, so every row opens WebViewActivity. getItem returns null for a
     * position outside the list, and in that case nothing happens.
     */
    override fun onClick(adapter: BaseQuickAdapter<SettingBean, *>, view: View, position: Int) {
        settingAdapter.getItem(position)?.run {
            Bundle().apply {
                putString("title", this@run.webViewTitle)
                putString("article_code", this@run.webViewCode)
                val intent = Intent(this@PersonalDataCollectionListActivity, WebViewActivity::class.java)
                intent.putExtra("bundle_data", this)
                KeyboardUtil.closeKeyBoard(this@PersonalDataCollectionListActivity)
                startActivity(intent)
            }
        }
    }
}
