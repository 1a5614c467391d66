/*
 * Covers the massagist side of Home: the recommended and nearby tabs with their paging and
 * pull-to-refresh, the first-choice carousel and its full list, and the empty state of a city with
 * nothing listed. It also covers the massagist detail page and every screen it links to. Each test
 * first stores a chosen city through HomeSteps, then starts a screen and waits on what the backend
 * store serves. Item counts of 10 and then 11 mean one full page followed by one extra item.
 * started() only reads the next started intent, so each tap is checked before the next one is
 * made.
 */
package com.teldelin.letong.ui.home

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.AppTest
import com.teldelin.letong.R
import com.teldelin.letong.bean.LocationDataBean
import com.teldelin.letong.enevt.LoginSuccessMessageEvent
import com.teldelin.letong.extension.sendMessageEvent
import com.teldelin.letong.ui.home.activity.GoldMedalMassagistListActivity
import com.teldelin.letong.ui.home.activity.MassagistCertificationActivity
import com.teldelin.letong.ui.home.activity.MassagistDetailActivity
import com.teldelin.letong.ui.home.activity.MassagistUserCommentActivity
import com.teldelin.letong.ui.home.activity.MerchantCertificationActivity
import com.teldelin.letong.ui.home.activity.ServiceDetailActivity
import com.teldelin.letong.ui.home.bean.HomeMassagistBean
import com.teldelin.letong.ui.home.fragment.HomeFragment
import com.teldelin.letong.ui.home.fragment.HomeMassagistFragment
import com.teldelin.letong.ui.login.activity.OneKeyLoginActivity
import com.teldelin.letong.ui.main.MainActivity
import com.teldelin.letong.ui.order.activity.OrderSettlementActivity
import com.teldelin.letong.ui.preview.activity.PreviewImageActivity
import com.teldelin.letong.ui.video.VideoActivity
import com.teldelin.letong.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import com.youth.banner.Banner

class MassagistTest : HomeSteps() {

    /**
     * Finds the Home fragment and each massagist tab's list. Sorting by getType() gives the
     * recommended tab first and the nearby one second, the order the tests destructure them in.
     * single() fails unless there is exactly one HomeFragment.
     */
    private fun tabs(main: MainActivity): Pair<HomeFragment, List<RecyclerView>> {
        val fragments = main.supportFragmentManager.fragments
        val lists = fragments.filterIsInstance<HomeMassagistFragment>()
            .sortedBy { it.getType() }.map { it.requireView().findViewById<RecyclerView>(R.id.rv_massagist)!! }
        return fragments.filterIsInstance<HomeFragment>().single() to lists
    }

    /** Taps the banner's page [page] (0 = its first item). */
    private fun tapBannerPage(banner: Banner<*, *>, page: Int) {
        // The banner's adapter holds its first item at position 1, hence page + 1, and false skips
        // the scroll animation.
        banner.setCurrentItem(page + 1, false)
        // Runs the queued main-thread work, so the pager has laid out the chosen page before its
        // view holder is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val pager = banner.viewPager2
        // ViewPager2's first child is its internal RecyclerView, and the holder at currentItem is
        // the page now shown.
        tap((pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView)
    }

    @Test
    fun firstChoiceAndTabsPageRefreshAndOpenTheDetail() {
        // Shenzhen has 11 massagists: a first page of 10, then one more.
        inShenzhen()
        val main = start(MainActivity::class.java)
        val seeMore = main.findViewById<View>(R.id.ll_gold_medal_massagist_see_more_view)!!
        waitFor("the first-choice carousel with its see-more link") { seeMore.isShown }
        val (home, lists) = tabs(main)
        val (recommended, nearby) = lists
        waitFor("both tabs' first pages") { items(recommended).size == 10 && items(nearby).size == 10 }
        // The nearby tab must come sorted by distance, nearest first. The values are compared as
        // numbers, so "9.5" comes before "10.2".
        val km = items(nearby).map { (it as HomeMassagistBean.ListBean).distance!!.toDouble() }
        assertEquals(km.sorted(), km)
        scrollToEnd(recommended)
        // Scrolling to the last item asks for the next page, and 11 means the single extra item
        // was appended.
        waitFor("the recommended tab's second page") { items(recommended).size == 11 }

        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!
        recommended.scrollToPosition(0)
        // Starts the refresh by hand, as the swipe gesture would. It must end with the spinner off
        // and the list back to one page of 10, not the 11 loaded before.
        swipe.isRefreshing = true
        home.onRefresh()
        waitFor("the refresh to end on the first page") { !swipe.isRefreshing && items(recommended).size == 10 }

        // The carousel entry with this name is massagist id 10.
        tapText(main.findViewById<View>(R.id.banner_gold_medal_massagist_multiple)!!, "林峰")
        val detail = next(main, MassagistDetailActivity::class.java)
        assertEquals("10", detail.intent.getBundleExtra("bundle_data")!!.getString("id"))

        tap(seeMore)
        val gold = next(main, GoldMedalMassagistListActivity::class.java)
        val rv = gold.findViewById<RecyclerView>(R.id.rv_gold_medal_massagist)!!
        waitFor("the first-choice list's first page") { items(rv).size == 10 }
        // The first row's certification area opens the certificates of that same massagist, id 10.
        tap(rv.getChildAt(0).findViewById(R.id.ll_quality_certification)!!)
        assertEquals(MassagistCertificationActivity::class.java.name to "10", started(gold).let { it.first to it.second!!.getString("id") })
        scrollToEnd(rv)
        waitFor("its second page") { items(rv).size == 11 }
        // A second scroll past the last page shows the end-of-list footer instead of loading more.
        scrollToEnd(rv)
        waitFor("the end of the list") { shows(rv, "没有更多了") }
    }

    @Test
    fun aCityWithoutMassagistsShowsTheEmptyTextAndNoCarousel() {
        // In a city with no massagists, the recommended tab shows the empty text and the whole
        // first-choice block stays hidden.
        inCity("杭州", "175", "30.274085", "120.15507")
        val main = start(MainActivity::class.java)
        val recommended = tabs(main).second[0]
        waitFor("the empty text") { shows(recommended, main.getString(R.string.no_massagist)) }
        assertFalse(main.findViewById<View>(R.id.cl_gold_medal_massagist_view)!!.isShown)
    }

    @Test
    fun detailShowsTheProfileFollowsAfterLoginKeepsHistoryBooksAndOpensMedia() {
        inBeijing()
        val detail = start(MassagistDetailActivity::class.java, bundle("id" to "1"))
        val root = detail.window.decorView
        waitFor("the profile and its services") { shows(root, "王静") && shows(root, "中式推拿") }
        assertTrue(shows(root, "乐通健康(朝阳店)") && shows(root, "(2)") && shows(root, "5.0分"))
        // Following needs a login, so without a session the tap opens one-key login.
        tap(detail.findViewById(R.id.cl_unfollow_view)!!)
        assertEquals(OneKeyLoginActivity::class.java.name, started(detail).first)

        // loggedIn() stores a session and the event reaches the open detail page. After that, the
        // backend's history for the user must begin with id 1.
        val user = loggedIn()
        LoginSuccessMessageEvent(false).sendMessageEvent()
        waitFor("the browsing history") { backend.store().history[user.user_id]?.firstOrNull() == "1" }
        tap(detail.findViewById(R.id.cl_unfollow_view)!!)
        // Following swaps the follow button for the followed label and adds a follow for this user
        // and id 1 to the store. Tapping the label removes it again.
        waitFor("the follow") { detail.findViewById<View>(R.id.tv_followed)!!.isShown }
        assertTrue(backend.store().follows.values.any { it.userId == user.user_id && it.massageId == "1" })
        tap(detail.findViewById(R.id.tv_followed)!!)
        waitFor("the unfollow") { detail.findViewById<View>(R.id.cl_unfollow_view)!!.isShown }
        assertFalse(backend.store().follows.values.any { it.userId == user.user_id && it.massageId == "1" })

        // Tapping a service opens order settlement with both the massagist id and the service id
        // in bundle_data. Tapping its image opens the service detail instead.
        tapText(root, "中式推拿")
        val (settle, order) = started(detail)
        assertEquals(OrderSettlementActivity::class.java.name to ("1" to "1"), settle to (order!!.getString("massagist_id") to order.getString("service_id")))
        tap(detail.findViewById<RecyclerView>(R.id.rv_service_project)!!.getChildAt(0).findViewById(R.id.riv_service_image)!!)
        assertEquals(ServiceDetailActivity::class.java.name to "1", started(detail).let { it.first to it.second!!.getString("id") })

        val banner = detail.findViewById<Banner<*, *>>(R.id.banner_photo)!!
        // Page 1 of the photo banner opens the video player with the clip's URL. Page 2 opens the
        // image preview, whose indicator must read 2 / 3.
        tapBannerPage(banner, 1)
        val (video, url) = started(detail)
        assertEquals(VideoActivity::class.java.name, video)
        assertTrue(url!!.getString("url")!!.endsWith("videos/massagist1.mp4"))
        tapBannerPage(banner, 2)
        val preview = next(detail, PreviewImageActivity::class.java)
        assertEquals("2 / 3", preview.findViewById<TextView>(R.id.tv_indicator)!!.text.toString())
    }

    @Test
    fun detailLeadsToCertificatesBehindTheCaptchaTheLicenceAndCommentsByRating() {
        inBeijing()
        val detail = start(MassagistDetailActivity::class.java, bundle("id" to "1"))
        waitFor("the profile") { shows(detail.window.decorView, "王静") }

        // The certificates sit behind a slider captcha page. Its JavaScript bridge named result is
        // the activity itself, so the test calls it directly with what the page would send.
        tap(detail.findViewById(R.id.tv_quality_certification)!!)
        val certs = next(detail, MassagistCertificationActivity::class.java)
        val captcha = certs.findViewById<WebView>(R.id.wv_captcha)!!
        assertEquals("file:///android_asset/CertCaptcha.html", shadowOf(captcha).lastLoadedUrl)
        val page = shadowOf(captcha).getJavascriptInterface("result") as MassagistCertificationActivity
        // A result with ret 0 but an empty ticket is still refused with a toast, and the captcha
        // stays shown.
        page.getVerificationResult("""{"ret":0,"ticket":"","randstr":""}""")
        waitFor("the refusal") { lastToast() == "请先完成滑块验证" }
        assertTrue(captcha.isShown)
        page.getVerificationResult("""{"ret":0,"ticket":"t03abc","randstr":"@x1"}""")
        val rv = certs.findViewById<RecyclerView>(R.id.rv_cert)!!
        // A filled ticket hides the captcha and loads the masked name and two certificates.
        // Tapping the first opens the preview at 1 / 2.
        waitFor("the certificates") { !captcha.isShown && shows(rv.parent as View, "姓名：王*") && rv.adapter!!.itemCount == 2 }
        tap(rv.getChildAt(0))
        assertEquals("1 / 2", next(certs, PreviewImageActivity::class.java).findViewById<TextView>(R.id.tv_indicator)!!.text.toString())

        // The merchant row opens the licence page, which must show the company name.
        tap(detail.findViewById(R.id.ll_merchant_view)!!)
        val licence = next(detail, MerchantCertificationActivity::class.java)
        waitFor("the licence") { shows(licence.window.decorView, "北京乐通健康管理有限公司") }

        tap(detail.findViewById(R.id.cl_comment_view)!!)
        val comments = next(detail, MassagistUserCommentActivity::class.java)
        val root = comments.window.decorView
        waitFor("all comments") { shows(root, "全部(2)") && shows(root, "手法很专业，肩颈放松了很多。") }
        // Both comments are good ones, so the bad tab counts 0 and tapping it shows the
        // empty-comment text.
        assertTrue(shows(root, "好评(2)") && shows(root, "中评(0)") && shows(root, "差评(0)"))
        tapText(root, "差评(0)")
        waitFor("the bad comments' empty page") { shows(root, comments.getString(R.string.no_comment_data)) }
    }
}
