/*
 * A bottom-sheet picker for refund reasons that allows a single choice and passes the chosen
 * reason's id and name to a caller-supplied callback. The caller calls setData with the reasons
 * and the id to preselect, then registers the confirm callback. Tapping a row selects it and
 * clears every other row by rewriting the shared selected flags in the adapter's items. Confirm
 * reads those flags back and will not close the sheet until one row is selected.
 */
package com.teldelin.letong.widget.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.teldelin.letong.R
import com.teldelin.letong.databinding.DialogRefundReasonBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.setOnClickListener
import com.teldelin.letong.extension.showToast
import com.teldelin.letong.ui.order.adapter.RefundReasonAdapter
import com.teldelin.letong.ui.order.bean.ApplyRefundBean

class RefundReasonDialog(context: Context) : BottomSheetDialog(context, R.style.BottomSheetDialogNormalStyle),
    View.OnClickListener, BaseQuickAdapter.OnItemClickListener<ApplyRefundBean.ReasonBean> {

    private val binding by lazy { DialogRefundReasonBinding.inflate(layoutInflater) }
    private val refundReasonAdapter by lazy { RefundReasonAdapter() }
    /**
     * Stays null until setConfirmOnClickListener is called; when it is null, a valid confirm only
     * closes the sheet.
     */
    private var confirmClickListener: ((id: String, name: String) -> Unit)? = null

    init {
        setContentView(binding.root)
        setOnClickListener(arrayOf(binding.ivClose, binding.btnConfirm), listener = this)
        binding.rvRefundReason.run {
            layoutManager = LinearLayoutManager(context)
            adapter = refundReasonAdapter
            //关闭条目变更动画
            itemAnimator?.changeDuration = 0
        }
        refundReasonAdapter.setOnItemClickListener(listener = this)
    }

    /**
     * Marks as selected the reason whose id equals selectReasonId and clears the flag on the rest,
     * so an id that matches nothing shows no preselection. An empty list returns early and leaves
     * the adapter's previous items in place.
     */
    fun setData(selectReasonId: String, list: List<ApplyRefundBean.ReasonBean>) {
        if (list.isEmpty()) {
            return
        }
        val newList = ArrayList<ApplyRefundBean.ReasonBean>().apply { addAll(list) }
        newList.forEach {
            it.selected = selectReasonId == it.id
        }
        refundReasonAdapter.submitList(list)
    }

    fun setConfirmOnClickListener(listener: ((id: String, name: String) -> Unit)? = null) {
        confirmClickListener = listener
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.btn_confirm -> {
                // Takes the first selected item. Row taps keep at most one flag set.
                val reason = refundReasonAdapter.items.filter { it.selected }
                // With nothing selected, a toast is shown and the sheet stays open.
                if (reason.isEmpty()) {
                    showToast(R.string.select_refund_reason_tips)
                    return
                }
                // The sheet closes before the callback runs, so the callback can open other UI
                // without this sheet on top.
                dismiss()
                confirmClickListener?.invoke(reason[0].id.formatNullString(), reason[0].name.formatNullString())
            }
        }
    }

    override fun onClick(
        adapter: BaseQuickAdapter<ApplyRefundBean.ReasonBean, *>,
        v: View,
        position: Int
    ) {
        // Every row is updated and rebound. With four rows, tapping position 2 sets 0, 1 and 3 to
        // false and 2 to true.
        for (index in refundReasonAdapter.items.indices) {
            refundReasonAdapter.items[index].selected = (position == index)
            refundReasonAdapter.notifyItemChanged(index)
        }
    }
}
