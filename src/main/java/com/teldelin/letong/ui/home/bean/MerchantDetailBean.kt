/*
 * Data holder for one merchant's supplier details, wrapped in a nullable supplierInfo.
 */
package com.teldelin.letong.ui.home.bean

data class MerchantDetailBean(
    val supplierInfo: SupplierInfoBean? = null
){
    /**
     * Every field is a nullable string defaulting to empty, counts and ratings included.
     */
    data class SupplierInfoBean(
        val supplier_id: String? = "",
        val supplier_name: String? = "",
        val contacts_phone: String? = "",
        val add_time: String? = "",
        val order_count: String? = "",
        val high_evaluate: String? = "",
        val logo_url: String? = "",
        val entry_text: String? = ""
    )
}
