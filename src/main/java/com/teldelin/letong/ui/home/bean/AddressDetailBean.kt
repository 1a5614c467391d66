/*
 * Holds an optional AddressInfoBean, null by default; every nested field is a nullable string
 * defaulting to empty.
 */
package com.teldelin.letong.ui.home.bean

data class AddressDetailBean(
        val addressInfo: AddressInfoBean?=null
) {
    /**
     * lat and lng are kept as strings, so numeric use needs parsing first.
     */
    data class AddressInfoBean(
            val address_id:String?="",
            val user_id:String?="",
            val consignee:String?="",
            val mobile:String?="",
            val lat:String?="",
            val lng:String?="",
            val position:String?="",
            val address:String?=""
           )
}
