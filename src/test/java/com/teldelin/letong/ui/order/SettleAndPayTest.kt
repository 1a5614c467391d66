/*
 * Covers booking and paying. It tests the settlement screen's address and time checks and its
 * distance warnings, the payment screen's Alipay, WeChat H5 and success paths, and paying for
 * added time from the Orders tab. Orders come from the backend API, and the store helper edits
 * backend state under its lock, for example to mark orders paid. Screens launched by a tap are
 * checked through Robolectric's started-activity queue, and results are passed back by hand with
 * receiveResult.
 */
package com.teldelin.letong.ui.order

import android.app.Activity
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.teldelin.letong.AppTest
import com.teldelin.letong.R
import com.teldelin.letong.app.Constant
import com.teldelin.letong.ui.main.MainActivity
import com.teldelin.letong.ui.mine.activity.AddressActivity
import com.teldelin.letong.ui.order.activity.AddClockSelectPaymentPatternActivity
import com.teldelin.letong.ui.order.activity.AddressOperationActivity
import com.teldelin.letong.ui.order.activity.OrderDetailActivity
import com.teldelin.letong.ui.order.activity.OrderSettlementActivity
import com.teldelin.letong.ui.order.activity.SelectPaymentPatternActivity
import com.teldelin.letong.ui.order.fragment.OrderChildFragment
import com.teldelin.letong.widget.dialog.AddClockDialog
import com.teldelin.letong.widget.dialog.ErrorDialog
import com.teldelin.letong.widget.dialog.PaySuccessDialog
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SettleAndPayTest : AppTest() {

    /** The settlement screen as a massagist's service opens it (massagist 1, service 1). */
    private fun settle() = start(OrderSettlementActivity::class.java,
        Bundle().apply { putString("massagist_id", "1"); putString("service_id", "1") })
            .also { s -> waitFor("settlement") { s.findViewById<TextView>(R.id.tv_total_money)!!.text.isNotBlank() } }

    private fun dialogText(): String = latestDialog()!!.findViewById<TextView>(R.id.tv_tips_content)!!.text.toString()

    private fun confirm(dialog: Dialog = latestDialog()!!) = tap(dialog.findViewById(R.id.btn_confirm)!!)

    private fun row(list: RecyclerView, i: Int = 0): View {
        // Measures and lays out the list at a fixed 1080x4000 on each poll, because rows in a
        // dialog or a nested list may get no layout pass otherwise; the wait ends once position i
        // has a holder.
        waitFor("list rows") { list.measure(0, 0); list.layout(0, 0, 1080, 4000); list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * An empty id adds a new address; any other id edits that address through do-edit with the
     * same fields.
     */
    private fun addAddress(token: String, lat: String, lng: String, id: String = "") = post("api/user-address/do-" + (if (id == "") "add" else "edit"),
        mapOf("consignee" to "张三", "mobile" to "13912345678", "lat" to lat, "lng" to lng, "position" to "国贸大厦|建国门外大街1号",
            "address" to "A座1001", "address_id" to id), token)

    /** An unpaid order of massagist 1 placed through the backend as the settlement screen places it (order_id, order_amount). */
    private fun order(token: String): JsonObject {
        val address = addAddress(token, "39.9", "116.45")["address_id"].asString
        val fields = mapOf("massage_id" to "1", "goods_id" to "1", "address_id" to address)
        // Takes the first slot of the second entry in serviceTimeLists.
        val slot = post("api/user-order/do-check", fields, token)["serviceTimeLists"].asJsonArray[1].asJsonObject["timeLists"].asJsonArray[0]
        return post("api/user-order/do-add", fields + ("service_time_text" to slot.asJsonObject["time_text"].asString), token)
    }

    /**
     * Runs edit on the store with its lock held and returns the block's value.
     */
    private fun <T> store(edit: backend.Store.() -> T): T = synchronized(backend.store()) { backend.store().edit() }

    /** Also: the service duration goes on its label, not into the appointment time (the time check stops the submit). */
    @Test
    fun settleChoosesAddressAndTimeThenOpensPayment() {
        val token = loggedIn().token!!
        val settle = settle()
        // With no address saved, settlement opens the add-address screen at once; cancelling it
        // leaves the form empty.
        val addOperation = shadowOf(settle).nextStartedActivity
        assertEquals(AddressOperationActivity::class.java.name, addOperation.component?.className)
        shadowOf(settle).receiveResult(addOperation, Activity.RESULT_CANCELED, null)
        assertEquals("60${settle.getString(R.string.minute)}", settle.findViewById<TextView>(R.id.tv_project_service_time)!!.text)
        // Each failing submit check shows a tip dialog whose confirm opens the matching chooser:
        // the address list first, then the time picker.
        tap(settle.findViewById(R.id.btn_immediate_payment)!!)
        assertEquals(settle.getString(R.string.add_address_tips), dialogText())
        confirm()
        val addressId = addAddress(token, "39.9", "116.45")["address_id"].asString
        // peek leaves the intent queued for next to launch, and the result is later delivered
        // against this same intent.
        val pick = shadowOf(settle).peekNextStartedActivity()
        val list = next(settle, AddressActivity::class.java)
        tap(row(list.findViewById(R.id.rv_address)!!))
        // Tapping an address row finishes the list with that address id.
        assertEquals(addressId, shadowOf(list).resultIntent.getStringExtra("address_id")!!)
        shadowOf(settle).receiveResult(pick, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        waitFor("address") { shows(settle.window.decorView, "国贸大厦 (A座1001)") }
        assertTrue(shows(settle.window.decorView, "建国门外大街1号"))
        tap(settle.findViewById(R.id.btn_immediate_payment)!!)
        assertEquals(settle.getString(R.string.select_service_time_tips), dialogText())
        confirm()
        val times = latestDialog()!!
        // A ViewPager2's only child is its inner RecyclerView, so page 1 is row 1 of it, and the
        // second slot on that page is tapped.
        val days = times.findViewById<ViewPager2>(R.id.view_pager)!!.apply { currentItem = 1 }
        val slot = row(row(days.getChildAt(0) as RecyclerView, 1).findViewById(R.id.rv_service_time)!!, 1)
        tap(slot)
        tap(times.findViewById(R.id.tv_confirm)!!)
        val time = settle.findViewById<TextView>(R.id.tv_service_time)!!.text.toString()
        // The shown service time ends with the slot's text and is exactly what the order stores.
        assertTrue(time, time.endsWith(slot.findViewById<TextView>(R.id.tv_time)!!.text.toString()))
        settle.findViewById<EditText>(R.id.et_order_remark)!!.setText("轻一点")
        tap(settle.findViewById(R.id.btn_immediate_payment)!!)
        waitFor("payment screen") { settle.isFinishing }
        val pay = next(settle, SelectPaymentPatternActivity::class.java)
        // The payment screen receives the new order id inside a bundle_data bundle.
        val order = store { orders[pay.intent.getBundleExtra("bundle_data")!!.getString("id")!!]!! }
        assertEquals(time, order.serviceTime)
        assertEquals("轻一点", order.remark)
        assertEquals(addressId, order.addressId)
    }

    @Test
    fun tooFarAddressesWarnOnceAndOfferToEditTheAddress() {
        val token = loggedIn().token!!
        // The saved address lies outside the massagist's range, so settlement opens with the range
        // warning.
        val id = addAddress(token, "31.23", "121.47")["address_id"].asString
        val far = settle()
        assertTrue(dialogText(), dialogText().contains("超出技师接单范围"))
        confirm()
        // Confirming the warning opens address editing for that same address.
        val edit = shadowOf(far).nextStartedActivity
        assertEquals(AddressOperationActivity::class.java.name, edit.component?.className)
        assertEquals(id, edit.getBundleExtra("bundle_data")!!.getString("id"))
        // After the address gets new coordinates and Constant.showDistanceLong is set, settlement
        // shows the long-distance tip instead.
        addAddress(token, "40.24", "116.443", id)
        Constant.showDistanceLong = true
        val distant = settle()
        assertEquals(distant.getString(R.string.distance_long_tips), dialogText())
        tap(latestDialog()!!.findViewById(R.id.btn_cancel)!!)
        // The newest dialog is not showing, so the third settlement raised no warning after the
        // tip was cancelled.
        settle()
        assertFalse(latestDialog()!!.isShowing)
    }

    @Test
    fun payShowsUnpaidAlipayAndMissingWechatThenSucceedsOncePaid() {
        val placed = order(loggedIn().token!!)
        val id = placed["order_id"].asString
        val pay = start(SelectPaymentPatternActivity::class.java, Bundle().apply { putString("id", id) })
        val methods = pay.findViewById<RecyclerView>(R.id.rv_payment_pattern)!!
        // Fetching row 1 first gets both method rows laid out before their texts are read.
        val wechat = row(methods, 1)
        assertEquals(listOf("支付宝支付", "微信支付"), texts(methods))
        assertEquals("￥" + placed["order_amount"].asString, pay.findViewById<TextView>(R.id.tv_order_price)!!.text.toString())
        // With no method tapped, Alipay is used, and here it answers with the payment-failed error
        // dialog.
        tap(pay.findViewById(R.id.btn_confirm_payment)!!)
        waitFor("Alipay's answer") { latestDialog() is ErrorDialog }
        assertEquals("订单支付失败", dialogText())
        confirm()
        tap(wechat)
        tap(pay.findViewById(R.id.btn_confirm_payment)!!)
        // The WebView is a private field, read by reflection once it exists.
        val webView = pay.javaClass.getDeclaredField("wechatPayWebView").apply { isAccessible = true }
        waitFor("H5 pay page") { webView.get(pay) != null }
        val page = webView.get(pay) as WebView
        // The H5 page must load with a Referer header for the payment host.
        assertEquals("https://p9.payment-host.example/", shadowOf(page).lastAdditionalHttpHeaders["Referer"])
        // The page is fetched over HTTP to find its weixin link; that link is then offered to the
        // WebView client as a redirect, which the client takes over, showing the install tip
        // because WeChat is missing.
        val html = OkHttpClient().newCall(Request.Builder().url(shadowOf(page).lastLoadedUrl).build()).execute().use { it.body!!.string() }
        val toWechat = Uri.parse(Regex("weixin://[^']+").find(html)!!.value)
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, object : WebResourceRequest {
            override fun getUrl() = toWechat
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }))
        assertEquals(pay.getString(R.string.wechat_install_tips), dialogText())
        confirm()
        // Once the store marks the order paid, the next confirm ends in the success dialog.
        store { orders[id]!!.paid = true }
        tap(pay.findViewById(R.id.btn_confirm_payment)!!)
        waitFor("success dialog") { latestDialog() is PaySuccessDialog }
        val success = latestDialog()!!
        // Saving the QR code adds it to MediaStore images, where the newest row is named
        // follow_qrcode.png.
        tap(success.findViewById(R.id.tv_save_album)!!)
        waitFor("QR code saved") { lastToast() == pay.getString(R.string.save_succeed) }
        pay.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)!!
            .use { assertTrue(it.moveToLast()); assertEquals("follow_qrcode.png", it.getString(0)) }
        // Confirming success opens the order detail with the id in bundle_data and finishes the
        // payment screen.
        confirm(success)
        val detail = shadowOf(pay).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, detail.component?.className)
        assertEquals(id, detail.getBundleExtra("bundle_data")!!.getString("id"))
        assertTrue(pay.isFinishing)
    }

    @Test
    fun addTimeFromTheOrdersTabOpensItsUnpaidPayment() {
        val token = loggedIn().token!!
        val id = order(token)["order_id"].asString
        // Backdates the pay time by the store's acceptDelayMillis rather than setting confirmTime,
        // then starts the order through the API; tab 0 then offers add-time on it.
        store { orders[id]!!.apply { paid = true; payTime = System.currentTimeMillis() - acceptDelayMillis } }
        post("api/user-order/do-start", mapOf("order_id" to id), token)
        val main = startMain()
        tap(main.findViewById(R.id.ll_bottom_navigation_bar_2)!!)
        // Tab 0's child fragment carries type "0" in its arguments.
        val all = main.supportFragmentManager.fragments.first { it is OrderChildFragment && it.arguments?.getString("type") == "0" }
        tap(row(all.requireView().findViewById(R.id.rv_order)!!).findViewById(R.id.tv_add_clock)!!)
        waitFor("add-time choices") { latestDialog() is AddClockDialog }
        val choices = latestDialog()!!
        assertEquals("技师：王静", choices.findViewById<TextView>(R.id.tv_massagist_name)!!.text.toString())
        tap(choices.findViewById(R.id.btn_immediate_payment)!!)
        // Paying with no project chosen only toasts.
        assertEquals(main.getString(R.string.select_add_clock_project), lastToast())
        tap(row(choices.findViewById(R.id.rv_add_clock_project)!!, 1))
        tap(choices.findViewById(R.id.btn_immediate_payment)!!)
        waitFor("add-time payment") { shadowOf(main).peekNextStartedActivity() != null }
        val pay = next(main, AddClockSelectPaymentPatternActivity::class.java)
        // Exactly one clock order exists for the order; its id goes to the payment screen, and
        // choosing row 1 gave it goods id 2.
        val clock = store { clockOrders.values.single { it.orderId == id } }
        assertEquals(clock.id, pay.intent.getBundleExtra("bundle_data")!!.getString("id"))
        assertEquals("2", clock.goodsId)
        waitFor("amount") { pay.findViewById<TextView>(R.id.tv_order_price)!!.text.isNotBlank() }
        // amount is in cents, so 12345 shows as ￥123.45, with the cents padded to two digits.
        assertEquals("￥%d.%02d".format(clock.amount / 100, clock.amount % 100), pay.findViewById<TextView>(R.id.tv_order_price)!!.text.toString())
        tap(pay.findViewById(R.id.btn_confirm_payment)!!)
        waitFor("Alipay's answer") { latestDialog() is ErrorDialog }
        assertEquals("订单支付失败", dialogText())
        // The failed payment leaves the clock order unpaid.
        assertFalse(store { clock.paid })
    }
}
