/*
 * Wraps one nullable telX string that defaults to empty.
 */
package com.teldelin.letong.ui.order.bean

class PrivacyNumberBean(
    val telX: String? = ""
)
