/*
 * Shows one merchant's profile and a paged list of its massagists, with MerchantDetailPresenter
 * fetching the data and calling back into the setters and getters here. initData reads the
 * merchant id from the launching intent and asks the presenter for the merchant details only when
 * that id is not blank. initView builds the list as a quick adapter wrapped by a helper that adds
 * a load-more footer. Page state lives in one shared PageInfo: pull-to-refresh resets it and the
 * footer advances it before each presenter call. Taps on items or their child views open detail or
 * certification screens, passing an id in a Bundle under "bundle_data".
 */
package com.teldelin.letong.ui.home.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.gyf.immersionbar.ImmersionBar
import com.teldelin.letong.R
import com.teldelin.letong.adapter.LoadMoreAdapter
import com.teldelin.letong.base.BaseMvpActivity
import com.teldelin.letong.bean.PageInfo
import com.teldelin.letong.databinding.ActivityMerchantDetailBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.loadImage
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.setOnClickListener
import com.teldelin.letong.ui.home.adapter.MerchantDetailMassagistAdapter
import com.teldelin.letong.ui.home.bean.MerchantDetailMassagistBean
import com.teldelin.letong.ui.home.presenter.MerchantDetailPresenter
import com.teldelin.letong.ui.home.view.MerchantDetailView
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.EventTrackingUtil
import com.teldelin.letong.utils.KeyboardUtil
import com.teldelin.letong.utils.SwipeRefreshLayoutUtil
import com.teldelin.letong.widget.MultipleStatusLayout
import com.teldelin.letong.widget.decoration.NormalLinearDecoration

/**
 * 商家详情
 */
class MerchantDetailActivity : BaseMvpActivity<MerchantDetailPresenter, ActivityMerchantDetailBinding>(),
    MerchantDetailView, SwipeRefreshLayout.OnRefreshListener, TrailingLoadStateAdapter.OnTrailingListener,
    BaseQuickAdapter.OnItemClickListener<MerchantDetailMassagistBean.ListBean>,
    BaseQuickAdapter.OnItemChildClickListener<MerchantDetailMassagistBean.ListBean> {

    companion object {
        /**
         * Key for the merchant id inside the "bundle_data" Bundle, used both when reading this
         * screen's own intent and when launching MerchantCertificationActivity.
         */
        private const val MERCHANT_ID = "id"
    }

    override fun getViewBinding(): ActivityMerchantDetailBinding = ActivityMerchantDetailBinding.inflate(layoutInflater)

    /**
     * The presenter's view is set to this activity before it is returned, so the presenter's
     * callbacks reach the setters below.
     */
    override fun getPresenter(): MerchantDetailPresenter = MerchantDetailPresenter().apply { view = this@MerchantDetailActivity }

    override fun isHideTitleBar(): Boolean = true

    /**
     * The title bar is hidden by isHideTitleBar, so the title resource is the empty-string one.
     */
    override fun setTitle(): Int = R.string.empty_string

    override fun getMultipleStatusLayout(): MultipleStatusLayout = binding.multipleStatusLayout

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeRefreshLayout

    // 商家ID（唯一标识）
    private var merchantId: String = ""

    /**
     * Stays empty until initData runs, so an earlier call returns an empty id.
     */
    override fun getMerchantId(): String = merchantId

    // 按摩师列表
    override fun getMassagistRecyclerView(): RecyclerView = binding.rvMassagist
    /**
     * Created on first use and shared with the presenter through getPageInfo; onRefresh and onLoad
     * change it before each request, so the presenter reads the page it should fetch.
     */
    private val recyclerViewPageInfo: PageInfo by lazy { PageInfo() }
    override fun getPageInfo(): PageInfo = recyclerViewPageInfo
    /**
     * Assigned only in initMassagistRecyclerView, so calling getQuickAdapterHelper before initView
     * has run throws UninitializedPropertyAccessException.
     */
    private lateinit var adapterHelper: QuickAdapterHelper
    override fun getQuickAdapterHelper(): QuickAdapterHelper = adapterHelper
    // 按摩师列表适配器
    private val merchantShopRecyclerViewAdapter: MerchantDetailMassagistAdapter by lazy { MerchantDetailMassagistAdapter() }
    override fun getMerchantDetailMassagistAdapter(): MerchantDetailMassagistAdapter = merchantShopRecyclerViewAdapter
    // 载入更多适配器
    private val loadMoreAdapter: LoadMoreAdapter by lazy { LoadMoreAdapter() }

    /**
     * The recycler view gets the helper's combined adapter rather than the massagist adapter
     * itself, so the footer appears after the items, and the massagist adapter's state view is
     * turned on.
     */
    override fun initView(savedInstanceState: Bundle?) {
        SwipeRefreshLayoutUtil.setColorSchemeResources(binding.swipeRefreshLayout)
        // 初始化按摩师列表
        initMassagistRecyclerView()
    }

    /**
     * 初始化按摩师列表
     */
    private fun initMassagistRecyclerView() {
        // 初始化适配器
        adapterHelper = QuickAdapterHelper.Builder(merchantShopRecyclerViewAdapter).setTrailingLoadStateAdapter(loadMoreAdapter).build()
        // 初始化列表
        binding.rvMassagist.apply {
            // 设置列表的显示样式（线性显示、垂直显示）
            layoutManager = LinearLayoutManager(context)
            // 设置线性列表分隔线
            addItemDecoration(NormalLinearDecoration())
            // 设置适配器
            adapter = adapterHelper.adapter
            // 开启适配器状态视图
            merchantShopRecyclerViewAdapter.isStateViewEnable = true
        }
    }

    /**
     * The id arrives inside a nested Bundle under "bundle_data", the same wrapping this screen
     * uses when it starts other screens.
     */
    override fun initData() {
        // 获取数据
        val bundleData: Bundle? = intent.getBundleExtra("bundle_data")
        // 获取商家ID
        merchantId = bundleData?.getString(MERCHANT_ID, "") ?: ""
        // A missing bundle, a missing key or a whitespace-only id all come out blank; for example
        // "  " fails isNotBlank, so no request is made.
        if (merchantId.isNotBlank()) {
            // 获取商家详情数据
            activityPresenter.getMerchantDetailData()
        } else {
            DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), false, true)
        }
    }

    /**
     * titleBar fits clTitleView to the status bar height; the status bar uses light text, while
     * the navigation bar is white with dark icons.
     */
    override fun initStatusBarSetting() {
        ImmersionBar.with(this, false).run {
            titleBar(binding.clTitleView)
            navigationBarColor(R.color.white)
            navigationBarDarkIcon(true)
            statusBarDarkFont(false)
            init()
        }
    }

    /**
     * super.addListener runs first. Retry on the status layout asks for the full merchant details
     * again, not only the list.
     */
    override fun addListener() {
        super.addListener()
        // 设置重试布局重试按钮监听事件
        binding.multipleStatusLayout.setOnRetryClickListener { activityPresenter.getMerchantDetailData() }
        // 设置控件点击事件
        binding.run {
            // Taps on these three views are routed to onViewClick by view id.
            setOnClickListener(arrayOf(ivBack, tvEnterMerchant, llBusinessLicenseView), listener = this@MerchantDetailActivity)
            // 设置下拉刷新监听事件
            swipeRefreshLayout.setOnRefreshListener(this@MerchantDetailActivity)
            // 设置上拉加载监听事件
            loadMoreAdapter.setOnLoadMoreListener(this@MerchantDetailActivity)
            // 设置按摩师列表适配器item的点击事件
            merchantShopRecyclerViewAdapter.setOnItemClickListener(this@MerchantDetailActivity)
            // 设置按摩师列表适配器item中的按钮点击事件
            merchantShopRecyclerViewAdapter.addOnItemChildClickListener(R.id.tv_quality_certification, this@MerchantDetailActivity)
            // Only these two child ids are registered, so onItemClick receives only these two.
            merchantShopRecyclerViewAdapter.addOnItemChildClickListener(R.id.tv_merchant_name, this@MerchantDetailActivity)
        }
    }

    /**
     * viewId may be null; null or any other id matches no branch and does nothing.
     */
    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            // 返回
            R.id.iv_back -> back()
            // 入驻商家
            R.id.tv_enter_merchant -> activityPresenter.enterMerchant()
            // 营业执照详情
            R.id.ll_business_license_view -> {
                // Passes this screen's own merchant id under the key initData reads; the bundle
                // label lets the inner Intent block refer to the Bundle as this@bundle.
                Bundle().run bundle@{
                    // 封装传递的参数
                    putString(MERCHANT_ID, getMerchantId())
                    // 跳转到商家认证页面
                    KeyboardUtil.closeKeyBoard(activity)
                    Intent(activity, MerchantCertificationActivity::class.java).run {
                        putExtra("bundle_data", this@bundle)
                        activity?.startActivity(this)
                    }
                }
            }
        }
    }

    /**
     * The page is reset before the request, so a refresh always starts from the first page and the
     * presenter is called with 2.
     */
    override fun onRefresh() {
        // 重置页码
        recyclerViewPageInfo.resetPage()
        activityPresenter.getMerchantDetailMassagistData(2)
    }

    /**
     * Retrying a failed footer load asks again with 3 without moving the page, unlike onLoad,
     * which advances it first.
     */
    override fun onFailRetry() {
        activityPresenter.getMerchantDetailMassagistData(3)
    }

    override fun onLoad() {
        // The page advances before the request, so the presenter fetches the page after the one
        // already shown.
        recyclerViewPageInfo.nextPage()
        activityPresenter.getMerchantDetailMassagistData(3)
    }

    /**
     * Footer loading is blocked while a pull-to-refresh is running, so onLoad and onRefresh do not
     * both change PageInfo at the same moment.
     */
    override fun isAllowLoading(): Boolean = !binding.swipeRefreshLayout.isRefreshing

    /**
     * 按摩师列表item点击事件
     */
    override fun onClick(adapter: BaseQuickAdapter<MerchantDetailMassagistBean.ListBean, *>, view: View, position: Int) {
        // Despite its name, this handles a tap on the whole item; a null item at that position
        // does nothing.
        merchantShopRecyclerViewAdapter.getItem(position)?.run {
            // 设置传递的数据
            Bundle().run bundle@{
                // The literal "id" has the same value as MERCHANT_ID.
                putString("id", massage_id.formatNullString())
                Intent(activity, MassagistDetailActivity::class.java).run {
                    putExtra("bundle_data", this@bundle)
                    KeyboardUtil.closeKeyBoard(activity)
                    // The tracking event is sent after the activity starts and carries the same
                    // formatted massage_id.
                    activity?.startActivity(this)
                    // 埋点-点击按摩师卡片进入按摩师详情页
                    EventTrackingUtil.uploadEventTracking(
                        "MerchantDetailClickMassagist",
                        0L,
                        mutableMapOf("MassagistId" to massage_id.formatNullString())
                    )
                }
            }
        }
    }

    /**
     * 按摩师列表item中按钮点击事件
     */
    override fun onItemClick(adapter: BaseQuickAdapter<MerchantDetailMassagistBean.ListBean, *>, view: View, position: Int) {
        // Despite its name, this handles taps on the two child views registered in addListener.
        merchantShopRecyclerViewAdapter.getItem(position)?.run {
            when (view.id) {
                // 商家名称
                R.id.tv_merchant_name -> {
                    // Opens certification for the item's supplier_id, not this screen's
                    // merchantId.
                    Bundle().run bundle@{
                        // 封装传递的参数
                        putString(MERCHANT_ID, supplier_id.formatNullString())
                        // 跳转到商家认证页面
                        KeyboardUtil.closeKeyBoard(activity)
                        Intent(activity, MerchantCertificationActivity::class.java).run {
                            putExtra("bundle_data", this@bundle)
                            activity?.startActivity(this)
                        }
                    }
                }
                // 服务认证证书
                R.id.tv_quality_certification -> {
                    // Opens the massagist certification screen with the item's massage_id under
                    // "id".
                    Bundle().run bundle@{
                        // 设置传递的数据
                        putString("id", massage_id.formatNullString())
                        Intent(activity, MassagistCertificationActivity::class.java).run {
                            putExtra("bundle_data", this@bundle)
                            KeyboardUtil.closeKeyBoard(activity)
                            activity?.startActivity(this)
                        }
                    }
                }
            }
        }
    }

    override fun setMerchantImage(image: String) {
        binding.run {
            // A blank URL, such as "" or "  ", shows the default merchant logo instead of loading
            // an image.
            if (image.isNotBlank()) {
                rivMerchantImage.loadImage(image)
            } else {
                rivMerchantImage.setImageResource(R.drawable.ic_merchant_default_logo)
            }
        }
    }

    /**
     * This setter and the three below are called by the presenter and write the given text
     * unchanged.
     */
    override fun setMerchantName(name: String) {
        binding.tvMerchantName.text = name
    }

    override fun setOrderNumber(number: String) {
        binding.tvOrderNumber.text = number
    }

    override fun setFavorableRate(favorableRate: String) {
        binding.tvFavorableRate.text = favorableRate
    }

    override fun setOpenTime(time: String) {
        binding.tvOpenTime.text = time
    }

}
