/*
 * Bottom sheet that lists add-on service items, lets the user pick one, and hands the chosen
 * item's goods_id to a caller-supplied callback. Callers fill it with setMassagistName,
 * setMassagistAvatar and setData, then show it. Tapping a row marks that row selected and clears
 * the others. The pay button checks that a selection exists before it dismisses and fires the
 * callback, the close icon only dismisses, and touches outside are ignored.
 */
package com.teldelin.letong.widget.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.teldelin.letong.R
import com.teldelin.letong.databinding.DialogAddClockBinding
import com.teldelin.letong.extension.loadImage
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.setOnClickListener
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.showToast
import com.teldelin.letong.ui.order.adapter.AddClockProjectAdapter
import com.teldelin.letong.ui.order.bean.AddClockBean

/**
 * describe: 加钟项目对话框
 */
class AddClockDialog(context: Context) : BottomSheetDialog(context, R.style.BottomSheetDialogNormalStyle),
    View.OnClickListener, BaseQuickAdapter.OnItemClickListener<AddClockBean.ServiceBean> {

    /**
     * Inflated lazily on first access, which happens in init, so the views exist before any setter
     * runs.
     */
    private val binding: DialogAddClockBinding by lazy { DialogAddClockBinding.inflate(layoutInflater) }
    private val serviceAdapter: AddClockProjectAdapter by lazy { AddClockProjectAdapter() }

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)

        setOnClickListener(arrayOf(binding.ivClose, binding.btnImmediatePayment), this)

        // 初始化服务列表
        binding.rvAddClockProject.layoutManager = LinearLayoutManager(context)
        binding.rvAddClockProject.adapter = serviceAdapter
        // A zero change duration stops the default cross-fade when every row is rebound after a
        // selection change.
        binding.rvAddClockProject.itemAnimator?.changeDuration = 0
        serviceAdapter.setOnItemClickListener(this)
    }

    /**
     * 设置技师名称
     */
    fun setMassagistName(name: String) {
        binding.tvMassagistName.text = R.string.massagist_colon.resIdToString() + name
    }

    /**
     * 设置技师头像
     */
    fun setMassagistAvatar(url: String) {
        binding.rivMassagistAvatar.loadImage(url)
    }

    /**
     * 设置数据
     */
    fun setData(list: List<AddClockBean.ServiceBean>?) {
        serviceAdapter.submitList(list)
    }

    /**
     * 立即支付点击事件处理
     */
    private var immediatePaymentClickListener: ((String) -> Unit)? = null

    fun setOnImmediatePaymentClickListener(listener: ((goodsId: String) -> Unit)?) {
        immediatePaymentClickListener = listener
    }

    override fun onClick(adapter: BaseQuickAdapter<AddClockBean.ServiceBean, *>, view: View, position: Int) {
        // Rebinds every row, not only the tapped and previously selected ones, so each row's
        // selected flag and its display stay in step.
        serviceAdapter.items.forEachIndexed { index, serviceBean ->
            // 这里主要关闭其他的选择
            serviceBean.selected = index == position
            serviceAdapter.notifyItemChanged(index)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_close -> dismiss()
            R.id.btn_immediate_payment -> {
                // 立即支付
                val selectedService = serviceAdapter.items.filter { it.selected }
                if (selectedService.isEmpty()) {
                    R.string.select_add_clock_project.showToast()
                    return
                }
                dismiss()
                // The dialog is dismissed before the callback runs, and goods_id passes through
                // formatNullString on the way.
                immediatePaymentClickListener?.invoke(selectedService[0].goods_id.formatNullString())
            }
        }
    }

}
