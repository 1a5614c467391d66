/*
 * Shows a server-supplied list of order-taking guarantee questions and opens a detail screen for
 * the one tapped. initView attaches a lazily created adapter to the RecyclerView, initData
 * requests the list under the category code "take_order_safeguard" and records a tracking event,
 * and addListener wires retry and item clicks. The tapped item travels to
 * TakeOrderSafeguardDetailActivity as a Parcelable inside a Bundle, under keys that screen reads
 * back.
 */
package com.teldelin.letong.ui.home.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.R
import com.teldelin.letong.base.BaseActivity
import com.teldelin.letong.bean.CustomCategoryBean
import com.teldelin.letong.databinding.ActivityTakeOrderSafeguardBinding
import com.teldelin.letong.network.model.AppNetworkModel
import com.teldelin.letong.network.request.encrypt
import com.teldelin.letong.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.teldelin.letong.ui.home.adapter.TakeOrderSafeguardAdapter
import com.teldelin.letong.utils.EventTrackingUtil
import com.teldelin.letong.utils.KeyboardUtil
import com.teldelin.letong.widget.decoration.NormalLinearDecoration

/**
 * 接单保障
 */
class TakeOrderSafeguardActivity : BaseActivity<ActivityTakeOrderSafeguardBinding>(),
    BaseQuickAdapter.OnItemClickListener<CustomCategoryBean.ListBane> {

    private val takeOrderSafeguardAdapter by lazy { TakeOrderSafeguardAdapter() }

    override fun getViewBinding(): ActivityTakeOrderSafeguardBinding {
        return ActivityTakeOrderSafeguardBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvTakeOrderSafeguard.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration())
            adapter = takeOrderSafeguardAdapter
        }
    }

    override fun initData() {
        getTakeOrderSafeguardData()
        EventTrackingUtil.uploadEventTracking("TakeOrderSafeguard")
    }

    override fun addListener() {
        super.addListener()
        binding.multipleStatusLayout.setOnRetryClickListener {
            getTakeOrderSafeguardData()
        }
        takeOrderSafeguardAdapter.setOnItemClickListener(this)
    }

    /**
     * Does nothing when getItem yields null for the position, so no detail screen opens without an
     * item.
     */
    override fun onClick(adapter: BaseQuickAdapter<CustomCategoryBean.ListBane, *>, view: View, position: Int) {
        takeOrderSafeguardAdapter.getItem(position)?.let {
            val bundle = Bundle()
            // This key and "bundle_data" below must match the keys
            // TakeOrderSafeguardDetailActivity reads, or it shows its data error dialog.
            bundle.putParcelable("question_detail_data", it)
            val intent = Intent(this, TakeOrderSafeguardDetailActivity::class.java)
            intent.putExtra("bundle_data", bundle)
            // Hides the soft keyboard before the new screen opens.
            KeyboardUtil.closeKeyBoard(this)
            startActivity(intent)
        }
    }

    /**
     * Also used by the retry button, so a failed load can be repeated from the status layout.
     */
    private fun getTakeOrderSafeguardData() {
        val map = mutableMapOf("cate_code" to "take_order_safeguard")
        // The parameter map goes through encrypt before the request, and on success the lists
        // field is passed to submitList as is, even when null.
        AppNetworkModel.getCustomCategoryData(map.encrypt(), this)
            .subscribeMultipleStatusLayoutIntactly(activity, binding.multipleStatusLayout, onSuccess = {
                takeOrderSafeguardAdapter.submitList(it?.lists)
            })
    }

    override fun setTitle() = R.string.take_order_safeguard

}
