/*
 * Loads one complaint's details using the id the activity supplies, then pushes the result into
 * that activity's setters. getComplaintDetailData sends the encrypted id through the status-layout
 * subscriber. A non-null result goes to composeComplaintDetailData, which fills the text fields
 * from complaintInfo and builds the attachment list with the video first, then the images.
 */
package com.teldelin.letong.ui.mine.presenter

import com.teldelin.letong.base.BasePresenter
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.network.request.encrypt
import com.teldelin.letong.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.teldelin.letong.ui.mine.activity.ComplaintDetailActivity
import com.teldelin.letong.ui.mine.bean.ComplaintDetailBean
import com.teldelin.letong.ui.order.bean.ComplaintFilesItemBean

class ComplaintDetailPresenter : BasePresenter<ComplaintDetailActivity>() {
    fun getComplaintDetailData() {
        val params =
            mutableMapOf(
                "id" to view.getComplaintId()
            ).encrypt()
        // A null body on success is dropped by the let, so nothing is composed and the view keeps
        // what it already shows.
        model.getComplaintDetailData(params, view)
            .subscribeMultipleStatusLayoutIntactly(
                activity, view.multipleStatusLayout, onSuccess = {
                    it?.let { composeComplaintDetailData(it) }
                })
    }

    private fun composeComplaintDetailData(bean: ComplaintDetailBean) {
        // When complaintInfo is null none of these setters run, but the attachment list below is
        // still built and set, possibly empty.
        bean.complaintInfo?.apply {
            view.setOrderNumber(order_sn.formatNullString())
            view.setMerchantName(supplier_name.formatNullString())
            view.setMassagistName(massage_name.formatNullString())
            view.setComplaintTime(add_time_text.formatNullString())
            view.setComplaintReason(type_name.formatNullString())
            view.setComplaintContent(desc.formatNullString())
            view.setProcessingTime(reply_time_text.formatNullString())
            view.setReplyContent(reply_opinion.formatNullString())
        }
        val list = arrayListOf<ComplaintFilesItemBean>()
        // At most one video item is added and it always leads the list; a null or empty video_url
        // adds none, and the images follow in their server order.
        if (!bean.video_url.isNullOrEmpty()) list.add(ComplaintFilesItemBean(url = bean.video_url, fileType = "video", videoCoverUrl = bean.video_cover.formatNullString()))
        bean.imageLists?.apply {
            forEach { list.add(ComplaintFilesItemBean(url = it.image_url.formatNullString(), urlBig = it.image_url_big.formatNullString(), fileType = "image")) }
        }
        view.setComplaintFilesData(list)
    }
}
