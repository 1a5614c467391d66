/*
 * Drives the after-sale screens of a paid order under Robolectric: the order detail with its
 * refund and complaint actions, the refund form, the invoice form, the comment form, and the
 * complaint form with image and video uploads. Each test places and pays an order with the
 * OrderSteps helpers and starts the screen with the order id in a bundle. It then taps views and
 * checks both the toast or dialog shown and the record the backend store kept. Media picking skips
 * the real picker: the test clears the picker's click throttle and calls its result listener
 * directly. Test files live in a TemporaryFolder that is cleared after each test.
 */
package com.teldelin.letong.ui.order

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.teldelin.letong.R
import com.teldelin.letong.ui.mine.activity.CommentManageActivity
import com.teldelin.letong.ui.order.activity.ApplyInvoiceActivity
import com.teldelin.letong.ui.order.activity.ApplyRefundActivity
import com.teldelin.letong.ui.order.activity.CommentActivity
import com.teldelin.letong.ui.order.activity.ComplaintActivity
import com.teldelin.letong.ui.order.activity.OrderDetailActivity
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Inherits placeOrder, paid, confirm and dialled from OrderSteps, and through it the AppTest
 * helpers such as start, tap, waitFor, post, next and backend.
 */
class AfterSaleTest : OrderSteps() {

    /**
     * JUnit only finds a rule through a getter, hence the get: target; the PNGs and the ffmpeg
     * clip made below are deleted after each test.
     */
    @get:Rule
    val temp = TemporaryFolder()

    @Test
    fun orderDetailShowsTheOrderCallsServiceCancelsTheRefundAndRevokesTheComplaint() {
        // The refund and the complaint are both filed through the API before the screen opens, so
        // the detail starts in its refunding state with revoke-complaint offered.
        val token = loggedIn().token!!
        // A position without a separator makes the shown name predictable: the position followed
        // by the detail address in parentheses, as asserted below.
        val id = paid(placeOrder(token, position = "朝阳公园"))
        post("api/user-refund/do-refund", mapOf("order_id" to id, "back_reason" to "1"), token)
        post("api/user-complaint/do-complaint", mapOf("order_id" to id, "type_id" to "1", "desc" to "迟到了"), token)
        val info = post("api/user-order/info", mapOf("order_id" to id), token)
        // Builds three lookups, one per info section, each returning a field of that section as a
        // string; for example o("order_sn") reads info["orderInfo"]["order_sn"].
        val (o, g, m) = listOf("orderInfo", "goodsInfo", "massageInfo").map { k -> { f: String -> info[k].asJsonObject[f].asString } }
        val detail = start(OrderDetailActivity::class.java, bundleOf("id" to id))
        // Waits for the order number to match, so the other texts are read only after the screen
        // has bound this order.
        waitFor("the order") { text(detail, R.id.tv_order_number) == o("order_sn") }
        // Each view is compared with what the API returned. The service price keeps only the part
        // before the decimal point, so a goods_price of 198.00 shows as ￥198, while fare, coupon
        // and total keep the API text as is; the contact line joins consignee and mobile with two
        // tabs.
        mapOf(
            R.id.tv_center_title to "退款中", R.id.tv_address_name to "朝阳公园 (3号楼201)", R.id.tv_detail_address to "3号楼201",
            R.id.tv_address_info to "王先生\t\t13700000000", R.id.tv_service_name to g("goods_name"),
            R.id.tv_service_price to "\uffe5" + g("goods_price").substringBefore("."), R.id.tv_service_time to g("service_time") + "分钟",
            R.id.tv_massagist_name to m("massage_name"), R.id.tv_massagist_sex to "女", R.id.tv_fare to "\uffe5" + o("shipping_fee"),
            R.id.tv_coupon to "-\uffe5" + o("bonus"), R.id.tv_total_money to "\uffe5" + o("order_amount"),
            R.id.tv_fare_tips_explain to o("shipping_fee_tips"), R.id.tv_make_order_time to o("add_time_text"),
            R.id.tv_order_appointment_time to o("best_time_text"), R.id.tv_massagist_take_order_time to o("confirm_time_text")
        ).forEach { (view, shown) -> assertEquals(shown, text(detail, view)) }
        // placeOrder passes the offered bonus_id, so the order carries that coupon's 20.00
        // discount.
        assertEquals("20.00", o("bonus"))

        // The customer service row must start a dial intent for the platform phone that the info
        // request returned.
        tap(detail.findViewById<View>(R.id.ll_contact_customer_service_view)!!)
        assertEquals(o("contact_platform_phone"), dialled(detail))

        // Cancelling the refund goes through a confirm dialog; the screen then reloads to its
        // waiting-for-service title.
        tap(detail.findViewById<View>(R.id.tv_cancel_refund)!!)
        confirm()
        waitFor("the refund cancelled") { text(detail, R.id.tv_center_title) == "待服务" }
        // single fails on zero or several refunds, so this also checks that cancelling updates the
        // one record to status 3 rather than adding another.
        assertEquals("3", backend.store().refunds.values.single { it.orderId == id }.status)
        // Once the refund is cancelled, apply refund is offered again.
        assertTrue(detail.findViewById<View>(R.id.tv_apply_refund)!!.isShown)

        // Revoking swaps the revoke button for the file-complaint button, and the stored complaint
        // also takes status 3.
        tap(detail.findViewById<View>(R.id.tv_revocation_complaint)!!)
        confirm()
        waitFor("the complaint revoked") { detail.findViewById<View>(R.id.tv_complaint)!!.isShown }
        assertEquals("3", backend.store().complaints.values.single { it.orderId == id }.status)
        assertFalse(detail.findViewById<View>(R.id.tv_revocation_complaint)!!.isShown)
    }

    @Test
    fun refundNeedsAReasonAndForOtherARemarkThenTheOrderShowsIt() {
        // With the default flags the paid order is accepted but not started, and its detail offers
        // apply refund.
        val id = paid(placeOrder(loggedIn().token!!))
        val detail = start(OrderDetailActivity::class.java, bundleOf("id" to id))
        waitFor("the order") { detail.findViewById<View>(R.id.tv_apply_refund)!!.isShown }
        tap(detail.findViewById<View>(R.id.tv_apply_refund)!!)
        val refund = next(detail, ApplyRefundActivity::class.java)
        // The refund amount arrives by request, so the submits below only run once the form is
        // loaded.
        waitFor("the refund") { text(refund, R.id.tv_refund_money).isNotEmpty() }
        val submit = refund.findViewById<View>(R.id.btn_submit_apply)!!
        // Submitting with no reason only toasts the reason hint; nothing is sent.
        tap(submit)
        assertEquals(refund.getString(R.string.refund_reason_tips), lastToast())
        tap(refund.findViewById<View>(R.id.tv_refund_reason)!!)
        // The reasons list sits in a dialog; pass lets its RecyclerView lay out before the holder
        // at adapter position 5 is looked up.
        val reasons = latestDialog()!!
        pass(100)
        tap(reasons.findViewById<RecyclerView>(R.id.rv_refund_reason)!!.findViewHolderForAdapterPosition(5)!!.itemView)
        tap(reasons.findViewById<View>(R.id.btn_confirm)!!)
        // Position 5 is the other-reason entry, and it is stored below as reason id 6.
        assertEquals("其他原因", text(refund, R.id.tv_refund_reason))
        tap(submit)
        // With that reason chosen, a remark becomes required.
        assertEquals(refund.getString(R.string.remake_tips), lastToast())
        refund.findViewById<EditText>(R.id.et_other_remake)!!.setText("临时出差")
        tap(submit)
        confirm()
        // The refund form finishes itself after a successful submit; the backend then holds one
        // refund with reason 6 and the typed remark.
        waitFor("the refund sent") { refund.isFinishing }
        backend.store().refunds.values.single { it.orderId == id }.run { assertEquals("6" to "临时出差", reasonId to remark) }
        // Robolectric does not deliver a finished activity's result to its caller on its own, so
        // the result is handed to the detail by hand; the detail then reloads into its refunding
        // state with cancel refund offered.
        shadowOf(detail).receiveResult(refund.intent, shadowOf(refund).resultCode, null)
        waitFor("the order refunding") { text(detail, R.id.tv_center_title) == "退款中" }
        assertTrue(detail.findViewById<View>(R.id.tv_cancel_refund)!!.isShown)
    }

    @Test
    fun invoiceChecksEachFieldAndTheEmailThenIsSent() {
        // The order is started and ended before the invoice screen opens.
        val id = paid(placeOrder(loggedIn().token!!), started = true, ended = true)
        val invoice = start(ApplyInvoiceActivity::class.java, bundleOf("id" to id))
        // Each row is one submit: tap, expect the toast for the first missing or bad field, then
        // fill that field, so the fields are checked in this order. The third value has no domain
        // suffix, which leaves the email present but invalid for the fourth submit; the fourth
        // value then corrects it.
        listOf(
            Triple(R.id.et_company_name, R.string.company_name_tips, "北京乐通科技有限公司"),
            Triple(R.id.et_taxpayers_registration_number, R.string.taxpayers_registration_number_tips, "91110105MA01ABCD2X"),
            Triple(R.id.et_email, R.string.email_tips, "finance@example"),
            Triple(R.id.et_email, R.string.email_error_tips, "finance@example.com")
        ).forEach { (field, tips, value) ->
            tap(invoice.findViewById<View>(R.id.btn_submit)!!)
            assertEquals(invoice.getString(tips), lastToast())
            invoice.findViewById<EditText>(field)!!.setText(value)
        }
        // With every field valid, the submit asks for confirmation, and the screen finishes once
        // the backend accepts.
        tap(invoice.findViewById<View>(R.id.btn_submit)!!)
        confirm()
        waitFor("the invoice sent") { invoice.isFinishing }
        // The invoice title, tax number and email are stored on the order record itself.
        backend.store().orders[id]!!.run {
            assertEquals(listOf("北京乐通科技有限公司", "91110105MA01ABCD2X", "finance@example.com"), listOf(invoiceTitle, invoiceTaxNumber, invoiceEmail))
        }
    }

    @Test
    fun commentNeedsTextThenShowsUnderMyComments() {
        val id = paid(placeOrder(loggedIn().token!!), started = true, ended = true)
        val comment = start(CommentActivity::class.java, bundleOf("id" to id))
        // An empty comment is refused with a toast before any request.
        tap(comment.findViewById<View>(R.id.btn_send_comment)!!)
        assertEquals(comment.getString(R.string.comment_content_tips), lastToast())
        // The score at adapter position 1 is stored as rank 3, as checked below.
        tap(comment.findViewById<RecyclerView>(R.id.rv_comment_score)!!.findViewHolderForAdapterPosition(1)!!.itemView)
        comment.findViewById<EditText>(R.id.et_comment_content)!!.setText("手法专业，很放松")
        tap(comment.findViewById<View>(R.id.btn_send_comment)!!)
        confirm()
        waitFor("the comment sent") { comment.isFinishing }
        assertEquals(3, backend.store().comments.values.single { it.orderId == id }.rank)
        // My-comments shows the new text once its list request returns.
        val mine = start(CommentManageActivity::class.java)
        waitFor("my comments") { shows(mine.window.decorView, "手法专业，很放松") }
    }

    @Test
    fun complaintNeedsAnOptionAndAReasonThenUploadsTheImagesAndTheCompressedVideo() {
        val id = paid(placeOrder(loggedIn().token!!))
        val complaint = complaintScreen(id)
        // Submit checks the option before the reason: with nothing chosen it asks for an option,
        // and once one is tapped it asks for a reason.
        tap(complaint.findViewById<View>(R.id.btn_submit)!!)
        assertEquals(complaint.getString(R.string.complaint_options_tips_2), lastToast())
        tap(complaint.findViewById<RecyclerView>(R.id.rv_complaint_option)!!.findViewHolderForAdapterPosition(1)!!.itemView)
        tap(complaint.findViewById<View>(R.id.btn_submit)!!)
        assertEquals(complaint.getString(R.string.complaint_reason_tips_1), lastToast())
        complaint.findViewById<EditText>(R.id.et_complaint_reason)!!.setText("技师态度冷淡")
        // Two 16x16 PNGs and a six-second 160x120 ffmpeg test clip with a sine tone serve as the
        // media; the test needs ffmpeg at that path and fails if ffmpeg exits non-zero.
        val images = listOf(png("a.png"), png("b.png"))
        val video = temp.newFile("clip.mp4").also {
            val ffmpeg = ProcessBuilder("/usr/bin/ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=6:size=160x120:rate=10",
                "-f", "lavfi", "-i", "sine=duration=6", "-pix_fmt", "yuv420p", it.path).inheritIO().start()
            assertEquals(0, ffmpeg.waitFor())
        }
        // The video's duration of 6000 ms matches the clip.
        pick(complaint, R.id.ll_image_view, images.map { media(it, "image/png") })
        pick(complaint, R.id.ll_video_view, listOf(media(video, "video/mp4", 6000)))
        // The files adapter keeps an add tile with an empty type after the two images and the
        // video.
        assertEquals(listOf("image", "image", "video", ""), complaint.complaintFilesAdapter.items.map { it.fileType })

        tap(complaint.findViewById<View>(R.id.btn_submit)!!)
        confirm()
        // Sending includes compressing the video, so this wait allows up to 60 seconds.
        waitFor("the complaint sent", 60_000) { complaint.isFinishing }
        assertEquals(complaint.getString(R.string.submit_success), lastToast())
        val sent = backend.store().complaints.values.single { it.orderId == id }
        // Option position 1 is stored as type id 2.
        assertEquals("2" to "技师态度冷淡", sent.typeId to sent.desc)
        // Each stored file is an upload key followed by its type, in the order picked; the key
        // finds the raw upload.
        assertEquals(listOf("image", "image", "video"), sent.files.map { it[1] })
        val uploads = sent.files.map { backend.store().uploads[it[0]]!! }
        // Images go up byte for byte, while the video's bytes differ from the source file although
        // its content type stays video/mp4, which shows it was re-encoded before upload.
        images.forEachIndexed { i, file -> assertArrayEquals(file.readBytes(), uploads[i].data) }
        assertEquals("video/mp4", uploads[2].contentType)
        assertFalse(video.readBytes().contentEquals(uploads[2].data))
    }

    @Test
    fun aFailedUploadOffersContinueOrUploadingTheRestAgain() {
        val id = paid(placeOrder(loggedIn().token!!))
        val complaint = complaintScreen(id)
        tap(complaint.findViewById<RecyclerView>(R.id.rv_complaint_option)!!.findViewHolderForAdapterPosition(0)!!.itemView)
        complaint.findViewById<EditText>(R.id.et_complaint_reason)!!.setText("技师迟到半小时")
        val images = listOf(png("a.png"), png("b.png"))
        pick(complaint, R.id.ll_image_view, images.map { media(it, "image/png") })
        // Deleting the second image after picking makes its upload fail; its bytes are kept so the
        // file can be restored before the retry.
        val second = images[1].readBytes()
        images[1].delete()
        tap(complaint.findViewById<View>(R.id.btn_submit)!!)
        confirm()
        // The failure dialog's cancel button reads go-on and its confirm button uploads again;
        // restoring the file first lets that retry succeed.
        waitFor("the upload failure") { shows(latestDialog()!!.window!!.decorView, complaint.getString(R.string.upload_failed_tips)) }
        val failed = latestDialog()!!
        assertEquals(complaint.getString(R.string.go_on), failed.findViewById<TextView>(R.id.btn_cancel)!!.text.toString())
        images[1].writeBytes(second)
        tap(failed.findViewById<View>(R.id.btn_confirm)!!)
        waitFor("the complaint sent") { complaint.isFinishing }
        val sent = backend.store().complaints.values.single { it.orderId == id }
        // Both images end up stored, and the second one holds the restored bytes.
        assertEquals(listOf("image", "image"), sent.files.map { it[1] })
        assertArrayEquals(second, backend.store().uploads[sent.files[1][0]]!!.data)
    }

    /** A text of the screen's own layout (the base title bar, hidden here, has ids of its own). */
    private fun text(screen: Activity, id: Int) =
        screen.findViewById<View>(R.id.cl_view_container)!!.findViewById<TextView>(id)!!.text.toString()

    private fun complaintScreen(id: String): ComplaintActivity {
        // Grants the media read permissions that the image and video choices rely on before the
        // screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val complaint = start(ComplaintActivity::class.java, bundleOf("id" to id))
        // Options arrive by request; the tests tap positions 0 and 1, so they wait for all 5.
        waitFor("the complaint options") { complaint.complaintOptionsAdapter.items.size == 5 }
        return complaint
    }

    /**
     * Writes an all-black 16x16 RGB PNG, a real image the upload can read.
     */
    private fun png(name: String) = temp.newFile(name).also { ImageIO.write(BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "png", it) }

    /** A file as PictureSelector hands it back (copied into the app's sandbox on Android 10+). */
    private fun media(file: File, mime: String, durationMs: Long = 0) = LocalMedia.create().apply {
        // Every path field points at the test file, so whichever one the screen reads finds it.
        path = file.path; realPath = file.path; sandboxPath = file.path; mimeType = mime; duration = durationMs; fileName = file.name
    }

    /** Taps the add tile, chooses [kind] in the dialog, and hands [media] back as PictureSelector's result callback. */
    private fun pick(complaint: ComplaintActivity, kind: Int, media: List<LocalMedia>) {
        // PictureSelector ignores a call within 600 ms of its last one, by a static time the clock of an earlier test set
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        // Advancing 700 ms as well puts the next call past the 600 ms window, whatever the clock
        // reads.
        pass(700)
        // The add tile moves as files are added, so its position is looked up on each pick.
        val add = complaint.complaintFilesAdapter.items.indexOfFirst { it.addFileItem }
        val tile = complaint.findViewById<RecyclerView>(R.id.rv_complaint_files)!!.findViewHolderForAdapterPosition(add)!!.itemView
        tap(tile.findViewById<View>(R.id.ll_upload_file_view)!!)
        tap(latestDialog()!!.findViewById<View>(kind)!!)
        // Checks that the tap reached the picker's activity, then answers as the picker would,
        // through the listener held in the selector config, which takes an ArrayList.
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(complaint).nextStartedActivity.component?.className)
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(media))
        pass(100)
    }
}
