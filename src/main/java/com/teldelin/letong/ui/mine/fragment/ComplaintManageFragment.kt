/*
 * Shows a paged, pull-to-refresh list of complaint records for one category, and lets the user
 * open a record or revoke it. The fragment only collects UI events and adjusts the shared
 * PageInfo. Every fetch goes through ComplaintManagePresenter.getComplaintManageData, which can
 * reach the category, page, adapter, helper and layouts through the ComplaintManageView getters
 * below. The category comes from the "type" argument that newInstance sets and initData reads.
 * Pull-to-refresh and refresh events reset the page before fetching, load-more advances it first,
 * and load-more is refused while the refresh spinner shows.
 */
package com.teldelin.letong.ui.mine.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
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
import com.teldelin.letong.databinding.FragmentComplaintManageBinding
import com.teldelin.letong.enevt.ComplaintRefreshMessageEvent
import com.teldelin.letong.enevt.MessageEvent
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.ui.mine.activity.ComplaintDetailActivity
import com.teldelin.letong.ui.mine.adapter.ComplaintManageAdapter
import com.teldelin.letong.ui.mine.bean.ComplaintManageBean
import com.teldelin.letong.ui.mine.presenter.ComplaintManagePresenter
import com.teldelin.letong.ui.mine.view.ComplaintManageView
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.KeyboardUtil
import com.teldelin.letong.utils.SwipeRefreshLayoutUtil
import com.teldelin.letong.widget.MultipleStatusLayout
import com.teldelin.letong.widget.decoration.NormalLinearDecoration

/**
 * 投诉管理
 */
class ComplaintManageFragment : BaseMvpFragment<ComplaintManagePresenter, FragmentComplaintManageBinding>(),
    ComplaintManageView, SwipeRefreshLayout.OnRefreshListener, TrailingLoadStateAdapter.OnTrailingListener,
    BaseQuickAdapter.OnItemClickListener<ComplaintManageBean.ListBean>,BaseQuickAdapter.OnItemChildClickListener<ComplaintManageBean.ListBean> {

    //刷新页数
    private val recyclerViewPageInfo: PageInfo by lazy { PageInfo() }

    //投诉管理adapter
    private val complaintManageRecyclerViewAdapter: ComplaintManageAdapter by lazy { ComplaintManageAdapter() }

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
    override fun getViewBinding(): FragmentComplaintManageBinding =
        FragmentComplaintManageBinding.inflate(layoutInflater)

    /**
     * 获取到Presenter的实例化对象
     */
    override fun getPresenter(): ComplaintManagePresenter {
        // The presenter keeps this fragment as its view, so it can use the overridden getters for
        // the list, layouts, page and category.
        return ComplaintManagePresenter().apply {
            view = this@ComplaintManageFragment
        }
    }

    /**
     * 初始化View
     */
    override fun initView(savedInstanceState: Bundle?) {
        //添加 刷新颜色
        SwipeRefreshLayoutUtil.setColorSchemeResources(binding.swipeRefreshLayout)
        //初始化adapter
        initComplaintManageRecyclerView()
    }

    /**
     * 初始化adapter
     */
    private fun initComplaintManageRecyclerView() {
        // This assigns the lateinit helper, which joins the complaint adapter with the load-more
        // footer adapter; the quickAdapterHelper getter throws if it is read before initView has
        // run this.
        adapterHelper =
            QuickAdapterHelper.Builder(complaintManageRecyclerViewAdapter).setTrailingLoadStateAdapter(loadMoreAdapter)
                .build()
        binding.rvCommentManage.apply {
            layoutManager = LinearLayoutManager(context)
            //添加上下间隔
            addItemDecoration(
                NormalLinearDecoration(
                    R.dimen.dp_8,
                    R.color.transparent
                )
            )
            // The helper's combined adapter is installed, not the bare complaint adapter, so the
            // trailing load-more footer appears after the items.
            adapter = adapterHelper.adapter
        }
        //增加空视图
        complaintManageRecyclerViewAdapter.isStateViewEnable = true
    }

    /**
     * 获取数据
     */
    override fun initData() {
        // With no arguments at all, or with a blank "type", a cancelable error dialog is shown and
        // type stays an empty string.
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
        // The first fetch passes 1, the same value the status layout's retry button passes;
        // pull-to-refresh passes 2, load-more and its retry pass 3, and refresh events pass 0.
        fragmentPresenter.getComplaintManageData(1)
    }

    /**
     * 添加监听
     */
    override fun addListener() {
        // The base class listeners are set up before this fragment adds its own.
        super.addListener()
        //点击事件
        binding.multipleStatusLayout.setOnRetryClickListener { fragmentPresenter.getComplaintManageData(1) }
        //添加刷新事件
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        //添加加载更多
        loadMoreAdapter.setOnLoadMoreListener(this)
        //item点击事件
        complaintManageRecyclerViewAdapter.setOnItemClickListener(this)
        //添加子View监听事件
        complaintManageRecyclerViewAdapter.addOnItemChildClickListener(R.id.tv_revocation_complaint,this)
    }

    /**
     * 下拉刷新
     */
    override fun onRefresh() {
        recyclerViewPageInfo.resetPage()
        // The page is reset before the fetch, so a refresh starts from the reset page instead of
        // wherever load-more left it.
        fragmentPresenter.getComplaintManageData(2)
    }

    /**
     * 加载失败
     */
    override fun onFailRetry() {
        // The page is not advanced here, so a retry after a failed onLoad asks again for the page
        // that onLoad had already moved to.
        fragmentPresenter.getComplaintManageData(3)
    }

    /**
     * 加载数据
     */
    override fun onLoad() {
        // The page is advanced before the fetch, so the presenter reads the new page through the
        // pageInfo getter.
        recyclerViewPageInfo.nextPage()
        fragmentPresenter.getComplaintManageData(3)
    }

    /**
     * 是否允许加载
     */
    override fun isAllowLoading(): Boolean {
        // Load-more is refused while the refresh spinner shows, so a refresh and a next-page fetch
        // never change the shared PageInfo at the same time.
        return !binding.swipeRefreshLayout.isRefreshing
    }

    /**
     * 跳转详情
     */
    override fun onClick(adapter: BaseQuickAdapter<ComplaintManageBean.ListBean, *>, view: View, position: Int) {
        // This is the whole-item click; if getItem finds no item at the position, nothing happens.
        complaintManageRecyclerViewAdapter.getItem(position)?.apply {
            val intent = Intent(context, ComplaintDetailActivity::class.java)
            // The detail screen receives a nested Bundle under "bundle_data" that holds the record
            // id, passed through formatNullString.
            intent.putExtra(
                "bundle_data", bundleOf(
                    "id" to id.formatNullString()
                )
            )
            // The keyboard is closed before the detail screen opens.
            KeyboardUtil.closeKeyBoard(activity)
            startActivity(intent)
        }
    }

    /**
     * 添加子View监听事件
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<ComplaintManageBean.ListBean, *>,
        view: View,
        position: Int
    ) {
        complaintManageRecyclerViewAdapter.getItem(position)?.apply {
            // addListener registers only the revoke button for child clicks, so this is the only
            // case here and any other id is ignored.
            when(view.id){
                //撤销投诉
                R.id.tv_revocation_complaint->{
                    // The presenter handles revocation with the id string, and the list is not
                    // changed here.
                    fragmentPresenter.revocationComplaint(this.id.formatNullString())
                }
            }
        }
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
    override val complaintManageRecyclerView: RecyclerView get() {
        return binding.rvCommentManage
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
    override val complaintManageAdapter: ComplaintManageAdapter get() {
        return complaintManageRecyclerViewAdapter
    }

    /**
     * EventBus回调
     */
    override fun onMessageEvent(messageEvent: MessageEvent) {
        when (messageEvent) {
            //投诉管理刷新
            is ComplaintRefreshMessageEvent -> {
                // loadedData is a base-class flag, and while it is false this event does nothing.
                if (loadedData) {
                    recyclerViewPageInfo.resetPage()
                    // An event resets the page the same way pull-to-refresh does, but passes 0 to
                    // the presenter.
                    fragmentPresenter.getComplaintManageData(0)
                }
            }
        }
    }


    companion object {
        /**
         * 创建实例
         */
        fun newInstance(type: String): Fragment {
            // The "type" key must match the key that initData reads; Fragment arguments are kept
            // when the system recreates the fragment.
            return ComplaintManageFragment().apply {
                arguments = bundleOf(
                    "type" to type
                )
            }
        }
    }
}
