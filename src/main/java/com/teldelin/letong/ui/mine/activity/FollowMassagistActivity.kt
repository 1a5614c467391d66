/*
 * Shows the paged list of followed massagists and passes user actions to FollowMassagistPresenter,
 * which reads this activity's views, page info, adapter helper and adapter back through the
 * FollowMassagistView properties at the end of the class. initView joins the list adapter and
 * LoadMoreAdapter in a QuickAdapterHelper before initData asks the presenter for data, so the
 * helper is set before any result can reach it. Reaching the end of the list moves
 * recyclerViewPageInfo forward and requests again, while both retry paths request without moving
 * the page. A tap on an item opens its detail screen, and a tap on its delete area hands the
 * position to the presenter.
 */
package com.teldelin.letong.ui.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.teldelin.letong.R
import com.teldelin.letong.adapter.LoadMoreAdapter
import com.teldelin.letong.base.BaseMvpActivity
import com.teldelin.letong.bean.PageInfo
import com.teldelin.letong.databinding.ActivityFollowMassagistBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.ui.home.activity.MassagistDetailActivity
import com.teldelin.letong.ui.mine.adapter.FollowMassagistAdapter
import com.teldelin.letong.ui.mine.bean.FollowMassagistBean
import com.teldelin.letong.ui.mine.presenter.FollowMassagistPresenter
import com.teldelin.letong.ui.mine.view.FollowMassagistView
import com.teldelin.letong.utils.KeyboardUtil
import com.teldelin.letong.widget.decoration.NormalLinearDecoration

class FollowMassagistActivity : BaseMvpActivity<FollowMassagistPresenter, ActivityFollowMassagistBinding>(),
    FollowMassagistView, TrailingLoadStateAdapter.OnTrailingListener,
    BaseQuickAdapter.OnItemChildClickListener<FollowMassagistBean.ListBean> {

    /**
     * 是否允许加载
     * @return Boolean
     */
    override fun isAllowLoading(): Boolean = super<TrailingLoadStateAdapter.OnTrailingListener>.isAllowLoading()

    override fun setTitle() = R.string.my_follow

    /**
     * Assigned only in initFollowMassagistRecyclerView, so reading quickAdapterHelper before
     * initView has run throws UninitializedPropertyAccessException.
     */
    private lateinit var adapterHelper: QuickAdapterHelper

    /**
     * 按摩师列表分页信息
     */
    private val recyclerViewPageInfo: PageInfo by lazy {
        PageInfo()
    }

    /**
     * 关注匠人列表列表适配器
     */
    private val followMassagistRecyclerViewAdapter: FollowMassagistAdapter by lazy {
        FollowMassagistAdapter()
    }

    /**
     * 加载更多适配器
     */
    private val loadMoreAdapter: LoadMoreAdapter by lazy {
        LoadMoreAdapter()
    }

    override fun getViewBinding() = ActivityFollowMassagistBinding.inflate(layoutInflater)

    override fun getPresenter() = FollowMassagistPresenter().apply {
        view = this@FollowMassagistActivity
    }

    override fun initView(savedInstanceState: Bundle?) {
        initFollowMassagistRecyclerView()
    }

    /**
     * 初始化关注按摩师视图列表
     */
    private fun initFollowMassagistRecyclerView() {
        // The helper places the trailing load-state adapter after the list items, which puts the
        // load-more footer at the bottom of the list.
        adapterHelper = QuickAdapterHelper.Builder(followMassagistRecyclerViewAdapter)
            .setTrailingLoadStateAdapter(loadMoreAdapter)
            .build()
        binding.rvFollowMassagist.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_8, R.color.transparent))
            // The RecyclerView gets the helper's combined adapter, not the list adapter; attaching
            // the list adapter alone would drop the load-more footer.
            adapter = adapterHelper.adapter
        }
        // Turns on the adapter's state view, which it shows in place of items when the list is
        // empty.
        followMassagistRecyclerViewAdapter.isStateViewEnable = true
    }

    override fun initData() {
        // The first request passes 1, the same value as the status-layout retry; load-more and its
        // retry pass 3 instead, and the presenter decides what each value means.
        activityPresenter.getFollowMassagistData(1)
    }

    override fun addListener() {
        super.addListener()
        this@FollowMassagistActivity.let {
            binding.multipleStatusLayout.setOnRetryClickListener {
                activityPresenter.getFollowMassagistData(1)
            }
        }
        loadMoreAdapter.setOnLoadMoreListener(this)
        followMassagistRecyclerViewAdapter.apply {
            addOnItemChildClickListener(R.id.cl_item_view, this@FollowMassagistActivity)
            addOnItemChildClickListener(R.id.cl_delete_view, this@FollowMassagistActivity)
        }
    }

    /**
     * Retries a failed load-more without calling nextPage, so the page that failed is requested
     * again.
     */
    override fun onFailRetry() {
        activityPresenter.getFollowMassagistData(3)
    }

    override fun onLoad() {
        recyclerViewPageInfo.nextPage()
        activityPresenter.getFollowMassagistData(3)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<FollowMassagistBean.ListBean, *>, view: View, position: Int) {
        when(view.id) {
            R.id.cl_item_view -> {
                followMassagistRecyclerViewAdapter.getItem(position)?.let {
                    // Only entries whose status_value is "1" open the detail screen; a tap on any
                    // other entry does nothing. The id goes into a Bundle under "id", and the
                    // Bundle travels in the intent extra "bundle_data".
                    if ("1" == it.status_value) {
                        Bundle().apply {
                            putString("id", it.massage_id.formatNullString())
                            val intent = Intent(this@FollowMassagistActivity, MassagistDetailActivity::class.java)
                            intent.putExtra("bundle_data", this)
                            KeyboardUtil.closeKeyBoard(this@FollowMassagistActivity)
                            startActivity(intent)
                        }
                    }
                }
            }
            R.id.cl_delete_view -> {
                // The presenter receives only the adapter position and handles the delete itself,
                // including any change to the list.
                activityPresenter.deleteFollowMassagist(position)
            }
        }
    }

    /**
     * These overrides give the presenter the views and paging objects it works on without handing
     * it the whole binding.
     */
    override val multipleStatusLayout get() = binding.multipleStatusLayout

    override val followMassagistRecyclerView get() = binding.rvFollowMassagist

    override val pageInfo get() = recyclerViewPageInfo

    override val quickAdapterHelper get() = adapterHelper

    override val followMassagistAdapter get() = followMassagistRecyclerViewAdapter
}
