/*
 * Shows one tab of the order list for a single order type and leaves all loading to
 * OrderPresenter, which reads the type, page info, adapters and views back through the OrderView
 * properties at the end of the class. Loads start from several paths, each with its own
 * requestType code. The first lazy load and the retry button use 1, pull-to-refresh uses 2,
 * load-more and its retry use 3, and resume or becoming visible again uses 0. Two flags track
 * whether the activity is resumed and whether the parent has hidden this tab, and a reload on
 * return happens only when both allow it. Tapping a row opens the order detail, while tapping a
 * child view either starts another activity or passes the action to the presenter.
 */
package com.teldelin.letong.ui.order.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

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
import com.teldelin.letong.databinding.FragmentOrderChildBinding
import com.teldelin.letong.enevt.MessageEvent
import com.teldelin.letong.enevt.OrderFragmentVisibleMessageEvent
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.ui.order.activity.CommentActivity
import com.teldelin.letong.ui.order.activity.OrderDetailActivity
import com.teldelin.letong.ui.order.activity.SelectPaymentPatternActivity
import com.teldelin.letong.ui.order.adapter.OrderAdapter
import com.teldelin.letong.ui.order.bean.OrderListBean.ListBean
import com.teldelin.letong.ui.order.presenter.OrderPresenter
import com.teldelin.letong.ui.order.view.OrderView
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.EventTrackingUtil
import com.teldelin.letong.utils.KeyboardUtil
import com.teldelin.letong.utils.SwipeRefreshLayoutUtil
import com.teldelin.letong.widget.MultipleStatusLayout
import com.teldelin.letong.widget.decoration.NormalLinearDecoration

class OrderChildFragment : BaseMvpFragment<OrderPresenter, FragmentOrderChildBinding>(),
    OrderView, SwipeRefreshLayout.OnRefreshListener, TrailingLoadStateAdapter.OnTrailingListener,
    BaseQuickAdapter.OnItemClickListener<ListBean>, BaseQuickAdapter.OnItemChildClickListener<ListBean> {

    companion object {

        /**
         * Stores the order type under the key "type", which initData reads back with the same key;
         * a blank or missing value there shows an error dialog instead of setting orderType.
         */
        fun newInstance(type: String): Fragment {
            return OrderChildFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                }
            }
        }
    }

    /**
     * Activity是否活跃
     */
    private var activityActive = false

    /**
     * 隐藏
     */
    private var superHidden = false

    /**
     * Fragment对应的订单类型
     */
    private var orderType = ""

    /**
     * 订单页面信息控制
     */
    private val recyclerViewPageInfo by lazy {
        PageInfo()
    }

    /**
     * 订单适配器
     */
    private val orderRecyclerViewAdapter by lazy {
        OrderAdapter()
    }

    /**
     * 分页加载适配器
     */
    private val loadMoreAdapter by lazy {
        LoadMoreAdapter()
    }

    /**
     * Assigned in initOrderRecyclerView during initView, so reading quickAdapterHelper before
     * initView has run throws an uninitialized-property exception.
     */
    private lateinit var adapterHelper: QuickAdapterHelper

    override fun initView(savedInstanceState: Bundle?) {
        // 初始化SwipeRefreshLayout
        SwipeRefreshLayoutUtil.setColorSchemeResources(binding.swipeRefreshLayout)
        // 订单
        initOrderRecyclerView()
    }

    /**
     * 初始化OrderRecyclerView
     */
    private fun initOrderRecyclerView() {
        // QuickAdapterHelper
        adapterHelper = QuickAdapterHelper.Builder(orderRecyclerViewAdapter)
            .setTrailingLoadStateAdapter(loadMoreAdapter)
            .build()

        // The RecyclerView receives adapterHelper.adapter rather than the order adapter itself, so
        // the load-more footer is shown after the order rows.
        binding.rvOrder.run {
            // LayoutManager
            layoutManager = LinearLayoutManager(context)
            // ItemDecoration
            addItemDecoration(context.run {
                // Adds a transparent gap of R.dimen.dp_8 between rows.
                NormalLinearDecoration(
                    lineHeight = R.dimen.dp_8,
                    lineColor = R.color.transparent
                )
            })
            // Adapter
            adapter = adapterHelper.adapter
        }

        // 空视图
        orderRecyclerViewAdapter.isStateViewEnable = true
    }

    override fun initData() {
        // Both failure cases, no arguments at all or a blank "type", show the same data_error
        // dialog and leave orderType as an empty string.
        arguments?.run {
            getString("type", "").run {
                if (isNotBlank()) {
                    orderType = this
                } else {
                    DialogUtil.showErrorDialog(
                        activity = activity,
                        tipsText = R.string.data_error.resIdToString(),
                        executeDefaultConfirmOperation = true
                    )
                }
            }
        } ?: run {
            DialogUtil.showErrorDialog(
                activity = activity,
                tipsText = R.string.data_error.resIdToString(),
                executeDefaultConfirmOperation = true
            )
        }
    }

    override fun getViewBinding() = FragmentOrderChildBinding.inflate(layoutInflater)

    /**
     * Binds the presenter to this fragment so its results come back through the OrderView members.
     */
    override fun getPresenter(): OrderPresenter {
        return OrderPresenter().apply {
            view = this@OrderChildFragment
        }
    }

    /**
     * Left empty, so this tab makes no status bar changes of its own.
     */
    override fun initStatusBarSetting() {

    }

    /**
     * The first load uses requestType 1, the same code the retry button on the status layout
     * sends.
     */
    override fun lazeLoadData() {
        fragmentPresenter.getOrderListData(
            requestType = 1
        )
    }

    /**
     * The child click listener only fires for the ids registered here, and each id needs a
     * matching branch in onItemClick or the tap is ignored by the else branch.
     */
    override fun addListener() {
        super.addListener()
        binding.multipleStatusLayout.setOnRetryClickListener {
            fragmentPresenter.getOrderListData(1)
        }
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        loadMoreAdapter.setOnLoadMoreListener(this)
        orderRecyclerViewAdapter.setOnItemClickListener(this)
        orderRecyclerViewAdapter.addOnItemChildClickListener(R.id.tv_contact_merchant, this)
        orderRecyclerViewAdapter.addOnItemChildClickListener(R.id.ll_friendly_reminder, this)
        orderRecyclerViewAdapter.addOnItemChildClickListener(R.id.tv_evaluate, this)
        orderRecyclerViewAdapter.addOnItemChildClickListener(R.id.tv_start_service, this)
        orderRecyclerViewAdapter.addOnItemChildClickListener(R.id.tv_finish_service, this)
        orderRecyclerViewAdapter.addOnItemChildClickListener(R.id.tv_wait_pay, this)
        orderRecyclerViewAdapter.addOnItemChildClickListener(R.id.tv_add_clock, this)
        orderRecyclerViewAdapter.addOnItemChildClickListener(R.id.iv_delete, this)
    }

    /**
     * Resets paging before the request, so the refreshed result starts again from the first page.
     */
    override fun onRefresh() {
        recyclerViewPageInfo.resetPage()
        fragmentPresenter.getOrderListData(
            requestType = 2
        )
    }

    /**
     * Requests again without calling nextPage, so the page that failed is fetched a second time
     * rather than skipped.
     */
    override fun onFailRetry() {
        fragmentPresenter.getOrderListData(
            requestType = 3
        )
    }

    /**
     * Advances the page first, then asks for more with requestType 3.
     */
    override fun onLoad() {
        recyclerViewPageInfo.nextPage()
        fragmentPresenter.getOrderListData(
            requestType = 3
        )
    }

    /**
     * Blocks load-more while the refresh spinner is showing, so a refresh and a next-page request
     * are not started together.
     */
    override fun isAllowLoading() = binding.swipeRefreshLayout.isRefreshing.not()

    override fun onClick(
        adapter: BaseQuickAdapter<ListBean, *>,
        view: View,
        position: Int
    ) {
        // getItem returns null for a position with no item, and then nothing is opened. The
        // keyboard is closed while the intent is built, before the activity starts.
        orderRecyclerViewAdapter.getItem(position)?.also {
            startActivity(
                Intent(context, OrderDetailActivity::class.java).apply {
                    putExtra("bundle_data", Bundle().apply {
                        putString("id", it.order_id.formatNullString())
                    })
                    KeyboardUtil.closeKeyBoard(activity)
                }
            )
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<ListBean, *>,
        view: View,
        position: Int
    ) {
        // Handles child-view taps, as registered in addListener, and leaves the method when the
        // position has no item.
        val data = orderRecyclerViewAdapter.getItem(position) ?: return
        when (view.id) {
            // 联系商家
            R.id.tv_contact_merchant -> {
                fragmentPresenter.contactMerchant(
                    orderId = data.order_id.formatNullString(),
                    phone = data.mobile.formatNullString()
                )
                // The analytics event is sent after the presenter call has been made.
                EventTrackingUtil.uploadEventTracking("OrderListContactMerchant")
            }
            // 温馨提示
            R.id.ll_friendly_reminder -> {
                fragmentPresenter.getFriendlyReminderData()
                EventTrackingUtil.uploadEventTracking("OrderListWarmTips")
            }
            // 评 论
            R.id.tv_evaluate -> {
                val intent = Intent(context, CommentActivity::class.java)
                    .putExtra("bundle_data", Bundle().apply {
                        putString("id", data.order_id.formatNullString())
                    })
                KeyboardUtil.closeKeyBoard(activity)
                startActivity(intent)
            }

            // 开始服务
            R.id.tv_start_service -> {
                fragmentPresenter.startService(
                    orderId = data.order_id.formatNullString()
                )
            }
            // 完成服务
            R.id.tv_finish_service -> {
                fragmentPresenter.finishService(
                    orderId = data.order_id.formatNullString()
                )
            }
            // 待付款
            R.id.tv_wait_pay -> {
                val intent = Intent(context, SelectPaymentPatternActivity::class.java)
                    .putExtra("bundle_data", Bundle().apply {
                        putString("id", data.order_id.formatNullString())
                    })
                KeyboardUtil.closeKeyBoard(activity)
                startActivity(intent)
            }

            // 加钟
            R.id.tv_add_clock -> {
                fragmentPresenter.getAddClockData(
                    orderId = data.order_id.formatNullString()
                )
            }
            // 订单删除
            R.id.iv_delete -> {
                // Passes the row position instead of the order id, so the presenter looks up the
                // item in the adapter itself.
                fragmentPresenter.deleteOrder(
                    position = position
                )
            }
            else -> {}
        }
    }

    override fun onResume() {
        // loadedData comes from the base class. The order list is reloaded from the first page
        // only after the first load has happened and while the parent has not hidden this tab. The
        // request is made before super.onResume, while activityActive is still false.
        if (loadedData && !superHidden) {
            recyclerViewPageInfo.resetPage()
            fragmentPresenter.getOrderListData(
                requestType = 0
            )
        }
        super.onResume()
        activityActive = true
    }

    override fun onPause() {
        super.onPause()
        // Cleared on pause so a visibility event that arrives while the activity is in the
        // background does not start a request.
        activityActive = false
    }

    /**
     * 监听事件订阅
     */
    override fun onMessageEvent(messageEvent: MessageEvent) {
        // The hidden flag is always recorded, even when no reload follows, so a later onResume can
        // respect it. For example, hidden=false while resumed reloads at once, but hidden=false
        // while paused only stores the flag and onResume reloads later.
        when(messageEvent) {
            is OrderFragmentVisibleMessageEvent -> {
                superHidden = messageEvent.hidden
                if (superHidden.not() && activityActive) {
                    recyclerViewPageInfo.resetPage()
                    fragmentPresenter.getOrderListData(
                        requestType = 0
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * These properties expose the views, paging state and adapters that the presenter updates
     * after each request.
     */
    override val swipeRefreshLayout: SwipeRefreshLayout get() = binding.swipeRefreshLayout

    override val multipleStatusLayout: MultipleStatusLayout get() = binding.multipleStatusLayout

    override val orderRecyclerView: RecyclerView get() = binding.rvOrder

    /**
     * An empty string when initData found no valid "type" argument.
     */
    override val type get() = orderType

    override val pageInfo get() = recyclerViewPageInfo

    override val quickAdapterHelper get() = adapterHelper

    override val orderAdapter get() = orderRecyclerViewAdapter
}
