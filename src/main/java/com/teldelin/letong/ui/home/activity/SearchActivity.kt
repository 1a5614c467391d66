/*
 * Drives a search screen that shows cached search history as wrapping chips and two-column, paged
 * search results. The activity serves as the SearchView for SearchPresenter, and the presenter
 * pulls the query text, PageInfo, adapter helper, RecyclerView and result adapter back through the
 * getters below. A search starts from the keyboard search action, the search text button or a
 * history chip, and all three go through startSearch. startSearch resets paging, requests results
 * and moves the query to the front of the history kept in CacheUtil.historySearchData. Scrolling
 * to the end advances PageInfo and requests the next page.
 */
package com.teldelin.letong.ui.home.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.gyf.immersionbar.ImmersionBar
import com.teldelin.letong.R
import com.teldelin.letong.adapter.LoadMoreAdapter
import com.teldelin.letong.base.BaseMvpActivity
import com.teldelin.letong.bean.PageInfo
import com.teldelin.letong.databinding.ActivitySearchBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.getTextString
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.setOnClickListener
import com.teldelin.letong.extension.gone
import com.teldelin.letong.extension.visible
import com.teldelin.letong.extension.setViewVisibility
import com.teldelin.letong.ui.home.adapter.HistorySearchAdapter
import com.teldelin.letong.ui.home.adapter.SearchResultAdapter
import com.teldelin.letong.ui.home.bean.SearchResultBean
import com.teldelin.letong.ui.home.presenter.SearchPresenter
import com.teldelin.letong.ui.home.view.SearchView
import com.teldelin.letong.utils.CacheUtil
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.KeyboardUtil
import com.teldelin.letong.utils.TimeUtil
import com.teldelin.letong.widget.MultipleStatusLayout
import com.teldelin.letong.widget.decoration.NormalGridDecoration

/**
 * @desc 搜索界面
 */
class SearchActivity : BaseMvpActivity<SearchPresenter, ActivitySearchBinding>(), SearchView,
    TextView.OnEditorActionListener, TrailingLoadStateAdapter.OnTrailingListener {

    /**
     * Assigned only in initSearchResultRecyclerView, so getQuickAdapterHelper throws if the
     * presenter calls it before initView has run.
     */
    private lateinit var adapterHelper: QuickAdapterHelper

    private val historySearchAdapter by lazy { HistorySearchAdapter() }
    /**
     * Page state shared with the presenter through getPageInfo. startSearch resets it and onLoad
     * advances it.
     */
    private val recyclerViewPageInfo by lazy { PageInfo() }
    private val searchResultRecyclerViewAdapter by lazy { SearchResultAdapter() }
    private val loadMoreAdapter by lazy { LoadMoreAdapter() }

    /**
     * Returns the base class value unchanged.
     */
    override fun isAllowLoading(): Boolean {
        return super.isAllowLoading()
    }

    override fun getViewBinding(): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): SearchPresenter {
        return SearchPresenter().also {
            it.view = this
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Posting waits until the field is attached, and the extra 200 ms delay comes before focus
        // is requested and the soft keyboard is opened.
        binding.etSearch.post {
            TimeUtil.delay(this, 200L) {
                binding.etSearch.run {
                    isFocusable = true
                    isFocusableInTouchMode = true
                    requestFocus()
                    KeyboardUtil.openKeyboard(this)
                }
            }
        }

        binding.rvHistorySearch.run {
            // Wrapping rows let history entries of different lengths flow left to right and wrap
            // onto new lines.
            val flexLayoutManager = FlexboxLayoutManager(context).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.FLEX_START
            }

            layoutManager = flexLayoutManager
            adapter = historySearchAdapter
        }
        initSearchResultRecyclerView()
    }

    private fun initSearchResultRecyclerView() {
        // The helper chains the result adapter with the trailing load-more adapter, so the
        // RecyclerView gets adapterHelper.adapter rather than the result adapter itself.
        adapterHelper = QuickAdapterHelper.Builder(searchResultRecyclerViewAdapter)
            .setTrailingLoadStateAdapter(loadMoreAdapter).build()
        binding.rvSearchResult.run {
            layoutManager = QuickGridLayoutManager(context, 2)
            addItemDecoration(NormalGridDecoration(R.dimen.dp_8, R.color.transparent))
            adapter = adapterHelper.adapter
            // A zero change duration redraws updated items without a change animation.
            itemAnimator?.changeDuration = 0L
        }
        // Lets the result adapter show a state view in place of the list when it has no items.
        searchResultRecyclerViewAdapter.isStateViewEnable = true
    }

    override fun initData() {
        // The history panel is shown only when the cache holds at least one entry.
        CacheUtil.historySearchData.apply {
            if (isNotEmpty()) {
                binding.clHistorySearchView.visible()
                historySearchAdapter.submitList(this)
            } else {
                binding.clHistorySearchView.gone()
            }
        }
    }

    override fun initStatusBarSetting() {
        ImmersionBar.with(this, false).apply {
            titleBar(binding.clTitleView)
            navigationBarColor(R.color.white)
            navigationBarDarkIcon(true)
            statusBarDarkFont(false)
        }.init()
    }

    override fun addListener() {
        super.addListener()
        // Retry repeats the request with argument 1 without resetting the page.
        binding.multipleStatusLayout.setOnRetryClickListener {
            activityPresenter.getSearchResultData(1)
        }

        setOnClickListener(
            arrayOf(
                binding.ivBack,
                binding.tvSearchText,
                binding.ivSearchClear,
                binding.ivHistorySearchDelete
            ),
            listener = this
        )

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An emptied field hides the result area, scrolls results to the top and shows the
                // history panel again if history exists. The result list itself is left as is.
                if (s.isNullOrEmpty()) {
                    binding.ivSearchClear.gone()
                    binding.multipleStatusLayout.gone()
                    binding.rvSearchResult.scrollToPosition(0)

                    val historySearchData = CacheUtil.historySearchData
                    binding.clHistorySearchView.setViewVisibility(historySearchData.isNotEmpty())
                } else {
                    binding.ivSearchClear.visible()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.etSearch.setOnEditorActionListener(this)
        loadMoreAdapter.setOnLoadMoreListener(this)
        historySearchAdapter.setOnItemClickListener(::onHistorySearchClick)
        searchResultRecyclerViewAdapter.setOnItemClickListener(::onSearchResultClick)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.iv_back -> back()

            R.id.tv_search_text -> startSearch()

            R.id.iv_search_clear -> {
                // Setting empty text fires the watcher above, which handles the hiding and shows
                // the history panel again.
                binding.etSearch.setText("")
            }

            R.id.iv_history_search_delete -> {
                DialogUtil.showNormalDialog(
                    context,
                    R.string.history_search_delete_tips.resIdToString()
                ) {
                    // Runs only when the dialog is confirmed. It replaces the cached history with
                    // an empty list and hides the panel.
                    CacheUtil.historySearchData = mutableListOf()
                    binding.clHistorySearchView.gone()
                }
            }
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only the IME search action is consumed. Any other action returns false so default
        // handling applies.
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            startSearch()

            true
        } else {
            false
        }
    }

    override fun onFailRetry() {
        // Repeats the request with argument 3 and leaves the page number as it is.
        activityPresenter.getSearchResultData(3)
    }

    override fun onLoad() {
        // The page is advanced before the request, so the presenter asks for the following page.
        recyclerViewPageInfo.nextPage()
        activityPresenter.getSearchResultData(3)
    }

    /**
     * Exposes the status layout so the presenter can switch it between its states.
     */
    override val multipleStatusLayout: MultipleStatusLayout get() = binding.multipleStatusLayout

    override fun getSearchText(): String = binding.etSearch.getTextString()

    override fun getSearchResultRecyclerView(): RecyclerView {
        return binding.rvSearchResult
    }

    override fun getPageInfo(): PageInfo {
        return recyclerViewPageInfo
    }

    override fun getQuickAdapterHelper(): QuickAdapterHelper {
        return adapterHelper
    }

    override fun getSearchResultAdapter(): SearchResultAdapter {
        return searchResultRecyclerViewAdapter
    }

    override fun setTitle(): Int = R.string.empty_string

    override fun isHideTitleBar(): Boolean = true

    override fun onHistorySearchClick(
        adapter: BaseQuickAdapter<String, *>,
        view: View,
        position: Int
    ) {
        // setText fires the watcher's non-empty branch, and startSearch then reads the query back
        // from this field.
        historySearchAdapter.getItem(position)?.let {
            binding.etSearch.apply {
                setText(it)
                setSelection(it.length)

                startSearch()
            }
        }
    }

    override fun onSearchResultClick(
        adapter: BaseQuickAdapter<SearchResultBean.ListBean, *>,
        view: View,
        position: Int
    ) {
        // The item's massage_id travels as "id" inside a nested Bundle under "bundle_data". The
        // keyboard is closed before the detail screen opens.
        searchResultRecyclerViewAdapter.getItem(position)?.let {
            val bundle = Bundle()
            bundle.putString("id", it.massage_id.formatNullString())
            val intent = Intent(this, MassagistDetailActivity::class.java)
            intent.putExtra("bundle_data", bundle)
            KeyboardUtil.closeKeyBoard(this)
            startActivity(intent)
        }
    }

    private fun startSearch() {
        // Whitespace-only input is ignored too, so it neither triggers a request nor enters
        // history.
        if (getSearchText().isBlank()) {
            return
        }

        // Paging is reset before the request so results start from the first page. History is
        // saved only after the request is issued.
        binding.multipleStatusLayout.visible()
        binding.clHistorySearchView.gone()
        recyclerViewPageInfo.resetPage()
        activityPresenter.getSearchResultData(1)
        saveHistorySearch()
    }

    private fun saveHistorySearch() {
        // Works on a copy, so the cached list only changes when it is reassigned below.
        var historySearchData = CacheUtil.historySearchData.toMutableList()
        val searchText = getSearchText()
        if (historySearchData.isNotEmpty()) {
            // A repeated query moves to the front. For example, ["a","b"] searched with "b"
            // becomes ["b","a"].
            if (historySearchData.contains(searchText)) {
                historySearchData.remove(searchText)
            }
            historySearchData.add(0, searchText)

            /*最多保留20条历史记录*/
            val len = 20
            // One entry is added per call, so a single removal is enough. A 21st entry drops the
            // oldest, leaving 20.
            if (historySearchData.size > len) {
                historySearchData.removeAt(historySearchData.size - 1)
            }
        } else {
            // First search on empty history starts a one-item list.
            historySearchData = mutableListOf(searchText)
        }
        // The adapter and the cache receive the same list, so the chips match what is stored.
        historySearchAdapter.submitList(historySearchData)
        CacheUtil.historySearchData = historySearchData
    }
}
