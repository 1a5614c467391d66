/*
 * Loads, validates and saves an address for the address screen. getAddressDetailData fills the
 * view's fields from the server for view.addressId. addressOperation then reads those fields back,
 * checks the required ones, and either edits the address with address_id included or adds a new
 * one. The view's currentAddress and address are stored together in one "position" field joined by
 * "|", which composeAddressData splits apart again. After a successful save, the activity result
 * tells the caller which operation happened, and then the screen closes.
 */
package com.teldelin.letong.ui.order.presenter

import android.app.Activity
import android.content.Intent
import com.teldelin.letong.R
import com.teldelin.letong.base.BasePresenter
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.showToast
import com.teldelin.letong.network.request.encrypt
import com.teldelin.letong.network.subscribe.subscribeLoading
import com.teldelin.letong.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.teldelin.letong.ui.home.bean.AddressDetailBean
import com.teldelin.letong.ui.order.activity.AddressOperationActivity
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.EventTrackingUtil

class AddressOperationPresenter : BasePresenter<AddressOperationActivity>() {

    fun getAddressDetailData() {
        val map: MutableMap<String, String> = mutableMapOf("address_id" to view.addressId)
        model.getAddressDetailData(map.encrypt(), view).subscribeMultipleStatusLayoutIntactly(activity, view.multipleStatusLayout, onSuccess = { bean ->
            bean?.let { composeAddressData(bean) }
        })
    }

    private fun composeAddressData(bean: AddressDetailBean) {
        // A null addressInfo leaves every view field as it was.
        bean.addressInfo?.let {
            view.contacts = it.consignee.formatNullString()
            view.contactsPhone = it.mobile.formatNullString()
            view.detailAddress = it.address.formatNullString()
            view.setLatLon(it.lat.formatNullString(), it.lng.formatNullString())
            // position holds two parts joined by "|": "Mall|Gate 3" gives currentAddress "Mall"
            // and address "Gate 3", and any parts after the second are dropped. Without a "|",
            // both fields get the whole string.
            if (it.position != null && it.position.contains("|")) {
                val positionList = it.position.split("|")
                if (positionList.size > 1) {
                    view.currentAddress = positionList[0]
                    view.address = positionList[1]
                } else {
                    view.currentAddress = it.position.formatNullString()
                    view.address = it.position.formatNullString()
                }
            } else {
                view.currentAddress = it.position.formatNullString()
                view.address = it.position.formatNullString()
            }
        }
    }

    fun addressOperation() {
        val addressId = view.addressId
        val contacts = view.contacts
        val contactsPhone = view.contactsPhone
        val currentAddress = view.currentAddress
        val lat = view.latitude
        val lng = view.longitude
        val detailAddress = view.detailAddress
        val address = view.address
        // The checks run in this order and stop at the first blank field with that field's own
        // toast. lat, lng and the second address part are sent without any check.
        if (contacts.isBlank()) {
            R.string.contacts_tips.showToast()
            return
        }
        if (contactsPhone.isBlank()) {
            R.string.contacts_phone_tips_2.showToast()
            return
        }
        if (currentAddress.isBlank()) {
            R.string.select_current_address_tips.showToast()
            return
        }
        if (detailAddress.isBlank()) {
            R.string.detail_address_tips.showToast()
            return
        }
        // position is rebuilt as currentAddress|address, the same form composeAddressData splits,
        // so an empty address still yields a trailing "|".
        val map: MutableMap<String, String> = mutableMapOf(
            "consignee" to contacts, "mobile" to contactsPhone,
            "lat" to lat, "lng" to lng, "position" to currentAddress + "|" + address, "address" to detailAddress)
        // A non-blank addressId switches to edit and adds address_id to the same map; a blank one
        // creates a new address.
        if (addressId.isNotBlank()) {
            // 编辑地址
            map["address_id"] = addressId
            editAddress(map)
        } else {
            // 添加地址
            addAddress(map)
        }
    }

    private fun addAddress(map: MutableMap<String, String>) {
        model.addAddress(map.encrypt(), view).subscribeLoading(activity, onSuccess = {
            R.string.add_success.showToast()
            view.apply {
                // The for_result_source extra tells the caller that this result came from an add
                // rather than an edit.
                setResult(Activity.RESULT_OK, Intent().putExtra("for_result_source", "add_address"))
                // Tracking and back() run only after a successful save. On failure the screen
                // stays open and the server message appears in a dialog.
                EventTrackingUtil.uploadEventTracking("AddNewAddressSuccess")
                back()
            }
        }, onFailed = { _, msg ->
            DialogUtil.showErrorDialog(activity, msg)
        })
    }

    private fun editAddress(map: MutableMap<String, String>) {
        model.editAddress(map.encrypt(), view).subscribeLoading(activity, onSuccess = {
            R.string.modification_success.showToast()
            view.apply {
                // Besides for_result_source, the edit result carries the edited address_id taken
                // from the view.
                setResult(Activity.RESULT_OK,
                        Intent().putExtra("for_result_source", "edit_address").putExtra("address_id", this.addressId))
                EventTrackingUtil.uploadEventTracking("EditAddressSuccess")
                back()
            }
        }, onFailed = { _, msg ->
            DialogUtil.showErrorDialog(activity, msg)
        })
    }
}
