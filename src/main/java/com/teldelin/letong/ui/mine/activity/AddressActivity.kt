/*
 * Lists the user's delivery addresses and lets each be set as default, deleted, edited, or added.
 * AddressPresenter loads and changes the list and reaches the adapter and status layout through
 * the two AddressView properties. Add and edit open AddressOperationActivity through a result
 * launcher, and any OK result reloads the list. When the screen is opened from order settlement it
 * is in selection mode, and tapping a row returns that address id. On leaving, back() compares the
 * ids deleted and edited during the visit with the address selected on entry and sets a result
 * describing the change.
 */
package com.teldelin.letong.ui.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.R
import com.teldelin.letong.base.BaseMvpActivity
import com.teldelin.letong.databinding.ActivityAddressBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.ui.mine.adapter.AddressAdapter
import com.teldelin.letong.ui.mine.bean.AddressBean
import com.teldelin.letong.ui.mine.presenter.AddressPresenter
import com.teldelin.letong.ui.mine.view.AddressView
import com.teldelin.letong.ui.order.activity.AddressOperationActivity
import com.teldelin.letong.utils.EventTrackingUtil
import com.teldelin.letong.utils.KeyboardUtil
import com.teldelin.letong.widget.MultipleStatusLayout
import com.teldelin.letong.widget.decoration.NormalLinearDecoration

/**
 * 配送地址页面
 */
class AddressActivity: BaseMvpActivity<AddressPresenter,ActivityAddressBinding>(), AddressView,
    BaseQuickAdapter.OnItemClickListener<AddressBean.ListBean>,
    BaseQuickAdapter.OnItemChildClickListener<AddressBean.ListBean>{

    /**
     * Set when AddressOperationActivity reports "add_address"; back() uses it to tell the caller
     * that a first address was added.
     */
    private var addAddress = false

    /**
     * Created on first use; the same instance is installed in the RecyclerView and handed to the
     * presenter through addressAdapter.
     */
    private val addressRecyclerViewAdapter: AddressAdapter by lazy { AddressAdapter() }

    /**
     * 是否为选择模式
     */
    private  var addressItemClick = false

    /**
     * 修改过的地址ID列表
     */
    private val editIdList:MutableList<String> = ArrayList()

    /**
     * 被删除的地址ID列表
     */
    private val deleteIdList:MutableList<String> = ArrayList()

    /**
     * 进入地址管理页面是选中的地址id
     */
    private var orderSettlementAddressId = ""

    override fun getViewBinding(): ActivityAddressBinding {
        return ActivityAddressBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): AddressPresenter {
        return AddressPresenter().apply {
            view = this@AddressActivity
        }
    }

    override fun setTitle(): Int {
        return R.string.my_address
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvAddress.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.addItemDecoration(NormalLinearDecoration(R.dimen.dp_8,R.color.transparent))
            it.adapter = addressRecyclerViewAdapter
            // A zero change duration makes updated rows redraw at once, without the cross-fade
            // animation.
            it.itemAnimator?.changeDuration = 0L
        }
    }

    override fun initData() {
        val bundle = intent.getBundleExtra("bundle_data")
        if (bundle != null)
        {
            // Selection mode is on only when the caller passed start_source
            // "order_settlement_activity"; the address_id passed with it is the one back() checks.
            addressItemClick = "order_settlement_activity" == bundle.getString("start_source", "")
            orderSettlementAddressId = bundle.getString("address_id","")
        }
        else
        {
            addressItemClick = false
        }
        // The retry handler in addListener repeats this same call.
        activityPresenter.getAddressData(1)
        EventTrackingUtil.uploadEventTracking("EnterAddressOperation")
    }

    override fun addListener() {
        super.addListener()
        binding.multipleStatusLayout.setOnRetryClickListener {
            activityPresenter.getAddressData(1)
        }
        // The activity itself listens for the add button; the click is handled in the
        // btn_add_address branch of onViewClick.
        binding.btnAddAddress.setOnClickListener(this)
        // Taps on a whole row go to onClick, while taps on the default, edit and delete views
        // registered below go to onItemClick.
        addressRecyclerViewAdapter.setOnItemClickListener(this)
        addressRecyclerViewAdapter.addOnItemChildClickListener(R.id.ll_default_address_view,this)
        addressRecyclerViewAdapter.addOnItemChildClickListener(R.id.ll_edit_view,this)
        addressRecyclerViewAdapter.addOnItemChildClickListener(R.id.ll_delete_view,this)
    }

    override fun onViewClick(viewId: Int?) {
        when(viewId){
            R.id.btn_add_address -> {
                val bundle = Bundle().apply {
                    putString("id","")
                }
                Intent(this,AddressOperationActivity::class.java).apply {
                    putExtra("bundle_data",bundle)
                    // The keyboard is closed before the operation page is launched; that page's
                    // result comes back in addressOperationForResult.
                    KeyboardUtil.closeKeyBoard(this@AddressActivity)
                    addressOperationForResult.launch(this)
                }
            }
            else -> {
            }
        }
    }

    /**
     * The presenter fills this adapter, so its items are the list that back() inspects.
     */
    override val addressAdapter: AddressAdapter get() {
        return addressRecyclerViewAdapter
    }

    override val multipleStatusLayout: MultipleStatusLayout get() {
        return binding.multipleStatusLayout
    }

    override fun onClick(
        adapter: BaseQuickAdapter<AddressBean.ListBean, *>,
        view: View,
        position: Int
    ) {
        // Row taps do nothing unless the screen was opened in selection mode.
        if(addressItemClick){
                val listBean = addressRecyclerViewAdapter.getItem(position)
                if(listBean!=null){
                    val intent = Intent()
                    intent.putExtra("for_result_source", "select_address_item")
                    intent.putExtra("address_id",listBean.address_id.formatNullString())
                    // Returns the tapped address id with the source "select_address_item", then
                    // finishes and applies the exit animation.
                    this.setResult(RESULT_OK,intent)
                    finish()
                    activityExitAnimation()
                }
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<AddressBean.ListBean, *>,
        view: View,
        position: Int
    ) {
        when(view.id)
        {
            // The presenter acts on the address at this adapter position.
            R.id.ll_default_address_view -> activityPresenter.setDefaultAddress(position)
            R.id.ll_delete_view -> activityPresenter.deleteAddress(position)
            R.id.ll_edit_view -> {
                val bundle = Bundle().apply {
                    val listBean = addressRecyclerViewAdapter.getItem(position)
                    // Passes the tapped address's id as "id", so the operation page works on that
                    // address.
                    putString("id",listBean?.address_id.formatNullString())
                }
                Intent(this,AddressOperationActivity::class.java).apply {
                    putExtra("bundle_data",bundle)
                    KeyboardUtil.closeKeyBoard(this@AddressActivity)
                    addressOperationForResult.launch(this)
                }
            }
        }
    }

    /**
     * 删除地址时，保存已删除地址id
     * @param id 已删除地址id
     */
    override fun setDeleteId(id:String) {
        // Ids collected here are compared with the entry address in back(); a repeated id does not
        // change that contains check.
        deleteIdList.add(id)
    }

    override fun back() {
        /**
         * 进入时选中的地址被删除或修改，或新增了首个地址时，
         * 回传结果通知上一页面更新地址
         */
        val deleteAddress = deleteIdList.contains(orderSettlementAddressId)
        // Only changes to the address selected on entry count; deleting or editing other addresses
        // sets no result here.
        val editAddress = editIdList.contains(orderSettlementAddressId)
        // Read when leaving, so it reflects the list after the presenter's latest reload or
        // deletion.
        val currentAddressList = addressRecyclerViewAdapter.items
        // Deletion takes priority over edit and add: if the entry address was edited and then
        // deleted, only "delete_address" is returned.
        if(deleteAddress){
            val intent = Intent()
            intent.putExtra("for_result_source", "delete_address")
            // The tip depends on whether any address remains: if some do, it says the default
            // address was used instead; if none do, it asks the user to add one.
            val tips = if(currentAddressList.isNotEmpty()){
                "当前地址已被删除，已为您切换为默认地址"
            }else{
                "当前地址已被删除，请添加地址"
            }
            intent.putExtra("address_delete_tips", tips)
            this.setResult(RESULT_OK,intent)
        }else{

            if(editAddress){
                val intent = Intent()
                intent.putExtra("for_result_source", "edit_address")
                this.setResult(RESULT_OK,intent)
            }else{
                // Adding is reported only when the list now holds exactly one address, for example
                // when the list was empty and this is the first address; adding a second address
                // sets no result.
                if(addAddress&&currentAddressList.size==1){
                    val intent = Intent()
                    intent.putExtra("for_result_source", "add_address")
                    this.setResult(RESULT_OK,intent)
                }
            }
        }
        // Every setResult above runs before super.back(), so the result is already set when the
        // base class leaves the page.
        super.back()
    }

    /**
     * 地址操作页面
     */
    private val addressOperationForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The launcher is registered as a property initializer, so registration happens during
            // construction, before the activity starts, as the Activity Result API requires.
            if(it.resultCode == RESULT_OK)
            {
                // Any OK result reloads the list, here with argument 0 rather than the 1 used on
                // entry and retry.
                activityPresenter.getAddressData(0)
                val data = it.data
                if(data!=null)
                {
                    // Only "edit_address" and "add_address" change state; any other source only
                    // causes the reload above.
                    when(data.getStringExtra("for_result_source")){
                            "edit_address" -> {
                                // The edited id is recorded so back() can tell whether the entry
                                // address was edited.
                                val addressId = data.getStringExtra("address_id").formatNullString()
                                editIdList.add(addressId)
                            }
                            "add_address" -> addAddress = true
                        else -> {}
                    }
                }
            }
        }
}
