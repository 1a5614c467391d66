/*
 * Shows a paged list of refund items for one type string, which newInstance stores in the
 * arguments and initData reads back. initView wraps the list adapter and a trailing load-more
 * adapter in a QuickAdapterHelper and installs the combined adapter on the RecyclerView. The
 * presenter fetches and fills the list, and it reaches the views, the adapters and the shared
 * PageInfo through the RefundManageView getters. The first load, a status-layout retry,
 * pull-to-refresh and load-more each call getRefundManageData with their own code. Refresh and
 * load-more move the page before that call, so the presenter reads the page this fragment has just
 * set.
 */
package com.teldelin.letong.ui.mine.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.teldelin.letong.R
import com.teldelin.letong.adapter.LoadMoreAdapter
import com.teldelin.letong.base.BaseMvpFragment
import com.teldelin.letong.bean.PageInfo
import com.teldelin.letong.databinding.FragmentRefundManageBinding
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.ui.mine.adapter.RefundManageAdapter
import com.teldelin.letong.ui.mine.presenter.RefundManagePresenter
import com.teldelin.letong.ui.mine.view.RefundManageView
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.SwipeRefreshLayoutUtil
import com.teldelin.letong.widget.MultipleStatusLayout
import com.teldelin.letong.widget.decoration.NormalLinearDecoration

class RefundManageFragment :
    BaseMvpFragment<RefundManagePresenter, FragmentRefundManageBinding>(),
    RefundManageView,
    SwipeRefreshLayout.OnRefreshListener,
    TrailingLoadStateAdapter.OnTrailingListener {

    /**
     * Set by initData from the "type" argument and left empty when the arguments are missing.
     */
    private var type = ""
    /**
     * This single PageInfo is shared with the presenter: this fragment moves the page and the
     * presenter reads it.
     */
    private val recyclerViewPageInfo: PageInfo by lazy { PageInfo() }
    private val orderRecyclerViewAdapter: RefundManageAdapter by lazy { RefundManageAdapter() }
    /**
     * Assigned only in initOrderRecyclerView, so reading quickAdapterHelper before initView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapterHelper: QuickAdapterHelper
    private val loadMoreAdapter: LoadMoreAdapter by lazy { LoadMoreAdapter() }

    override fun getViewBinding(): FragmentRefundManageBinding {
        return FragmentRefundManageBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): RefundManagePresenter {
        // Gives the presenter a back-reference to this fragment, which it uses for the getters
        // below.
        return RefundManagePresenter().apply {
            view = this@RefundManageFragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        SwipeRefreshLayoutUtil.setColorSchemeResources(binding.swipeRefreshLayout)
        initOrderRecyclerView()
    }

    private fun initOrderRecyclerView() {
        // 单订单数据 + 列表加载状态
        adapterHelper = QuickAdapterHelper.Builder(orderRecyclerViewAdapter)
            .setTrailingLoadStateAdapter(loadMoreAdapter)
            .build()

        val orderRecyclerView = binding.rvRefundManage
        orderRecyclerView.layoutManager = LinearLayoutManager(orderRecyclerView.context)
        orderRecyclerView.addItemDecoration(NormalLinearDecoration(R.dimen.dp_8, R.color.transparent))
        // The RecyclerView gets the helper's combined adapter rather than
        // orderRecyclerViewAdapter, so the load-more footer follows the items.
        orderRecyclerView.adapter = adapterHelper.adapter

        // 空视图
        orderRecyclerViewAdapter.isStateViewEnable = true
    }

    override fun initData() {
        if (arguments != null) {
            // The also call stores the value in type before the blank check. A blank or missing
            // type shows an error dialog but does not stop later loading.
            if (requireArguments().getString("type", "").also { type = it }.isBlank()) {
                DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString())
            }
        } else {
            DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString())
        }
    }

    override fun lazeLoadData() {
        // The first load always starts with code 1. The presenter decides what each code means.
        fragmentPresenter.getRefundManageData(1)
    }

    override fun addListener() {
        super.addListener()

        binding.multipleStatusLayout.setOnRetryClickListener {
            fragmentPresenter.getRefundManageData(1)
        }

        // 刷新
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        // 加载更多
        loadMoreAdapter.setOnLoadMoreListener(this)
    }

    override fun onRefresh() {
        // Resets the page first, so the refresh request asks for the start page.
        recyclerViewPageInfo.resetPage()
        fragmentPresenter.getRefundManageData(2)
    }

    override fun onFailRetry() {
        // Retries the failed load-more without advancing, because onLoad already moved to the page
        // that failed.
        fragmentPresenter.getRefundManageData(3)
    }

    override fun onLoad() {
        // Advances first, so the request reads the next page. For example, page 2 becomes 3 before
        // the call.
        recyclerViewPageInfo.nextPage()
        fragmentPresenter.getRefundManageData(3)
    }

    override fun isAllowLoading(): Boolean {
        // Blocks load-more while a pull refresh runs, so the two requests don't both change the
        // shared page.
        return !binding.swipeRefreshLayout.isRefreshing
    }

    override val swipeRefreshLayout: SwipeRefreshLayout get() {
        return binding.swipeRefreshLayout
    }

    override val multipleStatusLayout: MultipleStatusLayout get() {
        return binding.multipleStatusLayout
    }

    override val refundManageView: RecyclerView get() {
        return binding.rvRefundManage
    }

    override fun getType(): String {
        // Empty when the arguments had no usable "type".
        return type
    }

    override val pageInfo: PageInfo get() {
        return recyclerViewPageInfo
    }

    override val quickAdapterHelper: QuickAdapterHelper get() {
        return adapterHelper
    }

    override val refundManageAdapter: RefundManageAdapter get() {
        return orderRecyclerViewAdapter
    }

    companion object {
        /**
         * 静态声明使用，通过type来进行区分
         *
         * @param type 申请售后类型码
         */
        fun newInstance(type: String): Fragment {
            // The key "type" must match the key that initData reads.
            val fragment = RefundManageFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
