/*
 * Drives the "mine" screen. It shows the user's avatar, name and login hint, a four-column grid of
 * common tools, and one of two two-column massagist grids: hot massagists or browsing history.
 * MinePresenter fetches the data and calls back into this fragment's MineView methods, which fill
 * the views and adapters. The massagist list is refreshed from onResume, whenever the fragment
 * goes from hidden to shown, and after a successful location update. Pull-to-refresh reloads user
 * info and history when logged in, and hot massagists otherwise; it is enabled only while the app
 * bar is fully expanded. EventBus events for login success, account logoff, login timeout and
 * location update move the screen between logged-in and logged-out states.
 */
package com.teldelin.letong.ui.mine.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.statusBarHeight
import com.teldelin.letong.R
import com.teldelin.letong.base.BaseMvpFragment
import com.teldelin.letong.databinding.FragmentMineBinding
import com.teldelin.letong.enevt.LocationUpdateMessageEvent
import com.teldelin.letong.enevt.LoginSuccessMessageEvent
import com.teldelin.letong.enevt.LoginTimeoutMessageEvent
import com.teldelin.letong.enevt.LogoffAccountMessageEvent
import com.teldelin.letong.enevt.MessageEvent
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.gone
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.setOnClickListener
import com.teldelin.letong.extension.visible
import com.teldelin.letong.ui.home.activity.MassagistDetailActivity
import com.teldelin.letong.ui.mine.activity.CouponActivity
import com.teldelin.letong.ui.mine.activity.SettingActivity
import com.teldelin.letong.ui.mine.adapter.CommonUseToolsAdapter
import com.teldelin.letong.ui.mine.adapter.MineMassagistAdapter
import com.teldelin.letong.ui.mine.bean.CommonUseToolsBean
import com.teldelin.letong.ui.mine.bean.MineMassagistBean
import com.teldelin.letong.ui.mine.presenter.MinePresenter
import com.teldelin.letong.ui.mine.view.MineView
import com.teldelin.letong.ui.webview.WebViewActivity
import com.teldelin.letong.utils.CacheUtil
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.EventTrackingUtil
import com.teldelin.letong.utils.KeyboardUtil
import com.teldelin.letong.utils.LoginUtil
import com.teldelin.letong.utils.SwipeRefreshLayoutUtil
import com.teldelin.letong.utils.TimeUtil
import com.teldelin.letong.widget.decoration.NormalGridDecoration
import com.teldelin.letong.widget.dialog.LoadingDialog

/**
 * The fragment is its own click, refresh and app-bar offset listener, so addListener passes `this`
 * to each source.
 */
class MineFragment : BaseMvpFragment<MinePresenter, FragmentMineBinding>(), MineView,
    BaseQuickAdapter.OnItemClickListener<CommonUseToolsBean>,  // 常用工具 Adapter 的点击事件监听
    SwipeRefreshLayout.OnRefreshListener,  // 下拉刷新监听
    AppBarLayout.OnOffsetChangedListener {  // title 偏移量监听

    override fun initStatusBarSetting() {
    }

    companion object {
        /**
         * Creates the fragment with no arguments, so the fragment needs no Bundle to start.
         */
        fun newInstance(): Fragment {
            return MineFragment()
        }
    }

    override fun getViewBinding(): FragmentMineBinding {
        // Inflated with the fragment's own layoutInflater and no parent view.
        return FragmentMineBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): MinePresenter {
        // Each call builds a new presenter with this fragment as its view, so the presenter's
        // callbacks update this screen.
        val presenter = MinePresenter()
        presenter.view = this
        return presenter
    }

    // 常用工具 Adapter
    private val commonUseToolsAdapter: CommonUseToolsAdapter by lazy {
        CommonUseToolsAdapter()
    }
    // 通用的 LoadingDialog 弹框
    private val loadingDialog: LoadingDialog? by lazy {
        // Built on first access from the context at that moment. The result is nullable, so
        // callers use ?. and a null dialog simply skips show and dismiss.
        DialogUtil.loadingDialog(context)
    }

    // 当前列表展示的是否为热门按摩师列表
    private var showHotMassagistLayout = true

    // 热门按摩师 RecyclerView 的 Adapter
    private val hotMassagistRecyclerViewAdapter: MineMassagistAdapter by lazy {
        // The hot list and the history list each have their own adapter instance, so each grid
        // keeps its own items; the getters near the end expose both to the presenter.
        MineMassagistAdapter()
    }

    // 浏览历史按摩师 RecyclerView 的 Adapter
    private val browsingHistoryMassagistRecyclerViewAdapter: MineMassagistAdapter by lazy {
        MineMassagistAdapter()
    }

    /**
     * 初始化View操作
     */
    override fun initView(savedInstanceState: Bundle?) {
        SwipeRefreshLayoutUtil.setColorSchemeResources(binding.swipeRefreshLayout)

        // 以实际的状态栏高度作为 SwipeRefreshLayout 的上边距
        val coordinatorLayoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        // This replaces the layout params with fresh full-size ones whose top margin equals the
        // status bar height, so the content starts below the status bar.
        coordinatorLayoutParams.topMargin = statusBarHeight
        binding.swipeRefreshLayout.layoutParams = coordinatorLayoutParams

        // 常用工具
        binding.rvCommonUseTools.run {
            // Four tools per row.
            layoutManager = GridLayoutManager(context, 4)
            adapter = commonUseToolsAdapter
        }

        // 热门按摩师
        binding.rvHotMassagist.run {
            layoutManager = GridLayoutManager(context, 2)
            // Spacing comes from the dp_8 dimension, drawn in a transparent color, so only the
            // gaps show.
            addItemDecoration(NormalGridDecoration(R.dimen.dp_8, R.color.transparent))
            adapter = hotMassagistRecyclerViewAdapter
        }

        // 浏览历史
        binding.rvBrowsingHistoryMassagist.run {
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(NormalGridDecoration(R.dimen.dp_8, R.color.transparent))
            adapter = browsingHistoryMassagistRecyclerViewAdapter
        }
    }

    /**
     * 初始化数据操作
     */
    override fun initData() {
        // User data is loaded once here. The massagist lists are refreshed separately in onResume
        // and onHiddenChanged.
        fragmentPresenter.getUserData()
    }

    /**
     * 界面 Hidden 属性变化监听
     */
    override fun onHiddenChanged(hidden: Boolean) {
        // With show and hide transactions onResume does not run again, so the bar styling and the
        // list refresh are repeated here each time the fragment becomes visible.
        super.onHiddenChanged(hidden)
        // 界面由隐藏切换为显示时操作
        if (!hidden) {
            // 重新设置状态栏和导航栏样式
            with(ImmersionBar.with(this, false)) {
                navigationBarColor(R.color.white)
                navigationBarDarkIcon(true)
                statusBarDarkFont(false)
                // The settings above take effect only once init() is called, so it must stay last.
                init()
            }
            // 刷新按摩师列表
            fragmentPresenter.refreshMineMassagist()
        }
    }

    /**
     * 界面显示
     */
    override fun onResume() {
        // Runs on every resume. Together with onHiddenChanged and the location event, the list can
        // be refreshed more than once in a row.
        super.onResume()
        // 刷新按摩师列表
        fragmentPresenter.refreshMineMassagist()
    }

    /**
     * The avatar, name, login hint and settings icon share this fragment as their click handler,
     * and their ids are handled in onViewClick.
     */
    override fun addListener() {
        // 登录 UI
        setOnClickListener(
            arrayOf(
                binding.rivUserAvatar,
                binding.tvUserName,
                binding.tvUserLoginTextTips,
                binding.ivSetting
            ),
            this
        )
        // 常用工具
        commonUseToolsAdapter.setOnItemClickListener(this)
        // SwipeRefreshLayout 的下拉刷新监听
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        // title 偏移量监听
        binding.appBarLayout.addOnOffsetChangedListener(this)
        // 热门按摩师
        hotMassagistRecyclerViewAdapter.setOnItemClickListener { adapter, view, position -> onHotMassagistClick(adapter, view, position) }
        // 浏览历史
        browsingHistoryMassagistRecyclerViewAdapter.setOnItemClickListener { adapter, view, position -> onBrowsingHistoryMassagistClick(adapter, view, position) }
    }

    /**
     * OnClick 事件操作
     */
    override fun onViewClick(viewId: Int?) {
        // Ids not listed here fall through and nothing happens.
        when (viewId) {
            // 界面登录
            R.id.riv_user_avatar, R.id.tv_user_name, R.id.tv_user_login_text_tips -> {
                // Only the login check is needed here; the block passed to it is empty.
                LoginUtil.isLoginStatus(activity) {}
            }

            // 设置
            R.id.iv_setting -> {
                val settingIntent = Intent(context, SettingActivity::class.java)
                // The keyboard is closed before leaving the screen.
                KeyboardUtil.closeKeyBoard(activity)
                startActivity(settingIntent)
            }
        }
    }

    /**
     * 常用工具 RecyclerView Adapter Item 的 OnClick 事件
     */
    override fun onClick(
        adapter: BaseQuickAdapter<CommonUseToolsBean, *>, view: View, position: Int
    ) {
        // getItem can return null for a position that has no item; ?.run then skips the click.
        val clickData = commonUseToolsAdapter.getItem(position)
        clickData?.run {
            // The tool's whereabouts field picks the action: "activity", "webview" or "logout".
            // Any other value does nothing.
            when (whereabouts) {
                // 跳转到 Activity 页面
                "activity" -> {
                    // Tools flagged isNeedLogin open only through the login check. The coupon
                    // tracking event is sent only on this path, not for tools that need no login.
                    if (isNeedLogin) {
                        LoginUtil.isLoginStatus(activity) {
                            // A null clazz means no screen opens, but the coupon comparison below
                            // still runs.
                            if (clazz != null) {
                                startToActivity(clazz)
                            }
                            // 如果是跳转到优惠券页面，上传事件埋点
                            if (CouponActivity::class.java == clazz) {
                                EventTrackingUtil.uploadEventTracking("MineClickVoucher")
                            }
                        }
                    } else {
                        // Tools that need no login open directly when clazz is set.
                        if (clazz != null) {
                            startToActivity(clazz)
                        }
                    }
                }

                // 跳转到网页
                "webview" -> {
                    // The title and article code travel inside a nested Bundle under
                    // "bundle_data", not as direct extras.
                    val webViewBundle = Bundle()
                    webViewBundle.putString("title", webViewTitle)
                    webViewBundle.putString("article_code", webViewCode)
                    val settingIntent = Intent(context, WebViewActivity::class.java)
                    settingIntent.putExtra("bundle_data", webViewBundle)
                    KeyboardUtil.closeKeyBoard(activity)
                    startActivity(settingIntent)
                }

                // 注销登录
                "logout" -> {
                    // 弹出确认退出登录的 dialog，确认后退出登录
                    DialogUtil.showNormalDialog(context, R.string.logout_tips.resIdToString()) {
                        // After the user confirms, the loading dialog stays up for 1500 ms before
                        // logout runs.
                        loadingDialog?.show()
                        // The fragment is passed as the owner of the delayed block.
                        TimeUtil.delay(this@MineFragment, 1500) {
                            loadingDialog?.dismiss()
                            // The login state is cleared first, and then the presenter switches
                            // the UI to logged-out.
                            LoginUtil.logout(activity)
                            // 设置为未登录状态并设置登录相关的信息
                            fragmentPresenter.setNoLoginStatus()
                        }
                    }
                }
            }
        }
    }

    /**
     * SwipeRefreshLayout Item 刷新调用 API
     */
    override fun onRefresh() {
        // When logged in, both the user info and the browsing history are reloaded.
        if (LoginUtil.getLoginStatus()) {
            // The argument 2 is passed unchanged to getUserInfo.
            fragmentPresenter.getUserInfo(2)
            fragmentPresenter.getBrowsingHistoryMassagistData()
        } else {
            // 隐藏刷新控件
            SwipeRefreshLayoutUtil.hideSwipeRefreshLayout(binding.swipeRefreshLayout)
            // 获取热门按摩师信息
            if (!CacheUtil.isFirstRequestLocationPermission) {
                // Hot massagists are fetched only when CacheUtil.isFirstRequestLocationPermission
                // is false. While it is true, pulling down only hides the spinner.
                fragmentPresenter.getHotMassagistData()
            }
        }
    }

    /**
     * 根据 AppBarLayout 的偏移量控制 SwipeRefreshLayout 的下拉刷新是否可用
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // An offset of 0 means the app bar is fully expanded. Collapsing makes it negative; for
        // example, scrolling 40 px up gives -40, which disables pull-to-refresh so the pull
        // gesture does not fight with the scroll.
        if (verticalOffset >= 0) {
            // 展开状态
            binding.swipeRefreshLayout.isEnabled = true
        } else {
            // 折叠状态
            SwipeRefreshLayoutUtil.hideSwipeRefreshLayout(binding.swipeRefreshLayout)
            // The spinner is hidden before disabling, so a refresh in progress does not stay
            // visible.
            binding.swipeRefreshLayout.isEnabled = false
        }
    }

    /**
     * Gives MineView callers direct access to the refresh layout.
     */
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeRefreshLayout
    }

    override fun setUserAvatar(avatar: Int) {
        // The avatar is a drawable resource id, not an image address.
        binding.rivUserAvatar.setImageResource(avatar)
    }

    override fun setUserName(name: String) {
        binding.tvUserName.text = name
    }

    override fun setUserLoginTextTips(text: String, color: Int) {
        // color is passed to setTextColor as a color value, not a resource id.
        binding.tvUserLoginTextTips.text = text
        binding.tvUserLoginTextTips.setTextColor(color)
    }

    override fun setCommonUseToolsData(list: MutableList<CommonUseToolsBean>) {
        // submitList replaces the whole tool list.
        commonUseToolsAdapter.submitList(list)
    }

    override fun setMassagistLayout(showHotMassagistLayout: Boolean) {
        // Each title row and its grid change together, so exactly one of the two massagist
        // sections is visible afterwards.
        this.showHotMassagistLayout = showHotMassagistLayout
        // 隐藏之前列表的展示并显示当前列表
        if (showHotMassagistLayout) {
            binding.llHotMassagistView.visible()
            binding.rvHotMassagist.visible()
            binding.llBrowsingHistoryView.gone()
            binding.rvBrowsingHistoryMassagist.gone()
        } else {
            binding.llHotMassagistView.gone()
            binding.rvHotMassagist.gone()
            binding.llBrowsingHistoryView.visible()
            binding.rvBrowsingHistoryMassagist.visible()
        }
    }

    override fun hideHotMassagistLayout() {
        // Only the hot section is hidden; the history section keeps its current visibility.
        binding.llHotMassagistView.gone()
        binding.rvHotMassagist.gone()
    }

    override fun hideBrowsingHistoryMassagistLayout() {
        // Only the history section is hidden; the hot section keeps its current visibility.
        binding.llBrowsingHistoryView.gone()
        binding.rvBrowsingHistoryMassagist.gone()
    }

    override val hotMassagistAdapter: MineMassagistAdapter get() {
        // Returns the same lazy instance that rvHotMassagist uses, so the presenter's changes
        // appear in that grid.
        return hotMassagistRecyclerViewAdapter
    }

    override val browsingHistoryMassagistAdapter: MineMassagistAdapter get() {
        // Returns the same lazy instance that rvBrowsingHistoryMassagist uses.
        return browsingHistoryMassagistRecyclerViewAdapter
    }

    override fun onHotMassagistClick(
        adapter: BaseQuickAdapter<MineMassagistBean.ListBean, *>, view: View, position: Int
    ) {
        // A null item skips both the navigation and the tracking event.
        val clickData = hotMassagistRecyclerViewAdapter.getItem(position)
        clickData?.let {
            val massagistDetailBundle = Bundle()
            // A missing massage_id goes through formatNullString before it is sent as the "id"
            // string.
            massagistDetailBundle.putString("id", it.massage_id.formatNullString())
            val massageDetailIntent = Intent(context, MassagistDetailActivity::class.java)
            massageDetailIntent.putExtra("bundle_data", massagistDetailBundle)
            KeyboardUtil.closeKeyBoard(activity)
            startActivity(massageDetailIntent)

            // 事件埋点：热门按摩师点击情况
            val extraData = mutableMapOf<String, String>()
            // The position is the zero-based adapter index, so tapping the third card sends "2".
            extraData["ClickPosition"] = "$position"
            extraData["MassagistId"] = it.massage_id.formatNullString()
            EventTrackingUtil.uploadEventTracking(
                "MineHotMassagistClick", extraParameter = extraData
            )
        }
    }

    override fun onBrowsingHistoryMassagistClick(
        adapter: BaseQuickAdapter<MineMassagistBean.ListBean, *>, view: View, position: Int
    ) {
        // Behaves like onHotMassagistClick but reads the history adapter and uses its own tracking
        // event name.
        val clickData = browsingHistoryMassagistRecyclerViewAdapter.getItem(position)
        clickData?.let {
            val massagistDetailBundle = Bundle()
            massagistDetailBundle.putString("id", it.massage_id.formatNullString())
            val massageDetailIntent = Intent(context, MassagistDetailActivity::class.java)
            massageDetailIntent.putExtra("bundle_data", massagistDetailBundle)
            KeyboardUtil.closeKeyBoard(activity)
            startActivity(massageDetailIntent)

            // 事件埋点：浏览历史记录中的按摩师点击情况
            val extraData = mutableMapOf<String, String>()
            extraData["ClickPosition"] = "$position"
            extraData["MassagistId"] = it.massage_id.formatNullString()
            EventTrackingUtil.uploadEventTracking(
                "MineBrowsingHistoryMassagistClick", extraParameter = extraData
            )
        }
    }

    /**
     * 跳转到目标 Activity
     */
    private fun startToActivity(clazz: Class<*>?) {
        // clazz may be null here, but both callers check for null before calling.
        startActivity(Intent(context, clazz))
    }

    /**
     * EventBus 发送的事件监听
     */
    override fun onMessageEvent(messageEvent: MessageEvent) {
        // Other MessageEvent types match no branch and are ignored.
        when (messageEvent) {
            // 更新 Mine UI 信息
            is LoginSuccessMessageEvent -> {
                // 更新界面UI信息
                fragmentPresenter.getUserInfo(0)
                // 注册账户信息后上传 OAID
                if (messageEvent.isRegister) {
                    // The OAID is uploaded only when the login came from registering an account.
                    fragmentPresenter.uploadOAID()
                }
                // 更新浏览历史中的按摩师 UI 信息
                fragmentPresenter.getBrowsingHistoryMassagistData()
            }

            // 注销账户
            is LogoffAccountMessageEvent -> {
                // Account logoff clears the login state and then resets the UI.
                LoginUtil.logout(activity)
                // 设置为未登录状态并设置登录相关的信息
                fragmentPresenter.setNoLoginStatus()
            }

            // 登录超时
            is LoginTimeoutMessageEvent -> {
                // A timeout resets only the UI through the presenter and does not call
                // LoginUtil.logout.
                fragmentPresenter.setNoLoginStatus()
            }

            // 定位更新之后触发热门按摩师刷新
            is LocationUpdateMessageEvent -> {
                // Only the exact string "LocationSuccess" triggers a refresh; any other location
                // result leaves the list as it is.
                if (messageEvent.locationEvent == "LocationSuccess") {
                    fragmentPresenter.refreshMineMassagist()
                }
            }
        }
    }
}
