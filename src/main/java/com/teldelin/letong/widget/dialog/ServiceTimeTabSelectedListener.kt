package com.teldelin.letong.widget.dialog

import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.tabs.TabLayout
import com.teldelin.letong.R
import com.teldelin.letong.extension.resIdToColorId

class ServiceTimeTabSelectedListener internal constructor() : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val tvTimeText = tab?.customView?.findViewById<AppCompatTextView>(R.id.tv_time_text)
        val tvTime = tab?.customView?.findViewById<AppCompatTextView>(R.id.tv_time)
        tvTimeText?.setTextColor(resIdToColorId(R.color.main_color))
        tvTime?.setTextColor(resIdToColorId(R.color.main_color))
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val tvTimeText = tab?.customView?.findViewById<AppCompatTextView>(R.id.tv_time_text)
        val tvTime = tab?.customView?.findViewById<AppCompatTextView>(R.id.tv_time)
        tvTimeText?.setTextColor(resIdToColorId(R.color.gray))
        tvTime?.setTextColor(resIdToColorId(R.color.gray))
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
