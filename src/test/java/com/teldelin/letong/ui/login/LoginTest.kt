/*
 * Covers login from the places that ask for it: the Orders tab and Mine's avatar through one-key
 * login, which falls back to SMS login here. It also covers the SMS page with its captcha, input
 * checks and protocol links, and a stored session that expires, refreshes, and then can no longer
 * be refreshed. The tests read the backend store directly for SMS codes, tokens, secrets and OAID
 * records, often comparing a count before and after an action.
 */
package com.teldelin.letong.ui.login

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldelin.letong.AppTest
import com.teldelin.letong.R
import com.teldelin.letong.ui.login.activity.CaptchaActivity
import com.teldelin.letong.ui.login.activity.LoginActivity
import com.teldelin.letong.ui.login.activity.OneKeyLoginActivity
import com.teldelin.letong.ui.main.MainActivity
import com.teldelin.letong.ui.mine.activity.CouponActivity
import com.teldelin.letong.ui.webview.WebViewActivity
import com.teldelin.letong.utils.CacheUtil
import com.teldelin.letong.widget.dialog.ErrorDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class LoginTest : AppTest() {

    /** One-key login (its carrier check fails here) falling back to the SMS login page. */
    private fun smsLoginFrom(oneKey: OneKeyLoginActivity): LoginActivity {
        // peekNextStartedActivity leaves the intent queued, so next() can still take it after the
        // wait.
        waitFor("the fallback to SMS login") { shadowOf(oneKey).peekNextStartedActivity() != null }
        return next(oneKey, LoginActivity::class.java).also { assertTrue(oneKey.isFinishing) }
    }

    /**
     * A non-null view lookup, where a missing id fails with a NullPointerException at the call.
     */
    private fun <V : View> Activity.v(id: Int): V = findViewById<V>(id)!!

    private fun Activity.type(id: Int, text: String) = v<EditText>(id).setText(text)

    /**
     * Opens the Mine tab through the bottom bar and returns the container it is shown in.
     */
    private fun mine(main: MainActivity): View {
        tap(main.v(R.id.ll_bottom_navigation_bar_3))
        return main.v(R.id.fragment_container)
    }

    @Test
    fun ordersTabAsksForLoginAndOneKeyFallsBackToSms() {
        val main = startMain()
        tap(main.v(R.id.ll_bottom_navigation_bar_2))
        // Opening one-key login must fetch exactly one number-auth secret from the backend.
        val secrets = backend.store().numberAuthSecrets.size
        val oneKey = next(main, OneKeyLoginActivity::class.java)
        smsLoginFrom(oneKey)
        assertEquals(secrets + 1, backend.store().numberAuthSecrets.size)
    }

    @Test
    fun smsLoginBehindTheCaptchaLogsTheNewUserIntoMine() {
        val mobile = newMobile()
        val main = startMain()
        val mine = mine(main)
        tap(main.v(R.id.riv_user_avatar))
        val login = smsLoginFrom(next(main, OneKeyLoginActivity::class.java))
        login.type(R.id.et_phone, mobile)
        tap(login.v(R.id.tv_code_operation))
        // The code button opens the captcha for a result. Robolectric only records a started
        // activity and does not create it, so the test builds it from the same intent.
        val request = shadowOf(login).nextStartedActivityForResult
        assertEquals(CaptchaActivity::class.java.name, request.intent.component?.className)
        val captcha = Robolectric.buildActivity(CaptchaActivity::class.java, request.intent).setup().get()
        val bridge = shadowOf(captcha.v<WebView>(R.id.web_view)).getJavascriptInterface("result") as CaptchaActivity
        // The bridge is the captcha activity itself, called with what the captcha page would send.
        bridge.getVerificationResult("""{"ret":0,"ticket":"t03Ab9","randstr":"@xY1"}""")
        waitFor("the captcha page to close") { captcha.isFinishing }
        // The code must already exist in the store once the captcha page has finished, before the
        // login page receives its result.
        val code = backend.store().lastSmsCode(mobile)!!
        // Passes back the captcha's own result code, so the login page sees whatever outcome the
        // captcha set.
        shadowOf(login).receiveResult(request.intent, shadowOf(captcha).resultCode, null)
        assertEquals(login.getString(R.string.verification_code_succeed), lastToast())
        pass(2000)
        val resend = login.v<TextView>(R.id.tv_code_operation)
        // After 2000 ms the button must show the resend text with 50 to 59 seconds left, e.g.
        // (58s), and must not be clickable.
        assertTrue(resend.text.toString(), resend.text.matches(Regex("${login.getString(R.string.send_again)} \\(5\\ds\\)")))
        assertFalse(resend.isClickable)
        login.type(R.id.et_code, code)
        // Ticks the protocol box, without which login stops at the protocol toast.
        tap(login.v(R.id.iv_select))
        tap(login.v(R.id.btn_login))
        waitFor("the login") { login.isFinishing }
        val token = CacheUtil.getTokenData()!!
        // The saved token must resolve to the user the backend created for this number.
        val user = backend.store().tokens[token.token]!!.userId
        assertEquals(mobile, backend.store().users[user]!!.mobile)
        waitFor("Mine to show the number") { shows(mine, mobile) }
        // After login, the app reports the OAID with kind user and this user's id.
        waitFor("the OAID report") { backend.store().oaids.any { it["user_id"] == user && it["kind"] == "user" } }
    }

    @Test
    fun loginChecksWrongCodeAndProtocolLinks() {
        val login = start(LoginActivity::class.java)
        val button = login.v<View>(R.id.btn_login)
        // Taps the view and returns the last toast shown after it.
        fun toastOn(view: View): String? { tap(view); return lastToast() }
        assertEquals(login.getString(R.string.phone_tips), toastOn(button))
        // Ten digits is one short, and the number is refused both for logging in and for asking
        // for a code.
        login.type(R.id.et_phone, "1380013800")
        assertEquals(login.getString(R.string.input_right_phone), toastOn(button))
        assertEquals(login.getString(R.string.input_right_phone), toastOn(login.v(R.id.tv_code_operation)))
        val mobile = newMobile()
        login.type(R.id.et_phone, mobile)
        assertEquals(login.getString(R.string.verification_code_tips), toastOn(button))
        // Asks the backend for a code directly, skipping the captcha screen.
        post("api/user/get-verify-code", mapOf("mobile" to mobile, "ticket" to "t", "randstr" to "r", "type" to "web"))
        // Builds a code that surely differs from the real one: the real one plus 1, wrapped and
        // zero-padded to six digits. So 999999 becomes 000000 and 001234 becomes 001235.
        val wrong = "%06d".format((backend.store().lastSmsCode(mobile)!!.toInt() + 1) % 1000000)
        login.type(R.id.et_code, wrong)
        // The checks run in order: phone, then code, then the protocol box. The wrong code is only
        // caught by the backend, which answers with the error dialog.
        assertEquals(login.getString(R.string.select_protocol_tips), toastOn(button))
        tap(login.v(R.id.iv_select))
        tap(button)
        waitFor("the refusal") { latestDialog() is ErrorDialog && latestDialog()!!.isShowing }
        assertEquals("验证码错误", latestDialog()!!.findViewById<TextView>(R.id.tv_tips_content)!!.text.toString())
        assertFalse(login.isFinishing)
        assertNull(CacheUtil.getTokenData())

        val tips = login.v<TextView>(R.id.tv_protocol_tips)
        // The protocol links are the ClickableSpans in the tips text, in text order. Each must
        // open WebViewActivity with its article code.
        val links = (tips.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        val codes = links.map {
            it.onClick(tips)
            val intent = shadowOf(login).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, intent.component?.className)
            intent.getBundleExtra("bundle_data")!!.getString("article_code")
        }
        assertEquals(listOf("ADW_Client_User_Protocol", "ADW_Client_Privacy_Policy"), codes)
    }

    @Test
    fun expiredSessionRefreshesOnMineAndARefusedRefreshLogsOut() {
        val user = loggedIn()
        // The token is expired before start, so Mine can show the number only after the session
        // has been refreshed to a new token.
        backend.store().expireToken(user.token)
        val main = startMain()
        val mine = mine(main)
        waitFor("Mine to show the number") { shows(mine, user.mobile!!) }
        val refreshed = CacheUtil.getTokenData()!!
        assertNotEquals(user.token, refreshed.token)

        // Holds the store's monitor while every token of the user is expired and its refresh
        // tokens are removed, so that no refresh can succeed.
        synchronized(backend.store()) {
            // every session of the user: refreshes still in flight may have made more than one
            backend.store().tokens.values.filter { it.userId == user.user_id }.forEach { it.expiresAt = 0 }
            backend.store().refreshTokens.values.removeIf { it.userId == user.user_id }
        }
        val tools = main.v<RecyclerView>(R.id.rv_common_use_tools)
        // The first common tool opens coupons. With its refresh refused, the login-timeout dialog
        // must show, the token must be cleared and Mine must offer login again.
        tap(tools.getChildAt(0))
        val coupons = next(main, CouponActivity::class.java)
        waitFor("the login-timeout dialog") { latestDialog() is ErrorDialog && latestDialog()!!.isShowing }
        val dialog = latestDialog()!!
        assertEquals(main.getString(R.string.login_timeout_tips), dialog.findViewById<TextView>(R.id.tv_tips_content)!!.text.toString())
        assertNull(CacheUtil.getTokenData())
        assertTrue(shows(mine, main.getString(R.string.login_register)))
        // Confirming the timeout dialog starts MainActivity from the coupon page and closes that
        // page.
        tap(dialog.findViewById<View>(R.id.btn_confirm)!!)
        next(coupons, MainActivity::class.java)
        assertTrue(coupons.isFinishing)
    }
}
