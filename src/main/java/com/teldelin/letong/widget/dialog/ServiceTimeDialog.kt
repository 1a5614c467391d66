/*
 * A bottom sheet that shows one tab and one ServiceTimeFragment page per service day, then reports
 * a changed time slot when the user confirms. The dialog subscribes to EventBus when it is built
 * and unsubscribes in dismiss. A ServiceTimeChangeMessageEvent is how a new time reaches it: the
 * event updates time and sets changed. Confirm hands time to the callback only after such an event
 * has arrived, so confirming the preselected slot unchanged reports nothing. setData must run
 * before the tabs and pages exist.
 */
package com.teldelin.letong.widget.dialog

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.teldelin.letong.R
import com.teldelin.letong.adapter.NormalPager2FragmentAdapter
import com.teldelin.letong.databinding.DialogServiceTimeBinding
import com.teldelin.letong.databinding.TabLayoutServiceTimeTextBinding
import com.teldelin.letong.enevt.EventBusUtil
import com.teldelin.letong.enevt.MessageEvent
import com.teldelin.letong.enevt.ServiceTimeChangeMessageEvent
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.resIdToColorId
import com.teldelin.letong.extension.setOnClickListener
import com.teldelin.letong.ui.order.bean.OrderSettlementBean
import com.teldelin.letong.ui.order.fragment.ServiceTimeFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ServiceTimeDialog(private val activity: FragmentActivity) :
    BottomSheetDialog(activity, R.style.BottomSheetDialogNormalStyle), View.OnClickListener {

    private val binding by lazy { DialogServiceTimeBinding.inflate(layoutInflater) }
    private val tabLayoutOnTabSelectedListener by lazy { ServiceTimeTabSelectedListener() }
    private var confirmClickListener: ((String) -> Unit)? = null
    private var time: String = ""
    /**
     * Set only by an incoming event. It keeps confirm from returning the initial selectTime as
     * though the user had picked it.
     */
    private var changed = false

    init {
        setContentView(binding.root)
        // Registration happens in the constructor and is undone only in dismiss. An instance that
        // is never dismissed stays subscribed.
        EventBusUtil.registerEvent(this)
        setOnClickListener(arrayOf(binding.tvCancel, binding.tvConfirm), listener = this)
    }

    /**
     * A null or empty list returns before anything else, so time keeps its previous value and no
     * tabs are built.
     */
    fun setData(selectTime: String, list: List<OrderSettlementBean.ServiceTimeBean>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        time = selectTime
        val newList = ArrayList<OrderSettlementBean.ServiceTimeBean>().apply { addAll(list) }
        val pageFragments = ArrayList<ServiceTimeFragment>()
        newList.forEach {
            // The as? cast yields null when timeLists is not an ArrayList, so that page gets a
            // null list.
            pageFragments.add(ServiceTimeFragment.newInstance(it.timeLists as? ArrayList<OrderSettlementBean.TimeBean>))
            it.timeLists?.forEach { info ->
                if (selectTime == info.time_text) {
                    info.selected = true
                }
            }
        }
        binding.viewPager.adapter = NormalPager2FragmentAdapter(activity, pageFragments)
        // Keeps every day's page alive, so each fragment stays in place while the user switches
        // tabs.
        binding.viewPager.offscreenPageLimit = newList.size
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            // 关闭长按提示
            tab.view.setOnLongClickListener { true }
            val tabCustomTabLayoutServiceTimeTextBinding = TabLayoutServiceTimeTextBinding.inflate(LayoutInflater.from(context))
            var timeString = newList[position].date.formatNullString()
            // A date of the form a-b-c is shown as b-c, dropping the first part. A date with fewer
            // than three parts is shown unchanged.
            val list = timeString.split("-")
            if (list.size >= 3) {
                timeString = "${list[1]}-${list[2]}"
            }
            tabCustomTabLayoutServiceTimeTextBinding.tvTimeText.text = newList[position].date_text.formatNullString()
            tabCustomTabLayoutServiceTimeTextBinding.tvTime.text = timeString
            // This sets only the first colours. Later colour changes come from the tab-selected
            // listener.
            if (position == 0) {
                tabCustomTabLayoutServiceTimeTextBinding.tvTimeText.setTextColor(R.color.red_FC3546.resIdToColorId())
                tabCustomTabLayoutServiceTimeTextBinding.tvTime.setTextColor(R.color.red_FC3546.resIdToColorId())
            } else {
                tabCustomTabLayoutServiceTimeTextBinding.tvTimeText.setTextColor(R.color.black_333333.resIdToColorId())
                tabCustomTabLayoutServiceTimeTextBinding.tvTime.setTextColor(R.color.black_333333.resIdToColorId())
            }
            tab.customView = tabCustomTabLayoutServiceTimeTextBinding.root
        }
            .attach()
        binding.tabLayout.addOnTabSelectedListener(tabLayoutOnTabSelectedListener)
    }

    fun setConfirmOnClickListener(listener: ((String) -> Unit)? = null) {
        confirmClickListener = listener
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent) {
        if (messageEvent is ServiceTimeChangeMessageEvent) {
            changed = true
            time = messageEvent.time
        }
    }

    override fun dismiss() {
        super.dismiss()
        EventBusUtil.unregisterEvent(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                dismiss()
            }
            R.id.tv_confirm -> {
                // The sheet closes whether or not the callback fires. A blank time from an event
                // is not reported either.
                dismiss()
                if (changed && time.isNotBlank()) {
                    confirmClickListener?.invoke(time)
                }
            }
        }
    }
}
