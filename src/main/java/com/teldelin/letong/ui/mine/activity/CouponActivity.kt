/*
 * Shows coupons as three swipeable CouponFragment pages, each built with a code from "1" to "3",
 * tied to a TabLayout through TabLayoutMediator. Each tab gets a custom text view whose style
 * follows the selection. initView gives it its first style, and the lazily created listener added
 * in addListener updates it afterwards. Selected tabs are bold at 17sp and the rest are normal at
 * 15sp, and both paths must keep that pairing.
 */
package com.teldelin.letong.ui.mine.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.teldelin.letong.R
import com.teldelin.letong.adapter.NormalPager2FragmentAdapter
import com.teldelin.letong.base.BaseActivity
import com.teldelin.letong.databinding.ActivityCouponBinding
import com.teldelin.letong.databinding.TabLayoutTextBinding
import com.teldelin.letong.extension.resIdToColorId
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.sp2TextSize
import com.teldelin.letong.ui.mine.fragment.CouponFragment

class CouponActivity : BaseActivity<ActivityCouponBinding>() {

    /**
     * A single lazily built instance. It only touches the R.id.text child of a tab's custom view,
     * so tabs without that view are skipped through the safe calls.
     */
    private val tabLayoutOnTabSelectedListener by lazy {
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<AppCompatTextView>(R.id.text)?.apply {
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    textSize = R.dimen.sp_17.sp2TextSize()
                }
            }

            /**
             * Restores the tab that lost focus to normal 15sp, so at most one label stays bold.
             */
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<AppCompatTextView>(R.id.text)?.apply {
                    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    textSize = R.dimen.sp_15.sp2TextSize()
                }
            }

            /**
             * Reselecting the current tab changes nothing.
             */
            override fun onTabReselected(tab: TabLayout.Tab?) { }
        }
    }

    override fun getViewBinding(): ActivityCouponBinding = ActivityCouponBinding.inflate(layoutInflater)

    override fun isHideTitleBar(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        // Fragment order fixes the tab mapping: the tab at position 0 shows the page built with
        // "1", position 1 the page built with "2", and position 2 the page built with "3".
        binding.viewPager.adapter = NormalPager2FragmentAdapter(activity as FragmentActivity, mutableListOf(
            CouponFragment.newInstance("1"),
            CouponFragment.newInstance("2"),
            CouponFragment.newInstance("3")
        ))
        // A limit of 10 is above the two neighbours three pages can have, so all coupon pages stay
        // alive after their first creation.
        binding.viewPager.offscreenPageLimit = 10
        // Runs for each position when attach is called, building that tab's label.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            // 去除长按toast
            tab.view.setOnLongClickListener { true }

            // A new unattached view is inflated per tab and then set as its custom view.
            val tabLayoutBinding = TabLayoutTextBinding.inflate(LayoutInflater.from(context))
            when (position) {
                // The first tab is styled as selected up front because the listener only fires on
                // later selection changes; the other two start unselected.
                0 -> tabLayoutBinding.text.apply {
                    text = R.string.unused.resIdToString()
                    setTextColor(R.color.black_333333.resIdToColorId())
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    textSize = R.dimen.sp_17.sp2TextSize()
                }
                1 -> tabLayoutBinding.text.apply {
                    text = R.string.have_been_used.resIdToString()
                    setTextColor(R.color.black_333333.resIdToColorId())
                    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    textSize = R.dimen.sp_15.sp2TextSize()
                }
                2 -> tabLayoutBinding.text.apply {
                    text = R.string.have_expired.resIdToString()
                    setTextColor(R.color.black_333333.resIdToColorId())
                    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    textSize = R.dimen.sp_15.sp2TextSize()
                }
            }
            tab.customView = tabLayoutBinding.root
        }.attach()
    }

    override fun initStatusBarSetting() {
        super.initStatusBarSetting()
        // Uses clTitleView as ImmersionBar's title bar, so the header is pushed below the status
        // bar.
        ImmersionBar.with(this, false).apply {
            titleBar(binding.clTitleView)
            init()
        }
    }

    override fun addListener() {
        super.addListener()
        // Back clicks go to this activity and reach onViewClick by id.
        binding.ivBack.setOnClickListener(this)
        binding.tabLayout.addOnTabSelectedListener(tabLayoutOnTabSelectedListener)
    }

    /**
     * Ignores every id except the back icon, and a null id as well.
     */
    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.iv_back -> back()
            else -> { }
        }
    }

    /**
     * Left empty because the pages are created in initView.
     */
    override fun initData() { }

    override fun setTitle(): Int = R.string.coupon

}
