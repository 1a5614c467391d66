/*
 * Shows a paged list of user comments for the id and type passed in the arguments, using an MVP
 * split. The fragment owns the views, the adapters and the PageInfo, and the presenter reads them
 * back through the MassagistUserCommentView getters to fetch and fill each page. The first load
 * comes from lazeLoadData. Pull-to-refresh resets the page, and the trailing load-more adapter
 * advances or steps back the page before asking the presenter again. Each request passes a number
 * code (1, 2 or 3) that the presenter handles, so the page must be changed before the call.
 */
package com.teldelin.letong.ui.home.fragment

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
import com.teldelin.letong.databinding.FragmentMassagistUserCommentBinding
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.ui.home.presenter.MassagistUserCommentPresenter
import com.teldelin.letong.ui.home.presenter.UserCommentAdapter
import com.teldelin.letong.ui.home.view.MassagistUserCommentView
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.SwipeRefreshLayoutUtil
import com.teldelin.letong.widget.MultipleStatusLayout
import com.teldelin.letong.widget.decoration.NormalLinearDecoration

class MassagistUserCommentFragment : BaseMvpFragment<MassagistUserCommentPresenter, FragmentMassagistUserCommentBinding>(),
    MassagistUserCommentView, SwipeRefreshLayout.OnRefreshListener, TrailingLoadStateAdapter.OnTrailingListener {

    companion object {
        /**
         * Arguments are stored under the keys "id" and "type", and initData reads them back with
         * the same keys, so both places must change together.
         */
        fun newInstance(massagistId: String, type: String): Fragment {
            return MassagistUserCommentFragment().apply {
                arguments = Bundle().apply {
                    putString("id", massagistId)
                    putString("type", type)
                }
            }
        }
    }

    /**
     * Assigned only in initUserCommentRecyclerView during initView; calling getQuickAdapterHelper
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var adapterHelper: QuickAdapterHelper
    private var massagistId = ""
    private var type = ""

    // 分页信息
    private val recyclerViewPageInfo by lazy { PageInfo() }

    // ui
    private val userCommentRecyclerViewAdapter by lazy { UserCommentAdapter() }
    /**
     * Footer adapter for the trailing load state; it is attached through the helper in
     * initUserCommentRecyclerView, and addListener makes this fragment its load-more listener.
     */
    private val loadMoreAdapter by lazy { LoadMoreAdapter() }

    override fun getPresenter(): MassagistUserCommentPresenter {
        // The presenter gets this fragment as its view so it can call the getters below.
        return MassagistUserCommentPresenter().apply { view = this@MassagistUserCommentFragment }
    }

    override fun getViewBinding(): FragmentMassagistUserCommentBinding {
        return FragmentMassagistUserCommentBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        SwipeRefreshLayoutUtil.setColorSchemeResources(binding.swipeRefreshLayout)
        initUserCommentRecyclerView()
    }

    private fun initUserCommentRecyclerView() {
        // The helper wraps the comment adapter with the load-more footer, and the RecyclerView is
        // given the helper's combined adapter rather than userCommentRecyclerViewAdapter itself.
        adapterHelper = QuickAdapterHelper.Builder(userCommentRecyclerViewAdapter).setTrailingLoadStateAdapter(loadMoreAdapter).build()
        binding.rvComment.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_8, R.color.transparent))
            adapter = adapterHelper.adapter
        }
        // Lets the comment adapter show its state view instead of a bare empty list.
        userCommentRecyclerViewAdapter.isStateViewEnable = true
    }

    override fun initData() {
        arguments?.apply {
            massagistId = getString("id", "")
            type = getString("type", "")
            // Only a blank type with a non-blank id shows the error dialog; if both are blank, no
            // dialog appears and the empty strings are what the getters hand to the presenter.
            if (type.isBlank() && !massagistId.isBlank()) {
                DialogUtil.showErrorDialog(
                    activity,
                    R.string.data_error.resIdToString(),
                    executeDefaultConfirmOperation = true
                )
            }
        } ?: run {
            // Missing arguments are also treated as a data error.
            DialogUtil.showErrorDialog(
                activity,
                R.string.data_error.resIdToString(),
                executeDefaultConfirmOperation = true
            )
        }
    }

    override fun lazeLoadData() {
        // The first load sends code 1 without touching PageInfo, so it uses whatever page PageInfo
        // starts with.
        fragmentPresenter.getUserCommentData(1)
    }

    override fun addListener() {
        super.addListener()
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        loadMoreAdapter.setOnLoadMoreListener(this)
    }

    override fun onRefresh() {
        // The page is reset before the request with code 2, so the presenter reads the reset page
        // from getPageInfo.
        recyclerViewPageInfo.resetPage()
        fragmentPresenter.getUserCommentData(2)
    }

    override fun onFailRetry() {
        // A retry after a failed load-more sends the same code 3 as onLoad, for the page that failed.
        fragmentPresenter.getUserCommentData(3)
    }

    override fun onLoad() {
        // The page is advanced first so the presenter reads the new page number from getPageInfo.
        recyclerViewPageInfo.nextPage()
        fragmentPresenter.getUserCommentData(3)
    }

    override fun isAllowLoading(): Boolean {
        // Load-more is refused while a pull-to-refresh is running, so the two paths never change
        // PageInfo at the same time.
        return !binding.swipeRefreshLayout.isRefreshing
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeRefreshLayout
    }

    override fun getMultipleStatusLayout(): MultipleStatusLayout {
        return binding.multipleStatusLayout
    }

    override fun getUserCommentRecyclerView(): RecyclerView {
        return binding.rvComment
    }

    override fun getMassagistId(): String {
        return massagistId
    }

    override fun getType(): String {
        return type
    }

    override fun getPageInfo(): PageInfo {
        // This is the same PageInfo instance that the refresh and load listeners change.
        return recyclerViewPageInfo
    }

    override fun getQuickAdapterHelper(): QuickAdapterHelper {
        return adapterHelper
    }

    override fun getUserCommentAdapter(): UserCommentAdapter {
        return userCommentRecyclerViewAdapter
    }

    override fun isHideTitleBar(): Boolean {
        return true
    }

    override fun setTitle(): Int {
        // No title text is needed because isHideTitleBar returns true.
        return R.string.empty_string
    }
}
