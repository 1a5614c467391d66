/*
 * Runs the order settlement screen: it reads the massagist and service ids from the launching
 * bundle, asks the presenter to load settlement data, and the presenter writes the results back
 * through the view setters below. The ids, the address id, the coupon id and the chosen service
 * time are state shared with the presenter, which reads them through the overridden properties and
 * getters when it reloads or submits. Changing the address through AddressActivity or picking a
 * time in the dialog starts a new load. The load is called with 1 on first load and retry, with 0
 * after a time pick or an address deletion, and with 4 after any other successful address result.
 */
package com.teldelin.letong.ui.order.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.gyf.immersionbar.ImmersionBar
import com.teldelin.letong.R
import com.teldelin.letong.base.BaseMvpActivity
import com.teldelin.letong.databinding.ActivityOrderSettlementBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.getTextString
import com.teldelin.letong.extension.gone
import com.teldelin.letong.extension.loadImage
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.setOnClickListener
import com.teldelin.letong.extension.visible
import com.teldelin.letong.ui.mine.activity.AddressActivity
import com.teldelin.letong.ui.order.bean.OrderSettlementBean
import com.teldelin.letong.ui.order.presenter.OrderSettlementPresenter
import com.teldelin.letong.ui.order.view.OrderSettlementView
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.KeyboardUtil
import com.teldelin.letong.widget.MultipleStatusLayout

/**
 * 功能描述：订单结算页面
 */
class OrderSettlementActivity: BaseMvpActivity<OrderSettlementPresenter, ActivityOrderSettlementBinding>(), OrderSettlementView {

    /* 可预约的时间列表数据 */
    private var serviceTimeData: List<OrderSettlementBean.ServiceTimeBean>? = null

    /* 按摩师唯一标识符 */
    override var massagistId: String = ""

    /* 服务项目唯一标识符 */
    override var serviceId: String = ""

    /* 地址唯一标识符 */
    override var addressId: String = ""

    /* 预约的时间 */
    private var serviceTime: String = ""

    /* 优惠券的唯一标识符 */
    override var couponId: String = ""

    /**
     * 地址相关的操作事件回调
     */
    override val addressOperationForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only a successful return reloads. A cancelled return leaves the address and the screen
        // untouched.
        if (it.resultCode == RESULT_OK){
            // Stays 4 when the result has no data, when the source is unrecognised, or when an
            // address was selected. For example, "select_address_item" updates addressId and
            // reloads with 4, while "delete_address" clears it and reloads with 0.
            var isPlaceOrderOperation = 4
            it.data?.let { data ->
                when(data.getStringExtra("for_result_source")){
                    "delete_address" -> {
                        isPlaceOrderOperation = 0
                        // Cleared so the reload no longer refers to the deleted address.
                        addressId = ""
                        val addressDeleteTips = data.getStringExtra("address_delete_tips").formatNullString()
                        DialogUtil.showErrorDialog(activity, addressDeleteTips)
                    }
                    "select_address_item" -> {
                        addressId = data.getStringExtra("address_id").formatNullString()
                    }
                }
            }
            // Reached for every successful result, including one whose data is null.
            activityPresenter.getOrderSettlementData(isPlaceOrderOperation)
        }
    }

    override fun getViewBinding(): ActivityOrderSettlementBinding {
        return ActivityOrderSettlementBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): OrderSettlementPresenter {
        return OrderSettlementPresenter().apply {
            view = this@OrderSettlementActivity
        }
    }

    override fun initData() {
        // A missing bundle falls through to the elvis branch and shows the same error dialog as
        // blank ids, and no load is started.
        intent.getBundleExtra("bundle_data")?.let { bundle ->
            massagistId = bundle.getString("massagist_id", "")
            serviceId = bundle.getString("service_id", "")
            if (massagistId.isBlank() || serviceId.isBlank()){
                DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), false, true)
                // This return exits initData from inside let, so the elvis branch is not also run.
                return
            }

            activityPresenter.getOrderSettlementData(1)
        } ?: DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), false, true)
    }

    override fun initStatusBarSetting() {
        super.initStatusBarSetting()
        // Pads the custom title view below the status bar and keeps light status bar icons.
        ImmersionBar.with(this, false).apply {
            titleBar(binding.clTitleView)
            statusBarDarkFont(false)
            init()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun addListener() {
        super.addListener()
        binding.multipleStatusLayout.setOnRetryClickListener {
            activityPresenter.getOrderSettlementData(1)
        }
        // Registers this activity as the click listener for all four views. onViewClick then
        // dispatches on the view id.
        setOnClickListener(arrayOf<View?>(binding.ivBack, binding.clAddressView, binding.clServiceTimeView, binding.btnImmediatePayment), listener = this)
    }

    override fun onViewClick(viewId: Int?) {
        when(viewId){
            R.id.iv_back -> { back() }
            R.id.cl_address_view -> {
                val bundle = Bundle()
                bundle.putString("start_source", "order_settlement_activity")
                // Sends the current address id together with start_source. AddressActivity's
                // answer comes back through addressOperationForResult.
                bundle.putString("address_id", addressId)
                val intent = Intent(this, AddressActivity::class.java)
                intent.putExtra("bundle_data", bundle)
                // Hides the keyboard, which the remark field may have open, before leaving the
                // screen.
                KeyboardUtil.closeKeyBoard(this)
                addressOperationForResult.launch(intent)
            }
            R.id.cl_service_time_view -> {
                showServiceTimeDialog()
            }
            R.id.btn_immediate_payment -> {
                // The presenter gathers the order from the shared ids, getServiceTime and
                // orderRemark.
                activityPresenter.submitOrder()
            }
        }
    }

    override val multipleStatusLayout: MultipleStatusLayout
        get() = binding.multipleStatusLayout

    /**
     * Empty until the user confirms a time in the service time dialog.
     */
    override fun getServiceTime(): String {
        return serviceTime
    }

    override val orderRemark: String
        get() = binding.etOrderRemark.getTextString()

    override fun setAddressInfo(info: String) {
        // A blank value hides the line rather than leaving an empty gap. The same rule applies to
        // the detail address and the fare tips.
        if (info.isNotBlank()){
            binding.tvAddressInfo.visible()
            binding.tvAddressInfo.text = info
        } else {
            binding.tvAddressInfo.gone()
        }
    }

    override fun setDetailAddress(address: String) {
        if (address.isNotBlank()){
            binding.tvDetailAddress.visible()
            binding.tvDetailAddress.text = address
        } else {
            binding.tvDetailAddress.gone()
        }
    }

    override fun setAddressName(address: String) {
        binding.tvAddressName.text = address
    }

    override fun setServiceImage(url: String) {
        binding.rivServiceImage.loadImage(url)
    }

    override fun setServiceName(name: String) {
        binding.tvServiceName.text = name
    }

    override fun setServicePrice(price: CharSequence) {
        binding.tvServicePrice.text = price
    }

    override fun setServiceTime(time: String) {
        binding.tvProjectServiceTime.text = time
    }

    override fun setMassagistAvatar(url: String) {
        binding.rivMassagistAvatar.loadImage(url)
    }

    override fun setMassagistName(name: String) {
        binding.tvMassagistName.text = name
    }

    override fun setMassagistSex(sex: String) {
        binding.tvMassagistSex.text = sex
    }

    override fun setMassagistStartOffAddress(address: String) {
        binding.tvServiceStartOffAddress.text = address
    }

    override fun setFare(fare: String) {
        binding.tvFare.text = fare
    }

    override fun setFareTipsExplain(text: String) {
        if (text.isNotBlank()){
            binding.tvFareTipsExplain.visible()
            binding.tvFareTipsExplain.text = text
        } else {
            binding.tvFareTipsExplain.gone()
        }
    }

    override fun setCoupon(couponId: String, couponMoney: String) {
        // The id is stored even when it is blank or "0", so the presenter always sees the latest
        // value. "0" counts as no coupon, so ("0", "5") hides the coupon row.
        this.couponId = couponId
        if (couponId.isNotBlank() && "0" != couponId){
            binding.clCouponView.visible()
            binding.tvCoupon.text = couponMoney
        } else {
            binding.clCouponView.gone()
        }
    }

    override fun setOrderPrice(price: CharSequence) {
        binding.tvTotalMoney.text = price
    }

    override fun setCanAppointmentTime(serviceTimeList: List<OrderSettlementBean.ServiceTimeBean>?) {
        // Only stored here. The dialog reads it later, and it stays null until the presenter
        // supplies a list.
        this.serviceTimeData = serviceTimeList
    }

    override fun setTitle(): Int {
        return R.string.order_settlement
    }

    override fun isHideTitleBar(): Boolean {
        // The layout's own title view (clTitleView) is used instead of the base title bar.
        return true
    }

    /**
     * 显示选择预约时间弹框
     */
    override fun showServiceTimeDialog() {
        // Passes the current time as the preselection and a mutable copy of the available times.
        // On confirm, the callback stores the time, switches the label text and reloads with 0 so
        // the totals reflect the new time.
        DialogUtil.showServiceTimeDialog(this@OrderSettlementActivity, serviceTime, serviceTimeData?.toMutableList()) {
            this@OrderSettlementActivity.serviceTime = it
            binding.tvServiceTimeText.text = R.string.service_time_tips_2.resIdToString()
            binding.tvServiceTime.text = it
            activityPresenter.getOrderSettlementData(0)
        }
    }

    /**
     * 返回上一个Activity页面事件
     */
    override fun back() {
        // The tracking call runs before the base class handles the back navigation.
        activityPresenter.backEventTracking()
        super.back()
    }
}
