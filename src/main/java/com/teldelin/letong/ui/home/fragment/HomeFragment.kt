/*
 * Builds the app's home screen: a location header, an image carousel, a five-icon shortcut grid, a
 * "preferred technician" carousel and a two-tab pager of technician lists. HomePresenter does the
 * loading and location work and calls back through the HomeView methods here to render the city,
 * the banners, the technicians and the location tip. initData starts location. Pull-to-refresh and
 * address changes reload the banners and preferred technicians, and post HomeLoadDataMessageEvent
 * for the child pages, whose completion event hides the spinner. The three result launchers are
 * created at field initialisation because the Activity Result API requires registration before the
 * fragment is created.
 */
package com.teldelin.letong.ui.home.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.teldelin.letong.R
import com.teldelin.letong.adapter.NormalPager2FragmentAdapter
import com.teldelin.letong.base.BaseMvpFragment
import com.teldelin.letong.databinding.FragmentHomeBinding
import com.teldelin.letong.databinding.TabLayoutTextBinding
import com.teldelin.letong.enevt.AddressChangeMessageEvent
import com.teldelin.letong.enevt.HomeLoadDataMessageEvent
import com.teldelin.letong.enevt.HomeMassagistLoadDataCompleteMessageEvent
import com.teldelin.letong.enevt.LocationPermissionOpenMessageEvent
import com.teldelin.letong.enevt.MessageEvent
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.dimenResToInt
import com.teldelin.letong.extension.dpToScaleSize
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.resIdToColorId
import com.teldelin.letong.extension.sp2TextSize
import com.teldelin.letong.extension.setOnClickListener
import com.teldelin.letong.extension.sendMessageEvent
import com.teldelin.letong.extension.visible
import com.teldelin.letong.extension.invisible
import com.teldelin.letong.extension.gone
import com.teldelin.letong.extension.startToActivity
import com.teldelin.letong.extension.startToSettingActivityForResult
import com.teldelin.letong.ui.home.activity.DiscountProjectActivity
import com.teldelin.letong.ui.home.activity.GoldMedalMassagistListActivity
import com.teldelin.letong.ui.home.activity.MassagistDetailActivity
import com.teldelin.letong.ui.home.activity.MerchantShopActivity
import com.teldelin.letong.ui.home.activity.SearchActivity
import com.teldelin.letong.ui.home.activity.SelectAddressActivity
import com.teldelin.letong.ui.home.activity.SettledPlatformActivity
import com.teldelin.letong.ui.home.activity.TakeOrderSafeguardActivity
import com.teldelin.letong.ui.home.adapter.GoldMedalMassagistAdapter
import com.teldelin.letong.ui.home.adapter.HomeIconAdapter
import com.teldelin.letong.ui.home.bean.GoldMedalMassagistBean
import com.teldelin.letong.ui.home.bean.HomeIconBean
import com.teldelin.letong.ui.home.presenter.HomePresenter
import com.teldelin.letong.ui.home.view.HomeView
import com.teldelin.letong.ui.mine.activity.CouponActivity
import com.teldelin.letong.utils.AdvanceNetworkUtil
import com.teldelin.letong.utils.CacheUtil
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.EventTrackingUtil
import com.teldelin.letong.utils.KeyboardUtil
import com.teldelin.letong.utils.LoginUtil
import com.teldelin.letong.utils.PermissionsUtil
import com.teldelin.letong.utils.SwipeRefreshLayoutUtil
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

/**
 * 主页
 */
class HomeFragment : BaseMvpFragment<HomePresenter, FragmentHomeBinding>(), HomeView,
    SwipeRefreshLayout.OnRefreshListener, AppBarLayout.OnOffsetChangedListener,
    OnBannerListener<String>,
    BaseQuickAdapter.OnItemClickListener<HomeIconBean> {

    /**
     * A factory that takes no arguments; the fragment gets its data later through the presenter
     * and event-bus messages.
     */
    companion object {
        fun newInstance(): Fragment {
            return HomeFragment()
        }
    }

    /**
     * 首选技师页面位置
     * - 0：推荐
     * - 1：附近
     */
    internal var massagistPagePosition = 0

    /**
     * 启动定位的来源:临时参数
     */
    private var locationStartSource = ""

    /**
     * 首页功能列表适配器
     */
    private val iconAdapter: HomeIconAdapter by lazy {
        // Lazy, so the adapter is first built when initView attaches it to the icon grid.
        HomeIconAdapter()
    }

    /**
     * 首页首选技师列表适配器(技师数量不超过3个)
     */
    private val goldMedalMassagistTowAdapter: GoldMedalMassagistAdapter by lazy {
        // Fed only when the preferred list has one to three entries; its banner is set up without
        // looping and without swipe input, so it shows a fixed row.
        GoldMedalMassagistAdapter()
    }

    /**
     * 首页首选技师列表适配器(技师数量大于3个)
     */
    private val goldMedalMassagistMultipleAdapter: GoldMedalMassagistAdapter by lazy {
        // Fed only when the preferred list has more than three entries; its banner keeps the
        // library defaults for looping and swiping.
        GoldMedalMassagistAdapter()
    }

    /**
     * 首页首选技师列表条目点击监听器
     */
    private val onFirstChoiceMassagistClick: OnBannerListener<GoldMedalMassagistBean.ListBean> by lazy {
        // Shared by both preferred-technician banners, so a tap behaves the same whichever banner
        // is showing. It wraps massage_id as "id" in a Bundle stored under "bundle_data", closes
        // the keyboard, opens the detail page, and then logs the tapped position and technician
        // id.
        OnBannerListener<GoldMedalMassagistBean.ListBean> { itemData, position ->
            val bundle = Bundle()
            bundle.putString("id", itemData.massage_id.formatNullString())
            val intent = Intent(context, MassagistDetailActivity::class.java)
            intent.putExtra("bundle_data", bundle)
            //关闭键盘
            KeyboardUtil.closeKeyBoard(activity)
            startActivity(intent)

            //上传日志
            val params: MutableMap<String, String> = mutableMapOf()
            // The position is the one the banner library reports for the tapped item, sent as a
            // decimal string.
            params["ClickPosition"] = position.toString()
            params["MassagistId"] = itemData.massage_id.formatNullString()
            EventTrackingUtil.uploadEventTracking(
                eventID = "FirstChoiceMassagistClick",
                extraParameter = params
            )
        }
    }

    /**
     * viewPage切换时的监听
     */
    private val viewPagerOnPageChangeCallback: HomeFragmentViewPagerOnPageChangeCallback by lazy {
        // Receives this fragment so it can reach it; it is registered on the ViewPager2 in
        // addListener.
        HomeFragmentViewPagerOnPageChangeCallback(this)
    }

    /**
     * tabLayout选择时的监听
     */
    private val tabLayoutOnTabSelectedListener: HomeFragmentTabLayoutOnTabSelectedListener by lazy {
        HomeFragmentTabLayoutOnTabSelectedListener()
    }


    /**
     * 打开定位服务开关跳转到系统设置页面结果回调
     */
    private val startOpenLocationServiceSwitchActivityForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Runs on return from the system location-source settings whatever the result code,
            // because the check reads the live location switch rather than the result.
            val locationManager: LocationManager =
                context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // isLocationEnabled exists only from API 28, so on older devices this callback
            // requests neither a location nor default data.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // If the switch is now on, location starts; otherwise the presenter falls back to
                // default data so the page still fills.
                if (locationManager.isLocationEnabled) {
                    //开启定位
                    fragmentPresenter.startLocation()
                } else {
                    //本次定位失败
                    fragmentPresenter.getDefaultData()
                }
            }
        }

    /**
     * 首页定位城市选择页面 Activity Result Contract
     */
    private val startSelectCityActivityForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            //显示加载框
            SwipeRefreshLayoutUtil.showSwipeRefreshLayout(binding.swipeRefreshLayout)
            //父页面返回数据标识
            if (result.resultCode == Activity.RESULT_OK) {
                //地址切换成功
                fragmentPresenter.loadData()
            } else {
                //地址切换失败
                fragmentPresenter.getDefaultData()
            }
        }

    /**
     * 系统设置页面结果回调
     */
    private val systemSettingsForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            //检查定位权限
            if (PermissionsUtil.isHaveLocationPermission(context)) {
                //开启定位
                fragmentPresenter.startLocation()
            }
        }

    /**
     * Inflated without a parent; the base class is expected to use the returned binding's root as
     * the fragment view.
     */
    override fun getViewBinding(): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    /**
     * The view reference is set before the presenter is returned, so presenter callbacks can reach
     * this fragment from its first call.
     */
    override fun getPresenter(): HomePresenter {
        return HomePresenter().also {
            it.view = this
        }
    }

    /**
     * Banners and tabs are configured here, before initData submits icons and starts location, so
     * every view is ready when presenter results arrive.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //设置刷新控件颜色
        SwipeRefreshLayoutUtil.setColorSchemeResources(binding.swipeRefreshLayout)
        //设置定位控件宽最大宽度
        binding.tvLocationAddress.maxWidth = R.dimen.dp_260.dimenResToInt()
        //初始化轮播控件
        initBannerView()
        //初始化首选技师视图
        initMassagistView()
        //初始化首页功能控件
        binding.rvHomeIcon.also { view ->
            val layoutManager = GridLayoutManager(view.context, 5)
            // Five columns match the five shortcut icons added in initData, so they fit one row; a
            // sixth icon would wrap to a second row.
            view.layoutManager = layoutManager
            view.adapter = iconAdapter
        }
    }

    /**
     * 初始化轮播控件
     */
    private fun initBannerView() {
        // The placeholder is shown and the banner set invisible rather than gone, so the banner
        // keeps its layout space until setBannerData swaps them.
        binding.apply {
            //初始化加载控件
            bannerLoadingView.visible()
            banner.invisible()

            //初始化首页轮播
            //BannerViewPager
            //适配器
            val adapter = HomeFragmentBannerAdapter()
            //添加适配器和轮播指示器样式
            banner.apply {
                // Ties the carousel to this fragment's lifecycle, then attaches a circle indicator
                // and an adapter that renders the String image list.
                addBannerLifecycleObserver(this@HomeFragment)
                    .setIndicator(CircleIndicator(this@HomeFragment.context))
                    .setAdapter(adapter)
            }

            //初始化首选技师功能
            val itemWidth = R.dimen.dp_326.dpToScaleSize() / 3
            //BannerViewPager
            bannerGoldMedalMassagistTwo.addBannerLifecycleObserver(this@HomeFragment)
                .setAdapter(goldMedalMassagistTowAdapter, false)
                .setOnBannerListener(onFirstChoiceMassagistClick)
                .setBannerGalleryEffect(itemWidth, 0, 0.9f)
                .isAutoLoop(false)
                .setUserInputEnabled(false)
            // Both preferred banners use itemWidth, the scaled dp_326 split by 3, for the gallery
            // effect; for example a 978px result gives 326px per item. Only the Two banner has
            // looping and input turned off.
            bannerGoldMedalMassagistMultiple.addBannerLifecycleObserver(this@HomeFragment)
                .setAdapter(goldMedalMassagistMultipleAdapter)
                .setOnBannerListener(onFirstChoiceMassagistClick)
                .setBannerGalleryEffect(itemWidth, 0, 0.9f)
        }
    }

    /**
     * 初始化首选技师视图
     */
    private fun initMassagistView() {
        // Page order fixes the meaning of massagistPagePosition: index 0 is the recommended list
        // ("1", 0) and index 1 is the nearby list ("2", 1).
        binding.apply {
            //fragment列表
            val fragmentList: MutableList<Fragment> = mutableListOf()
            fragmentList.add(HomeMassagistFragment.newInstance("1", 0))
            fragmentList.add(HomeMassagistFragment.newInstance("2", 1))
            //ViewPager2
            viewPager.adapter = NormalPager2FragmentAdapter(activity as FragmentActivity, fragmentList)
            // With only two pages, a limit of 10 keeps both child fragments alive, so switching
            // tabs does not rebuild or reload them.
            viewPager.offscreenPageLimit = 10
            //TabLayout
            val configurationStrategy: TabLayoutMediator.TabConfigurationStrategy =
                TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                    tab.view.setOnLongClickListener { true }
                    // Returning true consumes the long press, so the tab gives no long-press
                    // feedback.
                    val itemBinding =
                        TabLayoutTextBinding.inflate(LayoutInflater.from(context))
                    // The initial styles mark tab 0 as selected (bold, 16sp, darker colour) and
                    // tab 1 as unselected (normal, 14sp, lighter), matching the default
                    // massagistPagePosition of 0.
                    when (position) {
                        0 -> {
                            itemBinding.text.text = R.string.recommend_massagist.resIdToString()
                            itemBinding.text.setTextColor(
                                R.color.black_262626.resIdToColorId()
                            )
                            itemBinding.text.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            itemBinding.text.textSize = R.dimen.sp_16.sp2TextSize()
                        }

                        1 -> {
                            itemBinding.text.text = R.string.near_massagist.resIdToString()
                            itemBinding.text.setTextColor(R.color.black_555555.resIdToColorId())
                            itemBinding.text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                            itemBinding.text.textSize = R.dimen.sp_14.sp2TextSize()
                        }
                    }
                    // The custom view replaces the tab's default text view, so the text styling
                    // above is the only styling shown.
                    tab.customView = itemBinding.root
                }
            // attach must come after viewPager.adapter is set; TabLayoutMediator throws if the
            // pager has no adapter when attached.
            TabLayoutMediator(
                tabLayout, viewPager,
                configurationStrategy
            ).attach()
        }
    }

    /**
     * The list order sets the grid order. Only the coupon entry sets needLogin, so the other four
     * open their activities directly from the item click handler.
     */
    override fun initData() {
        //设置首页功能数据
        val dataList: MutableList<HomeIconBean> = mutableListOf()
        dataList.add(
            HomeIconBean(
                icon = R.drawable.ic_home_merchant_shop,
                text = R.string.merchant_shop.resIdToString(),
                clazz = MerchantShopActivity::class.java
            )
        )
        dataList.add(
            HomeIconBean(
                icon = R.drawable.ic_home_coupon,
                text = R.string.coupon.resIdToString(),
                clazz = CouponActivity::class.java,
                needLogin = true
            )
        )
        dataList.add(
            HomeIconBean(
                icon = R.drawable.ic_home_discount_project,
                text = R.string.discount_project.resIdToString(),
                clazz = DiscountProjectActivity::class.java
            )
        )
        dataList.add(
            HomeIconBean(
                icon = R.drawable.ic_home_settled_platform,
                text = R.string.i_want_to_enter.resIdToString(),
                clazz = SettledPlatformActivity::class.java
            )
        )
        dataList.add(
            HomeIconBean(
                icon = R.drawable.ic_home_take_order_safeguard,
                text = R.string.take_order_safeguard.resIdToString(),
                clazz = TakeOrderSafeguardActivity::class.java
            )
        )
        // The icons are submitted before location starts; they are static and need no presenter
        // data.
        iconAdapter.submitList(dataList)
        //开启定位
        fragmentPresenter.startLocation()
        //上传OAID
        fragmentPresenter.uploadOAID()
        //上传日志
        EventTrackingUtil.uploadEventTracking(eventID = "EnterHome")
    }

    /**
     * 初始化沉浸式状态栏
     */
    override fun initStatusBarSetting() {
        // titleBar pads the location header by the status-bar height so it draws under a
        // transparent status bar; statusBarDarkFont(false) keeps light status-bar icons.
        ImmersionBar.with(this, false)
            .titleBar(binding.clLocationAddressView)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(false)
            .init()
    }

    /**
     * Bar styling belongs to the window and may change while this fragment is hidden, so it is
     * applied again each time the fragment is shown.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The titleBar call is not repeated here because the header padding applied in
        // initStatusBarSetting remains.
        if (!hidden) {
            //不是隐藏
            ImmersionBar.with(this, false)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(false)
                .init()
        }
    }

    override fun addListener() {
        binding.apply {
            // One lambda serves all six views and routes each click to onClick(View), which
            // chooses the action by view id.
            setOnClickListener(
                arrayOf(
                    btnAddress,
                    clSearchView,
                    ivContactUs,
                    tvGoOpen,
                    ivBadSymbol,
                    llGoldMedalMassagistSeeMoreView
                )
            ) {
                onClick(it)
            }
            //下拉刷新监听器
            swipeRefreshLayout.setOnRefreshListener(this@HomeFragment)
            //滑动监听器
            appBarLayout.addOnOffsetChangedListener(this@HomeFragment)
            //Banner
            banner.setOnBannerListener(this@HomeFragment)
            //首选技师列表点击事件
            bannerGoldMedalMassagistTwo.setOnBannerListener(onFirstChoiceMassagistClick)
            bannerGoldMedalMassagistMultiple.setOnBannerListener(onFirstChoiceMassagistClick)
            //ViewPager
            viewPager.registerOnPageChangeCallback(viewPagerOnPageChangeCallback)
            //TabLayout
            tabLayout.addOnTabSelectedListener(tabLayoutOnTabSelectedListener)
        }
        //首页功能点击事件
        iconAdapter.setOnItemClickListener(this@HomeFragment)
    }

    /**
     * Any id not listed falls through and does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_address -> {
                //地址
                //打开地址切换页面
                val extras = Bundle()
                // The "HomeFragment" start_source tells the address page where it was opened from.
                // It is started with plain startActivity, so no result comes back to this launch.
                extras.putString("start_source", "HomeFragment")
                val intent = Intent(context, SelectAddressActivity::class.java).apply {
                    putExtra("bundle_data", extras)
                }
                //关闭键盘
                KeyboardUtil.closeKeyBoard(activity)
                startActivity(intent)
            }

            R.id.cl_search_view -> {
                //搜索框
                //跳转搜索页面
                val intent = Intent(context, SearchActivity::class.java)
                //关闭键盘
                KeyboardUtil.closeKeyBoard(activity)
                startActivity(intent)
            }

            // Assumes the host activity is an RxAppCompatActivity; any other host makes this cast
            // throw.
            R.id.iv_contact_us -> {
                //联系我们
                AdvanceNetworkUtil.showContactUsDialog(activity as RxAppCompatActivity)
            }

            R.id.tv_go_open -> {
                //打开定位权限
                goOpeLocation()
            }

            // Hides the open-location tip strip with gone, so it stops taking space in the layout.
            R.id.iv_bad_symbol -> {
                hideOpenLocationDialog()
            }

            R.id.ll_gold_medal_massagist_see_more_view -> {
                //查看更多技师
                val intent = Intent(context, GoldMedalMassagistListActivity::class.java)
                //关闭键盘
                KeyboardUtil.closeKeyBoard(activity)
                startActivity(intent)
            }
        }
    }

    /**
     * 主页下拉刷新监听器
     */
    override fun onRefresh() {
        //获取轮播数据
        fragmentPresenter.getBannerData()
        //触发刷新技师事件
        HomeLoadDataMessageEvent(
                massagistPagePosition,
                2
            ).sendMessageEvent()
        //获取主页奖牌技师数据
        fragmentPresenter.getGoldMedalMassagistData()
    }

    /**
     * 监听 AppBarLayout 的偏移量变化
     * @param appBarLayout 触发偏移变化的 AppBarLayout
     * @param verticalOffset 当前的垂直偏移量，0 表示完全展开，负值表示部分或完全折叠
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // 如果偏移量大于或等于 0，表示 AppBarLayout 处于完全展开状态
        if (verticalOffset >= 0) {
            // 启用 SwipeRefreshLayout，允许下拉刷新
            binding.swipeRefreshLayout.isEnabled = true
        } else {
            // 如果偏移量小于 0，表示 AppBarLayout 处于部分或完全折叠状态
            // 禁用 SwipeRefreshLayout，防止在折叠状态下触发刷新
            SwipeRefreshLayoutUtil.hideSwipeRefreshLayout(binding.swipeRefreshLayout)
            // A negative offset means the app bar is partly or fully collapsed; for example, −1
            // disables pull-to-refresh. The spinner is hidden first so a running refresh indicator
            // does not stay stuck on screen while disabled.
            binding.swipeRefreshLayout.isEnabled = false
        }
    }

    /**
     * 主页轮播点击事件
     */
    override fun OnBannerClick(data: String?, position: Int) {
        // Only the position reaches the presenter; the image URL string passed by the banner is
        // not used.
        fragmentPresenter.bannerClick(position)
    }

    /**
     * 功能点击事件
     */
    override fun onClick(adapter: BaseQuickAdapter<HomeIconBean, *>, view: View, position: Int) {
        // getItem yields null for a position outside the list, and the let then skips the click.
        val iconData = adapter.getItem(position)
        iconData?.let { itemData ->
            if (itemData.needLogin) {
                //需要判断登录状态
                LoginUtil.isLoginStatus(activity) {
                    //跳转页面
                    startToActivity(itemData.clazz)
                    //上传日志
                    if (CouponActivity::class.java == itemData.clazz) {
                        // The voucher event is logged only inside the login callback, after
                        // navigation, so it is not recorded when the user is not logged in.
                        EventTrackingUtil.uploadEventTracking("HomeClickVoucher")
                    }
                }
            } else {
                //跳转页面
                startToActivity(itemData.clazz)
            }
        }
    }

    /**
     * 获取刷新控件
     */
    override val swipeRefreshLayout: SwipeRefreshLayout get() {
        // Exposed through HomeView so the presenter can show or hide the same refresh indicator.
        return binding.swipeRefreshLayout
    }

    /**
     * 渲染首页城市信息
     */
    override fun setLocationCity(cityData: CharSequence) {
        binding.apply {
            // A CharSequence parameter lets the presenter pass styled text as well as plain
            // strings.
            tvLocationAddress.text = cityData
        }
    }

    /**
     * 渲染轮播数据
     */
    override fun setBannerData(list: List<String>) {
        // Data is loaded before the placeholder is hidden, so the banner is never shown empty
        // during the swap.
        binding.apply {
            //装载数据
            banner.setDatas(list)
            //隐藏加载控件
            bannerLoadingView.invisible()
            //显示轮播控件
            banner.visible()
        }
    }

    /**
     * 获取首选技师页面位置
     */
    override fun getMassagistPagePosition(): Int {
        // Read by the presenter. In this class the field keeps its initial 0 and is also used in
        // refresh events and in nearMassagistLocation.
        return massagistPagePosition
    }

    /**
     * 获取首选技师列表ViewPager控件
     */
    override fun getMassagistViewPager(): ViewPager2 {
        // Gives the presenter the technician pager, so it can inspect or act on the current page.
        return binding.viewPager
    }

    /**
     * 获取主页触发定位事件的来源:临时参数
     */
    override fun getLocationStartSource(): String {
        // Holds the startSource from the last LocationPermissionOpenMessageEvent; an empty string
        // means no source is pending.
        return locationStartSource
    }

    /**
     * 清除主页触发定位事件的来源:临时参数
     */
    override fun clearLocationStartSource() {
        // Reset to empty after use, so a later location run is not credited to an old source.
        locationStartSource = ""
    }

    /**
     * 获取地址选择页面ActivityResultLauncher
     */
    override fun getStartSelectCityActivityForResult(): ActivityResultLauncher<Intent> {
        // The presenter launches the city page with this launcher. On return the spinner shows,
        // then RESULT_OK reloads everything through loadData and any other result loads default
        // data.
        return startSelectCityActivityForResult
    }

    /**
     * 显示打开定位对话框
     */
    override fun showOpenLocationDialog() {
        binding.apply {
            // Shows the inline open-location tip; it is hidden again by its close button or by the
            // presenter through hideOpenLocationDialog.
            clOpenLocationTipsView.visible()
        }
    }

    /**
     * 隐藏打开定位对话框
     */
    override fun hideOpenLocationDialog() {
        binding.apply {
            // gone, not invisible, so the header area shrinks back once the tip is dismissed.
            clOpenLocationTipsView.gone()
        }
    }

    /**
     * 渲染首选技师数据
     */
    override fun setFirstChoiceMassagistData(list: MutableList<GoldMedalMassagistBean.ListBean>?) {
        // A null or empty list hides the whole preferred section and clears both adapters, so
        // neither banner keeps stale items.
        if (!list.isNullOrEmpty()) {
            //装载数据
            binding.clGoldMedalMassagistView.visible()
            // Both adapters are cleared before one is refilled, so the banner that ends up hidden
            // holds no old list.
            goldMedalMassagistTowAdapter.setDatas(null)
            goldMedalMassagistMultipleAdapter.setDatas(null)
            // Exactly three items still uses the fixed Two banner and hides "see more"; four or
            // more switch to the Multiple banner with "see more" shown. For example, a size of 3
            // picks Two and a size of 4 picks Multiple.
            if (list.size <= 3) {
                binding.bannerGoldMedalMassagistTwo.visible()
                binding.bannerGoldMedalMassagistMultiple.gone()
                binding.bannerGoldMedalMassagistTwo.post {
                    // Posted so the data is set after the banner, just made visible, has been laid
                    // out; the start position is set before setDatas.
                    binding.bannerGoldMedalMassagistTwo.setStartPosition(1).setDatas(list)
                }
                binding.llGoldMedalMassagistSeeMoreView.gone()
            } else {
                binding.bannerGoldMedalMassagistTwo.gone()
                binding.bannerGoldMedalMassagistMultiple.visible()
                binding.bannerGoldMedalMassagistMultiple.post {
                    // The same deferral as for the Two banner, applied to the Multiple banner just
                    // made visible.
                    binding.bannerGoldMedalMassagistMultiple.setStartPosition(1).setDatas(list)
                }
                binding.llGoldMedalMassagistSeeMoreView.visible()
            }
        } else {
            binding.clGoldMedalMassagistView.gone()
            binding.bannerGoldMedalMassagistTwo.gone()
            binding.bannerGoldMedalMassagistMultiple.gone()
            goldMedalMassagistTowAdapter.setDatas(null)
            goldMedalMassagistMultipleAdapter.setDatas(null)
        }
    }

    /**
     * 首页第一次定位检测定位开关未开启：提示用户开启
     */
    fun toOpenLocationServiceSwitch() {
        //提示用户开启定位服务开关
        val tips = R.string.home_open_location_service_switch_tips.resIdToString()
        // The dialog cannot be cancelled, so the user must choose. Refusing loads default data.
        // Confirming opens the system location-source settings, and
        // startOpenLocationServiceSwitchActivityForResult re-checks the switch on return.
        val confirmBtnText = R.string.open.resIdToString()
        DialogUtil.showNormalDialog(
            context = context,
            tipsText = tips,
            cancelable = false,
            cancelText = R.string.no_open.resIdToString(),
            confirmText = confirmBtnText,
            cancelClickListener = {
                //本次定位失败
                fragmentPresenter.getDefaultData()
            },
            confirmClickListener = {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startOpenLocationServiceSwitchActivityForResult.launch(intent)
            }
        )
    }

    /**
     * 附近技师页面且第一次请求定位权限时，弹窗提示用户是否开启权限
     */
    internal fun nearMassagistLocation() {
        // Runs only on the nearby tab and only while the first-request flag is set. The flag is
        // cleared right after the dialog is shown, before the user answers, so even a refusal
        // prevents the dialog from appearing again.
        if (massagistPagePosition == 1 && CacheUtil.isFirstRequestLocationPermission) {
            //之前没有请求过权限
            DialogUtil.showNormalDialog(
                context = context,
                tipsText = R.string.request_location_dialog_title.resIdToString(),
                secondTipsText = R.string.request_location_dialog_tips_content.resIdToString(),
                cancelable = false,
                cancelText = R.string.refuse.resIdToString(),
                confirmText = R.string.allow_use.resIdToString(),
                cancelClickListener = {
                    //拒绝使用
                    //上报事件
                    EventTrackingUtil.uploadEventTracking(
                        eventID = "PositionDenied"
                    )
                },
                confirmClickListener = {
                    //允许使用
                    val permissions = arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                    PermissionsUtil.requestPermissions(
                        target = this@HomeFragment,
                        permissions = permissions
                    ) { isGrantedAllPermission ->
                        if (isGrantedAllPermission) {
                            //所有权限都同意
                            fragmentPresenter.startLocation()
                            //上报事件
                            EventTrackingUtil.uploadEventTracking(
                                eventID = "PositionAuthorized"
                            )
                        } else {
                            //上报事件
                            EventTrackingUtil.uploadEventTracking(
                                eventID = "PositionDenied"
                            )
                        }
                    }
                }
            )

            //标识已请求过位置权限
            CacheUtil.isFirstRequestLocationPermission = false
        }
    }

    /**
     * Only three event types are handled here; any other MessageEvent is ignored.
     */
    override fun onMessageEvent(messageEvent: MessageEvent) {
        // The child technician pages report completion this way, so the spinner started by
        // pull-to-refresh is hidden only after their lists have loaded.
        if (messageEvent is HomeMassagistLoadDataCompleteMessageEvent) {
            //刷新结束
            SwipeRefreshLayoutUtil.hideSwipeRefreshLayout(binding.swipeRefreshLayout)
        } else if (messageEvent is LocationPermissionOpenMessageEvent) {
            //用户同意定位权限
            locationStartSource = messageEvent.startSource
            //获取定位
            fragmentPresenter.startLocation()
        } else if (messageEvent is AddressChangeMessageEvent) {
            //地址切换
            val cityData = CacheUtil.getLocationData()?.cityData
            // Reads the new address back from the cache rather than from the event, so the header
            // matches what the presenter will load.
            val addressName = cityData?.addressName
            val address = if (addressName.isNullOrEmpty()) {
                cityData?.cityName
            } else {
                cityData?.addressName
            }
            // addressName wins when it is non-empty; otherwise cityName is shown. For example,
            // addressName "" with a cityName present shows the city name. The header is then
            // refreshed, and the child lists and preferred technicians are reloaded.
            setLocationCity(address.formatNullString())
            //触发刷新技师事件
            HomeLoadDataMessageEvent(
                    massagistPagePosition,
                    0
                ).sendMessageEvent()
            //获取首页黄金奖牌技师数据
            fragmentPresenter.getGoldMedalMassagistData()
        }
    }

    /**
     * 首页定位按钮监听器
     */
    private fun goOpeLocation() {
        // The same one-time permission dialog as nearMassagistLocation, without the tab check.
        // Once the permission has already been requested, it opens the app's system settings
        // instead, and systemSettingsForResult starts location only if the permission is granted
        // on return.
        if (CacheUtil.isFirstRequestLocationPermission) {
            //之前没有请求过权限
            DialogUtil.showNormalDialog(
                context = context,
                tipsText = R.string.request_location_dialog_title.resIdToString(),
                secondTipsText = R.string.request_location_dialog_tips_content.resIdToString(),
                cancelable = false,
                cancelText = R.string.refuse.resIdToString(),
                confirmText = R.string.allow_use.resIdToString(),
                cancelClickListener = {
                    //拒绝使用
                    //上报事件
                    EventTrackingUtil.uploadEventTracking(
                        eventID = "PositionDenied"
                    )
                },
                confirmClickListener = {
                    //允许使用
                    val permissions = arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                    PermissionsUtil.requestPermissions(
                        target = this@HomeFragment,
                        permissions = permissions
                    ) { isGrantedAllPermission ->
                        if (isGrantedAllPermission) {
                            //所有权限都同意
                            fragmentPresenter.startLocation()
                            //上报事件
                            EventTrackingUtil.uploadEventTracking(
                                eventID = "PositionAuthorized"
                            )
                        } else {
                            //上报事件
                            EventTrackingUtil.uploadEventTracking(
                                eventID = "PositionDenied"
                            )
                        }
                    }
                }
            )

            //标识已请求过位置权限
            CacheUtil.isFirstRequestLocationPermission = false
        } else {
            //打开系统设置，检测设置结果
            startToSettingActivityForResult(systemSettingsForResult)
        }
    }
}
