/*
 * Shows five order lists in a ViewPager2 under a TabLayout, each page an OrderChildFragment built
 * with one of the status strings "0" to "4". Each tab gets a custom text view, and the tab
 * listener registered in addListener switches it between bold 17sp when selected and normal 15sp
 * when not. currentPosition is the shared state: the page callback keeps it current once
 * registered, and onHiddenChanged reselects that tab each time the fragment is shown. Visibility
 * changes go out as OrderFragmentVisibleMessageEvent, true when hidden and false after the tab has
 * been restored.
 */
package com.teldelin.letong.ui.order.fragment

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.teldelin.letong.R
import com.teldelin.letong.adapter.NormalPager2FragmentAdapter
import com.teldelin.letong.base.BaseFragment
import com.teldelin.letong.databinding.FragmentOrderBinding
import com.teldelin.letong.databinding.TabLayoutTextBinding
import com.teldelin.letong.enevt.OrderFragmentVisibleMessageEvent
import com.teldelin.letong.extension.resIdToColorId
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.sendMessageEvent
import com.teldelin.letong.extension.sp2TextSize
import com.teldelin.letong.utils.TimeUtil

class OrderFragment : BaseFragment<FragmentOrderBinding>() {

    companion object {
        fun newInstance(): Fragment {
            return OrderFragment()
        }
    }

    /**
     * Cleared the first time onHiddenChanged reports the fragment as shown, so the first-show
     * branch (delayed restore and callback registration) runs only once.
     */
    private var firstShow = true
    /**
     * Public and read on first show, so a value set before then decides which tab is selected;
     * once the page callback is registered, it follows the pager.
     */
    var currentPosition = 0


    override fun getViewBinding(): FragmentOrderBinding {
        return FragmentOrderBinding.inflate(layoutInflater)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        val fragmentList = mutableListOf<Fragment>(
            OrderChildFragment.newInstance("0") ,
            OrderChildFragment.newInstance("1"),
            OrderChildFragment.newInstance("2"),
            OrderChildFragment.newInstance("3"),
            OrderChildFragment.newInstance("4"),
        )
        binding.viewPager.adapter = NormalPager2FragmentAdapter(activity as FragmentActivity, fragmentList)
        // A limit of 10 is above the five pages, so every child page stays alive after being built
        // instead of being dropped when swiped away.
        binding.viewPager.offscreenPageLimit = 10
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.view.setOnLongClickListener {
                    // Returning true consumes the long press, so the tab does no default
                    // long-click handling.
                    true
                }
                val tabBinding = TabLayoutTextBinding.inflate(LayoutInflater.from(context))
                when (position) {
                    // Tab 0 starts in the selected style because the pager opens on position 0;
                    // the other tabs start in the unselected style, matching what the selection
                    // listener applies later.
                    0 -> {
                        tabBinding.text.text = R.string.order_all.resIdToString()
                        tabBinding.text.setTextColor(R.color.white.resIdToColorId())
                        tabBinding.text.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        tabBinding.text.textSize = R.dimen.sp_17.sp2TextSize()
                    }
                    1 -> {
                        tabBinding.text.text = R.string.order_wait_order.resIdToString()
                        tabBinding.text.setTextColor(R.color.white.resIdToColorId())
                        tabBinding.text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        tabBinding.text.textSize = R.dimen.sp_15.sp2TextSize()
                    }
                    2 -> {
                        tabBinding.text.text = R.string.order_wait_service.resIdToString()
                        tabBinding.text.setTextColor(R.color.white.resIdToColorId())
                        tabBinding.text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        tabBinding.text.textSize = R.dimen.sp_15.sp2TextSize()
                    }
                    3 -> {
                        tabBinding.text.text = R.string.order_wait_evaluate.resIdToString()
                        tabBinding.text.setTextColor(R.color.white.resIdToColorId())
                        tabBinding.text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        tabBinding.text.textSize = R.dimen.sp_15.sp2TextSize()
                    }
                    4 -> {
                        tabBinding.text.text = R.string.order_being_refunded.resIdToString()
                        tabBinding.text.setTextColor(R.color.white.resIdToColorId())
                        tabBinding.text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        tabBinding.text.textSize = R.dimen.sp_15.sp2TextSize()
                    }
                }
                // The custom view is what the selection listener later searches for R.id.text, so
                // the styling only works on tabs set up here.
                tab.customView = tabBinding.root
            }
        ).attach()
    }


    /**
     * Lazy, so the same instance is used on every access; it is registered only in
     * onHiddenChanged, so swipes made before then do not change currentPosition.
     */
    private val viewPagerOnPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
            }
        }
    }

    private val tabLayoutOnTabSelectedListener by lazy {
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The safe calls skip any tab whose custom view is missing or has no R.id.text.
                tab?.customView?.findViewById<AppCompatTextView>(R.id.text)?.setTypeface(
                    Typeface.defaultFromStyle(Typeface.BOLD)
                )
                tab?.customView?.findViewById<AppCompatTextView>(R.id.text)?.setTextSize(R.dimen.sp_17.sp2TextSize())
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<AppCompatTextView>(R.id.text)?.setTypeface(
                    Typeface.defaultFromStyle(Typeface.NORMAL)
                )
                tab?.customView?.findViewById<AppCompatTextView>(R.id.text)?.setTextSize(R.dimen.sp_15.sp2TextSize())
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        }
    }

    override fun initStatusBarSetting() {
        super.initStatusBarSetting()
        ImmersionBar.with(this, false).apply {
            // Passing the title view lets ImmersionBar make room for the status bar above it.
            titleBar(binding.clTitleView)
        }.init()
    }

    override fun initData() {

    }

    override fun addListener() {
        super.addListener()
        // Only the tab listener is added here; the page callback is registered later in
        // onHiddenChanged, so page changes cannot overwrite currentPosition before a preset tab is
        // restored.
        binding.tabLayout.addOnTabSelectedListener(tabLayoutOnTabSelectedListener)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            OrderFragmentVisibleMessageEvent(true).sendMessageEvent()
        } else {
            if (firstShow) {
                firstShow = false
                // With a preset non-zero position, the tab is selected after a 200 ms delay and
                // then a post to the pager, so it runs after pending layout; the callback is
                // registered inside the same delay, before the posted selection runs.
                if(currentPosition!=0){
                    // Restore the preset tab after a short delay on first show
                    TimeUtil.delay(this,200){
                        binding.viewPager.post {
                            binding.tabLayout.getTabAt(currentPosition)?.select()
                            OrderFragmentVisibleMessageEvent(false).sendMessageEvent()
                        }
                        binding.viewPager.registerOnPageChangeCallback(viewPagerOnPageChangeCallback)
                    }
                }else{
                    // Position 0 is already showing, so only the callback is needed.
                    binding.viewPager.registerOnPageChangeCallback(viewPagerOnPageChangeCallback)
                }
            } else {
                // Later shows reselect the last page seen, posted so it runs after pending layout,
                // and only then report the fragment as visible.
                binding.viewPager.post {
                    binding.tabLayout.getTabAt(currentPosition)?.select()
                    OrderFragmentVisibleMessageEvent(false).sendMessageEvent()
                }
            }
            // Reapplied on every show: white navigation bar with dark icons, and light status bar
            // text.
            ImmersionBar.with(this, false).apply {
                navigationBarColor(R.color.white)
                navigationBarDarkIcon(true)
                statusBarDarkFont(false)
            }.init()
        }
    }

}
