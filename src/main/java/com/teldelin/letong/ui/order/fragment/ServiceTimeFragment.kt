/*
 * Shows service time slots in a 4-column grid and lets only one be selected. newInstance stores
 * the parcelable list under "list", initData reads it back and submits it to the adapter, and
 * onClick sets the selected flags so only the tapped slot is marked. It then broadcasts that
 * slot's time_text in a ServiceTimeChangeMessageEvent.
 */
package com.teldelin.letong.ui.order.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.R
import com.teldelin.letong.base.BaseFragment
import com.teldelin.letong.databinding.FragmentServiceTimeBinding
import com.teldelin.letong.enevt.ServiceTimeChangeMessageEvent
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.sendMessageEvent
import com.teldelin.letong.ui.order.adapter.ServiceTimeAdapter
import com.teldelin.letong.ui.order.bean.OrderSettlementBean
import com.teldelin.letong.widget.decoration.NormalGridDecoration

class ServiceTimeFragment : BaseFragment<FragmentServiceTimeBinding>(),
    BaseQuickAdapter.OnItemClickListener<OrderSettlementBean.TimeBean> {

    companion object {
        fun newInstance(list: ArrayList<OrderSettlementBean.TimeBean>?): ServiceTimeFragment {
            return ServiceTimeFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("list", list)
                }
            }
        }
    }


    private val serviceTimeAdapter by lazy { ServiceTimeAdapter() }

    override fun getViewBinding(): FragmentServiceTimeBinding {
        return FragmentServiceTimeBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.rvServiceTime.let { rv ->
            rv.layoutManager = GridLayoutManager(rv.context, 4)
            rv.addItemDecoration(
                NormalGridDecoration(
                    R.dimen.dp_8,
                    R.color.transparent
                )
            )
            rv.adapter = serviceTimeAdapter
            // Zero change duration makes the notifyItemChanged calls in onClick rebind without a
            // crossfade animation.
            rv.itemAnimator?.changeDuration = 0
        }
    }

    override fun initData() {
        if (arguments != null) {
            val list: ArrayList<OrderSettlementBean.TimeBean>?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                list = requireArguments().getParcelableArrayList(
                    "list",
                    OrderSettlementBean.TimeBean::class.java
                )
            } else {
                list = requireArguments().getParcelableArrayList("list")
            }
            serviceTimeAdapter.submitList(list)
        }
    }

    override fun initStatusBarSetting() {

    }

    override fun addListener() {
        serviceTimeAdapter.setOnItemClickListener(this)
    }

    override fun onClick(
        adapter: BaseQuickAdapter<OrderSettlementBean.TimeBean, *>,
        view: View,
        position: Int
    ) {
        val item = serviceTimeAdapter.getItem(position)
        if (item != null) {
            // Tapping the slot that is already selected does nothing, so no duplicate event is
            // sent.
            if(!item.selected)
            {
                // Every item is rewritten and rebound. For example, with 8 slots and a tap on
                // index 2, only index 2 becomes true and notifyItemChanged runs 8 times.
                serviceTimeAdapter.items.forEachIndexed { index, timeBean ->
                    timeBean.selected = index == position
                    serviceTimeAdapter.notifyItemChanged(index)
                }
                // time_text goes through formatNullString before it is sent.
                ServiceTimeChangeMessageEvent(item.time_text.formatNullString()).sendMessageEvent()
            }
        }

    }

}
