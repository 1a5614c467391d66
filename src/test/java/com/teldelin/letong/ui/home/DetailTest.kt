/*
 * Opens the detail screens reachable from Home, using the HomeSteps helpers for location, tapping
 * and started intents, and checks what each shows and starts. The areas covered are discount
 * projects into a service and its bookable massagists, merchant shops into a merchant with paging,
 * certification and a checked phone for a privacy call, and the settle-in phone copied to the
 * clipboard. Also checked: web articles by code or URL, video playback and replay, the image
 * preview, and screens opened without their id closing after a data-error dialog.
 */
package com.teldelin.letong.ui.home

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.teldelin.letong.AppTest
import com.teldelin.letong.R
import com.teldelin.letong.bean.LocationDataBean
import com.teldelin.letong.ui.home.activity.DiscountProjectActivity
import com.teldelin.letong.ui.home.activity.MassagistDetailActivity
import com.teldelin.letong.ui.home.activity.MassagistCertificationActivity
import com.teldelin.letong.ui.home.activity.MassagistUserCommentActivity
import com.teldelin.letong.ui.home.activity.MerchantCertificationActivity
import com.teldelin.letong.ui.home.activity.MerchantDetailActivity
import com.teldelin.letong.ui.home.activity.MerchantShopActivity
import com.teldelin.letong.ui.home.activity.ServiceDetailActivity
import com.teldelin.letong.ui.home.activity.SettledPlatformActivity
import com.teldelin.letong.ui.home.fragment.ServiceDetailMassagistFragment
import com.teldelin.letong.ui.login.activity.OneKeyLoginActivity
import com.teldelin.letong.ui.order.activity.OrderSettlementActivity
import com.teldelin.letong.ui.preview.activity.PreviewImageActivity
import com.teldelin.letong.ui.preview.bean.PreviewImageBean
import com.teldelin.letong.ui.video.VideoActivity
import com.teldelin.letong.ui.webview.WebViewActivity
import com.teldelin.letong.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVideoView

class DetailTest : HomeSteps() {

    /**
     * The latest dialog must show the data-error text, and confirming it must finish the screen.
     */
    private fun dataErrorCloses(screen: Activity) {
        val dialog = latestDialog()!!
        assertTrue(shows(dialog.window!!.decorView, screen.getString(R.string.data_error)))
        tap(dialog.findViewById(R.id.btn_confirm)!!)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun discountProjectsOpenTheServiceWithItsTaboosAndBookItsMassagists() {
        inBeijing()
        val discount = start(DiscountProjectActivity::class.java)
        val projects = discount.findViewById<RecyclerView>(R.id.rv_discount_project)!!
        waitFor("the discount projects") { shows(projects, "中式推拿/60分钟") }
        tapText(projects, "中式推拿/60分钟")
        val service = next(discount, ServiceDetailActivity::class.java)
        val root = service.window.decorView
        // The service's name and its taboo text come from separate data, so the wait covers both.
        waitFor("the service with its taboos") { shows(root, "已服务次数：") && shows(root, "饮酒后、空腹或饱餐后一小时内不宜按摩") }
        assertTrue(shows(root, "中式推拿60分钟") && shows(root, "舒筋活络") && shows(root, "久坐办公人群"))

        // Tab 0 shows the service's massagist fragment, and there must be exactly one.
        tap(service.findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(0)!!.view)
        val fragment = service.supportFragmentManager.fragments.filterIsInstance<ServiceDetailMassagistFragment>().single()
        val massagists = fragment.requireView().findViewById<RecyclerView>(R.id.rv_massagist)!!
        waitFor("the service's massagists") { shows(massagists, "王静") }
        tapText(massagists, "王静")
        // Booking without a login starts the login screen. After loggedIn, the same tap opens
        // order settlement with the massagist and service ids.
        assertEquals(OneKeyLoginActivity::class.java.name, started(service).first)
        loggedIn()
        tapText(massagists, "王静")
        val (settle, order) = started(service)
        assertEquals(OrderSettlementActivity::class.java.name to ("1" to "1"), settle to (order!!.getString("massagist_id") to order.getString("service_id")))
    }

    @Test
    fun merchantShopsLeadToTheMerchantWhoseEnterPhoneIsCheckedAndItsPrivacyNumberDialled() {
        inShenzhen()
        val shops = start(MerchantShopActivity::class.java)
        val list = shops.findViewById<RecyclerView>(R.id.rv_merchant_shop)!!
        waitFor("the shop") { shows(list, "康乐到家(福田店)") }
        val avatars = list.findViewById<RecyclerView>(R.id.rv_massagist)!!
        // The shop row holds three avatar cells. The first opens a massagist detail, and the third
        // holds the see-more view that opens the merchant.
        assertEquals(3, avatars.adapter!!.itemCount)
        tap(avatars.getChildAt(0))
        assertEquals(MassagistDetailActivity::class.java.name to "10", started(shops).let { it.first to it.second!!.getString("id") })
        tap(avatars.getChildAt(2).findViewById(R.id.ll_see_more)!!)
        val merchant = next(shops, MerchantDetailActivity::class.java)
        val massagists = merchant.findViewById<RecyclerView>(R.id.rv_massagist)!!
        // The first page holds 10 massagists; scrolling to the end loads a second page, bringing
        // the total to 11.
        waitFor("the merchant and its massagists") { shows(merchant.window.decorView, "康乐到家(福田店)") && items(massagists).size == 10 }
        scrollToEnd(massagists)
        waitFor("the second page") { items(massagists).size == 11 }
        tap(merchant.findViewById(R.id.ll_business_license_view)!!)
        assertEquals(MerchantCertificationActivity::class.java.name to "4", started(merchant).let { it.first to it.second!!.getString("id") })

        tap(merchant.findViewById(R.id.tv_enter_merchant)!!)
        val dialog = latestDialog()!!
        // A 10-digit number is rejected locally with a toast, and the dialog stays open.
        dialog.findViewById<EditText>(R.id.et_user_phone)!!.setText("1380013800")
        tap(dialog.findViewById(R.id.btn_immediate_call)!!)
        assertEquals(merchant.getString(R.string.phone_error_tips), lastToast())
        assertTrue(dialog.isShowing)
        // Eleven digits pass the local check, but the server refuses the number, which shows an
        // error dialog instead of dialling.
        dialog.findViewById<EditText>(R.id.et_user_phone)!!.setText("23800138000")
        tap(dialog.findViewById(R.id.btn_immediate_call)!!)
        waitFor("the merchant's refusal") { latestDialog() != dialog && shows(latestDialog()!!.window!!.decorView, "手机号格式不正确") }
        tap(latestDialog()!!.findViewById(R.id.btn_confirm)!!)
        tap(merchant.findViewById(R.id.tv_enter_merchant)!!)
        // A fresh number from newMobile is accepted. The dial intent carries a number matching the
        // pattern, and peeking leaves the intent unconsumed.
        latestDialog()!!.findViewById<EditText>(R.id.et_user_phone)!!.setText(newMobile())
        tap(latestDialog()!!.findViewById(R.id.btn_immediate_call)!!)
        waitFor("the dialler") { shadowOf(merchant).peekNextStartedActivity()?.dataString?.matches(Regex("tel:170\\d{8}")) == true }
    }

    @Test
    fun settleInInfoShowsTheBusinessPhoneAndCopiesIt() {
        val screen = start(SettledPlatformActivity::class.java)
        // The phone text is shown with its label, but only the bare number is copied.
        waitFor("the business phone") { shows(screen.window.decorView, "商务电话：4006668800（微信同号）") }
        tap(screen.findViewById(R.id.ll_copy_view)!!)
        val clip = (screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("4006668800", clip.getItemAt(0).text.toString())
        assertEquals("复制成功", lastToast())
    }

    @Test
    fun webArticlesLoadByCodeOrByUrlAndAnUnknownCodeIsRefused() {
        val article = start(WebViewActivity::class.java, bundle("title" to "下单须知", "article_code" to "ADW_Client_Order_Notice"))
        val web = shadowOf(article.findViewById<WebView>(R.id.webView)!!)
        // An article by code loads as HTML data with a base URL, while a page by URL is loaded
        // directly as that URL.
        waitFor("the article") { web.lastLoadDataWithBaseURL?.data?.contains("请在下单前确认服务地址与时间") == true }
        assertTrue(shows(article.window.decorView, "下单须知"))
        val url = backend.baseUrl() + "pages/about.html"
        val page = start(WebViewActivity::class.java, bundle("url" to url))
        assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl)
        // An unknown article code is refused with a toast.
        start(WebViewActivity::class.java, bundle("article_code" to "ADW_Nothing"))
        waitFor("the refusal") { lastToast() == "文章不存在" }
    }

    @Test
    fun videoPlaysItsUrlAndReplaysAndThePreviewSwipesAndCloses() {
        val url = backend.baseUrl() + "videos/massagist1.mp4"
        val video = start(VideoActivity::class.java, bundle("url" to url))
        val view = video.findViewById<VideoView>(R.id.video_view)!!
        // The view keeps its URI in a private field, so reflection is used to read it.
        assertEquals(url, VideoView::class.java.getDeclaredField("mUri").apply { isAccessible = true }.get(view).toString())
        val player = shadowOf(view)
        // The player callbacks are fired by hand: prepare starts playback and hides the loader,
        // and completion shows the replay view.
        player.onPreparedListener.onPrepared(null)
        assertEquals(ShadowVideoView.START, player.currentVideoState)
        assertFalse(video.findViewById<View>(R.id.pb_loading)!!.isShown)
        player.onCompletionListener.onCompletion(null)
        val replay = video.findViewById<View>(R.id.ll_replay)!!
        assertTrue(replay.isShown)
        // Replaying hides the replay view and shows the loader again until the next prepare.
        tap(replay)
        assertFalse(replay.isShown)
        assertTrue(video.findViewById<View>(R.id.pb_loading)!!.isShown)

        val images = arrayListOf("a", "b", "c").map { PreviewImageBean(backend.baseUrl() + "images/massagist1_$it.png") }
        val preview = start(PreviewImageActivity::class.java, Bundle().apply {
            putParcelableArrayList("preview_image_data", ArrayList(images))
            putInt("preview_image_select_index", 1)
        })
        assertTrue(preview.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        val indicator = preview.findViewById<TextView>(R.id.tv_indicator)!!
        // The indicator is one-based, so selected index 1 of three images reads "2 / 3".
        assertEquals("2 / 3", indicator.text.toString())
        val pager = preview.findViewById<ViewPager2>(R.id.view_pager)!!
        // Paging to index 2 updates the indicator to "3 / 3" once the pager has settled.
        pager.currentItem = 2
        pass(300)
        assertEquals("3 / 3", indicator.text.toString())
        // Tapping an image closes the preview.
        tap((pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(2)!!.itemView)
        assertTrue(preview.isFinishing)
    }

    @Test
    fun screensOpenedWithoutTheirIdShowTheDataErrorAndClose() {
        inBeijing()
        // Each of these screens, given an empty bundle, must show the data error and close.
        listOf(MassagistDetailActivity::class.java, ServiceDetailActivity::class.java, MerchantDetailActivity::class.java,
            MassagistCertificationActivity::class.java, MerchantCertificationActivity::class.java,
            MassagistUserCommentActivity::class.java, WebViewActivity::class.java, VideoActivity::class.java,
        ).forEach { dataErrorCloses(start(it, Bundle())) }
    }
}
