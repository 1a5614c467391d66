/*
 * Shows a refund management screen with three swipeable pages of RefundManageFragment, each built
 * with a different status argument, linked to a tab strip. TabLayoutMediator gives every tab a
 * custom text view: tab 0 starts bold at 17sp and the others normal at 15sp. The lazily built
 * selection listener later swaps these two styles as the user moves between tabs. The activity
 * hides the base title bar and supplies its own back button and status-bar padding.
 */
package com.teldelin.letong.ui.mine.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.teldelin.letong.R
import com.teldelin.letong.adapter.NormalPager2FragmentAdapter
import com.teldelin.letong.base.BaseActivity
import com.teldelin.letong.databinding.ActivityRefundManageBinding
import com.teldelin.letong.databinding.TabLayoutTextBinding
import com.teldelin.letong.extension.resIdToColorId
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.sp2TextSize
import com.teldelin.letong.ui.mine.fragment.RefundManageFragment

// 退换管理
class RefundManageActivity : BaseActivity<ActivityRefundManageBinding>() {


    override fun getViewBinding(): ActivityRefundManageBinding =
        ActivityRefundManageBinding.inflate(layoutInflater)

    override fun setTitle(): Int = R.string.empty_string

    override fun isHideTitleBar(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        // Page order here must match the tab labels set below by position: 0 is all orders, 1
        // being refunded, 2 refunded.
        val fragments = mutableListOf<Fragment>(
            RefundManageFragment.newInstance("0"),
            RefundManageFragment.newInstance("5"),
            RefundManageFragment.newInstance("4"),
        )
        binding.viewPager.adapter = NormalPager2FragmentAdapter(activity as FragmentActivity, fragments)
        // A limit larger than the page count keeps all three fragments alive, so switching tabs
        // does not recreate them.
        binding.viewPager.offscreenPageLimit = 10

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->

            tab.view.setOnLongClickListener { true }

            val tabLayout = TabLayoutTextBinding.inflate(LayoutInflater.from(context))
            // Position 0 is styled as selected up front because the pager opens on it, while
            // positions 1 and 2 get the unselected style.
            when (position) {
                0 -> {
                    tabLayout.text.text = R.string.order_all.resIdToString()
                    tabLayout.text.setTextColor(R.color.black_333333.resIdToColorId())
                    tabLayout.text.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    tabLayout.text.textSize = R.dimen.sp_17.sp2TextSize()
                }
                1 -> {
                    tabLayout.text.text = R.string.being_refunded.resIdToString()
                    tabLayout.text.setTextColor(R.color.black_333333.resIdToColorId())
                    tabLayout.text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    tabLayout.text.textSize = R.dimen.sp_15.sp2TextSize()
                }
                2 -> {
                    tabLayout.text.text = R.string.refunded.resIdToString()
                    tabLayout.text.setTextColor(R.color.black_333333.resIdToColorId())
                    tabLayout.text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    tabLayout.text.textSize = R.dimen.sp_15.sp2TextSize()
                }
            }
            tab.customView = tabLayout.root
        }.attach()
    }

    override fun initData() {

    }

    override fun addListener() {
        super.addListener()
        binding.ivBack.setOnClickListener(this)

        // The listener looks up R.id.text inside each custom tab view, which is the text view
        // inflated by TabLayoutTextBinding.
        binding.tabLayout.addOnTabSelectedListener(tabLayoutListener)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.iv_back -> {
                back()
            }
        }
    }

    /**
     * Built on first access in addListener. The bold/17sp and normal/15sp pairs must stay in step
     * with the initial styles set in initView.
     */
    private val tabLayoutListener by lazy {
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<AppCompatTextView>(R.id.text)?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tab?.customView?.findViewById<AppCompatTextView>(R.id.text)?.textSize = R.dimen.sp_17.sp2TextSize()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<AppCompatTextView>(R.id.text)?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tab?.customView?.findViewById<AppCompatTextView>(R.id.text)?.textSize = R.dimen.sp_15.sp2TextSize()
            }

            // 再次选中当前position的item
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        }
    }

    /**
     * Pads clTitleView by the status bar height so the custom title area sits below it.
     */
    override fun initStatusBarSetting() {
        super.initStatusBarSetting()
        ImmersionBar.with(this, false)
            .titleBar(binding.clTitleView)
            .init()
    }
}
