/*
 * Loads a banner strip and a paged discount-project list for DiscountProjectActivity, and sends
 * banner taps to an external viewer, a web view, a video screen or a named activity. The banner
 * request keeps the whole response in bannerBean, and bannerClick later reads it by position, so
 * taps do nothing until a banner response has arrived. List requests send the view's current page
 * with a page size of 10. Each non-null response goes through composeDiscountProjectData, which
 * records the total page count, replaces or appends adapter items and sets the trailing load
 * state.
 */
package com.teldelin.letong.ui.home.presenter

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.chad.library.adapter4.loadState.LoadState
import com.teldelin.letong.R
import com.teldelin.letong.base.BasePresenter
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.network.request.encrypt
import com.teldelin.letong.network.subscribe.subscribeDefault
import com.teldelin.letong.network.subscribe.subscribeLoadMore
import com.teldelin.letong.network.subscribe.subscribeSwipeRefreshLayoutFirst
import com.teldelin.letong.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.teldelin.letong.ui.home.activity.DiscountProjectActivity
import com.teldelin.letong.ui.home.bean.BannerBean
import com.teldelin.letong.ui.home.bean.DiscountProjectBean
import com.teldelin.letong.ui.video.VideoActivity
import com.teldelin.letong.ui.webview.WebViewActivity
import com.teldelin.letong.utils.CacheUtil
import com.teldelin.letong.utils.KeyboardUtil
import com.teldelin.letong.utils.LogUtil
import com.teldelin.letong.utils.LoginUtil
import com.teldelin.letong.utils.RecyclerViewAdapterUtil

import java.util.regex.Pattern

class DiscountProjectPresenter : BasePresenter<DiscountProjectActivity>() {

    /**
     * Last banner response, kept so bannerClick can map a tapped index back to its link data; null
     * until the first response arrives.
     */
    private var bannerBean: BannerBean? = null

    /**
     * 获取轮播图数据
     */
    fun getDiscountProjectBannerData() {
        val params = mutableMapOf("slide_type" to "10")
        // The error callback is empty, so a failed request leaves the banner and bannerBean
        // unchanged.
        model.getBannerData(params.encrypt(), view).subscribeDefault(activity, { data ->
            data?.also { bean ->
                bannerBean = bean
                val list = bean.lists
                if (!list.isNullOrEmpty()) {
                    val banner = mutableListOf<String>()
                    // Every item adds exactly one entry, so a banner index matches the index into
                    // bean.lists that bannerClick uses.
                    list.forEach {
                        banner.add(it.image_url.formatNullString())
                    }
                    if (banner.isNotEmpty()) {
                        view.setBannerData(banner)
                    }
                }
            }
        }, { _, _ -> })
    }

    /**
     * 获取优惠项目数据
     */
    fun getDiscountProjectData(requestType: Int) {
        // Without cached city data the city id is whatever formatNullString gives for null; page
        // is whatever the view's page tracker holds at call time.
        val params = mutableMapOf(
            "city_id" to CacheUtil.getLocationData()?.cityData?.cityId.formatNullString(),
            "page" to view.getPageInfo().getCurrentPage().toString(),
            "page_size" to "10"
        )
        val data = model.getDiscountProjectData(params.encrypt(), view)
        // 1 uses the first-load swipe-refresh subscriber, 2 the refresh subscriber and 3 the
        // load-more subscriber; any other value builds the request but subscribes to nothing.
        when (requestType) {
            1 -> {
                data.subscribeSwipeRefreshLayoutFirst(activity, view.getSwipeRefreshLayout(), onSuccess = { bean ->
                    bean?.also { composeDiscountProjectData(it) }
                })
            }
            2 -> {
                data.subscribeSwipeRefreshLayoutRefresh(activity, view.getSwipeRefreshLayout(), onSuccess = { bean ->
                    bean?.also { composeDiscountProjectData(it) }
                })
            }
            3 -> {
                data.subscribeLoadMore(activity, view.getQuickAdapterHelper(), onSuccess = { bean ->
                    bean?.also { composeDiscountProjectData(it) }
                })
            }
        }
    }

    /**
     * 处理优惠项目数据
     */
    private fun composeDiscountProjectData(bean: DiscountProjectBean) {
        val list = bean.lists
        val pageInfo = view.getPageInfo()
        val quickAdapterHelper = view.getQuickAdapterHelper()
        val discountProjectAdapter = view.getDiscountProjectAdapter()
        // A missing pager counts as one page. With total_page 3 on the start page the state
        // becomes NotLoading(false), so page 2 can still load; with no pager it becomes None.
        val totalPage = bean.pager?.total_page ?: 1
        pageInfo.setTotalPage(totalPage)
        if (!list.isNullOrEmpty()) {
            // The start page replaces the list instead of appending, so a refresh drops earlier
            // pages.
            if (pageInfo.isStartPage()) {
                discountProjectAdapter.submitList(list)
                if (totalPage == 1) {
                    quickAdapterHelper.trailingLoadState = LoadState.None
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            } else {
                discountProjectAdapter.addAll(list)
                if (pageInfo.isEndPage()) {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            }
        } else {
            // An empty start page clears the adapter and shows the empty view; an empty later page
            // only marks pagination as ended and keeps loaded items.
            if (pageInfo.isStartPage()) {
                discountProjectAdapter.submitList(null)
                RecyclerViewAdapterUtil.addImageTextEmptyView(context,
                    discountProjectAdapter,
                    view.getDiscountProjectRecyclerView(),
                    R.string.no_discount_project
                )
            } else {
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
            }
        }
    }

    /**
     * 轮播图（Banner）点击事件
     */
    fun bannerClick(position: Int) {
        // Nothing happens if the banner data or item is null. open_type 2 opens an external
        // viewer, 1 stays in the app, and other values are ignored.
        bannerBean?.lists?.get(position)?.also { listBean ->
            val url = listBean.url
            val openType = listBean.open_type
            if ("2" == openType) {
                // Only URLs matching this pattern are launched; it requires an http, https or ftp
                // scheme in any letter case, and other URLs are dropped silently.
                if (!url.isNullOrEmpty() && Pattern.compile("^([hH][tT]{2}[pP]:/*|[hH][tT]{2}[pP][sS]:/*|[fF][tT][pP]:/*)(([A-Za-z0-9-~]+).)+([A-Za-z0-9-~/])+(\\??(([A-Za-z0-9-~]+=?)([A-Za-z0-9-~]*)&?)*)$")
                        .matcher(url).matches()) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(url)
                    view.startActivity(intent)
                }
            } else if ("1" == openType) {
                // url_type 1 opens the web view with the banner title, 2 the video screen and 3 a
                // class named in the url; each needs a non-empty url.
                when (listBean.url_type) {
                    "1" -> {
                        if (!url.isNullOrEmpty()) {
                            val bundle = Bundle()
                            bundle.putString("title", listBean.title)
                            bundle.putString("url", url)
                            val intent = Intent(view, WebViewActivity::class.java)
                            intent.putExtra("bundle_data", bundle)
                            KeyboardUtil.closeKeyBoard(view)
                            view.startActivity(intent)
                        }
                    }
                    "2" -> {
                        if (!url.isNullOrEmpty()) {
                            val bundle = Bundle()
                            bundle.putString("url", url)
                            val intent = Intent(view, VideoActivity::class.java)
                            intent.putExtra("bundle_data", bundle)
                            KeyboardUtil.closeKeyBoard(view)
                            view.startActivity(intent)
                        }
                    }
                    "3" -> {
                        if (!url.isNullOrEmpty()) {
                            try {
                                // Expected form is "name###flag======rest"; only the part before
                                // ====== is read, but the separator must be present. For example,
                                // "a.b.C###1======x" launches a.b.C after the login check.
                                val split = url.split("======")
                                if (split.size > 1) {
                                    val className = split[0].split("###")
                                    if (className.size > 1) {
                                        if ("1" == className[1]) {
                                            // Flag 1 defers the class lookup and launch to the
                                            // LoginUtil callback; any other flag launches at once.
                                            LoginUtil.isLoginStatus(activity) {
                                                val classz = Class.forName(className[0])
                                                view.startActivity(Intent(context, classz))
                                            }
                                        } else {
                                            val classz = Class.forName(className[0])
                                            view.startActivity(Intent(context, classz))
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                // A class name that cannot be found, or another exception thrown
                                // in this block, is only logged.
                                LogUtil.e("转换Class错误 = $e")
                            }
                        }
                    }
                }
            }
        }
    }

}
