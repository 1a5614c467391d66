/*
 * Holds MineSteps, the helpers every Mine test class extends, and MineTest, which checks the Mine
 * tab itself: logged-out and logged-in headers, hot massagists and browsing history, the tools
 * grid as it changes with login and logout, and the settings screen. Robolectric does not launch
 * started screens, so started and opensArticle read the intent the starting activity recorded and,
 * where a test needs the screen, build it from that intent. Tool rows are addressed by index; the
 * logged-out grid has 8 rows and the logged-in one 10, so an index can mean different tools before
 * and after login.
 */
package com.teldelin.letong.ui.mine

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldelin.letong.AppTest
import com.teldelin.letong.R
import com.teldelin.letong.ui.home.activity.MassagistDetailActivity
import com.teldelin.letong.ui.login.activity.OneKeyLoginActivity
import com.teldelin.letong.ui.login.bean.LoginSuccessBean
import com.teldelin.letong.ui.main.MainActivity
import com.teldelin.letong.ui.mine.activity.AddressActivity
import com.teldelin.letong.ui.mine.activity.CommentManageActivity
import com.teldelin.letong.ui.mine.activity.ComplaintManageActivity
import com.teldelin.letong.ui.mine.activity.CouponActivity
import com.teldelin.letong.ui.mine.activity.FeedbackActivity
import com.teldelin.letong.ui.mine.activity.FollowMassagistActivity
import com.teldelin.letong.ui.mine.activity.LogoffAccountActivity
import com.teldelin.letong.ui.mine.activity.PersonalDataCollectionListActivity
import com.teldelin.letong.ui.mine.activity.RefundManageActivity
import com.teldelin.letong.ui.mine.activity.SettingActivity
import com.teldelin.letong.ui.mine.fragment.MineFragment
import com.teldelin.letong.ui.webview.WebViewActivity
import com.teldelin.letong.utils.CacheUtil
import com.teldelin.letong.utils.LoginUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Steps shared by the Mine tests: the Mine tab as a user reaches it, rows of lists, dialogs, orders. */
abstract class MineSteps : AppTest() {

    /** MainActivity on its Mine tab, location allowed once (as after the app's first request). */
    fun mineTab(): Pair<MainActivity, View> {
        // Set before start, so MainActivity already sees them when it is created.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        CacheUtil.isFirstRequestLocationPermission = false
        val main = start(MainActivity::class.java)
        // Bottom tab 3 opens the Mine tab.
        tap(main.findViewById(R.id.ll_bottom_navigation_bar_3)!!)
        // The Mine view comes from whichever fragment is a MineFragment, not from a position among
        // the fragments.
        return main to main.supportFragmentManager.fragments.first { it is MineFragment }.requireView()
    }

    /** The screen [from] started last: asserted to be [cls]; its bundle_data. */
    fun started(from: Activity, cls: Class<*>): Bundle? {
        // Consumes the recorded intent, so each call checks one start; when nothing was started
        // the class-name assert fails, because the component is then null.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        // Returns null when the intent has no bundle_data, so callers that only check the class
        // can ignore the result.
        return intent.getBundleExtra("bundle_data")
    }

    /** Row [i] of a list, scrolled to and laid out. */
    fun RecyclerView.row(i: Int): View {
        scrollToPosition(i)
        // A row that never gets laid out fails the wait instead of returning null.
        waitFor("row $i") { findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    fun confirmDialog(tips: Int) {
        val dialog = latestDialog()!!
        // Checks that the newest dialog shows [tips] before confirming, so the tap goes to the
        // intended dialog.
        assertTrue(shows(dialog.window!!.decorView, string(tips)))
        tap(dialog.findViewById(R.id.btn_confirm)!!)
    }

    /** The article [code] as the WebView screen [from] started shows it (its content from the backend). */
    fun opensArticle(from: Activity, code: String) {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(code, intent.getBundleExtra("bundle_data")!!.getString("article_code"))
        val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // The expected content comes from the same article endpoint, so the check follows whatever
        // the backend returns.
        val content = post("api/index-article/info", mapOf("article_code" to code))["articleInfo"].asJsonObject["post_content"].asString
        val view = web.findViewById<WebView>(R.id.webView)!!
        // Containment allows other text around the article's content in the loaded data.
        waitFor("article $code") { shadowOf(view).lastLoadDataWithBaseURL?.data?.contains(content) == true }
    }

    /** An order of massagist 5 (whom no other test counts; an address near it made first), as the settlement screen submits it. */
    fun order(token: String, extra: Map<String, String> = emptyMap()): String {
        // Each call adds a new address for the user, so a test that orders several times gets one
        // address per order.
        val address = post("api/user-address/do-add", mapOf("consignee" to "张三", "mobile" to "13900000000",
            "lat" to "39.92", "lng" to "116.44", "position" to "国贸|北京市朝阳区", "address" to "1号"), token)["address_id"].asString
        val check = post("api/user-order/do-check", mapOf("massage_id" to "5", "goods_id" to "1", "address_id" to address), token)
        // The check response lists service days, each with time slots; all slots are flattened and
        // the first one is used.
        val time = check["serviceTimeLists"].asJsonArray.flatMap { it.asJsonObject["timeLists"].asJsonArray }
            .first()!!.asJsonObject["time_text"].asString
        // [extra] is added last, so its keys override the base fields, e.g. bonus_id to spend a
        // coupon.
        return post("api/user-order/do-add", mapOf("massage_id" to "5", "goods_id" to "1", "address_id" to address,
            "service_time_text" to time) + extra, token)["order_id"].asString
    }

    /** Marks an order paid, as only test code may. */
    fun paid(orderId: String) = synchronized(backend.store()) { backend.store().orders[orderId]!!.paid = true }

    /**
     * Resolves a string resource through the application, used to compare toasts and shown texts.
     */
    fun string(id: Int): String = RuntimeEnvironment.getApplication().getString(id)
}

class MineTest : MineSteps() {

    @Test
    fun loggedOutMineShowsTheLoginPromptAndHotMassagists() {
        val (main, mine) = mineTab()
        val hot = main.findViewById<RecyclerView>(R.id.rv_hot_massagist)!!
        // Logged out, the hot list is the visible one; the wait covers both its showing and its
        // filling.
        waitFor("hot massagists") { hot.isShown && hot.adapter!!.itemCount > 0 }
        assertTrue(shows(mine, string(R.string.login_register)))
        assertTrue(shows(mine, string(R.string.user_no_login_text_tips)))
        // Tapping the avatar while logged out opens the login screen.
        tap(main.findViewById(R.id.riv_user_avatar)!!)
        started(main, OneKeyLoginActivity::class.java)
        val name = hot.row(1).findViewById<TextView>(R.id.tv_massagist_name)!!.text.toString()
        tap(hot.row(1))
        val id = started(main, MassagistDetailActivity::class.java)!!.getString("id")
        // The name shown in the hot row must match the name the info endpoint returns for the id
        // the detail screen received.
        assertEquals(name, post("api/index-massage/info", mapOf("massage_id" to id!!))["massageInfo"].asJsonObject["massage_name"].asString)
    }

    @Test
    fun loggedInMineShowsTheNumberThenTheHistoryOnRefresh() {
        val user = loggedIn()
        val (main, mine) = mineTab()
        val hot = main.findViewById<RecyclerView>(R.id.rv_hot_massagist)!!
        val history = main.findViewById<RecyclerView>(R.id.rv_browsing_history_massagist)!!
        // The logged-in header shows the user's mobile number.
        waitFor("the number and hot massagists") { shows(mine, user.mobile!!) && hot.isShown && hot.adapter!!.itemCount > 0 }
        assertTrue(shows(mine, string(R.string.user_logined_text_tips)))
        post("api/user-history/do-add", mapOf("massage_id" to "3"), user.token!!)
        // History added through the API shows only after a refresh, which is called on the
        // fragment directly.
        main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().first().onRefresh()
        waitFor("the browsing history") { history.isShown && history.adapter!!.itemCount == 1 }
        // With history present, the hot list is hidden.
        assertFalse(hot.isShown)
        tap(history.row(0))
        assertEquals("3", started(main, MassagistDetailActivity::class.java)!!.getString("id"))
    }

    @Test
    fun toolsOpenTheirScreensLoginFirstAndThePrivacyArticle() {
        val (main, mine) = mineTab()
        val tools = main.findViewById<RecyclerView>(R.id.rv_common_use_tools)!!
        // Eight tools while logged out.
        assertEquals(8, tools.adapter!!.itemCount)
        // Row 0 leads to login while logged out.
        tap(tools.row(0))
        started(main, OneKeyLoginActivity::class.java)
        // Row 5 logged out is the privacy article; once logged in, the same row logs out, as the
        // logout test uses it.
        tap(tools.row(5))
        opensArticle(main, "ADW_Client_Privacy_Policy")
        // the login screen ends as it does: the token stored and the success posted
        val user = loggedIn()
        // Called directly with the backend user's fields, so the tab updates without going through
        // a login screen.
        LoginUtil.login(LoginSuccessBean(user.token, user.refresh_token, "2", user.user_id, user.mobile))
        // Ten tools and the mobile in the header show that the tab reacted to the login.
        waitFor("the logged-in tools") { tools.adapter!!.itemCount == 10 && shows(mine, user.mobile!!) }
        // Row index to the screen its tap must start; rows 5 and 7 are not checked here.
        val screens = mapOf(0 to CouponActivity::class.java, 1 to RefundManageActivity::class.java,
            2 to CommentManageActivity::class.java, 3 to ComplaintManageActivity::class.java, 4 to LogoffAccountActivity::class.java,
            6 to FollowMassagistActivity::class.java, 8 to AddressActivity::class.java, 9 to FeedbackActivity::class.java)
        // Each tap is checked at once, because started consumes the next recorded start.
        screens.forEach { (i, cls) -> tap(tools.row(i)); started(main, cls) }
    }

    @Test
    fun logoutAsksThenShowsTheLoggedOutMine() {
        loggedIn()
        val (main, mine) = mineTab()
        val tools = main.findViewById<RecyclerView>(R.id.rv_common_use_tools)!!
        // Waits for the logged-in grid, in which row 5 is the logout tool.
        waitFor("the logged-in tools") { tools.adapter!!.itemCount == 10 }
        tap(tools.row(5))
        confirmDialog(R.string.logout_tips)
        // The checks after this pause expect the logout to be done by then.
        pass(1600)
        assertNull(CacheUtil.getTokenData())
        // The grid is back to eight tools.
        assertEquals(8, tools.adapter!!.itemCount)
        assertTrue(shows(mine, string(R.string.login_register)))
    }

    @Test
    fun settingsOpenTheDataListTheSharingArticleAndTheIcpPage() {
        val (main, _) = mineTab()
        tap(main.findViewById(R.id.iv_setting)!!)
        // The setting icon starts SettingActivity, built here from the recorded intent.
        val setting = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val items = setting.findViewById<RecyclerView>(R.id.rv_setting)!!
        tap(items.row(0))
        val list = Robolectric.buildActivity(PersonalDataCollectionListActivity::class.java, shadowOf(setting).nextStartedActivity)
            .setup().get()
        // Row 3 of the personal data list opens the location information article.
        tap(list.findViewById<RecyclerView>(R.id.rv_collection_list)!!.row(3))
        opensArticle(list, "ADW_Client_Location_Information")
        tap(items.row(1))
        // Setting row 1 opens the third-party sharing article.
        opensArticle(setting, "ADW_Client_Third_Party_Date_Share")
        val icp = setting.findViewById<TextView>(R.id.tv_beian_link_text)!!
        (icp.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }.single().onClick(icp)
        // That click opens the WebView screen with the filing site's URL in bundle_data.
        assertEquals("https://beian.miit.gov.cn", started(setting, WebViewActivity::class.java)!!.getString("url"))
    }
}
