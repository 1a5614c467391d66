/*
 * Tests the main screen's Orders tab. The tab needs a login, splits orders into five status tabs
 * that page their lists, and shows each row's action buttons by order state. The tests also run
 * the contact, reminder, start, finish and delete actions on a row. OrderSteps at the end places
 * orders through the same API the app uses and moves them on by editing the backend store under
 * its lock; AfterSaleTest shares those steps.
 */
package com.teldelin.letong.ui.order

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.teldelin.letong.AppTest
import com.teldelin.letong.R
import com.teldelin.letong.ui.login.activity.OneKeyLoginActivity
import com.teldelin.letong.ui.main.MainActivity
import com.teldelin.letong.ui.order.fragment.OrderChildFragment
import com.teldelin.letong.ui.order.fragment.OrderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class OrderManageTest : OrderSteps() {

    /**
     * Maps each row action view to a label, so shown can report the visible ones as a set; every
     * row must contain all these ids, since shown asserts each lookup is non-null.
     */
    private val buttons = mapOf(
        R.id.tv_wait_pay to "pay", R.id.tv_start_service to "start", R.id.tv_finish_service to "finish",
        R.id.tv_contact_merchant to "contact", R.id.tv_evaluate to "evaluate", R.id.tv_add_clock to "addTime",
        R.id.iv_delete to "delete", R.id.ll_friendly_reminder to "reminder", R.id.tv_merchant_refund_tips to "refundTip"
    )

    @Test
    fun ordersTabNeedsLoginThenListsFiveStatusesPagedWithButtonsByState() {
        // Before login, the orders button opens one-key login instead of the tab.
        val main = startMain()
        tap(main.findViewById<View>(R.id.ll_bottom_navigation_bar_2)!!)
        assertEquals(OneKeyLoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)

        val token = loggedIn().token!!
        // Six unpaid plus five other orders make eleven, one more than tab 0's first page of 10,
        // so scrolling to the end loads a second page.
        val unpaid = (1..6).map { placeOrder(token) }
        val accepting = paid(placeOrder(token), accepted = false)
        val waiting = paid(placeOrder(token))
        val serving = paid(placeOrder(token), started = true)
        val evaluating = paid(placeOrder(token), started = true, ended = true)
        val refunding = paid(placeOrder(token))
        // The refunding order is paid first and then refunded by API, so it lands in tab 4 rather
        // than tab 2.
        post("api/user-refund/do-refund", mapOf("order_id" to refunding, "back_reason" to "1"), token)

        tap(main.findViewById<View>(R.id.ll_bottom_navigation_bar_2)!!)
        val all = tab(main, 0, 10)
        all.orderRecyclerView.scrollToPosition(10)
        waitFor("the second page") { all.orderAdapter.items.size == 11 }
        // Unpaid rows offer pay and delete; an ended order in tab 3 offers only evaluate, and a
        // refunding one in tab 4 only the refund tip.
        assertEquals(setOf("pay", "delete"), shown(row(all, unpaid[0])))
        assertEquals(setOf("refundTip"), shown(row(tab(main, 4, 1), refunding)))
        assertEquals(setOf("evaluate"), shown(row(tab(main, 3, 1), evaluating)))
        // Tab 2 holds both the waiting and the serving order: waiting offers start, serving offers
        // finish and add-time, and both offer contact.
        val toServe = tab(main, 2, 2)
        assertEquals(setOf("start", "contact", "reminder"), shown(row(toServe, waiting)))
        assertEquals(setOf("finish", "contact", "addTime"), shown(row(toServe, serving)))
        // The paid but unaccepted order sits alone in tab 1, with no start button.
        assertEquals(setOf("contact", "reminder"), shown(row(tab(main, 1, 1), accepting)))
    }

    @Test
    fun onAnOrderContactRemindStartFinishAndDelete() {
        val main = startMain()
        val token = loggedIn().token!!
        val unpaid = placeOrder(token)
        val waiting = paid(placeOrder(token))
        tap(main.findViewById<View>(R.id.ll_bottom_navigation_bar_2)!!)
        val toServe = tab(main, 2, 1)

        // The contact dialog prefills the order's mobile; a ten-digit number is refused with a
        // toast, and an eleven-digit one dials the number the backend returns.
        tap(row(toServe, waiting).findViewById<View>(R.id.tv_contact_merchant)!!)
        val contact = latestDialog()!!
        val phone = contact.findViewById<EditText>(R.id.et_user_phone)!!
        assertEquals(backend.store().orders[waiting]!!.mobile, phone.text.toString())
        phone.setText("1390000000")
        tap(contact.findViewById<View>(R.id.btn_immediate_call)!!)
        assertEquals(main.getString(R.string.phone_error_tips), lastToast())
        phone.setText("13900000000")
        tap(contact.findViewById<View>(R.id.btn_immediate_call)!!)
        // The test asks the same endpoint for the expected number, so the number dialled must
        // match the backend's answer for that mobile.
        val privacy = post("api/user-order/contact-supplier", mapOf("order_id" to waiting, "user_mobile" to "13900000000"), token)
        assertEquals(privacy["telX"].asString, dialled(main))

        tap(row(toServe, waiting).findViewById<View>(R.id.ll_friendly_reminder)!!)
        waitFor("the reminder") { latestDialog()?.findViewById<TextView>(R.id.tv_tips_content_1) != null }
        val tips = latestDialog()!!.findViewById<TextView>(R.id.tv_tips_content_1)!!
        (tips.text as Spanned).getSpans(0, tips.text.length, ClickableSpan::class.java).single().onClick(tips)
        assertEquals("4006668899", dialled(main))

        // Start and finish each go through a confirm dialog and stamp the stored start and end
        // times; a finished order then leaves tab 2.
        tap(row(toServe, waiting).findViewById<View>(R.id.tv_start_service)!!)
        confirm()
        waitFor("the finish button") { "finish" in shown(row(toServe, waiting)) }
        assertTrue(backend.store().orders[waiting]!!.startTime > 0)
        tap(row(toServe, waiting).findViewById<View>(R.id.tv_finish_service)!!)
        confirm()
        waitFor("the finished order to leave the tab") { toServe.orderAdapter.items.isEmpty() }
        assertTrue(backend.store().orders[waiting]!!.endTime > 0)

        val all = tab(main, 0, 2)
        // Deleting flags the order deleted in the store and drops its row from tab 0.
        tap(row(all, unpaid).findViewById<View>(R.id.iv_delete)!!)
        confirm()
        waitFor("the row to go") { all.orderAdapter.items.none { it.order_id == unpaid } }
        assertTrue(backend.store().orders[unpaid]!!.deleted)
    }

    /** Selects the Orders tab's status tab [i] and waits for its [count] rows. */
    private fun tab(main: MainActivity, i: Int, count: Int): OrderChildFragment {
        val orders = main.supportFragmentManager.fragments.first { it is OrderFragment }
        // pass lets the selected tab's child fragment come up before it is searched for.
        orders.requireView().findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(i)!!.select()
        pass(300)
        // Each child fragment's type is its tab index as a string, so single finds exactly the one
        // for tab i.
        val child = main.supportFragmentManager.fragments.single { it is OrderChildFragment && it.type == "$i" } as OrderChildFragment
        // Waiting for both resumed and the exact count means a fragment that is attached but not
        // yet showing its rows does not pass.
        waitFor("tab $i's $count orders") { child.isResumed && child.orderAdapter.items.size == count }
        return child
    }

    /**
     * Scrolls to the order's row so its holder is bound; indexOfFirst gives -1 for an absent
     * order, and the holder lookup then fails.
     */
    private fun row(child: OrderChildFragment, orderId: String): View {
        val position = child.orderAdapter.items.indexOfFirst { it.order_id == orderId }
        child.orderRecyclerView.scrollToPosition(position)
        pass(100)
        return child.orderRecyclerView.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * isShown also needs every parent visible, so a button inside a hidden group is left out.
     */
    private fun shown(row: View) = buttons.filterKeys { row.findViewById<View>(it)!!.isShown }.values.toSet()
}

/** Steps the order tests share: orders placed and moved on in the backend, dialogs confirmed, numbers dialled. */
abstract class OrderSteps : AppTest() {

    /**
     * Taps confirm on the newest dialog; the caller must open that dialog first.
     */
    fun confirm() = tap(latestDialog()!!.findViewById<View>(R.id.btn_confirm)!!)

    /** The number [screen] dialled. */
    fun dialled(screen: Activity): String {
        var intent: Intent? = null
        // Polls because the dial can start after a request returns; each poll takes the next
        // started activity off the queue, so an activity started before the dial would be taken
        // instead and fail the action check.
        waitFor("a number dialled") { intent = shadowOf(screen).nextStartedActivity; intent != null }
        assertEquals(Intent.ACTION_DIAL, intent!!.action)
        // The scheme-specific part of a tel URI is the bare number.
        return intent!!.data!!.schemeSpecificPart
    }

    /** An order placed as a user places it (massagist 2, whom other tests leave alone; the first free time; the coupon offered). */
    fun placeOrder(token: String, position: String = "朝阳公园|朝阳区朝阳公园南路1号"): String {
        // Adds a fresh address for every order, so no two orders share an address id.
        val address = post("api/user-address/do-add", mapOf("consignee" to "王先生", "mobile" to "13700000000",
            "lat" to "39.92", "lng" to "116.44", "position" to position, "address" to "3号楼201"), token)
        val fields = mapOf("massage_id" to "2", "goods_id" to "1", "address_id" to address["address_id"].asString)
        // The check sends v_code v2, and its answer supplies both the first time slot across all
        // days and the offered bonus id.
        val check = post("api/user-order/do-check", fields + ("v_code" to "v2"), token)
        val time = check["serviceTimeLists"].asJsonArray.flatMap { it.asJsonObject["timeLists"].asJsonArray }
            .first().asJsonObject["time_text"].asString
        val bonus = check["baseInfo"].asJsonObject["bonus_id"].asString
        return post("api/user-order/do-add", fields + ("service_time_text" to time) + ("bonus_id" to bonus), token)["order_id"].asString
    }

    /** Marks an order paid (only test code may) and moves it on as the merchant and user would. */
    fun paid(id: String, accepted: Boolean = true, started: Boolean = false, ended: Boolean = false): String {
        val now = System.currentTimeMillis()
        // Locks the store, as the other store edits in these tests do.
        synchronized(backend.store()) {
            // Sets the store's accept delay to 60 seconds on every call; SettleAndPayTest reads
            // the same field to backdate a pay time.
            backend.store().acceptDelayMillis = 60_000L
            backend.store().orders[id]!!.apply {
                paid = true; payTime = now
                // Every flag stamps the same now; the defaults, accepted true and started and
                // ended false, give a paid order waiting for service.
                if (accepted) confirmTime = now
                if (started) startTime = now
                if (ended) endTime = now
            }
        }
        return id
    }
}
