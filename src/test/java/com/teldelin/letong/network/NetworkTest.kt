/*
 * Calls AppNetworkModel requests as presenters do and observes the callbacks of subscribeDefault,
 * with a Settings screen as the lifecycle owner. Results are checked against the backend
 * replacement's store. The cases covered are paging, a refusal carrying the server's code and
 * message, a silent token refresh with retry, and a refused refresh that ends in the login-timeout
 * flow.
 */
package com.teldelin.letong.network

import android.view.View
import android.widget.TextView
import com.teldelin.letong.AppTest
import com.teldelin.letong.R
import com.teldelin.letong.enevt.LoginTimeoutMessageEvent
import com.teldelin.letong.network.model.AppNetworkModel
import com.teldelin.letong.network.request.encrypt
import com.teldelin.letong.network.subscribe.subscribeDefault
import com.teldelin.letong.ui.main.MainActivity
import com.teldelin.letong.ui.mine.activity.SettingActivity
import com.teldelin.letong.ui.mine.bean.CouponBean
import com.teldelin.letong.ui.mine.bean.UserBean
import com.teldelin.letong.utils.CacheUtil
import com.teldelin.letong.widget.dialog.ErrorDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** The network layer as the presenters use it: AppNetworkModel calls taken by the subscribe* extensions. */
class NetworkTest : AppTest() {

    /** A plain screen (no calls of its own) to own the calls. */
    private fun host() = start(SettingActivity::class.java)

    @Test
    fun pagedListSendsPageAndGetsTotalPage() {
        val user = loggedIn()
        // The expected set is the logged-in user's coupons whose end time is still in the future,
        // read straight from the backend store.
        val unused = backend.store().bonuses.values.filter { it.userId == user.user_id && it.endTime > System.currentTimeMillis() }
        var answer: CouponBean? = null
        val host = host()
        // With a page size of 1, page 2 holds exactly the second unused coupon and total_page
        // equals the count. With three unused coupons, for example, total_page is 3 and the page
        // holds unused[1].
        AppNetworkModel.getCouponData(mutableMapOf("status" to "1", "page" to "2", "page_size" to "1").encrypt(), host)
            .subscribeDefault(host, onSuccess = { answer = it })
        waitFor("the second page") { answer != null }
        assertEquals(unused.size, answer!!.pager!!.total_page)
        assertEquals(listOf(unused[1].id), answer!!.lists!!.map { it.bonus_id })
    }

    @Test
    fun nonOkAnswerReachesOnFailedWithTheServersMessage() {
        var failed: Pair<Int, String>? = null
        val host = host()
        // The mobile "123" is malformed, so the server answers with a non-200 code that must reach
        // onFailed and never onSuccess.
        AppNetworkModel.verifyCaptchaData(mutableMapOf("ticket" to "t", "randstr" to "r", "type" to "web", "mobile" to "123").encrypt(), host)
            .subscribeDefault(host, onSuccess = { fail("answered $it") }, onFailed = { code, msg -> failed = code to msg })
        waitFor("the refusal") { failed != null }
        assertEquals(400 to "手机号格式不正确", failed)
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallRetried() {
        val old = loggedIn()
        // The stored token is now invalid, but its refresh token is still valid. The call must
        // therefore refresh the token and retry instead of failing.
        backend.store().expireToken(old.token)
        var user: UserBean? = null
        val host = host()
        AppNetworkModel.getUserData(host).subscribeDefault(host, onSuccess = { user = it })
        waitFor("the user") { user != null }
        assertEquals(old.mobile, user!!.userInfo!!.mobile)
        // The refresh must leave a new token in the cache for the same user. Its refresh token
        // must point back at it, and the mobile must be carried over.
        val stored = CacheUtil.getTokenData()!!
        assertNotEquals(old.token, stored.token)
        assertEquals(old.user_id, backend.store().tokens[stored.token]!!.userId)
        assertEquals(stored.token, backend.store().refreshTokens[stored.refresh_token]!!.token)
        assertEquals(old.mobile, stored.mobile)
    }

    @Test
    fun refusedRefreshEndsInTheLoginTimeout() {
        val old = loggedIn()
        backend.store().expireToken(old.token)
        // With the refresh token gone too, the refresh itself is refused, which has to end in the
        // login-timeout path.
        backend.store().refreshTokens.remove(old.refresh_token)
        val events = TimeoutEvents().also { EventBus.getDefault().register(it) }
        val host = host()
        AppNetworkModel.getUserData(host).subscribeDefault(host, onSuccess = { fail("answered $it") })
        waitFor("the login-timeout dialog") { latestDialog() is ErrorDialog && latestDialog()!!.isShowing }
        EventBus.getDefault().unregister(events)
        val dialog = latestDialog()!!
        assertEquals(host.getString(R.string.login_timeout_tips), dialog.findViewById<TextView>(R.id.tv_tips_content)!!.text.toString())
        // Exactly one timeout event is posted, and the cached token is cleared.
        assertEquals(1, events.count)
        assertNull(CacheUtil.getTokenData())
        tap(dialog.findViewById<View>(R.id.btn_confirm)!!)
        assertFalse(dialog.isShowing)
        // Confirming the timeout dialog opens MainActivity and finishes the screen that owned the
        // call.
        next(host, MainActivity::class.java)
        assertTrue(host.isFinishing)
    }

    /**
     * Counts login-timeout events; it is registered only while the test waits for the dialog.
     */
    class TimeoutEvents {
        var count = 0
        @Subscribe fun on(event: LoginTimeoutMessageEvent) { count++ }
    }
}
