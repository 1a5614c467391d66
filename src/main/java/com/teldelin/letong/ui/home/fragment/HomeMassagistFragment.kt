/*
 * Shows one tab's two-column grid of massagist items, fetched page by page through a presenter
 * that gets this fragment's type, position, page info, RecyclerView and adapters through the view
 * interface. A HomeLoadDataMessageEvent records the event's position, resets paging and requests
 * data with the event's request type. Reaching the list end advances the page and requests with
 * type 3, and a retry requests type 3 too. Tapping an item closes the keyboard and opens the
 * detail screen with the item's id. adapterHelper is lateinit, so initView must run before
 * getQuickAdapterHelper is called.
 */
package com.teldelin.letong.ui.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.teldelin.letong.R
import com.teldelin.letong.adapter.LoadMoreAdapter
import com.teldelin.letong.base.BaseMvpFragment
import com.teldelin.letong.bean.PageInfo
import com.teldelin.letong.databinding.FragmentHomeMassagistBinding
import com.teldelin.letong.enevt.HomeLoadDataMessageEvent
import com.teldelin.letong.enevt.MessageEvent
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.ui.home.activity.MassagistDetailActivity
import com.teldelin.letong.ui.home.adapter.HomeMassagistAdapter
import com.teldelin.letong.ui.home.bean.HomeMassagistBean
import com.teldelin.letong.ui.home.presenter.HomeMassagistPresenter
import com.teldelin.letong.ui.home.view.HomeMassagistView
import com.teldelin.letong.utils.KeyboardUtil
import com.teldelin.letong.widget.decoration.NormalGridDecoration

class HomeMassagistFragment : BaseMvpFragment<HomeMassagistPresenter, FragmentHomeMassagistBinding>(),
    HomeMassagistView, TrailingLoadStateAdapter.OnTrailingListener,
    BaseQuickAdapter.OnItemClickListener<HomeMassagistBean.ListBean> {

    /**
     * Paging state shared with the presenter through getPageInfo; onLoad moves it to the next page
     * and each load event resets it.
     */
    private val recyclerViewPageInfo by lazy { PageInfo() }
    private val homeMassagistRecyclerViewAdapter by lazy { HomeMassagistAdapter() }
    private val loadMoreAdapter by lazy { LoadMoreAdapter() }
    private lateinit var adapterHelper: QuickAdapterHelper
    private var type: String = ""
    private var position: Int = 0
    /**
     * Position carried by the latest HomeLoadDataMessageEvent; it is only set there and returned
     * by getCurrentPosition.
     */
    private var currentPosition: Int = 0
    /**
     * Starts true and is only stored and returned here, through setAllowLoading and
     * isAllowLoading.
     */
    private var isAllowLoading: Boolean = true
    companion object {
        /**
         * Stores type and position under the keys "type" and "position", which initData reads
         * back.
         */
        fun newInstance(type: String, position: Int): Fragment = HomeMassagistFragment().apply {
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putInt("position", position)
            arguments = bundle
        }
    }

    override fun getViewBinding() = FragmentHomeMassagistBinding.inflate(layoutInflater)

    override fun getPresenter() = HomeMassagistPresenter().apply {
        view = this@HomeMassagistFragment
    }

    override fun initStatusBarSetting() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        initMassagistRecyclerView()
    }

    private fun initMassagistRecyclerView() {
        // The trailing load-more adapter is chained after the item adapter, and the helper's
        // combined adapter goes on the RecyclerView so the footer appears below the items.
        adapterHelper = QuickAdapterHelper.Builder(homeMassagistRecyclerViewAdapter)
            .setTrailingLoadStateAdapter(loadMoreAdapter)
            .build()
        binding.rvMassagist.run {
            layoutManager = QuickGridLayoutManager(context, 2)
            addItemDecoration(NormalGridDecoration(R.dimen.dp_8, R.color.transparent))
            adapter = adapterHelper.adapter
        }
        // Lets the item adapter show its state view in place of items.
        homeMassagistRecyclerViewAdapter.isStateViewEnable = true
    }

    override fun initData() {
        // arguments? tolerates a missing bundle here, but requireArguments on the next line throws
        // if no arguments were set.
        type = (arguments?.getString("type", "")).formatNullString()
        position = requireArguments().getInt("position", 0)
    }

    override fun addListener() {
        super.addListener()
        loadMoreAdapter.setOnLoadMoreListener(this)
        homeMassagistRecyclerViewAdapter.setOnItemClickListener(this)
    }

    override fun getType(): String {
        return type
    }

    override fun getPosition(): Int {
        return position
    }

    override fun getCurrentPosition(): Int {
        return currentPosition
    }

    /**
     * Uses the same request type as onLoad but leaves the page unchanged, so the failed page is
     * requested again.
     */
    override fun onFailRetry() {
        fragmentPresenter.getHomeMassagistData(3)
    }

    override fun onLoad() {
        // The page is advanced before the request so the presenter reads the new page number.
        recyclerViewPageInfo.nextPage()
        fragmentPresenter.getHomeMassagistData(3)
    }

    override fun isAllowLoading(): Boolean {
        return isAllowLoading
    }

    override fun setAllowLoading(allowLoading: Boolean) {
        isAllowLoading = allowLoading
    }

    override fun getMassagistRecyclerView(): RecyclerView {
        return binding.rvMassagist
    }

    override fun getPageInfo(): PageInfo {
        return recyclerViewPageInfo
    }

    override fun getQuickAdapterHelper(): QuickAdapterHelper {
        return adapterHelper
    }

    override fun getMassagistAdapter(): HomeMassagistAdapter {
        return homeMassagistRecyclerViewAdapter
    }

    override fun onClick(
        adapter: BaseQuickAdapter<HomeMassagistBean.ListBean, *>,
        view: View,
        position: Int
    ) {
        // getItem gives null for a position outside the list, so such a click does nothing.
        homeMassagistRecyclerViewAdapter.getItem(position)?.run {
            val bundle = Bundle().apply {
                putString("id", massage_id.formatNullString())
            }
            val intent = Intent(context, MassagistDetailActivity::class.java)
            intent.putExtra("bundle_data", bundle)
            KeyboardUtil.closeKeyBoard(activity)
            startActivity(intent)
            activity
        }
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        when (messageEvent) {
            is HomeLoadDataMessageEvent -> {
                // The position is stored and paging reset before the request, so the presenter
                // sees the new tab and the first page.
                currentPosition = messageEvent.position
                recyclerViewPageInfo.resetPage()
                fragmentPresenter.getHomeMassagistData(messageEvent.requestType)
            }
        }
    }

}
