/*
 * Complaint screen contract that exposes the order id, the options adapter with its RecyclerView,
 * the files adapter and the reason text, so the complaint input is read from the screen.
 */
package com.teldelin.letong.ui.order.view

import androidx.recyclerview.widget.RecyclerView
import com.teldelin.letong.ui.order.adapter.ComplaintFilesAdapter
import com.teldelin.letong.ui.order.adapter.ComplaintOptionsAdapter
import com.teldelin.letong.widget.MultipleStatusLayout

interface ComplaintView {
    val multipleStatusLayout: MultipleStatusLayout

    val orderId: String

    val complaintOptionsAdapter: ComplaintOptionsAdapter

    val complaintOptionRecyclerView: RecyclerView

    val complaintFilesAdapter: ComplaintFilesAdapter

    val complaintReasonText: String
}
