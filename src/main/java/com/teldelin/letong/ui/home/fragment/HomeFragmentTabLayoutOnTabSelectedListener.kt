/*
 * Restyles the text view inside a tab's custom view whenever selection changes. The newly selected
 * tab gets the black_262626 colour, a bold face and the sp_16 size. The tab losing selection goes
 * back to black_555555, a normal face and sp_14. Reselecting a tab changes nothing.
 */
package com.teldelin.letong.ui.home.fragment

import android.graphics.Typeface
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.tabs.TabLayout
import com.teldelin.letong.R
import com.teldelin.letong.extension.resIdToColorId
import com.teldelin.letong.extension.sp2TextSize

class HomeFragmentTabLayoutOnTabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Only tabs whose custom view holds a text view with id text are styled; a tab without a
        // custom view is skipped silently.
        tab?.customView?.findViewById<AppCompatTextView>(R.id.text)?.apply {
            setTextColor(R.color.black_262626.resIdToColorId())
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            textSize = R.dimen.sp_16.sp2TextSize()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<AppCompatTextView>(R.id.text)?.apply {
            setTextColor(R.color.black_555555.resIdToColorId())
            typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            textSize = R.dimen.sp_14.sp2TextSize()
        }
    }

    /**
     * Reselecting keeps the bold selected style already applied by onTabSelected.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

}
