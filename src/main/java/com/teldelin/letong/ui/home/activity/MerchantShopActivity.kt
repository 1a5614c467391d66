/*
 * Shows a paged list of merchant shops and opens a detail screen for the tapped one. The views and
 * listeners are wired first. Each load goes to the presenter with an argument: 1 for the first
 * load and for retry, 2 for refresh, and 3 for loading more. The shared PageInfo is changed before
 * each request: refresh resets it and load-more moves it forward. The getters at the end expose
 * the layouts, the page state and the adapters through MerchantShopView.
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
import com.teldelin.letong.databinding.ActivityMerchantShopBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.ui.home.adapter.MerchantShopAdapter
import com.teldelin.letong.ui.home.bean.MerchantShopBean
import com.teldelin.letong.ui.home.presenter.MerchantShopPresenter
import com.teldelin.letong.ui.home.view.MerchantShopView
import com.teldelin.letong.utils.KeyboardUtil
import com.teldelin.letong.utils.SwipeRefreshLayoutUtil
import com.teldelin.letong.widget.MultipleStatusLayout
import com.teldelin.letong.widget.decoration.NormalLinearDecoration

//商家商店
class MerchantShopActivity : BaseMvpActivity<MerchantShopPresenter, ActivityMerchantShopBinding>(), MerchantShopView, SwipeRefreshLayout.OnRefreshListener,
    TrailingLoadStateAdapter.OnTrailingListener, BaseQuickAdapter.OnItemClickListener<MerchantShopBean.ListBean> {
    /**
     * This is set only in initMerchantShopRecyclerView, so calling getQuickAdapterHelper before
     * initView throws UninitializedPropertyAccessException.
     */
    private lateinit var adapterHelper: QuickAdapterHelper //分页帮助类
    /**
     * This is the single page counter, and getPageInfo returns it, so resetPage and nextPage here
     * change the same object the presenter is given.
     */
    private val recyclerViewPageInfo: PageInfo by lazy { PageInfo() }
    private val merchantShopRecyclerViewAdapter: MerchantShopAdapter by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { MerchantShopAdapter(this) }
    private val loadMoreAdapter: LoadMoreAdapter by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { LoadMoreAdapter() }

    override fun getViewBinding(): ActivityMerchantShopBinding {
        return ActivityMerchantShopBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): MerchantShopPresenter {
        return MerchantShopPresenter().apply {
            view = this@MerchantShopActivity
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        SwipeRefreshLayoutUtil.setColorSchemeResources(binding.swipeRefreshLayout)
        initMerchantShopRecyclerView()
    }

    private fun initMerchantShopRecyclerView(){
        // The helper wraps the list adapter and adds loadMoreAdapter as a trailing footer.
        adapterHelper = QuickAdapterHelper.Builder(merchantShopRecyclerViewAdapter)
            .setTrailingLoadStateAdapter(loadMoreAdapter)
            .build()
        binding.rvMerchantShop.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_8, R.color.transparent))
            // The RecyclerView gets the helper's combined adapter, not the list adapter, so the
            // load-more footer is shown under the rows.
            adapter = adapterHelper.adapter
        }
        // This lets the list adapter show its state view in place of rows when the list is empty.
        merchantShopRecyclerViewAdapter.isStateViewEnable = true
    }

    override fun initData() {
        activityPresenter.getMerchantShopListData(1)
    }

    override fun addListener() {
        super.addListener()
        // Retry from the status layout repeats the first load with the same argument as initData.
        binding.multipleStatusLayout.setOnRetryClickListener {
            activityPresenter.getMerchantShopListData(1)
        }
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        loadMoreAdapter.setOnLoadMoreListener(this)
        merchantShopRecyclerViewAdapter.setOnItemClickListener(this)
    }

    override fun onRefresh() {
        // The page is reset before the request, so the request starts from the reset page and not
        // the last one loaded.
        recyclerViewPageInfo.resetPage()
        activityPresenter.getMerchantShopListData(2)
    }

    /**
     * The page is not moved forward here, so a failed load-more asks for the same page again.
     */
    override fun onFailRetry() {
        activityPresenter.getMerchantShopListData(3)
    }

    override fun onLoad() {
        // The page is moved forward before the request, so the request asks for the next page.
        recyclerViewPageInfo.nextPage()
        activityPresenter.getMerchantShopListData(3)
    }

    /**
     * Loading more is refused while a refresh is running, so the two cannot change the shared page
     * at the same time.
     */
    override fun isAllowLoading(): Boolean {
        return !binding.swipeRefreshLayout.isRefreshing
    }

    override fun onClick(
        adapter: BaseQuickAdapter<MerchantShopBean.ListBean, *>,
        view: View,
        position: Int
    ) {
        // getItem gives null for a position with no item, and then the tap does nothing.
        merchantShopRecyclerViewAdapter.getItem(position)?.let { item ->
            with(this@MerchantShopActivity){
                val intent = Intent(this, MerchantDetailActivity::class.java).apply {
                    // The detail screen gets the supplier id inside a nested bundle under
                    // "bundle_data".
                    putExtra("bundle_data", Bundle().apply {
                        putString("id", item.supplier_id.formatNullString())
                    })
                }
                // The soft keyboard is closed before the next screen opens.
                KeyboardUtil.closeKeyBoard(this)
                startActivity(intent)
            }
        }
    }

    override fun setTitle(): Int {
        return R.string.merchant_shop
    }

    /**
     * These getters return the same view and adapter instances this activity set up above.
     */
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeRefreshLayout
    }

    override fun getMultipleStatusLayout(): MultipleStatusLayout {
        return binding.multipleStatusLayout
    }

    override fun getMerchantShopRecyclerView(): RecyclerView {
        return binding.rvMerchantShop
    }

    override fun getPageInfo(): PageInfo {
        return recyclerViewPageInfo
    }

    override fun getQuickAdapterHelper(): QuickAdapterHelper {
        return adapterHelper
    }

    override fun getMerchantShopAdapter(): MerchantShopAdapter {
        return merchantShopRecyclerViewAdapter
    }
}
