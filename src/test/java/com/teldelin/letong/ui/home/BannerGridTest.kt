/*
 * Taps Home's banners and function grid and checks which screen each tap starts and with which
 * bundle_data. Home is started with location allowed and first waits until it shows its located
 * place name. The banner helper pages the banner to a real index before tapping, and the grid
 * helper taps the first visible cell showing a text. Coupons are tapped twice, before and after a
 * login, to show the login gate.
 */
package com.teldelin.letong.ui.home

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teldelin.letong.AppTest
import com.teldelin.letong.R
import com.teldelin.letong.ui.home.activity.DiscountProjectActivity
import com.teldelin.letong.ui.home.activity.GoldMedalMassagistListActivity
import com.teldelin.letong.ui.home.activity.MerchantShopActivity
import com.teldelin.letong.ui.home.activity.SettledPlatformActivity
import com.teldelin.letong.ui.home.activity.TakeOrderSafeguardActivity
import com.teldelin.letong.ui.home.activity.TakeOrderSafeguardDetailActivity
import com.teldelin.letong.ui.login.activity.OneKeyLoginActivity
import com.teldelin.letong.ui.main.MainActivity
import com.teldelin.letong.ui.mine.activity.CouponActivity
import com.teldelin.letong.ui.video.VideoActivity
import com.teldelin.letong.ui.webview.WebViewActivity
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class BannerGridTest : AppTest() {

    /**
     * Only fine location is granted here; waiting for the place name ensures Home has loaded its
     * data before any tap.
     */
    private fun home(): MainActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        return start(MainActivity::class.java).also { main ->
            waitFor("Home located") { shows(main.findViewById(R.id.fragment_container)!!, "天安门广场") }
        }
    }

    /** The screen [from] started last is [cls]; its `bundle_data`. */
    private fun opened(from: Activity, cls: Class<*>): Bundle? {
        // Consumes the last started intent, so each call sees only the screen opened since the
        // previous check.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return intent.getBundleExtra("bundle_data")
    }

    /**
     * Waits until the banner holds more than i real items.
     */
    private fun tapBanner(screen: Activity, id: Int, i: Int) {
        val banner = screen.findViewById<Banner<*, *>>(id)!!
        waitFor("the banner") { banner.isShown && banner.realCount > i }
        // The page position is offset by one from the real index (i = 0 goes to position 1), and
        // findViewByPosition below uses the same position.
        banner.setCurrentItem(i + 1, false)
        // Gives the pager time to lay out the new page before its view is looked up.
        pass(100)
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child.
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        tap(pages.layoutManager!!.findViewByPosition(banner.currentItem)!!)
    }

    private fun tapRow(rv: RecyclerView, text: String) {
        waitFor("a row '$text'") { shows(rv, text) }
        // Only the cells currently laid out are searched, and the first one whose texts contain
        // the text is tapped.
        tap((0 until rv.childCount).map { rv.getChildAt(it) }.first { shows(it, text) })
    }

    @Test
    fun bannersOpenAWebPageAVideoAndAnInAppScreen() {
        val main = home()
        tapBanner(main, R.id.banner, 0)
        // Banner 0 opens a web page, banner 1 a video and banner 2 an in-app screen, in that
        // order.
        assertTrue(opened(main, WebViewActivity::class.java)!!.getString("url")!!.endsWith("pages/about.html"))
        tapBanner(main, R.id.banner, 1)
        assertTrue(opened(main, VideoActivity::class.java)!!.getString("url")!!.endsWith(".mp4"))
        tapBanner(main, R.id.banner, 2)
        // next both consumes the started intent and brings the discount screen up, so its own
        // banner can be tapped.
        val discount = next(main, DiscountProjectActivity::class.java)
        tapBanner(discount, R.id.banner_discount_project, 0)
        assertEquals("特惠推拿", opened(discount, WebViewActivity::class.java)!!.getString("title"))
        tapBanner(discount, R.id.banner_discount_project, 1)
        opened(discount, GoldMedalMassagistListActivity::class.java)
    }

    @Test
    fun functionGridOpensItsScreensAndCouponsNeedALogin() {
        val main = home()
        val grid = main.findViewById<RecyclerView>(R.id.rv_home_icon)!!
        // Without a stored token the coupon cell leads to login. loggedIn stores a token, so the
        // same cell then opens coupons.
        tapRow(grid, main.getString(R.string.coupon))
        opened(main, OneKeyLoginActivity::class.java)
        loggedIn()
        tapRow(grid, main.getString(R.string.coupon))
        opened(main, CouponActivity::class.java)
        tapRow(grid, main.getString(R.string.merchant_shop))
        opened(main, MerchantShopActivity::class.java)
        tapRow(grid, main.getString(R.string.discount_project))
        opened(main, DiscountProjectActivity::class.java)
        tapRow(grid, main.getString(R.string.i_want_to_enter))
        opened(main, SettledPlatformActivity::class.java)
        tapRow(grid, main.getString(R.string.take_order_safeguard))
        // The question list screen is brought up so that one of its rows can open the detail
        // screen, whose texts are then checked.
        val questions = next(main, TakeOrderSafeguardActivity::class.java)
        tapRow(questions.findViewById(R.id.rv_take_order_safeguard)!!, "退款保障")
        val detail = next(questions, TakeOrderSafeguardDetailActivity::class.java)
        val shown = texts(detail.findViewById<View>(android.R.id.content)!!)
        assertTrue(shown.toString(), shown.containsAll(listOf("退款保障", "技师接单前可申请全额退款")))
    }
}
