/*
 * Wraps optional supplier licence details; the nested bean defaults to null, its fields to empty
 * strings.
 */
package com.teldelin.letong.ui.home.bean

data class MerchantCertBean(
    val supplierInfo: SupplierInfoBean? = null
) {
    data class SupplierInfoBean(
        val supplier_id: String? = "",
        val supplier_name: String? = "",
        val license_url: String? = "",
        val license_name: String? = "",
    )
}
