/*
 * Holds one indicator's selected flag. Equality and hashing use only that flag, so two beans with
 * the same value compare equal.
 */
package com.teldelin.letong.ui.preview.bean

data class PhotoIndicatorBean(
    var selected: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PhotoIndicatorBean
        return selected == other.selected
    }

    override fun hashCode(): Int {
        return selected.hashCode()
    }
}
