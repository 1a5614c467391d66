/*
 * Recolours the two text views inside a tab's custom view when the tab gains or loses selection. A
 * selected tab uses main_color and an unselected tab uses gray. The safe calls skip any tab that
 * has no custom view or lacks these ids. Reselecting a tab changes nothing.
 */
package com.teldelin.letong.widget.dialog

import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.tabs.TabLayout
import com.teldelin.letong.R
import com.teldelin.letong.extension.resIdToColorId

/**
 * The internal constructor limits creation to code in the same module.
 */
class ServiceTimeTabSelectedListener internal constructor() : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val tvTimeText = tab?.customView?.findViewById<AppCompatTextView>(R.id.tv_time_text)
        val tvTime = tab?.customView?.findViewById<AppCompatTextView>(R.id.tv_time)
        tvTimeText?.setTextColor(R.color.main_color.resIdToColorId())
        tvTime?.setTextColor(R.color.main_color.resIdToColorId())
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val tvTimeText = tab?.customView?.findViewById<AppCompatTextView>(R.id.tv_time_text)
        val tvTime = tab?.customView?.findViewById<AppCompatTextView>(R.id.tv_time)
        tvTimeText?.setTextColor(R.color.gray.resIdToColorId())
        tvTime?.setTextColor(R.color.gray.resIdToColorId())
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
