/*
 * Tests the Mine list screens (coupons, refunds, comments, complaints and follows) against the
 * test backend. Each test seeds data through the app's API with post, or writes the store directly
 * under its lock where no endpoint exists, then starts a screen and checks its tabs, paging and
 * row actions. tab() taps a TabLayout position and finds the fragment built with the matching type
 * argument; counts come from the first adapter of each list's ConcatAdapter. platformActs briefly
 * zeroes the store's delays so that merchant and platform steps are not held back by them.
 */
package com.teldelin.letong.ui.mine

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import backend.Store
import com.google.android.material.tabs.TabLayout
import com.teldelin.letong.R
import com.teldelin.letong.ui.home.activity.MassagistDetailActivity
import com.teldelin.letong.ui.mine.activity.CommentManageActivity
import com.teldelin.letong.ui.mine.activity.ComplaintDetailActivity
import com.teldelin.letong.ui.mine.activity.ComplaintManageActivity
import com.teldelin.letong.ui.mine.activity.CouponActivity
import com.teldelin.letong.ui.mine.activity.FollowMassagistActivity
import com.teldelin.letong.ui.mine.activity.RefundManageActivity
import com.teldelin.letong.ui.mine.adapter.ComplaintManageAdapter
import com.teldelin.letong.ui.preview.activity.PreviewImageActivity
import com.teldelin.letong.ui.preview.bean.PreviewImageBean
import com.teldelin.letong.ui.video.VideoActivity
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ListsTest : MineSteps() {

    /** Lets the simulated merchant and platform act at once (accept orders, finish refunds, answer complaints). */
    private fun platformActs(accept: Boolean = false, refund: Boolean = false, reply: Boolean = false) {
        // The three delays are saved and the requested ones zeroed in one locked block, so the
        // saved values are the ones in force before this call.
        val s = backend.store()
        val saved = synchronized(s) {
            longArrayOf(s.acceptDelayMillis, s.refundDelayMillis, s.complaintReplyDelayMillis).also {
                if (accept) s.acceptDelayMillis = 0
                if (refund) s.refundDelayMillis = 0
                if (reply) s.complaintReplyDelayMillis = 0
            }
        }
        // The delays are restored only after this request returns, so any step the backend takes
        // while handling it sees them zeroed.
        post("api/index/contact-us", emptyMap())
        // All three are restored from the saved array in the order they were saved, including the
        // ones not changed.
        synchronized(s) { s.acceptDelayMillis = saved[0]; s.refundDelayMillis = saved[1]; s.complaintReplyDelayMillis = saved[2] }
    }

    /** The list of the tab built with [type], once that tab is chosen. */
    private fun tab(screen: FragmentActivity, position: Int, type: String, list: Int): RecyclerView {
        // Fragments of several tabs can exist at once, so the list is found by its type argument,
        // not by position; position and type differ, e.g. refunds have type "5" at position 1.
        tap(screen.findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(position)!!.view)
        return screen.supportFragmentManager.fragments.first { it.arguments?.getString("type") == type }
            .requireView().findViewById(list)!!
    }

    /**
     * Counts only adapters[0], the data rows, so this differs from adapter.itemCount whenever the
     * ConcatAdapter holds more adapters.
     */
    private fun RecyclerView.count() = (adapter as ConcatAdapter).adapters[0].itemCount

    private fun RecyclerView.loadMore(to: Int) {
        // Scrolls to the last position of the whole ConcatAdapter; [to] is the data count expected
        // afterwards, e.g. 12 after a first page of 10.
        scrollToPosition(adapter!!.itemCount - 1)
        waitFor("page 2") { count() == to }
    }

    /**
     * The order's serial number, read from the store, which the list rows show.
     */
    private fun orderSn(id: String) = synchronized(backend.store()) { backend.store().orders[id]!!.sn }

    @Test
    fun couponsShowInThreeStatesWithPaging() {
        val user = loggedIn()
        // The coupon of that type name is picked from the unused list and spent on an order, so it
        // later shows in the used tab.
        val welcome = post("api/user-bonus/lists", mapOf("status" to "1"), user.token!!)["lists"].asJsonArray
            .map { it.asJsonObject }.first { it["type_name"].asString == "新人专享券" }
        order(user.token!!, mapOf("bonus_id" to welcome["bonus_id"].asString))
        // One day ahead, so the granted coupons count as unused, not expired.
        val end = System.currentTimeMillis() + 86_400_000L
        synchronized(backend.store()) { // coupons the platform grants (no endpoint of the app's)
            // With these 11 grants the unused tab expects 12 rows, a first page of 10 and a second
            // of 2.
            repeat(11) { i ->
                backend.store().bonuses["grant$i-${user.user_id}"] = Store.Bonus().apply {
                    id = "grant$i-${user.user_id}"; userId = user.user_id; typeId = "2"; name = "满300减50"
                    // Amounts are in cents: 5000 and 30000 show as 50 and 300 in the row checked
                    // below.
                    money = 5000; minAmount = 30000; endTime = end
                }
            }
        }
        val screen = start(CouponActivity::class.java)
        val unused = tab(screen, 0, "1", R.id.rv_coupon)
        waitFor("the first page") { unused.count() == 10 }
        unused.loadMore(12)
        // The shown expiry is the end time's local date in Store.ZONE, so the expected text uses
        // the same zone.
        val date = java.time.Instant.ofEpochMilli(end).atZone(Store.ZONE).toLocalDate().toString()
        // Row 11, the last one loaded, is a granted coupon; its amount, threshold, name and expiry
        // texts appear in this order.
        assertEquals(listOf("￥50", "满300元可用", "满300减50", string(R.string.expiration_date_colon) + date), texts(unused.row(11)))
        val used = tab(screen, 1, "2", R.id.rv_coupon)
        // The used tab holds the coupon spent on the order.
        waitFor("the used coupon") { used.count() == 1 }
        assertTrue(shows(used.row(0), "新人专享券"))
        val expired = tab(screen, 2, "3", R.id.rv_coupon)
        // The expired tab holds one coupon the test did not create.
        waitFor("the expired coupon") { expired.count() == 1 }
        assertTrue(shows(expired.row(0), "限时体验券"))
    }

    @Test
    fun aFailedThirdPageOfCouponsIsRetriedForThatPage() {
        val user = loggedIn()
        synchronized(backend.store()) {
            // Twenty grants make the unused list need a third page; the expected total is read
            // from the API, so coupons the user already had are counted too.
            repeat(20) { i ->
                backend.store().bonuses["grant$i-${user.user_id}"] = Store.Bonus().apply {
                    id = "grant$i-${user.user_id}"; userId = user.user_id; typeId = "2"; name = "满300减50"
                    money = 5000; minAmount = 30000; endTime = System.currentTimeMillis() + 86_400_000L
                }
            }
        }
        val total = post("api/user-bonus/lists", mapOf("status" to "1"), user.token!!)["pager"].asJsonObject["total_count"].asInt
        val unused = tab(start(CouponActivity::class.java), 0, "1", R.id.rv_coupon)
        waitFor("the first page") { unused.count() == 10 }
        // Pages one and two make 20 data rows.
        unused.loadMore(20)
        // With the list endpoint marked busy, the third page's request fails and the error footer
        // appears.
        backend.store().busyPaths.add("api/user-bonus/lists")
        unused.scrollToPosition(unused.adapter!!.itemCount - 1)
        waitFor("the failed page") { unused.findViewById<View>(R.id.load_more_error)?.isShown == true }
        // Cleared before the retry tap, so the retry can succeed.
        backend.store().busyPaths.clear()
        tap(unused.findViewById(R.id.load_more_error)!!)
        waitFor("the retried page") { unused.count() > 20 }
        pass(500)
        // After a further pause the count must equal total_count exactly; reloading from page one
        // or requesting a page twice would give a different count.
        assertEquals(total, unused.count())
    }

    @Test
    fun refundsShowInThreeTabs() {
        val user = loggedIn()
        // Two paid orders, split into the one whose refund gets finished and the one left pending.
        val (done, pending) = List(2) { order(user.token!!).also { paid(it) } }
        post("api/user-refund/do-refund", mapOf("order_id" to done, "back_reason" to "1"), user.token!!)
        // Only the first refund is affected, since the second refund does not exist yet when the
        // delay is zeroed.
        platformActs(refund = true)
        post("api/user-refund/do-refund", mapOf("order_id" to pending, "back_reason" to "1"), user.token!!)
        val screen = start(RefundManageActivity::class.java)
        // Tab types: "0" is all, "5" refunding, "4" refunded; each refund shows in tab 0 and in
        // one of the others.
        val all = tab(screen, 0, "0", R.id.rv_refund_manage)
        waitFor("all refunds") { all.count() == 2 }
        val refunding = tab(screen, 1, "5", R.id.rv_refund_manage)
        waitFor("the refunding one") { refunding.count() == 1 }
        assertTrue(shows(refunding.row(0), orderSn(pending)))
        assertTrue(shows(refunding.row(0), "退款中"))
        val refunded = tab(screen, 2, "4", R.id.rv_refund_manage)
        waitFor("the refunded one") { refunded.count() == 1 }
        assertTrue(shows(refunded.row(0), orderSn(done)))
    }

    @Test
    fun myCommentsListAndDeleteAfterConfirming() {
        val user = loggedIn()
        val orders = List(2) { order(user.token!!).also { paid(it) } }
        // The accept delay is zeroed so both paid orders are accepted before they are started and
        // finished below.
        platformActs(accept = true)
        orders.forEachIndexed { i, id ->
            post("api/user-order/do-start", mapOf("order_id" to id), user.token!!)
            post("api/user-order/do-finish", mapOf("order_id" to id), user.token!!)
            // Each order's comment text ends with its index, so the two can be told apart later.
            post("api/user-comment/do-comment", mapOf("order_id" to id, "content" to "评价$i", "score" to "5"), user.token!!)
        }
        val screen = start(CommentManageActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rv_comment_manage)!!
        waitFor("my comments") { list.count() == 2 }
        val first = list.row(0)
        // Newest first: row 0 is the second order's comment.
        assertTrue(shows(first, orderSn(orders[1])))
        tap(first.findViewById(R.id.tv_delete)!!)
        confirmDialog(R.string.delete_tips)
        waitFor("the comment deleted") { list.count() == 1 }
        assertTrue(shows(list.row(0), "评价0"))
        // The deletion reached the backend too: the API lists only the first order's comment.
        assertEquals(listOf("评价0"), post("api/user-comment/lists", emptyMap(), user.token!!)["lists"].asJsonArray
            .map { it.asJsonObject["content"].asString })
    }

    /** A complaint with an image and a video uploaded as the app uploads them (Qiniu form upload). */
    private fun complaintWithFiles(token: String, orderId: String) {
        // Asks for two upload grants, each with a token and a key, one per file.
        val grants = post("api/user/get-upload-auth", mapOf("service_type" to "order_complaint", "service_id" to orderId,
            "num" to "2"), token)["lists"].asJsonArray.map { it.asJsonObject }
        // Two short byte arrays used as file contents, paired with the grants in order.
        val files = listOf(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10, 0), byteArrayOf(0, 0, 0, 24, 102, 116, 121, 112, 105))
        grants.zip(files).forEach { (grant, bytes) ->
            val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("token", grant["token"].asString)
                .addFormDataPart("file", "f", bytes.toRequestBody()).build()
            OkHttpClient().newCall(Request.Builder().url(backend.baseUrl()).post(body).build()).execute()
                .use { assertEquals(200, it.code) }
        }
        // The files field is JSON naming each upload by its key: the first grant's key as the
        // image, the second's as the video.
        val json = "[{\"file_url\":\"${grants[0]["key"].asString}\",\"file_type\":\"image\"}," +
            "{\"file_url\":\"${grants[1]["key"].asString}\",\"file_type\":\"video\"}]"
        post("api/user-complaint/do-complaint", mapOf("order_id" to orderId, "type_id" to "1", "desc" to "迟到很久",
            "files" to json), token)
    }

    @Test
    fun complaintsInThreeTabsRevokeReloadsAndTheDetailShowsFiles() {
        val user = loggedIn()
        // Twelve paid orders: one complaint with files and eleven plain ones, more than a page of
        // 10.
        val orders = List(12) { order(user.token!!).also { paid(it) } }
        complaintWithFiles(user.token!!, orders[0])
        // The reply delay is zeroed after the first complaint only, so that one gets answered and
        // the eleven made afterwards stay in process.
        platformActs(reply = true)
        orders.drop(1).forEach {
            post("api/user-complaint/do-complaint", mapOf("order_id" to it, "type_id" to "2", "desc" to "态度差"), user.token!!)
        }
        val screen = start(ComplaintManageActivity::class.java)
        val all = tab(screen, 0, "0", R.id.rv_comment_manage)
        waitFor("the first page") { all.count() == 10 }
        // Twelve complaints over two pages in the all tab.
        all.loadMore(12)
        val processing = tab(screen, 1, "1", R.id.rv_comment_manage)
        // Eleven are in process, so the first page shows 10.
        waitFor("the complaints in process") { processing.count() == 10 }
        val first = processing.row(0)
        // Newest first: the last order's complaint heads the list.
        assertTrue(shows(first, orderSn(orders[11])))
        tap(first.findViewById(R.id.tv_revocation_complaint)!!)
        confirmDialog(R.string.revocation_complaint_tips)
        // Waits until the revoked complaint's order no longer appears in the processing list.
        waitFor("the revoked complaint gone from the processing tab") { !shows(processing, orderSn(orders[11])) }
        assertEquals(string(R.string.revocation_success), lastToast())
        // the all tab, two pages loaded before, reloads from its first page: each complaint once
        val items = ((all.adapter as ConcatAdapter).adapters[0] as ComplaintManageAdapter).items
        // The first item's status turns "3" only after the reload, since the list held that
        // complaint with its earlier status before.
        waitFor("the all tab reloaded") { items.first().status == "3" }
        // No id appears twice, as it would if the reload appended to the two pages already loaded.
        assertEquals(items.size, items.map { it.id }.distinct().size)
        val completed = tab(screen, 2, "2", R.id.rv_comment_manage)
        // Tab type "2" holds the answered complaint and the revoked one.
        waitFor("the answered and the revoked complaints") { completed.count() == 2 }
        // Row 1 is the older one, the complaint with files, whose detail is opened next.
        tap(completed.row(1))
        val detail = Robolectric.buildActivity(ComplaintDetailActivity::class.java, shadowOf(screen).nextStartedActivity)
            .setup().get()
        val files = detail.findViewById<RecyclerView>(R.id.rv_complaint_files)!!
        waitFor("the complaint detail") { files.adapter!!.itemCount == 2 }
        val page = detail.findViewById<View>(R.id.multiple_status_layout)!!
        // The reply text is whatever the backend wrote, read from the store instead of fixed here.
        val reply = synchronized(backend.store()) { backend.store().complaints.values.first { it.orderId == orders[0] }.reply }
        listOf(orderSn(orders[0]), "迟到很久", reply)
            .forEach { assertTrue(it, shows(page, it)) }
        // Although the image was sent first, the detail lists the video at row 0 and the image at
        // row 1.
        tap(files.row(1))
        val preview = started(detail, PreviewImageActivity::class.java)!!
        val images = preview.getParcelableArrayList("preview_image_data", PreviewImageBean::class.java)!!
        assertEquals(0, preview.getInt("preview_image_select_index"))
        // The preview opens at index 0 with a single image served under the backend's complaint
        // files path.
        assertTrue(images.single().url.startsWith(backend.baseUrl() + "files/complaint/"))
        tap(files.row(0))
        // The video row opens VideoActivity with a path under the backend's files.
        assertTrue(started(detail, VideoActivity::class.java)!!.getString("path")!!.startsWith(backend.baseUrl() + "files/"))
    }

    @Test
    fun followsOpenTheOnesThatCanBeOpenedAndUnfollow() {
        val user = loggedIn()
        // Follows massagists 2 and 8; 8 is the one that shows as offline.
        listOf("2", "8").forEach {
            post("api/user-collection/collection-massage", mapOf("massage_id" to it, "status" to "1"), user.token!!)
        }
        val screen = start(FollowMassagistActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rv_follow_massagist)!!
        waitFor("my follows") { list.count() == 2 }
        // The offline row's position is not fixed, so it is found by its text and the other row is
        // 1 - offline.
        val offline = (0..1).first { shows(list.row(it), "该技师已下线") }
        tap(list.row(offline).findViewById(R.id.cl_item_view)!!)
        // Tapping an offline massagist starts no screen.
        assertNull(shadowOf(screen).nextStartedActivity)
        tap(list.row(1 - offline).findViewById(R.id.cl_item_view)!!)
        assertEquals("2", started(screen, MassagistDetailActivity::class.java)!!.getString("id"))
        tap(list.row(offline).findViewById(R.id.cl_delete_view)!!)
        waitFor("the offline one unfollowed") { list.count() == 1 }
        // The delete removes the follow from the store, not only from the list.
        assertFalse(synchronized(backend.store()) { backend.store().follows.values.any { it.userId == user.user_id && it.massageId == "8" } })
    }
}
