/*
 * Holds a nullable list of titled entries, each carrying its own list of strings.
 */
package com.teldelin.letong.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class CustomCategoryBean(
    val lists: List<ListBane>? = ArrayList()
) {

    /**
     * Only these entries are Parcelable; the outer bean does not implement Parcelable.
     */
    @Parcelize
    data class ListBane(
        val title: String? = "",
        val content: List<String>? = ArrayList()
    ) : Parcelable

}
