/*
 * Shows the technicians offered for one service in a paged RecyclerView with pull-to-refresh and a
 * trailing load-more footer. The presenter is bound to this fragment as its view and reads
 * everything it needs back through the getters at the bottom: swipe layout, list, page counter,
 * adapter helper, adapter and service id. Each request passes a type: 1 for the first load, 2 for
 * refresh, 3 for load-more and retry, after the shared page counter has been changed to match.
 * Whole-row taps need a login and open order settlement, while two child views open certification
 * screens.
 */
package com.teldelin.letong.ui.home.fragment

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
import com.teldelin.letong.databinding.FragmentServiceDetailMassagistBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.ui.home.activity.MassagistCertificationActivity
import com.teldelin.letong.ui.home.activity.MerchantCertificationActivity
import com.teldelin.letong.ui.home.adapter.ServiceDetailMassagistAdapter
import com.teldelin.letong.ui.home.bean.ServiceDetailMassagistBean
import com.teldelin.letong.ui.home.presenter.ServiceDetailMassagistPresenter
import com.teldelin.letong.ui.home.view.ServiceDetailMassagistView
import com.teldelin.letong.ui.order.activity.OrderSettlementActivity
import com.teldelin.letong.utils.EventTrackingUtil
import com.teldelin.letong.utils.KeyboardUtil
import com.teldelin.letong.utils.LoginUtil
import com.teldelin.letong.utils.SwipeRefreshLayoutUtil
import com.teldelin.letong.widget.decoration.NormalLinearDecoration

/**
 * 服务详情 - 技师 - 模块
 */
class ServiceDetailMassagistFragment : BaseMvpFragment<ServiceDetailMassagistPresenter, FragmentServiceDetailMassagistBinding>(),
    ServiceDetailMassagistView,
    TrailingLoadStateAdapter.OnTrailingListener,
    BaseQuickAdapter.OnItemClickListener<ServiceDetailMassagistBean.ListBean>,
    SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.OnItemChildClickListener<ServiceDetailMassagistBean.ListBean> {

    companion object {
        /**
         * Stores the service id under "id", the same key initData reads back, so both must change
         * together.
         */
        fun newInstance(serviceId: String): Fragment {
            val fragment = ServiceDetailMassagistFragment()
            val bundle = Bundle()
            bundle.putString("id", serviceId)
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * RecyclerView - ItemHelper
     */
    private lateinit var adapterHelper: QuickAdapterHelper

    /**
     * 服务Id
     */
    private var serviceId = ""

    /**
     * RecyclerView - 页码实体类
     */
    private val recyclerViewPageInfo by lazy {
        // Shared with the presenter through getPageInfo; onRefresh and onLoad change it before
        // each request they issue.
        PageInfo()
    }

    /**
     * RecyclerView - 适配器
     */
    private val serviceDetailMassagistRecyclerViewAdapter by lazy {
        ServiceDetailMassagistAdapter()
    }

    /**
     * RecyclerView insert LoadMore Adapter
     */
    private val loadMoreAdapter: LoadMoreAdapter by lazy {
        // Used as the helper's trailing state adapter, with this fragment as its load-more
        // listener, so footer actions arrive in onLoad and onFailRetry.
        LoadMoreAdapter()
    }

    override fun getViewBinding(): FragmentServiceDetailMassagistBinding {
        return FragmentServiceDetailMassagistBinding.inflate(layoutInflater)
    }

    /**
     * Binding the view at creation lets presenter callbacks reach this fragment's getters.
     */
    override fun getPresenter() = ServiceDetailMassagistPresenter().apply {
        view = this@ServiceDetailMassagistFragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        SwipeRefreshLayoutUtil.setColorSchemeResources(binding.swipeRefreshLayout)

        initMassagistRecyclerView()
    }

    /**
     * 初始化技师RecyclerView
     */
    private fun initMassagistRecyclerView() {
        // adapterHelper is lateinit and set only here, so getQuickAdapterHelper throws if the
        // presenter calls it before initView has run.
        adapterHelper = QuickAdapterHelper.Builder(serviceDetailMassagistRecyclerViewAdapter)
            .setTrailingLoadStateAdapter(loadMoreAdapter)
            .build()

        binding.rvMassagist.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration())
            // The list gets the helper's combined adapter rather than the item adapter, which is
            // what places the load-more footer after the rows.
            adapter = adapterHelper.adapter
        }

        // Lets the item adapter show its state view when it has no items.
        serviceDetailMassagistRecyclerViewAdapter.isStateViewEnable = true
    }

    override fun initData() {
        val bundle = arguments

        // A missing arguments bundle gives null through the safe call, and formatNullString turns
        // that into a String, so serviceId is never null.
        serviceId = bundle?.getString("id", "").formatNullString()

        // Runs after serviceId is assigned, so getServiceId already returns the argument value
        // when the presenter asks for it.
        fragmentPresenter.getServiceDetailMassagistData(requestType = 1)
    }

    override fun addListener() {
        super.addListener()

        binding.swipeRefreshLayout.setOnRefreshListener(this)

        loadMoreAdapter.setOnLoadMoreListener(this)

        serviceDetailMassagistRecyclerViewAdapter.setOnItemClickListener(this)

        serviceDetailMassagistRecyclerViewAdapter.run {
            // These ids are the only child views onItemClick handles; a new clickable child needs
            // both a registration here and a branch there.
            addOnItemChildClickListener(R.id.tv_quality_certification, this@ServiceDetailMassagistFragment)

            addOnItemChildClickListener(R.id.tv_merchant_name, this@ServiceDetailMassagistFragment)
        }
    }

    /**
     * The page counter goes back to its start before the type 2 request, so refreshed data
     * replaces the list from the first page.
     */
    override fun onRefresh() {
        recyclerViewPageInfo.resetPage()

        fragmentPresenter.getServiceDetailMassagistData(requestType = 2)
    }

    override fun onFailRetry() {
        // Sends the same type 3 request as onLoad, for the page that failed.
        fragmentPresenter.getServiceDetailMassagistData(requestType = 3)
    }

    override fun onLoad() {
        recyclerViewPageInfo.nextPage()

        fragmentPresenter.getServiceDetailMassagistData(requestType = 3)
    }

    override fun isAllowLoading(): Boolean {
        // Blocks load-more while a pull-to-refresh is running, so both never change the page
        // counter at the same time.
        return !binding.swipeRefreshLayout.isRefreshing
    }

    override fun onClick(adapter: BaseQuickAdapter<ServiceDetailMassagistBean.ListBean, *>, view: View, position: Int) {
        // Handles taps on a whole row, and only runs once LoginUtil confirms a login; if getItem
        // returns null for the position, nothing happens.
        LoginUtil.isLoginStatus(activity) {
            // 点击技师
            serviceDetailMassagistRecyclerViewAdapter.getItem(position)?.let { mData ->
                val itemBundle = Bundle()
                itemBundle.putString("massagist_id", mData.massage_id.formatNullString())
                itemBundle.putString("service_id", serviceId)
                val itemIntent = Intent(context, OrderSettlementActivity::class.java)
                // The target screen receives both ids in a Bundle nested under the "bundle_data"
                // extra, not as top-level extras.
                itemIntent.putExtra("bundle_data", itemBundle)
                KeyboardUtil.closeKeyBoard(activity)
                startActivity(itemIntent)
                // The tracking event is sent after navigation and carries the same technician id
                // that was passed to the screen.
                EventTrackingUtil.uploadEventTracking(
                    "ServiceDetailClickMassagist",
                    extraParameter = mutableMapOf(
                        "MassagistId" to mData.massage_id.formatNullString()
                    )
                )
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<ServiceDetailMassagistBean.ListBean, *>, view: View, position: Int) {
        // Handles taps on child views, chosen by view.id; the quality branch passes the technician
        // id and the merchant branch passes supplier_id, both under the key "id".
        serviceDetailMassagistRecyclerViewAdapter.getItem(position)?.let { mData ->
            when (view.id) {
                // 资质认证
                R.id.tv_quality_certification -> {
                    val bundle = Bundle()
                    bundle.putString("id", mData.massage_id.formatNullString())
                    val itemIntent = Intent(context, MassagistCertificationActivity::class.java)
                    itemIntent.putExtra("bundle_data", bundle)
                    KeyboardUtil.closeKeyBoard(activity)
                    startActivity(itemIntent)
                }

                // 商户名字
                R.id.tv_merchant_name -> {
                    val bundle = Bundle()
                    bundle.putString("id", mData.supplier_id.formatNullString())
                    val itemIntent = Intent(context, MerchantCertificationActivity::class.java)
                    itemIntent.putExtra("bundle_data", bundle)
                    KeyboardUtil.closeKeyBoard(activity)
                    startActivity(itemIntent)
                }
            }
        }
    }

    /**
     * These getters return this fragment's own objects, so the presenter updates the same list,
     * counter and refresh indicator shown on screen.
     */
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeRefreshLayout
    }

    override fun getServiceId() = serviceId

    override fun getMassagistRecyclerView(): RecyclerView {
        return binding.rvMassagist
    }

    override fun getPageInfo(): PageInfo {
        return recyclerViewPageInfo
    }

    override fun getQuickAdapterHelper() = adapterHelper

    override fun getServiceDetailMassagistAdapter(): ServiceDetailMassagistAdapter {
        return serviceDetailMassagistRecyclerViewAdapter
    }
}
