/*
 * Shows a pull-to-refresh, paged list of gold medal massagists under the layout's own title bar.
 * GoldMedalMassagistPresenter gets this activity as its view, does the fetching and reaches the
 * page cursor, status layout and adapters through the getters at the end. initData makes the first
 * request, refresh resets the page, and the load-more footer advances it. A row tap opens the
 * massagist detail screen. A tap on the row's certification area opens the certification screen.
 * Both screens are keyed by the row's massage id.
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
import com.gyf.immersionbar.ImmersionBar
import com.teldelin.letong.R
import com.teldelin.letong.adapter.LoadMoreAdapter
import com.teldelin.letong.base.BaseMvpActivity
import com.teldelin.letong.bean.PageInfo
import com.teldelin.letong.databinding.ActivityGoldMedalMassagistListBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.ui.home.adapter.GoldMedalMassagistListAdapter
import com.teldelin.letong.ui.home.bean.GoldMedalMassagistListBean
import com.teldelin.letong.ui.home.presenter.GoldMedalMassagistPresenter
import com.teldelin.letong.ui.home.view.GoldMedalMassagistView
import com.teldelin.letong.utils.EventTrackingUtil
import com.teldelin.letong.utils.KeyboardUtil
import com.teldelin.letong.utils.SwipeRefreshLayoutUtil
import com.teldelin.letong.widget.MultipleStatusLayout
import com.teldelin.letong.widget.decoration.NormalLinearDecoration

class GoldMedalMassagistListActivity :
    BaseMvpActivity<GoldMedalMassagistPresenter, ActivityGoldMedalMassagistListBinding>(),
    GoldMedalMassagistView,
    SwipeRefreshLayout.OnRefreshListener,
    TrailingLoadStateAdapter.OnTrailingListener,
    BaseQuickAdapter.OnItemClickListener<GoldMedalMassagistListBean.ListBean>,
    BaseQuickAdapter.OnItemChildClickListener<GoldMedalMassagistListBean.ListBean> {

    /**
     * Page cursor shared with the presenter. It is reset before a refresh request, advanced before
     * a load request, and left unchanged on footer retry, so a failed page is requested again.
     */
    private val recyclerViewPageInfo by lazy { PageInfo() }
    private val massagistAdapter by lazy { GoldMedalMassagistListAdapter() }
    private val loadMoreAdapter by lazy { LoadMoreAdapter() }
    /**
     * Assigned in initFirstChoiceMassagistRecyclerView; getQuickAdapterHelper throws if it is
     * called earlier.
     */
    private lateinit var adapterHelper: QuickAdapterHelper

    override fun getViewBinding(): ActivityGoldMedalMassagistListBinding =
        ActivityGoldMedalMassagistListBinding.inflate(layoutInflater)

    override fun getPresenter(): GoldMedalMassagistPresenter = GoldMedalMassagistPresenter().also { p -> p.view = this }

    override fun initView(savedInstanceState: Bundle?) {
        SwipeRefreshLayoutUtil.setColorSchemeResources(binding.swipeRefreshLayout)
        initFirstChoiceMassagistRecyclerView()
    }

    /**
     * 初始化金牌技师列表的RecyclerView和Adapter
     */
    private fun initFirstChoiceMassagistRecyclerView() {
        // The RecyclerView must get the helper's combined adapter so that the load-more footer
        // appears after the rows.
        adapterHelper =
            QuickAdapterHelper.Builder(massagistAdapter).setTrailingLoadStateAdapter(loadMoreAdapter).build()
        binding.rvGoldMedalMassagist.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_8, R.color.transparent))
            adapter = adapterHelper.adapter
        }
        // Allows the adapter to show its state view when the list is empty.
        massagistAdapter.isStateViewEnable = true
    }

    override fun initData() {
        // Codes used: 1 for the first load and status-layout retry, 2 for refresh, and 3 for
        // paging and footer retry.
        activityPresenter.getGoldMedalMassagistListData(1)
        //上传事件打点
        EventTrackingUtil.uploadEventTracking("FirstChoiceMassagistList")
    }

    override fun initStatusBarSetting() {
        super.initStatusBarSetting()
        // Runs after the base settings, so these apply last. titleBar offsets clTitleView below
        // the status bar, and statusBarDarkFont(false) keeps status icons light. This matches
        // isHideTitleBar returning true, since the layout supplies its own title bar.
        ImmersionBar.with(this, false)
            .titleBar(binding.clTitleView)
            .statusBarDarkFont(false)
            .init()
    }

    override fun addListener() {
        super.addListener()
        // Status-layout retry repeats the initial request with code 1. The page cursor is not
        // reset here.
        binding.multipleStatusLayout.setOnRetryClickListener {
            activityPresenter.getGoldMedalMassagistListData(1)
        }
        // The click returns through onViewClick and is matched by view id.
        binding.ivBack.setOnClickListener(this)
        //设置SwipeRefreshLayout的刷新监听器
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        //设置加载更多监听器
        loadMoreAdapter.setOnLoadMoreListener(this)
        massagistAdapter.setOnItemClickListener(this)
        // Registered for ll_quality_certification only. Its callback is onItemClick below, which
        // handles child clicks despite its name, while onClick handles whole-row taps.
        massagistAdapter.addOnItemChildClickListener(R.id.ll_quality_certification, this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.iv_back -> back()
        }
    }

    override fun onRefresh() {
        recyclerViewPageInfo.resetPage()
        // Reset must come before the request, or the refreshed list would start at the old page.
        activityPresenter.getGoldMedalMassagistListData(2)
    }

    override fun onFailRetry() {
        activityPresenter.getGoldMedalMassagistListData(3)
    }

    /**
     * The footer checks isAllowLoading, which is false while refreshing, so paging does not run
     * during a page reset.
     */
    override fun onLoad() {
        recyclerViewPageInfo.nextPage()
        activityPresenter.getGoldMedalMassagistListData(3)
    }

    /**
     * 判断是否允许加载更多
     */
    override fun isAllowLoading(): Boolean = !binding.swipeRefreshLayout.isRefreshing

    override fun isHideTitleBar(): Boolean = true

    override fun setTitle(): Int = R.string.gold_medal_massagist

    override fun onClick(adapter: BaseQuickAdapter<GoldMedalMassagistListBean.ListBean, *>, view: View, position: Int) {
        // A position with no item ends the click. The massage id goes under "id" in a bundle
        // stored as the "bundle_data" extra, and the keyboard closes before navigation.
        val data = massagistAdapter.getItem(position) ?: return
        val bundle = Bundle().apply {
            putString("id", data.massage_id.formatNullString())
        }
        val intent = Intent(this, MassagistDetailActivity::class.java)
        intent.putExtra("bundle_data", bundle)
        KeyboardUtil.closeKeyBoard(this)
        startActivity(intent)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<GoldMedalMassagistListBean.ListBean, *>,
        view: View,
        position: Int,
    ) {
        val data = massagistAdapter.getItem(position) ?: return
        // The id is checked again even though only one child id is registered, so more ids can be
        // added as new branches.
        when (view.id) {
            R.id.ll_quality_certification -> {
                val bundle = Bundle().apply {
                    putString("id", data.massage_id.formatNullString())
                }
                val intent = Intent(this, MassagistCertificationActivity::class.java)
                intent.putExtra("bundle_data", bundle)
                KeyboardUtil.closeKeyBoard(this)
                startActivity(intent)
            }
        }
    }

    /**
     * These accessors give the presenter, which holds this activity as its view, the widgets, page
     * cursor and adapters it works on.
     */
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeRefreshLayout

    override fun getMultipleStatusLayout(): MultipleStatusLayout = binding.multipleStatusLayout

    override fun getGoldMedalMassagistRecyclerView(): RecyclerView = binding.rvGoldMedalMassagist

    override fun getPageInfo(): PageInfo = recyclerViewPageInfo

    override fun getQuickAdapterHelper(): QuickAdapterHelper = adapterHelper

    override fun getGoldMedalMassagistListAdapter(): GoldMedalMassagistListAdapter = massagistAdapter
}
