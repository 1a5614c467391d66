/*
 * Fills the "mine" screen fragment with one of two states, logged in or logged out, as reported by
 * LoginUtil. The logged-in path is getUserData or getUserInfo, then setLoginStatus. It updates the
 * header, copies the mobile number into the cached token, shows loginData and loads the
 * browsing-history massagists. When that history is empty or fails, browsingHistoryDataError hides
 * it and falls back to the hot-recommendation list. The logged-out path shows the shorter
 * noLoginData and loads hot massagists only once CacheUtil.isFirstRequestLocationPermission is
 * false. uploadOAID is a separate report whose result is ignored.
 */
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
    /**
     * The log-off and logout entries are held in fields so that noLoginData can remove these same
     * entries after copying loginData.
     */
    private val logoffAccountBean = CommonUseToolsBean(R.drawable.ic_mine_logoff_account, R.string.logoff_account.resIdToString(),
        "activity", true, clazz = LogoffAccountActivity::class.java)
    private val logoutBean = CommonUseToolsBean(R.drawable.ic_mine_logout, R.string.logout.resIdToString(),
        "logout")
    /**
     * Ten shortcut entries in display order: "activity" entries carry a target class, and the
     * privacy entry is a "webview" entry with its own title and code.
     */
    private val loginData = mutableListOf(
        CommonUseToolsBean(R.drawable.ic_mine_coupon, R.string.coupon.resIdToString(),
            "activity", true, clazz = CouponActivity::class.java),
        CommonUseToolsBean(R.drawable.ic_mine_refund, R.string.refund.resIdToString(),
            "activity", true, clazz = RefundManageActivity::class.java),
        CommonUseToolsBean(R.drawable.ic_mine_comment, R.string.my_comment.resIdToString(),
            "activity", true, clazz = CommentManageActivity::class.java),
        CommonUseToolsBean(R.drawable.ic_mine_complaint_manage, R.string.complaint_manage.resIdToString(),
            "activity", true, clazz = ComplaintManageActivity::class.java),
        logoffAccountBean,
        logoutBean,
        CommonUseToolsBean(R.drawable.ic_mine_follow, R.string.follow.resIdToString(),
            "activity", true, clazz = FollowMassagistActivity::class.java),
        CommonUseToolsBean(R.drawable.ic_mine_privacy_policy, R.string.privacy_policy.resIdToString(),
            "webview", webViewTitle = R.string.privacy_policy.resIdToString(),webViewCode = "ADW_Client_Privacy_Policy"),
        CommonUseToolsBean(R.drawable.ic_mine_address, R.string.my_address.resIdToString(),
            "activity", true, clazz = AddressActivity::class.java),
        CommonUseToolsBean(R.drawable.ic_mine_feedback, R.string.feedback.resIdToString(),
            "activity", true, clazz = FeedbackActivity::class.java)
    )
    /**
     * This must stay declared after loginData, because property initializers run top to bottom.
     * Copying the ten entries and removing the two account entries leaves eight, in the same
     * order.
     */
    private val noLoginData = mutableListOf<CommonUseToolsBean>().apply {
        addAll(loginData)
        remove(logoffAccountBean)
        remove(logoutBean)
    }

    /**
     * 获取个人用户数据
     */
    fun getUserData() {
        // A logged-in user gets the silent request type 0, so a failure leaves whatever the header
        // already shows.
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
        // Type 0 subscribes with no visible loading and ignores failures, and type 2 drives the
        // fragment's swipe-refresh indicator. Any other value subscribes to nothing.
        val flow = model.getUserData(view)
        when (requestType) {
            0 -> flow.subscribeDefault(activity, onSuccess = { data ->
                data?.run {
                    // A null response body skips setLoginStatus, so the header is not switched to
                    // the logged-in state.
                    setLoginStatus(this)
                }
            }, onFailed = { _, _ ->
                // FLAG 不处理
            })

            2 -> flow.subscribeSwipeRefreshLayoutRefresh(activity, view.getSwipeRefreshLayout(),
                onSuccess = { data ->
                    data?.run {
                        setLoginStatus(this)
                    }
                }
            )
        }
    }

    /**
     * 设置用户未登录状态下的个人中心
     */
    fun setNoLoginStatus() {
        view.run {
            setUserAvatar(R.drawable.ic_user_no_login_new)
            setUserName(R.string.login_register.resIdToString())
            setUserLoginTextTips(R.string.user_no_login_text_tips.resIdToString(), R.color.white.resIdToColorId())
            setCommonUseToolsData(noLoginData)
        }
        // Until this flag reads false, the logged-out screen shows no massagist row from here.
        if (!CacheUtil.isFirstRequestLocationPermission) {
            getHotMassagistData()
        }
    }

    /**
     * 设置用户已登录状态下的个人中心
     */
    private fun setLoginStatus(data: UserBean) {
        view.run {
            setUserAvatar(R.drawable.ic_login_avatar_new)
            setUserName(data.userInfo?.mobile.formatNullString())
            setUserLoginTextTips(R.string.user_logined_text_tips.resIdToString(), R.color.white.resIdToColorId())
        }
        // If a token is cached, its mobile field is overwritten and saved. If getTokenData returns
        // null, also is skipped and setTokenData still receives null.
        CacheUtil.getTokenData()?.also {
            it.mobile = data.userInfo?.mobile.formatNullString()
        }.run {
            CacheUtil.setTokenData(this)
        }
        view.setCommonUseToolsData(loginData)
        // Browsing history is requested only after the logged-in shortcuts are set; it falls back
        // to the hot list on its own.
        getBrowsingHistoryMassagistData()
    }

    /**
     * 上传OAID
     */
    fun uploadOAID() {
        // The report is sent only for channels that ChannelUtil registers and only when an OAID is
        // cached. The map is encrypted before sending, and event_type is always "1".
        if (ChannelUtil.isRegisterOAIDChannel() && !CacheUtil.oaid.isNullOrBlank()) {
            val maps = mutableMapOf<String, String>().also {
                it["oaid"] = CacheUtil.oaid.formatNullString()
                it["channel"] = ChannelUtil.getChannelName()
                it["event_type"] = "1"
                it["ua"] = GlobalUtil.getUAInfo(context)
            }
            model.uploadOAID(maps.encrypt(), view).subscribeDefault(activity,
                onSuccess = {
                    // FLAG 不处理
                }, onFailed = { _, _ ->
                    // FLAG 不处理
                })
        }
    }

    /**
     * 获取热门推荐按摩师数据
     */
    fun getHotMassagistData() {
        val maps = mutableMapOf<String, String>().also {
            // Each location field is read from the cache separately; a missing location or city
            // passes null through formatNullString.
            it["city_id"] = CacheUtil.getLocationData()?.cityData?.cityId.formatNullString()
            it["lat"] = CacheUtil.getLocationData()?.cityData?.latitude.formatNullString()
            it["lng"] = CacheUtil.getLocationData()?.cityData?.longitude.formatNullString()
        }
        model.getHotMassagistData(maps.encrypt(), view).subscribeDefault(activity,
            onSuccess = lambda@ { data ->
                data?.lists?.also {
                    if (it.isNullOrEmpty()) {
                        view.hideHotMassagistLayout()
                        return@lambda
                    }
                    view.setMassagistLayout(true)
                    view.hotMassagistAdapter.submitList(it)
                } ?: view.hideHotMassagistLayout()
            },
            onFailed = { _, _ ->
                view.hideHotMassagistLayout()
            })
    }

    /**
     * 获取浏览历史按摩师
     */
    fun getBrowsingHistoryMassagistData() {
        val maps = mutableMapOf<String, String>().also {
            it["lat"] = CacheUtil.getLocationData()?.cityData?.latitude.formatNullString()
            it["lng"] = CacheUtil.getLocationData()?.cityData?.longitude.formatNullString()
        }
        model.getBrowsingHistoryMassagistData(maps.encrypt(), view).subscribeDefault(activity,
            onSuccess = lambda@ { data ->
                data?.lists?.also {
                    if (it.isNullOrEmpty()) {
                        browsingHistoryDataError()
                        return@lambda
                    }
                    view.setMassagistLayout(false)
                    view.browsingHistoryMassagistAdapter.submitList(it)
                } ?: browsingHistoryDataError()
            },
            onFailed = { _, _ ->
                browsingHistoryDataError()
            })
    }

    /**
     * 浏览历史按摩师数据异常处理
     */
    private fun browsingHistoryDataError() {
        view.hideBrowsingHistoryMassagistLayout()
        // This fallback loads the hot list without checking isFirstRequestLocationPermission,
        // unlike setNoLoginStatus.
        getHotMassagistData()
    }

    /**
     * 刷新我的页面按摩师数据
     */
    fun refreshMineMassagist() {
        // Reloads only the massagist row, leaving the header and shortcuts untouched.
        if (LoginUtil.getLoginStatus()) {
            getBrowsingHistoryMassagistData()
        } else {
            if (!CacheUtil.isFirstRequestLocationPermission) {
                getHotMassagistData()
            }
        }
    }

}
