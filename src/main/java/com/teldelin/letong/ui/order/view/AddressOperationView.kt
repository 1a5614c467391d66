/*
 * Address screen contract: the address and contact fields are read-write, while the id and
 * coordinates are read-only and are set through setLatLon.
 */
package com.teldelin.letong.ui.order.view

import com.teldelin.letong.widget.MultipleStatusLayout

interface AddressOperationView {
    val multipleStatusLayout: MultipleStatusLayout
    var currentAddress: String
    var address: String
    var detailAddress: String
    var contacts: String
    var contactsPhone: String
    val addressId: String

    val latitude: String
    val longitude: String

    fun setLatLon(lat: String, lon: String)
}
