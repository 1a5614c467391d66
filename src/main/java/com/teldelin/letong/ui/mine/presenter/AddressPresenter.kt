/*
 * Drives the address screen. It loads the address list into the view's adapter, marks one address
 * as default and deletes an address after the user confirms. Both load paths hand any non-null
 * result to composeAddressData. The default and delete actions look up the row by adapter
 * position, send its address_id in an encrypted map, and on success change the adapter in place.
 * Failures appear in an error dialog.
 */
package com.teldelin.letong.ui.mine.presenter

import com.teldelin.letong.R
import com.teldelin.letong.base.BasePresenter
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.showToast
import com.teldelin.letong.network.request.encrypt
import com.teldelin.letong.network.subscribe.subscribeDefault
import com.teldelin.letong.network.subscribe.subscribeLoading
import com.teldelin.letong.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.teldelin.letong.ui.mine.activity.AddressActivity
import com.teldelin.letong.ui.mine.adapter.AddressAdapter
import com.teldelin.letong.ui.mine.bean.AddressBean
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.EventTrackingUtil

class AddressPresenter : BasePresenter<AddressActivity>() {

    /**
     * 地址管理 - 数据
     *
     * @param requestType 0：初始化数据，1：刷新数据
     */
    fun getAddressData(requestType: Int) {
        // The request is built once. requestType only picks the subscribe helper, and a value
        // other than 0 or 1 never subscribes.
        val observable = model.getAddressData(view)
        when (requestType) {
            0 -> {
                observable.subscribeDefault(activity, onSuccess = {
                    it?.let {
                        composeAddressData(it)
                    }
                })
            }

            1 -> {
                // Code 1 also passes the view's MultipleStatusLayout to the subscribe helper.
                observable.subscribeMultipleStatusLayoutIntactly(activity, view.multipleStatusLayout, onSuccess = {
                    it?.let {
                        composeAddressData(it)
                    }
                })
            }
        }
    }

    private fun composeAddressData(bean: AddressBean) {
        val adapter = view.addressAdapter
        val data = bean.lists
        // A null list and an empty list are handled alike: both submit null and clear the adapter.
        if (data.isNullOrEmpty()) {
            adapter.submitList(null)
        } else {
            adapter.submitList(data)
        }
    }

    /**
     * 设置默认地址
     *
     * @param position 默认地址位置
     */
    fun setDefaultAddress(position: Int) {
        val viewAdapter = view.addressAdapter
        // Takes the adapter's current items before the request, and the success callback writes
        // the new default flags onto those same objects.
        val oldList: List<AddressBean.ListBean?> = viewAdapter.items
        val item = viewAdapter.getItem(position)

        // The address_id goes in a map under "address_id", and encrypt is applied before the map
        // is passed to the model.
        model.setDefaultAddress(mutableMapOf("address_id" to item?.address_id.formatNullString()).encrypt(), view)
            .subscribeLoading(activity, onSuccess = {
                oldList.forEachIndexed { index, item ->
                    item!!.default = if (index == position) "1" else "0"
                    // Only the tapped index gets "1" and every other row gets "0", and each row is
                    // redrawn. For example, position 2 in four items gives "0","0","1","0" and
                    // four notifyItemChanged calls.
                    viewAdapter.notifyItemChanged(index)
                }
            }, onFailed = { _, msg ->
                DialogUtil.showErrorDialog(activity, msg)
            })
    }

    /**
     * 删除地址
     *
     * @param position 地址位置
     */
    fun deleteAddress(position: Int) {
        DialogUtil.showNormalDialog(
            context,
            R.string.delete_address_tips.resIdToString()
        ) {
            val adapter = view.addressAdapter
            // The item is looked up only after the user confirms, at whatever sits at that
            // position then.
            val item = adapter.getItem(position)

            model.deleteAddress(mutableMapOf("address_id" to item?.address_id.formatNullString()).encrypt(), view)
                .subscribeLoading(activity, onSuccess = {
                    view.setDeleteId(item?.address_id.formatNullString())

                    val isDefault = "1" == item?.default
                    // 移除地址
                    adapter.removeAt(position)

                    R.string.delete_success.showToast()
                    // 重新请求刷新地址列表
                    if (isDefault) {
                        // isDefault is read before removeAt. Deleting the default address triggers
                        // a full reload with code 0, so the list shows the server's flags
                        // afterwards.
                        getAddressData(0)
                    }

                    EventTrackingUtil.uploadEventTracking("DelAddressSuccess")
                }, onFailed = { _, msg ->
                    DialogUtil.showErrorDialog(activity, msg)
                })
        }
    }
}
