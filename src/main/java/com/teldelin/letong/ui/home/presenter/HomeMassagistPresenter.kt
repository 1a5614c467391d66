/*
 * Fetches one page of massagists for the fragment's category and the cached city location, then
 * puts the result into the fragment's adapter and sets its trailing load state.
 * getHomeMassagistData builds the request from the view's type and current page, encrypts it, and
 * picks a subscription style by requestType. composeMassagistListData decides whether to replace
 * or append the list and which footer state to show. The page number is read from the view's page
 * info, and composeMassagistListData writes the total page count back into it, so that page info
 * must already point at the page being requested before the call.
 */
package com.teldelin.letong.ui.home.presenter

import com.chad.library.adapter4.loadState.LoadState
import com.teldelin.letong.R
import com.teldelin.letong.base.BasePresenter
import com.teldelin.letong.enevt.HomeMassagistLoadDataCompleteMessageEvent
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.sendMessageEvent
import com.teldelin.letong.extension.showToast
import com.teldelin.letong.network.request.encrypt
import com.teldelin.letong.network.subscribe.subscribeDefault
import com.teldelin.letong.network.subscribe.subscribeDefaultDelay
import com.teldelin.letong.ui.home.bean.HomeMassagistBean
import com.teldelin.letong.ui.home.fragment.HomeMassagistFragment
import com.teldelin.letong.utils.CacheUtil
import com.teldelin.letong.utils.RecyclerViewAdapterUtil

class HomeMassagistPresenter : BasePresenter<HomeMassagistFragment>() {
    /**
     * requestType picks how the response is handled. Types 0 and 3 subscribe plainly and act only
     * on success. Type 1 turns loading off and delays 50 ms. Type 2 delays 350 ms and turns
     * loading back on without first turning it off. Any other value builds the observable but
     * never subscribes to it.
     */
    fun getHomeMassagistData(requestType: Int) {
        val locationData = CacheUtil.getLocationData()
        val cityData = locationData?.cityData
        // With no cached location, each city field goes through formatNullString instead of being
        // read directly. The page comes from the view's page info, and the page size is fixed at
        // 10.
        val params = mutableMapOf(
            "cate_id" to view.getType(),
            "city_id" to (cityData?.cityId).formatNullString(),
            "lat" to (cityData?.latitude).formatNullString(),
            "lng" to (cityData?.longitude).formatNullString(),
            "page" to view.getPageInfo().getCurrentPage().toString(),
            "page_size" to "10"
        )
        val observable =
            model.getHomeMassagistData(params.encrypt(), view)
        when (requestType) {
            0 -> {
                observable.subscribeDefault(activity, { data ->
                    data?.let {
                        composeMassagistListData(it)
                    }
                })
            }
            1 -> {
                // Loading stays blocked until a response arrives, and both the success and failure
                // callbacks turn it back on.
                view.setAllowLoading(false)
                observable.subscribeDefaultDelay(activity, 50L,
                    onSuccess = { data ->
                        view.setAllowLoading(true)
                        if (view.getPosition() == view.getCurrentPosition()) {
                            HomeMassagistLoadDataCompleteMessageEvent().sendMessageEvent()
                        }
                        data?.let {
                            composeMassagistListData(it)
                        }
                    },
                    onFailed = { _, msg ->
                        view.setAllowLoading(true)
                        msg.showToast()
                        if (view.getPosition() == view.getCurrentPosition()) {
                            HomeMassagistLoadDataCompleteMessageEvent().sendMessageEvent()
                        }
                    })
            }
            2 -> {
                observable.subscribeDefaultDelay(activity, 350L,
                    onSuccess = { data ->
                        view.setAllowLoading(true)
                        if (view.getPosition() == view.getCurrentPosition()) {
                            HomeMassagistLoadDataCompleteMessageEvent().sendMessageEvent()
                        }
                        data?.let {
                            composeMassagistListData(it)
                        }
                    },
                    onFailed = { _, msg ->
                        view.setAllowLoading(true)
                        msg.showToast()
                        if (view.getPosition() == view.getCurrentPosition()) {
                            HomeMassagistLoadDataCompleteMessageEvent().sendMessageEvent()
                        }
                    })
            }
            3 -> {
                observable.subscribeDefault(activity, { data ->
                    data?.let {
                        composeMassagistListData(it)
                    }
                })
            }
        }
    }

    /**
     * Picks one of five outcomes from two questions: is the list empty, and is this the start
     * page. The total page count is written first so that isEndPage can use it.
     */
    private fun composeMassagistListData(bean: HomeMassagistBean) {
        val massagistList = bean.lists
        val pageInfo = view.getPageInfo()
        val quickAdapterHelper = view.getQuickAdapterHelper()
        val adapter = view.getMassagistAdapter()
        // A missing pager counts as one page, so a first page with items gets LoadState.None.
        val totalPage = bean.pager?.total_page ?: 1
        pageInfo.setTotalPage(totalPage)
        // Empty on the start page clears the adapter and shows the empty view. Empty on a later
        // page only marks the end of the list.
        if (massagistList.isNullOrEmpty()) {
            if (pageInfo.isStartPage()) {
                adapter.submitList(null)
                RecyclerViewAdapterUtil.addImageTextEmptyView(
                    context,
                    adapter,
                    view.getMassagistRecyclerView(),
                    R.string.no_massagist
                )
            } else {
                // NotLoading(true) marks the end of the list, so no more pages are requested.
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
            }
        } else {
            if (pageInfo.isStartPage()) {
                adapter.submitList(massagistList)
                // Example: total_page 1 gives None and hides the trailing footer. total_page 3
                // gives NotLoading(false), which lets the next page load.
                if (totalPage == 1) {
                    quickAdapterHelper.trailingLoadState = LoadState.None
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            } else {
                // Later pages are appended, and the footer then depends on whether page info now
                // reports the end page.
                adapter.addAll(massagistList)
                if (pageInfo.isEndPage()) {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            }
        }
    }
}
