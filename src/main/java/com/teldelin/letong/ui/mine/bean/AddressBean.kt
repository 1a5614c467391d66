package com.teldelin.letong.ui.mine.bean

/**
“address_id”	地址编号
“consignee”	收货人
“mobile”	联系电话
“lat”	纬度
“lng”	经度
“position”	省、市、区
“address”	详细地址
“default”	是否是默认地址, 1是0否
 */
//收货地址列表:
data class AddressBean(
        val lists : MutableList<ListBean>? = arrayListOf()
){
    data class ListBean(
            val address_id : String? = "",
            val consignee : String? = "",
            val mobile : String? = "",
            val lat : String? = "",
            val lng : String? = "",
            val position : String? = "",
            val address : String? = "",
            var default : String? = ""
    )
}
