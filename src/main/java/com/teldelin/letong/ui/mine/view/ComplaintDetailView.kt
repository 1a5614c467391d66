/*
 * Contract for a complaint detail screen: the implementer supplies the complaint ID to load and
 * then receives each field of the result through its own setter, including a list of attached
 * complaint files.
 */
package com.teldelin.letong.ui.mine.view

import com.teldelin.letong.ui.order.bean.ComplaintFilesItemBean
import com.teldelin.letong.widget.MultipleStatusLayout

interface ComplaintDetailView {

    val multipleStatusLayout: MultipleStatusLayout

    /**
     * 获取投诉编号
     *
     * @return 投诉编号
     */
    fun getComplaintId(): String

    fun setOrderNumber(orderNumber: String)

    fun setMerchantName(name: String)

    fun setMassagistName(name: String)

    fun setComplaintReason(reason: String)

    fun setComplaintContent(content: String)

    fun setComplaintFilesData(list: List<ComplaintFilesItemBean>)

    fun setComplaintTime(time: String)

    fun setProcessingTime(time: String)

    fun setReplyContent(content: String)
}
