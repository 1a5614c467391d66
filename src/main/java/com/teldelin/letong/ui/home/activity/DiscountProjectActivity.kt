/*
 * Shows a pull-to-refresh, paged list of discount projects with an image banner above it. The
 * activity builds the views and forwards user actions. DiscountProjectPresenter, which gets this
 * activity as its view, does the fetching and reaches back through the getters at the bottom. A
 * tap on a row opens the service detail screen for that row's goods id.
 */
package com.teldelin.letong.ui.home.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.teldelin.letong.R
import com.teldelin.letong.adapter.LoadMoreAdapter
import com.teldelin.letong.base.BaseMvpActivity
import com.teldelin.letong.bean.PageInfo
import com.teldelin.letong.databinding.ActivityDiscountProjectBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.loadImage
import com.teldelin.letong.extension.visible
import com.teldelin.letong.ui.home.adapter.DiscountProjectAdapter
import com.teldelin.letong.ui.home.bean.DiscountProjectBean
import com.teldelin.letong.ui.home.presenter.DiscountProjectPresenter
import com.teldelin.letong.ui.home.view.DiscountProjectView
import com.teldelin.letong.utils.EventTrackingUtil
import com.teldelin.letong.utils.KeyboardUtil
import com.teldelin.letong.utils.SwipeRefreshLayoutUtil
import com.teldelin.letong.widget.decoration.NormalLinearDecoration
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

class DiscountProjectActivity : BaseMvpActivity<DiscountProjectPresenter, ActivityDiscountProjectBinding>(),
    DiscountProjectView,
    SwipeRefreshLayout.OnRefreshListener,
    TrailingLoadStateAdapter.OnTrailingListener,
    BaseQuickAdapter.OnItemClickListener<DiscountProjectBean.ListBean> {

    /**
     * Page cursor the presenter reads through getPageInfo. onRefresh resets it and onLoad advances
     * it, each time before the fetch, so the request sees the new page.
     */
    private val recyclerViewPageInfo by lazy { PageInfo() }
    private val discountProjectRecyclerViewAdapter by lazy { DiscountProjectAdapter() }
    private val loadMoreAdapter by lazy { LoadMoreAdapter() }
    /**
     * Assigned in initDiscountProjectRecyclerView; getQuickAdapterHelper throws if it is called
     * before that runs.
     */
    private lateinit var adapterHelper: QuickAdapterHelper

    override fun getViewBinding(): ActivityDiscountProjectBinding =
        ActivityDiscountProjectBinding.inflate(layoutInflater)

    override fun getPresenter(): DiscountProjectPresenter = DiscountProjectPresenter().also { it.view = this }

    override fun initView(savedInstanceState: Bundle?) {
        SwipeRefreshLayoutUtil.setColorSchemeResources(binding.swipeRefreshLayout)
        initBannerView()
        initDiscountProjectRecyclerView()
    }

    /**
     * 初始化Banner
     */
    private fun initBannerView() {
        // Starts with no data, and images arrive later through setBannerData. Each page loads its
        // URL string into the holder's image view.
        val bannerImageAdapter = object : BannerImageAdapter<String>(null) {
            override fun onBindView(holder: BannerImageHolder?, data: String?, position: Int, size: Int) {
                holder?.imageView?.loadImage(data)
            }
        }
        binding.bannerDiscountProject
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(context))
            .setAdapter(bannerImageAdapter)
    }

    /**
     * 初始化活动项目的RecyclerView和Adapter
     */
    private fun initDiscountProjectRecyclerView() {
        // The helper joins the list adapter and the load-more footer into one adapter. The
        // RecyclerView must get adapterHelper.adapter, not the list adapter, or the footer is
        // never shown.
        adapterHelper =
            QuickAdapterHelper.Builder(discountProjectRecyclerViewAdapter).setTrailingLoadStateAdapter(loadMoreAdapter).build()
        binding.rvDiscountProject.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_8, R.color.transparent))
            adapter = adapterHelper.adapter
        }
        // Lets the list adapter show a state view in place of rows when it holds no items.
        discountProjectRecyclerViewAdapter.isStateViewEnable = true
    }

    override fun setTitle(): Int = R.string.discount_project

    override fun initData() {
        activityPresenter.getDiscountProjectBannerData()
        // The first load passes 1, refresh passes 2, and paging and retry pass 3, so each trigger
        // reaches the presenter with its own code.
        activityPresenter.getDiscountProjectData(1)
        //上传事件打点
        EventTrackingUtil.uploadEventTracking("DiscountProject")
    }

    override fun addListener() {
        super.addListener()
        //设置SwipeRefreshLayout的刷新监听器
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        //设置加载更多监听器
        loadMoreAdapter.setOnLoadMoreListener(this)
        discountProjectRecyclerViewAdapter.setOnItemClickListener(this)
        //Banner点击事件
        binding.bannerDiscountProject.setOnBannerListener(OnBannerListener<String> { _, position -> activityPresenter.bannerClick(position) })
    }

    override fun onRefresh() {
        activityPresenter.getDiscountProjectBannerData()
        // Reset comes before the list request, so the refreshed list is fetched from the first
        // page.
        recyclerViewPageInfo.resetPage()
        activityPresenter.getDiscountProjectData(2)
    }

    /**
     * Repeats the paging request without moving the page, so the page that failed is requested
     * again.
     */
    override fun onFailRetry() {
        activityPresenter.getDiscountProjectData(3)
    }

    /**
     * The footer checks isAllowLoading, which is false during a pull-to-refresh, so paging does
     * not run while onRefresh resets the page.
     */
    override fun onLoad() {
        recyclerViewPageInfo.nextPage()
        activityPresenter.getDiscountProjectData(3)
    }

    /**
     * 判断是否允许加载更多
     */
    override fun isAllowLoading(): Boolean = !binding.swipeRefreshLayout.isRefreshing

    override fun onClick(adapter: BaseQuickAdapter<DiscountProjectBean.ListBean, *>, view: View, position: Int) {
        // A position with no item ends the click here. The goods id goes under "id" in a bundle
        // stored as the "bundle_data" extra.
        val data = discountProjectRecyclerViewAdapter.getItem(position) ?: return
        val bundle = Bundle().apply {
            putString("id", data.goods_id.formatNullString())
        }
        val intent = Intent(this, ServiceDetailActivity::class.java)
        intent.putExtra("bundle_data", bundle)
        KeyboardUtil.closeKeyBoard(this)
        startActivity(intent)
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeRefreshLayout

    override fun getDiscountProjectRecyclerView(): RecyclerView = binding.rvDiscountProject

    override fun getPageInfo(): PageInfo = recyclerViewPageInfo

    override fun getQuickAdapterHelper(): QuickAdapterHelper = adapterHelper

    override fun getDiscountProjectAdapter(): DiscountProjectAdapter = discountProjectRecyclerViewAdapter

    /**
     * Makes the banner visible and then sets its images. Clicks report positions in this same
     * list.
     */
    override fun setBannerData(list: List<String>) {
        binding.bannerDiscountProject.visible()
        binding.bannerDiscountProject.setDatas(list)
    }
}
