/*
 * Shows one order's details and lets the user act on it, as the view half of a presenter pair.
 * initData reads the order id from the "bundle_data" extra and asks the presenter to load the
 * order. The presenter then pushes text, images, button visibility and complaint state back
 * through the setters below, which only write to the binding or store a field. Each click either
 * calls a presenter action or opens a child screen through refreshDataForResult, which reloads the
 * order when that screen returns RESULT_OK. complaintId, complaintStatus and platformPhone keep
 * the values from the latest load so that later clicks can use them.
 */
package com.teldelin.letong.ui.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.teldelin.letong.R
import com.teldelin.letong.base.BaseMvpActivity
import com.teldelin.letong.databinding.ActivityOrderDetailBinding
import com.teldelin.letong.extension.gone
import com.teldelin.letong.extension.loadImage
import com.teldelin.letong.extension.resIdToColorId
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.setOnClickListener
import com.teldelin.letong.extension.showToast
import com.teldelin.letong.extension.visible
import com.teldelin.letong.ui.mine.activity.ComplaintDetailActivity
import com.teldelin.letong.ui.order.adapter.OrderDetailAddClockAdapter
import com.teldelin.letong.ui.order.bean.OrderDetailBean
import com.teldelin.letong.ui.order.presenter.OrderDetailPresenter
import com.teldelin.letong.ui.order.view.OrderDetailView
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.GlobalUtil
import com.teldelin.letong.utils.KeyboardUtil
import com.teldelin.letong.widget.MultipleStatusLayout

/**
 * 订单详情
 */
class OrderDetailActivity : BaseMvpActivity<OrderDetailPresenter, ActivityOrderDetailBinding>(), OrderDetailView {

    //订单ID
    private var orderId = ""

    //加钟数据
    private val addClockAdapter by lazy { OrderDetailAddClockAdapter() }

    //投诉记录ID
    private var complaintId = ""

    //投诉状态
    private var complaintStatus = ""

    //平台客服联系电话
    private var platformPhone = ""

    //私有注册 ActivityResult，用于接收子页面数据变化，刷新当前页面的数据结果
    private val refreshDataForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // Only an OK result triggers a reload, and it passes 0, unlike the 1 passed by the
                // first load in initData and by the retry button. A cancelled child screen leaves
                // the page as it was.
                activityPresenter.getOrderDetailData(0)
            }
        }

    /**
     * Every setter below writes into this binding.
     */
    override fun getViewBinding(): ActivityOrderDetailBinding {
        return ActivityOrderDetailBinding.inflate(layoutInflater)
    }

    /**
     * Sets this activity as the presenter's view, so the presenter's results arrive through the
     * OrderDetailView setters here.
     */
    override fun getPresenter(): OrderDetailPresenter {
        return OrderDetailPresenter().apply {
            this.view = this@OrderDetailActivity
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The add-clock list scrolls vertically and uses the lazily created adapter that
        // setAddClockData fills later.
        binding.rvAddClock.run {
            layoutManager = LinearLayoutManager(this.context)
            adapter = addClockAdapter
        }
    }

    override fun initData() {
        // A missing bundle and a blank id both show the same error dialog and start no load. For
        // example, an id of "  " is blank, so no request is sent.
        val bundleData = intent.getBundleExtra("bundle_data")
        if (bundleData != null) {
            // A missing "id" key falls back to "", which takes the blank branch below.
            orderId = bundleData.getString("id", "")
            if (orderId.isNotBlank()) {
                activityPresenter.getOrderDetailData(1)
            } else {
                DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), executeDefaultConfirmOperation = true)
            }
        } else {
            DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), executeDefaultConfirmOperation = true)
        }
    }

    override fun initStatusBarSetting() {
        super.initStatusBarSetting()
        // Fits the custom title view under the status bar and turns dark status bar text off,
        // since this screen hides the base title bar.
        ImmersionBar.with(this, false).apply {
            titleBar(binding.clTitleView)
            statusBarDarkFont(false)
            init()
        }
    }

    override fun addListener() {
        super.addListener()
        // Retry repeats the first load with the same argument, 1.
        binding.multipleStatusLayout.setOnRetryClickListener {
            activityPresenter.getOrderDetailData(1)
        }
        // All eleven views send their clicks to onViewClick. A view handled in that when block but
        // left out of this array would never fire.
        setOnClickListener(
            arrayOf(
            binding.ivBack, binding.tvApplyRefund, binding.tvEvaluate, binding.tvStartService,
            binding.tvFinishService, binding.tvCancelRefund, binding.tvContactMerchant,
            binding.tvApplyInvoice, binding.tvComplaint, binding.tvRevocationComplaint,
            binding.llContactCustomerServiceView
            ),
            listener = this
        )
    }

    override fun onViewClick(viewId: Int?) {
        // Ids that match no branch do nothing.
        when (viewId) {
            R.id.iv_back -> { back() } //返回
            R.id.tv_contact_merchant -> {
                //联系商家
                activityPresenter.contactMerchant()
            }
            R.id.tv_evaluate -> {
                //评价
                val bundle = Bundle()
                bundle.putString("id", orderId)
                val intent = Intent(this, CommentActivity::class.java)
                intent.putExtra("bundle_data", bundle)
                KeyboardUtil.closeKeyBoard(this)
                refreshDataForResult.launch(intent)
            }
            R.id.tv_start_service -> {
                //开始服务
                activityPresenter.startService()
            }
            R.id.tv_finish_service -> {
                //结束服务
                activityPresenter.finishService()
            }
            R.id.tv_apply_refund -> {
                //申请退款
                val bundle = Bundle()
                bundle.putString("id", orderId)
                val intent = Intent(this, ApplyRefundActivity::class.java)
                intent.putExtra("bundle_data", bundle)
                KeyboardUtil.closeKeyBoard(this)
                refreshDataForResult.launch(intent)
            }
            R.id.tv_cancel_refund -> {
                //取消退款
                activityPresenter.cancelApplyRefund()
            }
            R.id.tv_apply_invoice -> {
                //申请发票
                val bundle = Bundle()
                bundle.putString("id", orderId)
                val intent = Intent(this, ApplyInvoiceActivity::class.java)
                intent.putExtra("bundle_data", bundle)
                KeyboardUtil.closeKeyBoard(this)
                refreshDataForResult.launch(intent)
            }
            R.id.tv_complaint -> {
                //投诉 和 查看投诉详情
                when (complaintStatus) {
                    "0" -> {
                        R.string.cannot_complaint_tips.showToast()
                    }
                    "1" -> {
                        val bundle = Bundle()
                        bundle.putString("id", orderId)
                        val intent = Intent(this, ComplaintActivity::class.java)
                        intent.putExtra("bundle_data", bundle)
                        KeyboardUtil.closeKeyBoard(this)
                        refreshDataForResult.launch(intent)
                    }
                    "3" -> {
                        val bundle = Bundle()
                        bundle.putString("id", complaintId)
                        val intent = Intent(this, ComplaintDetailActivity::class.java)
                        intent.putExtra("bundle_data", bundle)
                        KeyboardUtil.closeKeyBoard(this)
                        // The complaint detail opens with plain startActivity, so returning from
                        // it never reloads this page.
                        startActivity(intent)
                    }
                }
            }
            R.id.tv_revocation_complaint -> {
                //撤销投诉
                activityPresenter.revocationComplaint(complaintId)
            }
            R.id.ll_contact_customer_service_view -> {
                //联系客服
                GlobalUtil.startToDial(context, platformPhone)
            }
        }
    }

    override val multipleStatusLayout: MultipleStatusLayout
        get() = binding.multipleStatusLayout

    /**
     * The presenter reads the order id here. It holds a non-blank value whenever a load was
     * started.
     */
    override fun getOrderId() = orderId

    override fun setOrderStatus(status: String) {
        binding.tvCenterTitle.text = status
    }

    override fun setDetailAddress(address: String) {
        binding.tvDetailAddress.text = address
    }

    override fun setAddressName(address: String) {
        binding.tvAddressName.text = address
    }

    override fun setAddressInfo(info: String) {
        binding.tvAddressInfo.text = info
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
        binding.tvServiceTime.text = time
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

    override fun setFare(fare: CharSequence) {
        binding.tvFare.text = fare
    }

    override fun setCoupon(coupon: CharSequence) {
        // The coupon row is hidden when the value is blank or is zero written as "0", "0.0" or
        // "0.00". Other forms such as "0.000" still show. A value of "5" shows as "-￥5".
        if (coupon.isBlank() || "0" == coupon || "0.0" == coupon || "0.00" == coupon) {
            binding.clCouponView.gone()
        } else {
            binding.clCouponView.visible()
            binding.tvCoupon.text = "-\uffe5$coupon"
        }
    }

    override fun setOrderPrice(price: CharSequence) {
        binding.tvTotalMoney.text = price
    }

    override fun setFareTipsExplain(text: String) {
        // The fare tip line takes up no space unless the presenter sends non-blank text.
        if (text.isNotBlank()) {
            binding.tvFareTipsExplain.visible()
            binding.tvFareTipsExplain.text = text
        } else {
            binding.tvFareTipsExplain.gone()
        }
    }

    override fun setAddClockData(list: List<OrderDetailBean.AddClickBean>?) {
        // A null or empty list hides the whole add-clock section. submitList is only called when
        // there is at least one item.
        if (list.isNullOrEmpty()) {
            binding.llAddClickView.gone()
        } else {
            binding.llAddClickView.visible()
            addClockAdapter.submitList(list)
        }
    }

    override fun setOrderNumber(number: String) {
        binding.tvOrderNumber.text = number
    }

    override fun setMakeOrderTime(time: String) {
        binding.tvMakeOrderTime.text = time
    }

    override fun setAppointmentTime(time: String) {
        binding.tvOrderAppointmentTime.text = time
    }

    override fun setTakeTime(time: String) {
        binding.tvMassagistTakeOrderTime.text = time
    }

    override fun setStartTime(time: String) {
        binding.tvServiceStartTime.text = time
    }

    override fun setEndTime(time: String) {
        binding.tvServiceEndTime.text = time
    }

    /**
     * The button visibility setters here and below all map true to visible and false to gone, so a
     * hidden button takes no layout space.
     */
    override fun setContactMerchantButtonVisibility(visibility: Boolean) {
        if (visibility) {
            binding.tvContactMerchant.visible()
        } else {
            binding.tvContactMerchant.gone()
        }
    }

    override fun setCommentButtonVisibility(visibility: Boolean) {
        if (visibility) {
            binding.tvEvaluate.visible()
        } else {
            binding.tvEvaluate.gone()
        }
    }

    override fun setStartServiceButtonVisibility(visibility: Boolean) {
        if (visibility) {
            binding.tvStartService.visible()
        } else {
            binding.tvStartService.gone()
        }
    }

    override fun setFinishServiceButtonVisibility(visibility: Boolean) {
        if (visibility) {
            binding.tvFinishService.visible()
        } else {
            binding.tvFinishService.gone()
        }
    }

    override fun setApplyRefundButtonVisibility(visibility: Boolean) {
        if (visibility) {
            binding.tvApplyRefund.visible()
        } else {
            binding.tvApplyRefund.gone()
        }
    }

    override fun setCancelRefundButtonVisibility(visibility: Boolean) {
        if (visibility) {
            binding.tvCancelRefund.visible()
        } else {
            binding.tvCancelRefund.gone()
        }
    }

    override fun setApplyInvoiceButtonVisibility(visibility: Boolean) {
        if (visibility) {
            binding.tvApplyInvoice.visible()
        } else {
            binding.tvApplyInvoice.gone()
        }
    }

    /**
     * Only stores the complaint id and status. Nothing on screen changes here; the stored values
     * decide what the complaint and revocation clicks do next.
     */
    override fun setComplaintStatus(id: String, status: String) {
        complaintId = id
        complaintStatus = status
    }

    override fun setComplaintButtonVisibility(visibility: Boolean) {
        if (visibility) {
            binding.tvComplaint.visible()
        } else {
            binding.tvComplaint.gone()
        }
    }

    override fun setRevocationComplaintButtonVisibility(visibility: Boolean) {
        if (visibility) {
            binding.tvRevocationComplaint.visible()
        } else {
            binding.tvRevocationComplaint.gone()
        }
    }

    /**
     * background is a drawable resource id. textColor is a color resource id that is resolved to a
     * color with resIdToColorId before it is applied.
     */
    override fun setComplaintButtonStyle(background: Int, textColor: Int) {
        binding.tvComplaint.setBackgroundResource(background)
        binding.tvComplaint.setTextColor(textColor.resIdToColorId())
    }

    override fun setContactCustomerServiceViewVisibility(visibility: Boolean, platformPhone: String) {
        // The phone is stored even when the view is hidden, so the value from the latest call is
        // always the one dialled.
        this.platformPhone = platformPhone
        if (visibility) {
            binding.llContactCustomerServiceView.visible()
        } else {
            binding.llContactCustomerServiceView.gone()
        }
    }

    /**
     * The base title bar is hidden because this screen draws its own clTitleView, which
     * initStatusBarSetting fits under the status bar.
     */
    override fun isHideTitleBar() = true

    /**
     * Gives the order_detail string resource as this screen's title.
     */
    override fun setTitle() = R.string.order_detail
}
