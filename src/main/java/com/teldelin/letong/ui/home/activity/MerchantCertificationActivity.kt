/*
 * Shows a merchant's certificate images in a vertical list and opens an image preview at the
 * tapped image. The merchant id comes from the "bundle_data" bundle under "id". A missing bundle
 * or a blank id shows the data error dialog, and nothing is requested. A successful response fills
 * certAdapter, and the status layout's retry button repeats the same request. Each tap builds the
 * preview list anew from the adapter's current items.
 */
package com.teldelin.letong.ui.home.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.R
import com.teldelin.letong.base.BaseActivity
import com.teldelin.letong.databinding.ActivityMerchantCertificationBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.network.model.AppNetworkModel
import com.teldelin.letong.network.request.encrypt
import com.teldelin.letong.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.teldelin.letong.ui.home.adapter.CertAdapter
import com.teldelin.letong.ui.home.bean.CertBean
import com.teldelin.letong.ui.preview.bean.PreviewImageBean
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.PreviewImageUtil
import com.teldelin.letong.widget.decoration.NormalLinearDecoration

class MerchantCertificationActivity: BaseActivity<ActivityMerchantCertificationBinding>(),
    BaseQuickAdapter.OnItemClickListener<CertBean> {

    // 商家id
    private var merchantId = ""

    private val certAdapter: CertAdapter by lazy { CertAdapter() }

    override fun getViewBinding(): ActivityMerchantCertificationBinding {
        return ActivityMerchantCertificationBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 商家证书图片列表
        binding.rvCert.run {
            layoutManager = LinearLayoutManager(context)
            // The dp_8 divider is drawn in transparent, so it only adds a gap between
            // certificates.
            addItemDecoration(NormalLinearDecoration(lineHeight = R.dimen.dp_8, lineColor = R.color.transparent))
            adapter = certAdapter
        }
    }

    override fun initData() {
        intent.getBundleExtra("bundle_data") ?.run {
            merchantId = getString("id", "")
            // Only a non-blank id reaches getMerchantCertData. The return in the else branch
            // leaves initData itself, because run is inline.
            if (merchantId.isNotBlank())
            else {
                DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), executeDefaultConfirmOperation = true)
                return
            }
            getMerchantCertData()
        } ?: DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), executeDefaultConfirmOperation = true)
    }

    override fun addListener() {
        super.addListener()
        binding.multipleStatusLayout.setOnRetryClickListener {
            getMerchantCertData()
        }
        certAdapter.setOnItemClickListener(this)
    }

    /**
     * Previews only items with a non-empty url and maps the tapped position into that filtered
     * list. For items [url "", x, y] with position 2, the preview list is [x, y] and startIndex is
     * 1.
     */
    override fun onClick(adapter: BaseQuickAdapter<CertBean, *>, view: View, position: Int) {
        val previewImageList = arrayListOf<PreviewImageBean>()
        var startIndex = 0
        certAdapter.items.forEachIndexed { index, item ->
            if (item.url.isNotEmpty()) {
                // The size before adding equals the tapped item's index in the filtered list. If
                // the tapped item has no url, startIndex stays 0.
                if (index == position) startIndex = previewImageList.size
                previewImageList.add(PreviewImageBean(item.url))
            }
        }
        PreviewImageUtil.startPreviewImage(this, previewImageList, startIndex)
    }

    /** 提供的api--商家证书 **/
    private fun getMerchantCertData() {
        // The id is sent under the key supplier_id, and the map goes through encrypt before the
        // request.
        val parameter = mutableMapOf("supplier_id" to merchantId)
        val dataFlow = AppNetworkModel.getMerchantCertData(parameter.encrypt(), this)
        dataFlow.subscribeMultipleStatusLayoutIntactly(activity, binding.multipleStatusLayout, onSuccess = {
            it ?: return@subscribeMultipleStatusLayoutIntactly
            it.supplierInfo?.run {
                // The list holds at most one entry, the business license, and is submitted empty
                // when license_url is blank.
                val list = arrayListOf<CertBean>()
                if (!license_url.isNullOrBlank()) {
                    // A blank license_name falls back to the business_license string as the
                    // caption.
                    list.add(CertBean(license_url.formatNullString(), name = if (license_name.isNullOrBlank()) R.string.business_license.resIdToString() else license_name.formatNullString()))
                }
                certAdapter.submitList(list)
            }
        })
    }

    /**
     * Title string resource handed to BaseActivity.
     */
    override fun setTitle(): Int = R.string.merchant_certification
}
