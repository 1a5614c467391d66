/*
 * Holds a nullable complaint type list that defaults to empty; each entry's selected flag can be
 * toggled.
 */
package com.teldelin.letong.ui.order.bean

data class ComplaintOptionsBean(
    val typeLists: MutableList<ListBean>? = ArrayList())
{
    data class ListBean(
        val type_id: String? = "",
        val type_name: String? = "",
        var selected: Boolean = false

    )
}
