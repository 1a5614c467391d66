/*
 * Shows complaint records as three swipeable ComplaintManageFragment pages, each built with a
 * status code and linked to a TabLayout by TabLayoutMediator. initView builds the pages and gives
 * each tab a custom text view. addListener attaches a listener that restyles that text whenever
 * the selection changes. Tab styling is set in two places, the mediator's first pass and the
 * listener, so both must agree: bold 17sp for the selected tab and normal 15sp for the others.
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
import com.teldelin.letong.databinding.ActivityComplaintManageBinding
import com.teldelin.letong.databinding.TabLayoutTextBinding
import com.teldelin.letong.extension.resIdToColorId
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.sp2TextSize
import com.teldelin.letong.ui.mine.fragment.ComplaintManageFragment

class ComplaintManageActivity : BaseActivity<ActivityComplaintManageBinding>() {

    /**
     * Created lazily on first use in addListener. It finds the R.id.text view inside the custom
     * view the mediator set, and the safe calls make it do nothing when a tab has no custom view
     * or no such child.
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
             * Returns the tab that lost selection to the unselected look, so only one tab at a
             * time shows bold 17sp text.
             */
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<AppCompatTextView>(R.id.text)?.apply {
                    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    textSize = R.dimen.sp_15.sp2TextSize()
                }
            }

            /**
             * Tapping the tab that is already selected keeps its current style.
             */
            override fun onTabReselected(tab: TabLayout.Tab?) { }
        }
    }

    override fun getViewBinding(): ActivityComplaintManageBinding = ActivityComplaintManageBinding.inflate(layoutInflater)

    override fun isHideTitleBar(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        // 0全部 1处理中 2已完成
        binding.viewPager.adapter = NormalPager2FragmentAdapter(activity as FragmentActivity, mutableListOf(
            ComplaintManageFragment.newInstance("0"),
            ComplaintManageFragment.newInstance("1"),
            ComplaintManageFragment.newInstance("2")
        ))
        // There are only three pages, so a limit of 10 keeps every fragment alive once it is
        // created. Switching tabs then never tears down a neighbouring page's view.
        binding.viewPager.offscreenPageLimit = 10
        // The lambda runs once per page when attach is called. Its position follows the fragment
        // list order, so tab 0 labels the page built with "0".
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            // 去除长按toast
            tab.view.setOnLongClickListener { true }

            // Each tab inflates a fresh view with no parent, which becomes that tab's custom view
            // at the end of the block.
            val tabLayoutBinding = TabLayoutTextBinding.inflate(LayoutInflater.from(context))
            when (position) {
                // Position 0 starts bold at 17sp because it is the first page shown, and the
                // listener only reacts to later selection changes. Positions 1 and 2 start in the
                // unselected style.
                0 -> tabLayoutBinding.text.apply {
                    text = R.string.order_all.resIdToString()
                    setTextColor(R.color.black_333333.resIdToColorId())
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    textSize = R.dimen.sp_17.sp2TextSize()
                }
                1 -> tabLayoutBinding.text.apply {
                    text = R.string.being_processed.resIdToString()
                    setTextColor(R.color.black_333333.resIdToColorId())
                    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    textSize = R.dimen.sp_15.sp2TextSize()
                }
                2 -> tabLayoutBinding.text.apply {
                    text = R.string.completed.resIdToString()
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
        // ImmersionBar offsets clTitleView by the status bar height so the layout's own header is
        // not drawn under the status bar.
        ImmersionBar.with(this, false).apply {
            titleBar(binding.clTitleView)
            init()
        }
    }

    override fun addListener() {
        super.addListener()
        // The back icon reports its clicks to this activity, which routes them by view id in
        // onViewClick.
        binding.ivBack.setOnClickListener(this)
        binding.tabLayout.addOnTabSelectedListener(tabLayoutOnTabSelectedListener)
    }

    /**
     * Only the back icon is handled; any other id, including null, falls through to the empty
     * branch.
     */
    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.iv_back -> back()
            else -> { }
        }
    }

    /**
     * Left empty because all pages are created in initView.
     */
    override fun initData() { }

    override fun setTitle(): Int = R.string.complaint_manage

}
