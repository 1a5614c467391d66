package com.teldelin.letong.ui.mine.presenter

import com.teldelin.letong.R
import com.teldelin.letong.base.BasePresenter
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.resIdToColorId
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.network.request.encrypt
import com.teldelin.letong.network.subscribe.subscribeDefault
import com.teldelin.letong.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.teldelin.letong.ui.mine.activity.AddressActivity
import com.teldelin.letong.ui.mine.activity.CommentManageActivity
import com.teldelin.letong.ui.mine.activity.ComplaintManageActivity
import com.teldelin.letong.ui.mine.activity.CouponActivity
import com.teldelin.letong.ui.mine.activity.FeedbackActivity
import com.teldelin.letong.ui.mine.activity.FollowMassagistActivity
import com.teldelin.letong.ui.mine.activity.LogoffAccountActivity
import com.teldelin.letong.ui.mine.activity.RefundManageActivity
import com.teldelin.letong.ui.mine.bean.CommonUseToolsBean
import com.teldelin.letong.ui.mine.bean.UserBean
import com.teldelin.letong.ui.mine.fragment.MineFragment
import com.teldelin.letong.utils.CacheUtil
import com.teldelin.letong.utils.ChannelUtil
import com.teldelin.letong.utils.GlobalUtil
import com.teldelin.letong.utils.LoginUtil

class MinePresenter : BasePresenter<MineFragment>() {
    private val logoffAccountBean = CommonUseToolsBean(R.drawable.ic_mine_logoff_account, resIdToString(R.string.logoff_account),
        "activity", true, activityClass = LogoffAccountActivity::class.java)
    private val logoutBean = CommonUseToolsBean(R.drawable.ic_mine_logout, resIdToString(R.string.logout),
        "logout")
    private val loginData = mutableListOf(
        CommonUseToolsBean(R.drawable.ic_mine_coupon, resIdToString(R.string.coupon),
            "activity", true, activityClass = CouponActivity::class.java),
        CommonUseToolsBean(R.drawable.ic_mine_refund, resIdToString(R.string.refund),
            "activity", true, activityClass = RefundManageActivity::class.java),
        CommonUseToolsBean(R.drawable.ic_mine_comment, resIdToString(R.string.my_comment),
            "activity", true, activityClass = CommentManageActivity::class.java),
        CommonUseToolsBean(R.drawable.ic_mine_complaint_manage, resIdToString(R.string.complaint_manage),
            "activity", true, activityClass = ComplaintManageActivity::class.java),
        logoffAccountBean,
        logoutBean,
        CommonUseToolsBean(R.drawable.ic_mine_follow, resIdToString(R.string.follow),
            "activity", true, activityClass = FollowMassagistActivity::class.java),
        CommonUseToolsBean(R.drawable.ic_mine_privacy_policy, resIdToString(R.string.privacy_policy),
            "webview", toolName = resIdToString(R.string.privacy_policy),toolType = "ADW_Client_Privacy_Policy"),
        CommonUseToolsBean(R.drawable.ic_mine_address, resIdToString(R.string.my_address),
            "activity", true, activityClass = AddressActivity::class.java),
        CommonUseToolsBean(R.drawable.ic_mine_feedback, resIdToString(R.string.feedback),
            "activity", true, activityClass = FeedbackActivity::class.java)
    )
    private val noLoginData = mutableListOf<CommonUseToolsBean>().apply {
        addAll(loginData)
        remove(logoffAccountBean)
        remove(logoutBean)
    }

    /**
     * 获取个人用户数据
     */
    fun getUserData() {
        if (LoginUtil.getLoginStatus()) {
            getUserInfo(0)
        } else {
            setNoLoginStatus()
        }
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(requestType: Int) {
        val flow = model.getUserData(view)
        when (requestType) {
            0 -> flow.subscribeDefault(activity, onSuccessFunction = { data ->
                data?.run {
                    setLoginStatus(this)
                }
            }, onErrorFunction = { _, _ ->
                // FLAG 不处理
            }, isDialogFragment = false)

            2 -> flow.subscribeSwipeRefreshLayoutRefresh(activity, view.getSwipeRefreshLayout(),
                onSuccessFunction = { data ->
                    data?.run {
                        setLoginStatus(this)
                    }
                }, isForceShowRefresh = false, isShowNetworkError = true
            )
        }
    }

    /**
     * 设置用户未登录状态下的个人中心
     */
    fun setNoLoginStatus() {
        view.run {
            setUserAvatar(R.drawable.ic_user_no_login_new)
            setUserName(resIdToString(R.string.login_register))
            setUserLoginTextTips(resIdToString(R.string.user_no_login_text_tips), resIdToColorId(R.color.white))
            setCommonUseToolsData(noLoginData)
        }
        if (!CacheUtil.isFirstRequestLocationPermission()) {
            getHotMassagistData()
        }
    }

    /**
     * 设置用户已登录状态下的个人中心
     */
    private fun setLoginStatus(data: UserBean) {
        view.run {
            setUserAvatar(R.drawable.ic_login_avatar_new)
            setUserName(formatNullString(data.userInfo?.mobile))
            setUserLoginTextTips(resIdToString(R.string.user_logined_text_tips), resIdToColorId(R.color.white))
        }
        CacheUtil.getTokenData()?.also {
            it.mobile = formatNullString(data.userInfo?.mobile)
        }.run {
            CacheUtil.setTokenData(this)
        }
        view.setCommonUseToolsData(loginData)
        getBrowsingHistoryMassagistData()
    }

    /**
     * 上传OAID
     */
    fun uploadOAID() {
        if (ChannelUtil.isRegisterOAIDChannel() && !CacheUtil.getOaid().isNullOrBlank()) {
            val maps = mutableMapOf<String?, String?>().also {
                it["oaid"] = formatNullString(CacheUtil.getOaid())
                it["channel"] = ChannelUtil.getChannelName()
                it["event_type"] = "1"
                it["ua"] = GlobalUtil.getUAInfo(context)
            }
            model.uploadOAID(encrypt(maps), view).subscribeDefault(activity,
                onSuccessFunction = {
                    // FLAG 不处理
                }, onErrorFunction = { _, _ ->
                    // FLAG 不处理
                })
        }
    }

    /**
     * 获取热门推荐按摩师数据
     */
    fun getHotMassagistData() {
        val maps = mutableMapOf<String?, String?>().also {
            it["city_id"] = formatNullString(CacheUtil.getLocationData()?.cityData?.cityId)
            it["lat"] = formatNullString(CacheUtil.getLocationData()?.cityData?.latitude)
            it["lng"] = formatNullString(CacheUtil.getLocationData()?.cityData?.longitude)
        }
        model.getHotMassagistData(encrypt(maps), view).subscribeDefault(activity,
            onSuccessFunction = lambda@ { data ->
                data?.lists?.also {
                    if (it.isNullOrEmpty()) {
                        view.hideHotMassagistLayout()
                        return@lambda
                    }
                    view.setMassagistLayout(true)
                    view.hotMassagistAdapter.submitList(it)
                } ?: view.hideHotMassagistLayout()
            },
            onErrorFunction = { _, _ ->
                view.hideHotMassagistLayout()
            })
    }

    /**
     * 获取浏览历史按摩师
     */
    fun getBrowsingHistoryMassagistData() {
        val maps = mutableMapOf<String?, String?>().also {
            it["lat"] = formatNullString(CacheUtil.getLocationData()?.cityData?.latitude)
            it["lng"] = formatNullString(CacheUtil.getLocationData()?.cityData?.longitude)
        }
        model.getBrowsingHistoryMassagistData(encrypt(maps), view).subscribeDefault(activity,
            onSuccessFunction = lambda@ { data ->
                data?.lists?.also {
                    if (it.isNullOrEmpty()) {
                        browsingHistoryDataError()
                        return@lambda
                    }
                    view.setMassagistLayout(false)
                    view.browsingHistoryMassagistAdapter.submitList(it)
                } ?: browsingHistoryDataError()
            },
            onErrorFunction = { _, _ ->
                browsingHistoryDataError()
            })
    }

    /**
     * 浏览历史按摩师数据异常处理
     */
    private fun browsingHistoryDataError() {
        view.hideBrowsingHistoryMassagistLayout()
        getHotMassagistData()
    }

    /**
     * 刷新我的页面按摩师数据
     */
    fun refreshMineMassagist() {
        if (LoginUtil.getLoginStatus()) {
            getBrowsingHistoryMassagistData()
        } else {
            if (!CacheUtil.isFirstRequestLocationPermission()) {
                getHotMassagistData()
            }
        }
    }

}
