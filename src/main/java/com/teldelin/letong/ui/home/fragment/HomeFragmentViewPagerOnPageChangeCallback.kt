/*
 * Copies each newly selected ViewPager2 page index into HomeFragment.massagistPagePosition, then
 * calls nearMassagistLocation on the fragment.
 */
package com.teldelin.letong.ui.home.fragment

import androidx.viewpager2.widget.ViewPager2

class HomeFragmentViewPagerOnPageChangeCallback(
    private val homeFragment: HomeFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // The position is stored before the call, so the fragment already holds the new page when
        // nearMassagistLocation runs.
        homeFragment.massagistPagePosition = position
        // 获取指定页面的地址
        homeFragment.nearMassagistLocation()
    }

}
