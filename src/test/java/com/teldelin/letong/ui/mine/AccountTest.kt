/*
 * Drives the account screens under the Mine tab through Robolectric against the test backend: the
 * address list with its add and edit screen and the place picker, the address list as the order
 * settlement screen opens it, feedback, account log-off, and the two WeChat callback screens. Each
 * test logs a user in, acts through views with the shared MineSteps helpers, and checks both the
 * UI (toasts, rows, activity results) and the backend store, which it reads inside
 * synchronized(backend.store()). Screens started for a result are built from the intent the caller
 * recorded, and their result is fed back through forResult.
 */
package com.teldelin.letong.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldelin.letong.R
import com.teldelin.letong.enevt.WeiXinResultMessageEvent
import com.teldelin.letong.ui.home.activity.SelectAddressActivity
import com.teldelin.letong.ui.mine.activity.AddressActivity
import com.teldelin.letong.ui.mine.activity.FeedbackActivity
import com.teldelin.letong.ui.mine.activity.LogoffAccountActivity
import com.teldelin.letong.ui.order.activity.AddressOperationActivity
import com.teldelin.letong.utils.CacheUtil
import com.teldelin.letong.wxapi.WXEntryActivity
import com.teldelin.letong.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class AccountTest : MineSteps() {

    /** Brings up the screen [from] started for a result, lets [act] use it, and hands its result back. */
    private fun <A : Activity> forResult(from: Activity, cls: Class<A>, act: (A) -> Unit) {
        // Takes the caller's pending start-for-result and consumes it, so each forResult call must
        // match one start made by the caller just before.
        val request = shadowOf(from).nextStartedActivityForResult
        // Fails with both class names if the caller started a different screen than the one
        // expected.
        assertEquals(cls.name, request.intent.component?.className)
        // The screen is built from the recorded intent, so it sees the same extras the caller put
        // in it.
        val screen = Robolectric.buildActivity(cls, request.intent).setup().get()
        act(screen)
        // The result code and intent are read only after this check, so a screen that never
        // finishes fails here instead of handing back an unset result.
        assertTrue(screen.isFinishing)
        // Returns the result to the caller together with the original request intent, which lets
        // Robolectric match it to the request it was started for.
        shadowOf(from).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /**
     * Taps submit while a field is still missing and expects exactly the validation toast [tips].
     */
    private fun submitToast(op: Activity, tips: Int) {
        tap(op.findViewById(R.id.btn_operation)!!)
        assertEquals(string(tips), lastToast())
    }

    /**
     * Collects a user's addresses as (consignee, isDefault) pairs in a set, so store order does
     * not matter; it is read under the store's lock, as every store read in these tests is.
     */
    private fun addresses(userId: String) = synchronized(backend.store()) {
        backend.store().addresses.values.filter { it.userId == userId }.map { it.consignee to it.isDefault }.toSet()
    }

    @Test
    fun addressesAddWithAPickedPlaceEditSetDefaultAndDelete() {
        val user = loggedIn()
        // One address is added through the API first, so the list starts with one row and the
        // address made in the UI becomes row 1.
        post("api/user-address/do-add", mapOf("consignee" to "李四", "mobile" to "13900000001", "lat" to "39.92",
            "lng" to "116.44", "position" to "国贸|北京市朝阳区", "address" to "3号"), user.token!!)
        val (main, _) = mineTab()
        // Location was granted by mineTab; the tool is tapped only once CacheUtil holds the
        // located city's data.
        waitFor("the located city") { CacheUtil.getLocationData()?.cityData != null }
        // Row 8 of the logged-in tools opens AddressActivity, the same index MineTest maps to it.
        tap(main.findViewById<RecyclerView>(R.id.rv_common_use_tools)!!.row(8))
        // Robolectric does not launch started activities, so the screen is built from the intent
        // MainActivity recorded.
        val screen = Robolectric.buildActivity(AddressActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_address)!!
        waitFor("the address list") { list.adapter!!.itemCount == 1 }
        tap(screen.findViewById(R.id.btn_add_address)!!)
        // Set inside the picker and compared later, because the picked row's first text is what
        // the operation screen and the list must show.
        var place = ""
        forResult(screen, AddressOperationActivity::class.java) { op ->
            submitToast(op, R.string.contacts_tips)
            op.findViewById<EditText>(R.id.et_contacts)!!.setText("王五")
            // The phone is cleared explicitly so that the phone check, not the name check, is the
            // one that fails next.
            op.findViewById<EditText>(R.id.et_contacts_phone)!!.setText("")
            submitToast(op, R.string.contacts_phone_tips_2)
            op.findViewById<EditText>(R.id.et_contacts_phone)!!.setText("13911112222")
            submitToast(op, R.string.select_current_address_tips)
            tap(op.findViewById(R.id.tv_current_address)!!)
            // The picker is started by the operation screen, not by the list, so this nested
            // forResult must finish before the outer block goes on.
            forResult(op, SelectAddressActivity::class.java) { select ->
                assertEquals("address_operation", select.intent.getBundleExtra("bundle_data")!!.getString("start_source"))
                val row = select.findViewById<RecyclerView>(R.id.rv_nearby_address)!!.row(0)
                place = texts(row).first()
                tap(row)
            }
            assertEquals(place, op.findViewById<TextView>(R.id.tv_current_address)!!.text.toString())
            submitToast(op, R.string.detail_address_tips)
            op.findViewById<EditText>(R.id.et_detail_address)!!.setText("2单元")
            tap(op.findViewById(R.id.btn_operation)!!)
            // After a valid submit the screen finishes only later, hence the wait rather than an
            // assert.
            waitFor("the address added") { op.isFinishing }
        }
        // Two rows: the API address as row 0 and the new one as row 1.
        waitFor("two addresses") { list.adapter!!.itemCount == 2 }
        // The row shows the picked place and the detail text joined by one space.
        assertTrue(shows(list.row(1), "$place 2单元"))
        tap(list.row(1).findViewById(R.id.ll_default_address_view)!!)
        // Making row 1 the default clears the flag on the first address in the store, so the set
        // holds the first consignee as false and the new one as true.
        waitFor("the new default") { addresses(user.user_id!!) == setOf("李四" to false, "王五" to true) }
        tap(list.row(1).findViewById(R.id.ll_edit_view)!!)
        // Editing reuses AddressOperationActivity, which loads the existing address, hence the
        // wait on the contact field before typing.
        forResult(screen, AddressOperationActivity::class.java) { op ->
            val contacts = op.findViewById<EditText>(R.id.et_contacts)!!
            waitFor("the address to edit") { contacts.text.toString() == "王五" }
            // The place chosen in the picker is shown back, so an edit that only renames keeps the
            // stored place.
            assertEquals(place, op.findViewById<TextView>(R.id.tv_current_address)!!.text.toString())
            contacts.setText("王六")
            tap(op.findViewById(R.id.btn_operation)!!)
            waitFor("the address edited") { op.isFinishing }
        }
        waitFor("the edited list") { shows(list, "王六") }
        // The rename keeps the default flag on the edited address.
        assertEquals(setOf("李四" to false, "王六" to true), addresses(user.user_id!!))
        tap(list.row(1).findViewById(R.id.ll_delete_view)!!)
        // Deleting asks first; nothing is removed before the dialog's confirm button is tapped.
        confirmDialog(R.string.delete_address_tips)
        waitFor("the address deleted") { list.adapter!!.itemCount == 1 }
        assertEquals(string(R.string.delete_success), lastToast())
        // Only the renamed default address remains in the store.
        assertEquals(setOf("王六" to true), addresses(user.user_id!!))
    }

    @Test
    fun anOrderPicksAnAddressAndHearsOfItsSelectedOneDeleted() {
        val user = loggedIn()
        // Two addresses are made through the API, and their ids keep that order; ids[0] is then
        // passed as the order's selected address.
        val ids = listOf("甲", "乙").map {
            post("api/user-address/do-add", mapOf("consignee" to it, "mobile" to "13900000002", "lat" to "39.92",
                "lng" to "116.44", "position" to "国贸|北京市朝阳区", "address" to "3号"), user.token!!)["address_id"].asString
        }
        // With this start_source the list reports back through its result intent, as both halves
        // of the test check.
        val fromOrder = Bundle().apply { putString("start_source", "order_settlement_activity"); putString("address_id", ids[0]) }
        var screen = start(AddressActivity::class.java, fromOrder)
        var list = screen.findViewById<RecyclerView>(R.id.rv_address)!!
        // Deleting a row here and then leaving by back must set a result that tells the order
        // screen its selected address is gone.
        tap(list.row(0).findViewById(R.id.ll_delete_view)!!)
        confirmDialog(R.string.delete_address_tips)
        waitFor("the address deleted") { list.adapter!!.itemCount == 1 }
        tap(screen.findViewById(R.id.iv_back)!!)
        // The result names delete_address as its source and carries the tip text the order screen
        // is to show.
        assertEquals("delete_address", shadowOf(screen).resultIntent.getStringExtra("for_result_source"))
        assertEquals("当前地址已被删除，已为您切换为默认地址", shadowOf(screen).resultIntent.getStringExtra("address_delete_tips"))
        // A fresh start from the same bundle; now a row tap selects an address.
        screen = start(AddressActivity::class.java, fromOrder)
        list = screen.findViewById(R.id.rv_address)!!
        tap(list.row(0))
        // Selecting finishes the screen at once, with no further tap.
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("select_address_item", shadowOf(screen).resultIntent.getStringExtra("for_result_source"))
        // The remaining row is ids[1], so row 0 is the address that survived the delete.
        assertEquals(ids[1], shadowOf(screen).resultIntent.getStringExtra("address_id"))
    }

    @Test
    fun feedbackNeedsATypeAndATextThenIsSent() {
        val user = loggedIn()
        val screen = start(FeedbackActivity::class.java)
        // Validation runs type first, then content; each failing tap toasts and leaves the screen
        // open.
        tap(screen.findViewById(R.id.btn_submit)!!)
        assertEquals(string(R.string.feedback_type_tips), lastToast())
        // Row 1 of the type list is stored as type_id "1".
        tap(screen.findViewById<RecyclerView>(R.id.rv_feedback_type)!!.row(1))
        tap(screen.findViewById(R.id.btn_submit)!!)
        assertEquals(string(R.string.input_feedback_content_tips), lastToast())
        screen.findViewById<EditText>(R.id.et_feedback)!!.setText("页面打不开")
        tap(screen.findViewById(R.id.btn_submit)!!)
        waitFor("the feedback sent") { screen.isFinishing }
        assertEquals(string(R.string.feedback_success), lastToast())
        // The newest feedback in the store is the one this submit made.
        val sent = synchronized(backend.store()) { backend.store().feedbacks.last() }
        assertEquals(user.user_id, sent["user_id"])
        assertEquals("1", sent["type_id"])
        // Only the end of the stored content is checked, so whatever the app puts before it does
        // not matter; the first argument shows the actual content on failure.
        assertTrue(sent["content"]!!, sent["content"]!!.endsWith("功能异常：页面打不开"))
    }

    @Test
    fun logOffConfirmsDeregistersAndLogsOut() {
        val user = loggedIn()
        val (main, mine) = mineTab()
        // Row 4 of the logged-in tools opens the log-off screen.
        tap(main.findViewById<RecyclerView>(R.id.rv_common_use_tools)!!.row(4))
        val screen = Robolectric.buildActivity(LogoffAccountActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        tap(screen.findViewById(R.id.tv_logoff_protocol)!!)
        // The protocol link opens the article with this code, and opensArticle also checks that
        // its content reached the WebView.
        opensArticle(screen, "ADW_Client_Logoff_Protocol")
        tap(screen.findViewById(R.id.btn_submit)!!)
        // The account is deregistered only after this confirmation.
        confirmDialog(R.string.logoff_account_tips)
        waitFor("the account logged off") { screen.isFinishing }
        // Three effects are checked: the user is gone from the store, the cached token is cleared,
        // and the Mine tab shows the login prompt again.
        assertFalse(synchronized(backend.store()) { backend.store().users.containsKey(user.user_id) })
        assertNull(CacheUtil.getTokenData())
        assertTrue(shows(mine, string(R.string.login_register)))
    }

    /**
     * EventBus subscriber that records the code of each WeiXinResultMessageEvent in the order they
     * are posted.
     */
    class Results {
        val codes = mutableListOf<Int>()
        @Subscribe fun on(event: WeiXinResultMessageEvent) { codes.add(event.code) }
    }

    /** The intent WeChat hands its callback screens: the response's bundle, signed with the SDK's checksum. */
    private fun fromWeChat(cls: Class<*>, resp: BaseResp): Intent {
        // The checksum below is computed from this content, the same version number and the same
        // package, so those three extras must stay equal to the values passed to it.
        val content = "weixin://sendresp"
        // toBundle writes the response's fields, errCode among them, into the extras the callback
        // screen reads.
        val extras = Bundle().also { resp.toBundle(it) }
        return Intent(RuntimeEnvironment.getApplication(), cls).putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 0x28000000)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, 0x28000000, "com.tencent.mm"))
    }

    @Test
    fun weChatCallbacksPostTheirResults() {
        // Registered before the screens are built, so events they post while handling their intent
        // are caught.
        val results = Results().also { EventBus.getDefault().register(it) }
        try {
            // A payment response with errCode 0, then a login response with errCode -2.
            val paid = Robolectric.buildActivity(WXPayEntryActivity::class.java,
                fromWeChat(WXPayEntryActivity::class.java, PayResp().apply { errCode = 0 })).setup().get()
            val cancelled = Robolectric.buildActivity(WXEntryActivity::class.java,
                fromWeChat(WXEntryActivity::class.java, SendAuth.Resp().apply { errCode = -2 })).setup().get()
            // Codes arrive in build order; the payment's 0 passes unchanged while the cancelled
            // auth's -2 is posted as 2.
            assertEquals(listOf(0, 2), results.codes)
            // Both callback screens finish by themselves after handling the intent.
            assertTrue(paid.isFinishing && cancelled.isFinishing)
        } finally {
            // Unregistered in finally, so a failed assertion does not leave the subscriber on the
            // default bus for later tests.
            EventBus.getDefault().unregister(results)
        }
    }
}
