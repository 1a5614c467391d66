/*
 * Reminder texts plus a phone string; both are nullable despite their empty defaults.
 */
package com.teldelin.letong.ui.order.bean

data class FriendlyReminderBean(
    val lists: MutableList<String>? = ArrayList(),
    val phone: String? = "")
