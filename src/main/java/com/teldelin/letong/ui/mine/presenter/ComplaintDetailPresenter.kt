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
        val params = encrypt(
            mutableMapOf(
                "id" to view.complaintId
            )
        )
        model.getComplaintDetailData(params, view)
            .subscribeMultipleStatusLayoutIntactly(
                activity, view.multipleStatusLayout, success = {
                    it?.let { composeComplaintDetailData(it) }
                })
    }

    private fun composeComplaintDetailData(bean: ComplaintDetailBean) {
        bean.complaintInfo?.apply {
            view.orderNumber = order_sn.formatNullString()
            view.merchantName = supplier_name.formatNullString()
            view.massagistName = massage_name.formatNullString()
            view.complaintTime = add_time_text.formatNullString()
            view.complaintReason = type_name.formatNullString()
            view.complaintContent = desc.formatNullString()
            view.processingTime = reply_time_text.formatNullString()
            view.replyContent = reply_opinion.formatNullString()
        }
        val list = arrayListOf<ComplaintFilesItemBean>()
        if (!bean.video_url.isNullOrEmpty()) list.add(ComplaintFilesItemBean(url = bean.video_url, type = "video", cover = bean.video_cover.formatNullString()))
        bean.imageLists?.apply {
            forEach { list.add(ComplaintFilesItemBean(url = it.image_url.formatNullString(), bigUrl = it.image_url_big.formatNullString(), type = "image")) }
        }
        view.setComplaintFilesData(list)
    }
}
