/*
 * Hosts the main screen's three tabs as fragments that stay attached and are switched by hiding
 * and showing them. On a fresh start it creates the fragments and tags them "0" to "2". After the
 * system recreates the activity, it looks up the same fragments by those tags instead of creating
 * duplicates, so both paths must use the same tags and count. Taps on the navigation bar and calls
 * to switchoverTo both end in showFragment. Back presses assign exitTime, whose observer chooses
 * between a toast and leaving the app.
 */
package com.teldelin.letong.ui.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.teldelin.letong.R
import com.teldelin.letong.app.ActivityManager
import com.teldelin.letong.app.Constant
import com.teldelin.letong.base.BaseActivity
import com.teldelin.letong.databinding.ActivityMainBinding
import com.teldelin.letong.extension.showToast
import com.teldelin.letong.ui.home.fragment.HomeFragment
import com.teldelin.letong.ui.mine.fragment.MineFragment
import com.teldelin.letong.ui.order.fragment.OrderFragment
import com.teldelin.letong.utils.AdvanceNetworkUtil
import com.teldelin.letong.utils.CacheUtil
import com.teldelin.letong.utils.ChannelUtil
import com.teldelin.letong.utils.LogUtil
import com.teldelin.letong.utils.OAIDUtil
import kotlin.properties.Delegates

class MainActivity : BaseActivity<ActivityMainBinding>()
{
    /**
     * 页面对象
     */
    private lateinit var fragmentList: MutableList<Fragment>

    /**
     * 页面tag对象
     */
    private lateinit var fragmentTagList: MutableList<String>

    /**
     * 再按一次退出app
     */
    private var exitTime: Long by Delegates.observable(0L) { _, old, new ->
        if (new - old > 2*1000)
        {
            // Shown when more than 2,000 ms separate this back press from the previous one; this
            // includes the first press, because the previous value starts at 0.
            showToast(R.string.exit_tips)
        }
        else
        {
            // Example: presses at 10,000 ms and 11,500 ms differ by 1,500, so this branch sets the
            // two Constant flags to true, removes all tracked activities and finishes; a press
            // more than 2 s after the last one would only show the toast again.
            Constant.firstLocation = true
            Constant.showDistanceLong = true
            ActivityManager.removeTaskAll()
            finish()
        }
    }

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int {
        return R.string.empty_string
    }

    /**
     * A null bundle means a fresh start, so the fragments are created; otherwise the
     * FragmentManager has already restored them and they are only looked up.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (savedInstanceState == null)
        {
            initMainView()
        }
        else
        {
            initSavedInstanceStateView()
        }
    }

    override fun initData() {
        binding.bottomNavigationBar.setActivity(activity)
        AdvanceNetworkUtil.getContactUsData(this)
        AdvanceNetworkUtil.getPaySuccessInfoData(this)
        // The OAID is requested only for channels that need it and only while none is cached, so
        // it is no longer fetched once a value is stored.
        if(ChannelUtil.isNeedOAIDChannel())
        {
            if(CacheUtil.oaid.isNullOrBlank())
            {
                OAIDUtil {
                    // The callback result is moved onto the UI thread before it is written to
                    // CacheUtil and logged.
                    runOnUiThread {
                        CacheUtil.oaid = it
                        LogUtil.d("oaid = $it")
                    }
                }.getOAID(this)
            }
        }
    }

    override fun addListener() {
        binding.bottomNavigationBar.setOnBottomNavigationClickListener {
            // The navigation bar's value is converted to the fragment index, which must be 0 to 2.
            showFragment(it.toInt())
        }

    }

    /**
     * 初始化主界面
     */
    private fun initMainView() {
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentList = mutableListOf(
            HomeFragment.newInstance(),
            OrderFragment.newInstance(),
            MineFragment.newInstance()
        )
        fragmentTagList = ArrayList()
        binding.fragmentContainer.removeAllViews()
        for (i in fragmentList.indices) {
            fragmentTagList.add(i.toString())
            // Each fragment is added hidden, with its index as its tag, so
            // initSavedInstanceStateView can find it again as "0", "1" or "2".
            fragmentTransaction.add(R.id.fragment_container, fragmentList[i], fragmentTagList[i]).hide(fragmentList[i])
        }
        fragmentTransaction.commit()
        // The first tab is shown in a separate transaction, after all three fragments have been
        // added and hidden.
        supportFragmentManager.beginTransaction().show(fragmentList[0]).commit()
    }

    /**
     * 户被系统杀掉初始化界面
     */
    private fun initSavedInstanceStateView() {
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentList = ArrayList()
        fragmentTagList = ArrayList()
        // The fixed range 0..2 matches the three fragments and tags created by initMainView.
        for (i in 0..2) {
            fragmentTagList.add(i.toString())
            fragmentList.add(supportFragmentManager.findFragmentByTag(fragmentTagList[i])!!)
            fragmentTransaction.hide(fragmentList[i])
        }
        fragmentTransaction.commit()
        // After restoration the first tab is shown, whichever tab was visible before.
        supportFragmentManager.beginTransaction().show(fragmentList[0]).commit()
    }

    /**
     * 展示主界面Fragment
     * @param fragmentPosition: fragment的位置
     */
    private fun showFragment(fragmentPosition: Int) {
        // All fragments are hidden in one transaction and the target is shown in a second one, so
        // only one tab stays visible.
        var fragmentTransaction = supportFragmentManager.beginTransaction()
        for (fragment in fragmentList) {
            fragmentTransaction.hide(fragment)
        }
        fragmentTransaction.commit()
        fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.show(fragmentList[fragmentPosition])
        fragmentTransaction.commit()
    }

    /**
     * 跳转到指定的Fragment
     * @param index: fragment的位置
     */
    fun switchoverTo(index: Int) {
        // Also updates the navigation bar's selection, so the bar matches the visible fragment
        // when switching from code.
        binding.bottomNavigationBar.switchoverTo(index)
        showFragment(index)
    }

    override fun backPressedCallback() {
        // This assignment triggers exitTime's observer, which compares the new time with the
        // previous press.
        exitTime = System.currentTimeMillis()
    }

    override fun isHideTitleBar(): Boolean {
        return true
    }
}
