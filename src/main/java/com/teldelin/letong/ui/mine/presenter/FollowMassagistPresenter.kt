/*
 * Lists the followed massagists near the cached city location, page by page, and unfollows one by
 * adapter position. getFollowMassagistData sends the cached latitude and longitude with pageInfo's
 * current page. composeFollowMassagistData then fills followMassagistAdapter using the same
 * first-page, later-page and empty rules as the coupon list. deleteFollowMassagist sends the
 * item's rec_id and removes the row locally only after success.
 */
package com.teldelin.letong.ui.mine.presenter

import com.chad.library.adapter4.loadState.LoadState
import com.teldelin.letong.base.BasePresenter
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.network.request.encrypt
import com.teldelin.letong.network.subscribe.subscribeLoadMore
import com.teldelin.letong.network.subscribe.subscribeLoading
import com.teldelin.letong.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.teldelin.letong.ui.mine.activity.FollowMassagistActivity
import com.teldelin.letong.ui.mine.bean.FollowMassagistBean
import com.teldelin.letong.utils.CacheUtil
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.RecyclerViewAdapterUtil

class FollowMassagistPresenter : BasePresenter<FollowMassagistActivity>() {
    fun getFollowMassagistData(requestType: Int) {
        // With no cached location, lat and lng are sent as whatever formatNullString yields for
        // null.
        val cityData = CacheUtil.getLocationData()?.cityData
        val params =
            mutableMapOf(
                "lat" to cityData?.latitude.formatNullString(),
                "lng" to cityData?.longitude.formatNullString(),
                "page" to view.pageInfo.getCurrentPage().toString(),
                "page_size" to "10"
            ).encrypt()
        val observable = model.getFollowMassagistData(params, view)
        // Only 1 (first load) and 3 (load more) are handled; any other value builds the request
        // but subscribes nothing.
        when (requestType) {
            // first load with status layout
            1 -> {
                observable.subscribeMultipleStatusLayoutIntactly(
                    activity, view.multipleStatusLayout, onSuccess = { it?.let { composeFollowMassagistData(it) } })
            }
            // load more
            3 -> {
                observable.subscribeLoadMore(activity, view.quickAdapterHelper, onSuccess = { it?.let { composeFollowMassagistData(it) } })
            }
        }
    }

    private fun composeFollowMassagistData(bean: FollowMassagistBean) {
        val list = bean.lists
        val pageInfo = view.pageInfo
        val quickAdapterHelper = view.quickAdapterHelper
        val followMassagistAdapter = view.followMassagistAdapter
        val totalPage = bean.pager?.total_page ?: 1
        pageInfo.setTotalPage(totalPage)
        if (!list.isNullOrEmpty()) {
            if (pageInfo.isStartPage()) {
                followMassagistAdapter.submitList(list)
                // One page, or a missing pager, hides the footer with LoadState.None; more pages
                // leave load-more open.
                if (totalPage == 1) {
                    quickAdapterHelper.trailingLoadState = LoadState.None
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            } else {
                followMassagistAdapter.addAll(list)
                if (pageInfo.isEndPage()) {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            }
        } else {
            if (pageInfo.isStartPage()) {
                followMassagistAdapter.submitList(null)
                // The empty view here is added without a text resource, unlike the complaint and
                // coupon lists.
                RecyclerViewAdapterUtil.addImageTextEmptyView(context, followMassagistAdapter, view.followMassagistRecyclerView)
            } else {
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
            }
        }
    }

    fun deleteFollowMassagist(position: Int) {
        val followMassagistAdapter = view.followMassagistAdapter
        // A null item or null rec_id goes through formatNullString instead of throwing.
        val params =
            mutableMapOf(
                "rec_id" to followMassagistAdapter.getItem(position)?.rec_id.formatNullString()
            ).encrypt()
        // removeAt uses the position captured when this method was called and runs only on
        // success; on failure the row stays and the server message appears in an error dialog.
        model.deleteFollowMassagist(params, view)
            .subscribeLoading(activity, onSuccess = { followMassagistAdapter.removeAt(position) }, onFailed = { code, msg ->
                DialogUtil.showErrorDialog(activity, msg)
            })
    }

}
