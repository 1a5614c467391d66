/*
 * Shows a paged, pull-to-refresh list of coupons for one type, which newInstance passes as an
 * argument. CouponPresenter.getCouponData does the fetching, and the fragment sets itself as the
 * presenter's view and exposes the list, layouts, adapter, helper, page and type through
 * CouponView getters. Pull-to-refresh resets the PageInfo and passes 2, load-more advances it and
 * passes 3, and the first fetch and the status-layout retry both pass 1. Unlike the complaint
 * list, it registers no item or child click handlers.
 */
package com.teldelin.letong.ui.mine.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.teldelin.letong.R
import com.teldelin.letong.adapter.LoadMoreAdapter
import com.teldelin.letong.base.BaseMvpFragment
import com.teldelin.letong.bean.PageInfo
import com.teldelin.letong.databinding.FragmentCouponBinding
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.ui.mine.adapter.CouponAdapter
import com.teldelin.letong.ui.mine.presenter.CouponPresenter
import com.teldelin.letong.ui.mine.view.CouponView
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.SwipeRefreshLayoutUtil
import com.teldelin.letong.widget.MultipleStatusLayout
import com.teldelin.letong.widget.decoration.NormalLinearDecoration

/**
 * 优惠券类型
 */
class CouponFragment : BaseMvpFragment<CouponPresenter, FragmentCouponBinding>(), CouponView,
    SwipeRefreshLayout.OnRefreshListener, TrailingLoadStateAdapter.OnTrailingListener {

    //刷新页数
    private val recyclerViewPageInfo: PageInfo by lazy { PageInfo() }

    //优惠券adapter
    private val couponRecyclerViewAdapter: CouponAdapter by lazy { CouponAdapter() }

    //加载更多
    private val loadMoreAdapter: LoadMoreAdapter by lazy { LoadMoreAdapter() }

    //RecyclerView的总管理
    private lateinit var adapterHelper: QuickAdapterHelper

    /**
     * 分类
     */
    private var type = ""

    /**
     * 获取到Fragment的绑定对象
     */
    override fun getViewBinding(): FragmentCouponBinding = FragmentCouponBinding.inflate(layoutInflater)

    /**
     * 获取到Presenter的实例化对象
     */
    override fun getPresenter(): CouponPresenter {
        // Setting view lets the presenter use the CouponView getters below.
        return CouponPresenter().apply {
            view = this@CouponFragment
        }
    }

    /**
     * 初始化View
     */
    override fun initView(savedInstanceState: Bundle?) {
        //添加 刷新颜色
        SwipeRefreshLayoutUtil.setColorSchemeResources(binding.swipeRefreshLayout)
        //初始化adapter
        initCouponRecyclerView()
    }

    /**
     * 初始化adapter
     */
    private fun initCouponRecyclerView() {
        // This assigns the lateinit helper, which joins the coupon adapter with the load-more
        // footer; the quickAdapterHelper getter throws if it is read before initView has run this.
        adapterHelper =
            QuickAdapterHelper.Builder(couponRecyclerViewAdapter).setTrailingLoadStateAdapter(loadMoreAdapter)
                .build()
        binding.rvCoupon.apply {
            layoutManager = LinearLayoutManager(context)
            //添加上下间隔
            addItemDecoration(
                NormalLinearDecoration(
                    R.dimen.dp_8,
                    R.color.transparent
                )
            )
            // The helper's combined adapter is installed so that the load-more footer follows the
            // coupons.
            adapter = adapterHelper.adapter
        }
        //增加空视图
        couponRecyclerViewAdapter.isStateViewEnable = true
    }

    /**
     * 获取数据
     */
    override fun initData() {
        // With missing arguments or a blank "type", a cancelable error dialog is shown and type
        // stays an empty string.
        arguments?.apply {
            type = getString("type", "")
            if (type.isBlank()) DialogUtil.showErrorDialog(
                activity, R.string.data_error.resIdToString(),
                cancelable = true
            )
        } ?: DialogUtil.showErrorDialog(
            activity, R.string.data_error.resIdToString(),
            cancelable = true
        )
    }

    /**
     * 懒加载数据
     */
    override fun lazeLoadData() {
        // The first load passes 1, the same value the retry button of the status layout passes.
        fragmentPresenter.getCouponData(1)
    }

    /**
     * 添加监听
     */
    override fun addListener() {
        super.addListener()
        //点击事件
        binding.multipleStatusLayout.setOnRetryClickListener { fragmentPresenter.getCouponData(1) }
        //添加刷新事件
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        //添加加载更多
        loadMoreAdapter.setOnLoadMoreListener(this)
    }

    /**
     * 下拉刷新
     */
    override fun onRefresh() {
        // The page is reset first, so the refresh fetch starts from the reset page and not from
        // the last page loaded.
        recyclerViewPageInfo.resetPage()
        fragmentPresenter.getCouponData(2)
    }

    /**
     * 加载失败
     */
    override fun onFailRetry() {
        // The page is not advanced again, so the retry requests the page that the failed onLoad
        // had moved to.
        fragmentPresenter.getCouponData(3)
    }

    /**
     * 加载数据
     */
    override fun onLoad() {
        recyclerViewPageInfo.nextPage()
        // The page is advanced before fetching with 3, so the presenter reads the next page
        // through pageInfo.
        fragmentPresenter.getCouponData(3)
    }

    /**
     * 获取到刷新控件
     */
    override val swipeRefreshLayout: SwipeRefreshLayout get() {
        return binding.swipeRefreshLayout
    }

    /**
     * 获取到多状态布局
     */
    override val multipleStatusLayout: MultipleStatusLayout get() {
        return binding.multipleStatusLayout
    }

    /**
     * 获取到列表控件
     */
    override val couponView: RecyclerView get() {
        return binding.rvCoupon
    }

    /**
     * 获取到分类
     */
    override fun getType(): String {
        return type
    }

    /**
     * 获取到页码
     */
    override val pageInfo: PageInfo get() {
        return recyclerViewPageInfo
    }

    /**
     * 获取到总控
     */
    override val quickAdapterHelper: QuickAdapterHelper get() {
        return adapterHelper
    }

    /**
     * 获取到adapter
     */
    override val couponAdapter: CouponAdapter get() {
        return couponRecyclerViewAdapter
    }

    companion object {
        /**
         * 创建实例
         */
        fun newInstance(type: String): Fragment {
            // The "type" key here must match the key that initData reads back from arguments.
            return CouponFragment().apply {
                arguments = bundleOf(
                    "type" to type
                )
            }
        }
    }
}
