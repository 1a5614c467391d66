/*
 * Shows one massagist's profile: it reads the massagist id from the launching intent, asks
 * MassagistDetailPresenter to load the details, and gets the results back through the
 * MassagistDetailView setters, which fill the photo banner, the labels, the follow state and the
 * service list. The presenter reads the id back through getMassagistId, so initData must set
 * massagistId before any load call. Taps on header views, service rows and banner items each put
 * their arguments in a Bundle under the "bundle_data" key and start another screen. Location and
 * login events reach onMessageEvent, which either reloads the data or closes the screen.
 */
package com.teldelin.letong.ui.home.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.teldelin.letong.R
import com.teldelin.letong.base.BaseMvpActivity
import com.teldelin.letong.databinding.ActivityMassagistDetailBinding
import com.teldelin.letong.enevt.LocationPermissionOpenMessageEvent
import com.teldelin.letong.enevt.LocationUpdateMessageEvent
import com.teldelin.letong.enevt.LoginSuccessMessageEvent
import com.teldelin.letong.enevt.MessageEvent
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.gone
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.sendMessageEvent
import com.teldelin.letong.extension.setOnClickListener
import com.teldelin.letong.extension.visible
import com.teldelin.letong.ui.home.adapter.MassagistDetailPhotoAdapter
import com.teldelin.letong.ui.home.adapter.MassagistDetailServiceAdapter
import com.teldelin.letong.ui.home.bean.MassagistDetailPhotoBean
import com.teldelin.letong.ui.home.bean.MassagistDetailServiceBean
import com.teldelin.letong.ui.home.presenter.MassagistDetailPresenter
import com.teldelin.letong.ui.home.view.MassagistDetailView
import com.teldelin.letong.ui.order.activity.OrderSettlementActivity
import com.teldelin.letong.ui.preview.bean.PreviewImageBean
import com.teldelin.letong.ui.video.VideoActivity
import com.teldelin.letong.ui.webview.WebViewActivity
import com.teldelin.letong.utils.CacheUtil
import com.teldelin.letong.utils.ChannelUtil
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.EventTrackingUtil
import com.teldelin.letong.utils.KeyboardUtil
import com.teldelin.letong.utils.LoginUtil
import com.teldelin.letong.utils.PermissionsUtil
import com.teldelin.letong.utils.PreviewImageUtil
import com.teldelin.letong.widget.MultipleStatusLayout
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.util.BannerUtils

/**
 * Serves as the presenter's view and as the click listener for service rows, the service image
 * inside each row and banner items; header view clicks arrive in onViewClick.
 */
class MassagistDetailActivity : BaseMvpActivity<MassagistDetailPresenter, ActivityMassagistDetailBinding>(), MassagistDetailView, BaseQuickAdapter.OnItemClickListener<MassagistDetailServiceBean.ListBean>, BaseQuickAdapter.OnItemChildClickListener<MassagistDetailServiceBean.ListBean>, OnBannerListener<MassagistDetailPhotoBean> {

    /**
     * Feeds the photo banner; OnBannerClick reads its items back to build the image preview list.
     */
    private val photoAdapter by lazy { MassagistDetailPhotoAdapter() }

    private val serviceAdapter by lazy { MassagistDetailServiceAdapter() }

    /**
     * Empty until initData reads it from the intent; the presenter reads it through
     * getMassagistId, and the certification, comment and order screens receive it.
     */
    private var massagistId = ""

    /**
     * Starts empty and is filled only by setMassagistMerchantName; the merchant view click passes
     * whatever value it holds at that moment.
     */
    private var merchantId = ""

    private var currentPhotoPosition = 0

    /**
     * Each call builds a new presenter bound to this activity, so its results come in through the
     * view overrides below.
     */
    override fun getPresenter(): MassagistDetailPresenter {
        return MassagistDetailPresenter().apply {
            view = this@MassagistDetailActivity
        }
    }

    override fun getViewBinding(): ActivityMassagistDetailBinding {
        return ActivityMassagistDetailBinding.inflate(layoutInflater)
    }

    override fun isHideTitleBar(): Boolean {
        return true
    }

    override fun setTitle(): Int {
        return R.string.massagist_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvServiceProject.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = serviceAdapter
        }
        // Both branches set the visibility of the comment block explicitly, so the layout's
        // default visibility has no effect.
        if (ChannelUtil.isHuaweiChannel()) {
            binding.clCommentView.gone()
        } else {
            binding.clCommentView.visible()
        }
        initPhotoBanner()
    }

    private fun initPhotoBanner() {
        binding.bannerPhoto.run {
            // Ties the banner to this activity's lifecycle, so the banner follows the activity's
            // start and stop.
            addBannerLifecycleObserver(this@MassagistDetailActivity)
            setAdapter(photoAdapter)
            setIndicator(CircleIndicator(this@MassagistDetailActivity.context))
            // 45 dp is converted to pixels for the indicator margin.
            setIndicatorMargins(IndicatorConfig.Margins(BannerUtils.dp2px(45F)))
            setOnBannerListener(this@MassagistDetailActivity)
        }
    }

    override fun initData() {
        // A missing bundle and a blank id both lead to the same error dialog, and no load starts
        // in either case; only a non-blank id triggers a load, with argument 1.
        intent.getBundleExtra("bundle_data")?.let {
            massagistId = it.getString("id", "")
            if (massagistId.isNotBlank()) {
                activityPresenter.getMassagistDetailData(1)
            } else {
                DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), false, true)
            }
        } ?: kotlin.run {
            DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), false, true)
        }
        // The prompt appears only on the first request, because the flag is cleared on the line
        // after the dialog is shown, before the user picks a button.
        if (CacheUtil.isFirstRequestLocationPermission) {
            // Gives the permission request inside the dialog callback a named reference to this
            // activity.
            val activity = this
            DialogUtil.showNormalDialog(
                context = context,
                tipsText = R.string.request_location_dialog_title.resIdToString(),
                secondTipsText = R.string.request_location_dialog_tips_content.resIdToString(),
                cancelable = false,
                cancelText = R.string.refuse.resIdToString(),
                confirmText = R.string.allow_use.resIdToString(),
                cancelClickListener = {
                    EventTrackingUtil.uploadEventTracking("PositionDenied")
                },
                confirmClickListener = {
                    PermissionsUtil.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    ) { granted ->
                        if (granted) {
                            // Tells other subscribers that location permission is now granted,
                            // with this screen's name as the source.
                            LocationPermissionOpenMessageEvent("MassagistDetailActivity").sendMessageEvent()
                            EventTrackingUtil.uploadEventTracking("PositionAuthorized")
                        } else {
                            EventTrackingUtil.uploadEventTracking("PositionDenied")
                        }
                    }
                })
            CacheUtil.isFirstRequestLocationPermission = false
        }
        // Sent even when the id is blank, and then the MassagistId parameter is empty.
        EventTrackingUtil.uploadEventTracking("EnterMassagistDetail", extraParameter = mutableMapOf("MassagistId" to massagistId))
    }

    override fun initStatusBarSetting() {
        super.initStatusBarSetting()
        // Pads clTitleView below the status bar, and statusBarDarkFont(false) keeps the status bar
        // icons light.
        ImmersionBar.with(this, false).run {
            titleBar(binding.clTitleView)
            statusBarDarkFont(false)
            init()
        }
    }

    override fun addListener() {
        super.addListener()
        // Retry repeats the same load that initData starts, with argument 1.
        binding.multipleStatusLayout.setOnRetryClickListener {
            activityPresenter.getMassagistDetailData(1)
        }
        // All listed views send their clicks to onViewClick through this listener.
        setOnClickListener(
            arrayOf(
                binding.ivBack,
                binding.clUnfollowView,
                binding.tvFollowed,
                binding.llMerchantView,
                binding.llMerchantView,
                binding.tvQualityCertification,
                binding.clCommentView,
                binding.llOrderNoticeView
            ),
            listener = this
        )
        // A tap on a row goes to onClick, which starts an order; a tap on the row's image goes to
        // onItemClick, which opens the service detail.
        serviceAdapter.run {
            setOnItemClickListener(this@MassagistDetailActivity)
            addOnItemChildClickListener(R.id.riv_service_image, this@MassagistDetailActivity)
        }
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.iv_back -> {
                back()
            }

            // Both follow views call the same presenter method; which of them is visible changes
            // only when setFollowStatus runs.
            R.id.cl_unfollow_view, R.id.tv_followed -> {
                activityPresenter.followMassagist()
            }

            R.id.ll_merchant_view -> {
                val activity = this
                Bundle().run {
                    putString("id", merchantId)
                    Intent(activity, MerchantCertificationActivity::class.java).apply {
                        putExtra("bundle_data", this@run)
                        // The keyboard is closed before each navigation in this file.
                        KeyboardUtil.closeKeyBoard(activity)
                        startActivity(this)
                    }
                }
            }

            R.id.tv_quality_certification -> {
                val activity = this
                Bundle().run {
                    putString("id", massagistId)
                    Intent(activity, MassagistCertificationActivity::class.java).apply {
                        putExtra("bundle_data", this@run)
                        KeyboardUtil.closeKeyBoard(activity)
                        startActivity(this)
                    }
                }
            }

            R.id.cl_comment_view -> {
                val activity = this
                Bundle().run {
                    putString("id", massagistId)
                    Intent(activity, MassagistUserCommentActivity::class.java).apply {
                        putExtra("bundle_data", this@run)
                        KeyboardUtil.closeKeyBoard(activity)
                        startActivity(this)
                    }
                }
            }

            // The web view gets a title and an article code instead of a URL.
            R.id.ll_order_notice_view -> {
                val activity = this
                Bundle().run {
                    putString("title", R.string.order_notice.resIdToString())
                    putString("article_code", "ADW_Client_Order_Notice")
                    Intent(activity, WebViewActivity::class.java).apply {
                        putExtra("bundle_data", this@run)
                        KeyboardUtil.closeKeyBoard(activity)
                        startActivity(this)
                    }
                }
            }
        }
    }

    /**
     * Does nothing if getItem finds no row at that position; otherwise the order screen starts
     * inside the block given to LoginUtil.isLoginStatus, so starting it depends on that check.
     */
    override fun onClick(adapter: BaseQuickAdapter<MassagistDetailServiceBean.ListBean, *>, view: View, position: Int) {
        serviceAdapter.getItem(position)?.run {
            LoginUtil.isLoginStatus(activity) {
                val activity = this@MassagistDetailActivity
                Bundle().run {
                    putString("massagist_id", activity.massagistId)
                    // formatNullString turns a nullable goods_id into the string that is passed
                    // on.
                    putString("service_id", goods_id.formatNullString())
                    Intent(activity, OrderSettlementActivity::class.java).apply {
                        putExtra("bundle_data", this@run)
                        KeyboardUtil.closeKeyBoard(activity)
                        startActivity(this)
                    }
                }
            }
        }
    }

    /**
     * Only the image child registered in addListener is handled; the when on view.id ignores any
     * other id.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<MassagistDetailServiceBean.ListBean, *>, view: View, position: Int) {
        serviceAdapter.getItem(position)?.run {
            when (view.id) {
                R.id.riv_service_image -> {
                    val activity = this@MassagistDetailActivity
                    Bundle().run {
                        putString("id", goods_id.formatNullString())
                        Intent(activity, ServiceDetailActivity::class.java).apply {
                            putExtra("bundle_data", this@run)
                            KeyboardUtil.closeKeyBoard(activity)
                            startActivity(this)
                        }
                        // The tracking event is sent after the detail screen has been started,
                        // with the same formatted goods id.
                        EventTrackingUtil.uploadEventTracking("MassagistDetailClickService", extraParameter = mutableMapOf("ServiceId" to goods_id.formatNullString()))
                    }
                }
            }
        }
    }

    override fun OnBannerClick(data: MassagistDetailPhotoBean?, position: Int) {
        data?.run {
            // Video items open the player with their URL, image items open the image preview, and
            // any other type does nothing.
            when (data.type) {
                "video" -> {
                    val activity = this@MassagistDetailActivity
                    Bundle().run {
                        putString("url", videoUrl.formatNullString())
                        Intent(activity, VideoActivity::class.java).apply {
                            putExtra("bundle_data", this@run)
                            KeyboardUtil.closeKeyBoard(activity)
                            startActivity(this)
                        }
                    }
                }

                "image" -> {
                    val photoList = arrayListOf<PreviewImageBean>()
                    // Only image entries are collected, so when videos are present the preview
                    // list is shorter than the banner's item list.
                    photoAdapter.getItems().filter {
                        "image" == it.type
                    }.let { list ->
                        list.forEach {
                            // Prefer the large image, fall back to the normal one
                            photoList.add(PreviewImageBean(url = it.imageUrlBig.ifBlank { it.imageUrl }))
                        }
                    }
                    // The starting index comes from the clicked bean.
                    PreviewImageUtil.startPreviewImage(this@MassagistDetailActivity, photoList, index)
                }
            }
        }
    }

    override fun getMultipleStatusLayout(): MultipleStatusLayout {
        return binding.multipleStatusLayout
    }

    override fun getMassagistId(): String {
        return massagistId
    }

    override fun setPhotoData(photos: List<MassagistDetailPhotoBean>) {
        // setDatas replaces all banner contents with the new list.
        binding.bannerPhoto.setDatas(photos)
    }

    /**
     * Exactly one of the two follow views is visible after each call.
     */
    override fun setFollowStatus(followed: Boolean) {
        if (followed) {
            binding.tvFollowed.visible()
            binding.clUnfollowView.gone()
        } else {
            binding.tvFollowed.gone()
            binding.clUnfollowView.visible()
        }
    }

    override fun setMassagistOrderNumber(number: String) {
        binding.tvOrderNumber.text = number
    }

    override fun setMassagistDistance(distance: String) {
        binding.tvMassagistDistance.text = distance
    }

    /**
     * Keeps the id so that a later tap on the merchant view can pass it on.
     */
    override fun setMassagistMerchantName(name: String, id: String) {
        binding.tvMerchant.text = name
        merchantId = id
    }

    override fun setMassagistName(name: String) {
        binding.tvMassagistName.text = name
    }

    /**
     * icon is a drawable resource id.
     */
    override fun setMassagistSex(icon: Int) {
        binding.ivMassagistSex.setImageResource(icon)
    }

    override fun setMassagistExperience(experience: String) {
        binding.tvMassagistExperience.text = experience
    }

    override fun setMassagistDaytimeFareType(type: String) {
        binding.tvMassagistDaytimeFareType.text = type
    }

    /**
     * Hides the certification link when visibility is false, so its click cannot fire.
     */
    override fun setMassagistCertVisibility(visibility: Boolean) {
        if (visibility) {
            binding.tvQualityCertification.visible()
        } else {
            binding.tvQualityCertification.gone()
        }
    }

    override fun setMassagistIntro(intro: CharSequence) {
        binding.tvMassagistIntro.text = intro
    }

    override fun setCommentNumber(number: String) {
        binding.tvCommentNumber.text = number
    }

    override fun setCommentScore(score: String) {
        binding.tvCommentScore.text = score
    }

    override fun setServiceProjectData(list: List<MassagistDetailServiceBean.ListBean>) {
        // A null or empty list shows the no-service text and skips submitList, so any earlier rows
        // stay in the adapter but are hidden.
        if (list.isNullOrEmpty()) {
            binding.rvServiceProject.gone()
            binding.tvNoService.visible()
        } else {
            binding.rvServiceProject.visible()
            binding.tvNoService.gone()
            serviceAdapter.submitList(list)
        }
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        when (messageEvent) {
            is LocationUpdateMessageEvent -> {
                when (messageEvent.locationEvent) {
                    "LocationSuccess" -> {
                        // When the city changes, a dialog is shown and dismissing it closes the
                        // screen; otherwise the details reload with argument 1.
                        if (messageEvent.changeCity) {
                            DialogUtil.showErrorDialog(activity, "您的定位位置已更新，请重新选择技师", confirmClickListener = {
                                back()
                            })
                        } else {
                            activityPresenter.getMassagistDetailData(1)
                        }
                    }

                    "LocationFailed", "CityNoOpen" -> {
                        back()
                    }
                }
            }

            is LoginSuccessMessageEvent -> {
                // After login the details reload with argument 0, and the browsing history is
                // uploaded.
                activityPresenter.getMassagistDetailData(0)
                activityPresenter.uploadMassagistBrowsingHistory()
            }
        }
    }
}
