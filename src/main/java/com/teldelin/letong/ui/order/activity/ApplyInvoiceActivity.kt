/*
 * Collects invoice details (company name, taxpayer registration number, email) for one order and
 * submits them. The order id comes from the launching bundle, and an error dialog opens if it is
 * missing or blank. On submit the fields are checked in a fixed order, and the first failure shows
 * a toast and stops. After the user confirms, the encrypted field map goes to
 * AppNetworkModel.applyInvoice with a loading indicator. Success sets RESULT_OK and returns to the
 * caller, while failure shows the returned message in an error dialog.
 */
package com.teldelin.letong.ui.order.activity

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.teldelin.letong.R
import com.teldelin.letong.base.BaseActivity
import com.teldelin.letong.databinding.ActivityApplyInvoiceBinding
import com.teldelin.letong.extension.getTextString
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.showToast
import com.teldelin.letong.network.model.AppNetworkModel
import com.teldelin.letong.network.request.encrypt
import com.teldelin.letong.network.subscribe.subscribeLoading
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.GlobalUtil

/**
 * 申请发票页
 */
class ApplyInvoiceActivity : BaseActivity<ActivityApplyInvoiceBinding>() {

    /**
     * Stays empty until initData reads it, and is sent as "order_id".
     */
    private var orderId = ""

    override fun getViewBinding() = ActivityApplyInvoiceBinding.inflate(layoutInflater)

    override fun initData() {
        intent.getBundleExtra("bundle_data")?.apply {
            orderId = getString("id", "")
            if (orderId.isBlank())
                // The same error dialog is shown for a blank id and, below, for a missing bundle.
                DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), executeDefaultConfirmOperation = true)
        } ?: run { DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), executeDefaultConfirmOperation = true) }
    }

    override fun initView(savedInstanceState: Bundle?) = Unit

    override fun initStatusBarSetting() {
        super.initStatusBarSetting()
        ImmersionBar.with(this, false).apply {
            setTitleBarBackground(R.color.white)
            applySystemFits(true)
            statusBarColor(R.color.white)
        }.init()
    }

    override fun addListener() {
        super.addListener()
        binding.btnSubmit.setOnClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.btn_submit -> applyInvoice()
        }
    }

    override fun setTitle() = R.string.apply_invoice

    /**
     * 申请发票
     */
    private fun applyInvoice() {
        val companyName = binding.etCompanyName.getTextString()
        val taxpayersRegistrationNumber = binding.etTaxpayersRegistrationNumber.getTextString()
        val email = binding.etEmail.getTextString()
        // Checks run from top to bottom, so an empty company name with a malformed email only
        // produces the company name toast.
        if (companyName.isBlank()) {
            R.string.company_name_tips.showToast()
            return
        }
        if (taxpayersRegistrationNumber.isBlank()) {
            R.string.taxpayers_registration_number_tips.showToast()
            return
        }
        if (email.isBlank()) {
            R.string.email_tips.showToast()
            return
        }
        // The format check runs only once the email is non-blank, so empty input gets its own
        // message.
        if (!GlobalUtil.checkEmail(email)) {
            R.string.email_error_tips.showToast()
            return
        }
        // Map keys are the request field names, and the whole map is encrypted just before
        // sending.
        mutableMapOf<String, String>("order_id" to orderId,
            "tax_number" to taxpayersRegistrationNumber,
            "company_name" to companyName,
            "email" to email).let {
            // Nothing is sent unless the user taps confirm in this dialog.
            DialogUtil.showNormalDialog(context, R.string.submit_tips.resIdToString(),
                confirmClickListener = {
                    AppNetworkModel.applyInvoice(it.encrypt(), this@ApplyInvoiceActivity)
                        .subscribeLoading(activity, onSuccess = {
                            R.string.apply_submit_succeed.showToast()
                            setResult(RESULT_OK)
                            back()
                        }, onFailed = { _, message -> DialogUtil.showErrorDialog(activity, message) })
                })
        }
    }
}
