/*
 * Serves one form for both adding and editing a contact address: a non-blank "id" in the launching
 * bundle switches it to edit mode, where the presenter loads the saved record, while add mode
 * prefills the phone field from the cached token data. The presenter gets this activity as its
 * view, so the form contents come out through the overridden text properties and the coordinate
 * fields. Tapping the location row opens SelectAddressActivity, and its result overwrites address,
 * latitude and longitude together. The action button hands control to the presenter's
 * addressOperation.
 */
package com.teldelin.letong.ui.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.gyf.immersionbar.ImmersionBar
import com.teldelin.letong.R
import com.teldelin.letong.base.BaseMvpActivity
import com.teldelin.letong.bean.LocationDataBean
import com.teldelin.letong.databinding.ActivityAddressOperationBinding
import com.teldelin.letong.extension.getTextString
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.setOnClickListener
import com.teldelin.letong.ui.home.activity.SelectAddressActivity
import com.teldelin.letong.ui.order.presenter.AddressOperationPresenter
import com.teldelin.letong.ui.order.view.AddressOperationView
import com.teldelin.letong.utils.CacheUtil
import com.teldelin.letong.utils.KeyboardUtil
import com.teldelin.letong.widget.MultipleStatusLayout

class AddressOperationActivity :
    BaseMvpActivity<AddressOperationPresenter, ActivityAddressOperationBinding>(), AddressOperationView {

    /**
     * Stays empty in add mode, and a non-blank value marks edit mode; only initData assigns it.
     */
    override var addressId = ""
        private set
    override var latitude = ""
        private set
    override var longitude = ""
        private set
    /**
     * Unlike the coordinates it has a public setter; it takes the picked place's address while the
     * visible row shows addressName, so it can differ from currentAddress.
     */
    override var address = ""

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the activity reaches STARTED.
     */
    private val selectAddressForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // API 33 and later use the class-typed overload; older versions fall back to the
                // deprecated untyped call.
                val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.data?.getParcelableExtra("bundle_data", LocationDataBean.CityBean::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    result.data?.getParcelableExtra<LocationDataBean.CityBean>("bundle_data")
                }
                // If the result carries no place, all of the previous values stay as they were.
                data?.apply {
                    this@AddressOperationActivity.address = this.address
                    binding.tvCurrentAddress.text = this.addressName
                    this@AddressOperationActivity.latitude = this.latitude
                    this@AddressOperationActivity.longitude = this.longitude
                }
            }
        }

    override fun getViewBinding() = ActivityAddressOperationBinding.inflate(layoutInflater)

    override fun getPresenter(): AddressOperationPresenter {
        // Sets the view before any presenter call, such as the detail request in initData.
        return AddressOperationPresenter().also { it.view = this }
    }

    override fun initData() {
        // A missing bundle and a blank id both lead to add mode, so this branch and the run block
        // below must be kept the same.
        intent.getBundleExtra("bundle_data")?.apply {
            addressId = getString("id", "")
            if (addressId.isNotBlank()) {
                setCenterTitle(R.string.edit_address.resIdToString())
                binding.btnOperation.text = R.string.submit.resIdToString()
                activityPresenter.getAddressDetailData()
            } else {
                setCenterTitle(R.string.add_address.resIdToString())
                binding.btnOperation.text = R.string.add.resIdToString()
                // Prefills the phone with the mobile number of the cached login data; the user can
                // still edit it.
                binding.etContactsPhone.setText(CacheUtil.getTokenData()?.mobile)
            }
        } ?: run {
            setCenterTitle(R.string.add_address.resIdToString())
            binding.btnOperation.text = R.string.add.resIdToString()
            binding.etContactsPhone.setText(CacheUtil.getTokenData()?.mobile)
        }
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
        // Retry repeats the detail request, which initData issues only in edit mode.
        binding.multipleStatusLayout.setOnRetryClickListener { activityPresenter.getAddressDetailData() }
        // Both views report to onViewClick through this activity as the listener.
        setOnClickListener(arrayOf(binding.btnOperation, binding.tvCurrentAddress), listener = this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.btn_operation -> activityPresenter.addressOperation()
            R.id.tv_current_address -> {
                val bundle = Bundle().apply { putString("start_source", "address_operation") }
                val intent = Intent(this, SelectAddressActivity::class.java)
                intent.putExtra("bundle_data", bundle)
                // Hides the soft keyboard before the picker screen covers this one.
                KeyboardUtil.closeKeyBoard(this)
                selectAddressForResult.launch(intent)
            }
        }
    }

    /**
     * Returns the empty string because initData sets the real centred title for each mode.
     */
    override fun setTitle() = R.string.empty_string

    override val multipleStatusLayout: MultipleStatusLayout
        get() = binding.multipleStatusLayout

    override var contacts: String
        get() = binding.etContacts.getTextString()
        set(contacts) {
            binding.etContacts.setText(contacts)
        }

    override var contactsPhone: String
        get() = binding.etContactsPhone.getTextString()
        set(phone) {
            binding.etContactsPhone.setText(phone)
        }

    /**
     * Reads the displayed text, which after a pick is addressName rather than the address field.
     */
    override var currentAddress: String
        get() = binding.tvCurrentAddress.getTextString()
        set(address) {
            binding.tvCurrentAddress.text = address
        }

    override var detailAddress: String
        get() = binding.etDetailAddress.getTextString()
        set(address) {
            binding.etDetailAddress.setText(address)
        }

    /**
     * Coordinates have private setters, so this is the only way for code outside the class to
     * replace them.
     */
    override fun setLatLon(latitude: String, longitude: String) {
        this.latitude = latitude
        this.longitude = longitude
    }

}
