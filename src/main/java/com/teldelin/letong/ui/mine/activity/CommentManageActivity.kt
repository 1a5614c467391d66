/*
 * Shows the user's own comments as a paged list with pull-to-refresh, load-more at the bottom and
 * a delete action on each row. All loading goes through the presenter's getCommentData, whose
 * argument says whether this is a first load, a refresh or a next page. The activity keeps the
 * paging state in one PageInfo: it resets the page before a refresh and moves to the next page
 * before a load-more. The presenter then reads that state, along with the views and adapters this
 * activity exposes through CommentManageView, to fill the list and show the right status.
 */
package com.teldelin.letong.ui.mine.activity

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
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
import com.teldelin.letong.databinding.ActivityCommentManageBinding
import com.teldelin.letong.ui.mine.adapter.CommentManageAdapter
import com.teldelin.letong.ui.mine.bean.CommentManageBean
import com.teldelin.letong.ui.mine.presenter.CommentManagePresenter
import com.teldelin.letong.ui.mine.view.CommentManageView
import com.teldelin.letong.utils.SwipeRefreshLayoutUtil
import com.teldelin.letong.widget.MultipleStatusLayout
import com.teldelin.letong.widget.decoration.NormalLinearDecoration

class CommentManageActivity : BaseMvpActivity<CommentManagePresenter, ActivityCommentManageBinding>(),
    CommentManageView, SwipeRefreshLayout.OnRefreshListener, TrailingLoadStateAdapter.OnTrailingListener,
    BaseQuickAdapter.OnItemChildClickListener<CommentManageBean.ListBean> {

    // RecyclerView页码和是否为最后一页数据实体类
    private val recyclerViewPageInfo: PageInfo by lazy { PageInfo() }

    // 评论管理Adapter
    private val commentAdapter: CommentManageAdapter by lazy { CommentManageAdapter() }

    // 上拉加载Adapter
    private val loadMoreAdapter: LoadMoreAdapter by lazy { LoadMoreAdapter() }

    // 上拉加载Helper
    private lateinit var adapterHelper: QuickAdapterHelper

    override fun getViewBinding(): ActivityCommentManageBinding {
        return ActivityCommentManageBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): CommentManagePresenter {
        return CommentManagePresenter().apply {
            view = this@CommentManageActivity
        }
    }

    @StringRes
    override fun setTitle(): Int {
        return R.string.my_comment
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 初始化SwipeRefreshLayout
        SwipeRefreshLayoutUtil.setColorSchemeResources(binding.swipeRefreshLayout)
        // 初始化RecyclerView
        initCommentRecyclerView()
    }

    /**
     * 初始化RecyclerView
     */
    private fun initCommentRecyclerView() {
        // The helper joins commentAdapter with the load-more footer into one combined adapter. The
        // RecyclerView must get adapterHelper.adapter, not commentAdapter, or no footer appears.
        // adapterHelper is lateinit, so reading quickAdapterHelper before initView has run throws.
        adapterHelper = QuickAdapterHelper.Builder(commentAdapter).setTrailingLoadStateAdapter(loadMoreAdapter).build()
        binding.rvCommentManage.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_8, R.color.transparent))
            adapter = adapterHelper.adapter
        }
        // Turns on the adapter's state view.
        commentAdapter.isStateViewEnable = true
    }

    override fun initData() {
        // 请求类型：1首次加载，2下拉刷新，3加载更多
        activityPresenter.getCommentData(1)
    }

    override fun addListener() {
        super.addListener()
        binding.multipleStatusLayout.setOnRetryClickListener { activityPresenter.getCommentData(1) }
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        loadMoreAdapter.setOnLoadMoreListener(this)
        commentAdapter.addOnItemChildClickListener(R.id.tv_delete, this)
    }

    override fun onRefresh() {
        // The page is reset before the request so the presenter asks for the first page again.
        recyclerViewPageInfo.resetPage()
        activityPresenter.getCommentData(2)
    }

    /**
     * This retries the page that failed without calling nextPage, because onLoad already moved to
     * that page before the request failed.
     */
    override fun onFailRetry() {
        activityPresenter.getCommentData(3)
    }

    override fun onLoad() {
        recyclerViewPageInfo.nextPage()
        activityPresenter.getCommentData(3)
    }

    /**
     * Load-more is refused while the refresh spinner runs, so a footer load cannot move the page
     * forward during a refresh that just reset it.
     */
    override fun isAllowLoading(): Boolean {
        return !binding.swipeRefreshLayout.isRefreshing
    }

    override fun onItemClick(adapter: BaseQuickAdapter<CommentManageBean.ListBean, *>, view: View, position: Int) {
        when (view.id) {
            R.id.tv_delete -> {
                // Only the row index inside commentAdapter is passed on. The presenter looks up
                // and removes the matching item.
                activityPresenter.deleteComment(position)
            }
        }
    }

    /**
     * These getters are how the presenter reaches this screen's widgets, paging state and
     * adapters.
     */
    override val swipeRefreshLayout: SwipeRefreshLayout get() {
        return binding.swipeRefreshLayout
    }

    override val multipleStatusLayout: MultipleStatusLayout get() {
        return binding.multipleStatusLayout
    }

    override val commentManageRecyclerView: RecyclerView get() {
        return binding.rvCommentManage
    }

    override val pageInfo: PageInfo get() {
        return recyclerViewPageInfo
    }

    override val quickAdapterHelper: QuickAdapterHelper get() {
        return adapterHelper
    }

    override val commentManageAdapter: CommentManageAdapter get() {
        return commentAdapter
    }
}
