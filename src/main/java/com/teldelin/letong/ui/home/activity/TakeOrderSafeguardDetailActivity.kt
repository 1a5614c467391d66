/*
 * Shows the title and content list of one question handed over by TakeOrderSafeguardActivity.
 * initData reads a Bundle stored under "bundle_data" and, inside it, a CustomCategoryBean.ListBane
 * under "question_detail_data". The title goes to tvTitle and the content list to the adapter. A
 * missing bundle or item shows an error dialog instead.
 */
package com.teldelin.letong.ui.home.activity

import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.teldelin.letong.R
import com.teldelin.letong.base.BaseActivity
import com.teldelin.letong.bean.CustomCategoryBean
import com.teldelin.letong.databinding.ActivityTakeOrderSafeguardDetailBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.ui.home.adapter.TakeOrderSafeguardDetailAdapter
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.widget.decoration.NormalLinearDecoration

/**
 * 接单保障详情
 */
class TakeOrderSafeguardDetailActivity : BaseActivity<ActivityTakeOrderSafeguardDetailBinding>() {

    private val takeOrderSafeguardDetailAdapter by lazy { TakeOrderSafeguardDetailAdapter() }

    override fun getViewBinding(): ActivityTakeOrderSafeguardDetailBinding {
        return ActivityTakeOrderSafeguardDetailBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvContent.apply {
            layoutManager = LinearLayoutManager(context)
            // Puts a transparent gap of dp_10 between content rows.
            addItemDecoration(NormalLinearDecoration(
                R.dimen.dp_10,
                R.color.transparent
            ))
            adapter = takeOrderSafeguardDetailAdapter
        }
    }

    override fun initData() {
        intent.getBundleExtra("bundle_data")?.apply {
            val data: CustomCategoryBean.ListBane?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data = getParcelable("question_detail_data", CustomCategoryBean.ListBane::class.java)
            } else {
                @Suppress("DEPRECATION")
                data = getParcelable("question_detail_data")
            }
            if (data != null) {
                // formatNullString keeps a null title from reaching the TextView.
                binding.tvTitle.text = data.title.formatNullString()
                takeOrderSafeguardDetailAdapter.submitList(data.content)
            } else {
                DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), executeDefaultConfirmOperation = true)
            }
        } ?: DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), executeDefaultConfirmOperation = true)
    }

    override fun setTitle() = R.string.question_detail

}
