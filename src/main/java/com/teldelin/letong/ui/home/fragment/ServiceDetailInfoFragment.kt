/*
 * Displays the goods part of a service detail from a ServiceDetailBean passed as a Parcelable
 * argument, plus a taboo list fetched from the network. initView sets up four wrapping tag lists
 * that share one Flexbox setup, and one vertical taboo list. initData then reads the bean, fills
 * the text views, submits each tag list and finally starts the taboo request. The adapters are
 * lazy fields, so initView and initData work on the same instances, and the taboo request runs
 * whether or not a bean was passed.
 */
package com.teldelin.letong.ui.home.fragment

import android.os.Build
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.teldelin.letong.R
import com.teldelin.letong.base.BaseFragment
import com.teldelin.letong.databinding.FragmentServiceDetailInfoBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.network.model.AppNetworkModel
import com.teldelin.letong.network.subscribe.subscribeDefault
import com.teldelin.letong.ui.home.adapter.ServiceDetailServiceTabooAdapter
import com.teldelin.letong.ui.home.adapter.ServiceDetailTagAdapter
import com.teldelin.letong.ui.home.bean.ServiceDetailBean
import com.teldelin.letong.widget.decoration.NormalGridDecoration
import com.teldelin.letong.widget.decoration.NormalLinearDecoration

/**
 * 商品详情中的商品信息
 */
class ServiceDetailInfoFragment : BaseFragment<FragmentServiceDetailInfoBinding>() {

    companion object {
        /**
         * The bean may be null; it is then stored as null, and initData skips every goods field.
         */
        fun newInstance(bean: ServiceDetailBean?): Fragment {
            return ServiceDetailInfoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("service_info", bean)
                }
            }
        }
    }

    /**
     * There are four separate tag adapters, one per RecyclerView, because each adapter holds a
     * single list.
     */
    private val serviceEfficacyAdapter by lazy { ServiceDetailTagAdapter() }
    private val serviceToolsAdapter by lazy { ServiceDetailTagAdapter() }
    private val suitableCandidateAdapter by lazy { ServiceDetailTagAdapter() }
    private val notSuitableCandidateAdapter by lazy { ServiceDetailTagAdapter() }
    /**
     * Taboo items use their own adapter type in a vertical linear list.
     */
    private val serviceTabooAdapter by lazy { ServiceDetailServiceTabooAdapter() }

    override fun getViewBinding(): FragmentServiceDetailInfoBinding {
        return FragmentServiceDetailInfoBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvServiceEfficacy.apply { initRecyclerView(this, serviceEfficacyAdapter) }
        binding.rvServiceTools.apply { initRecyclerView(this, serviceToolsAdapter) }
        binding.rvSuitableCandidate.apply { initRecyclerView(this, suitableCandidateAdapter) }
        binding.rvNotSuitableCandidate.apply { initRecyclerView(this, notSuitableCandidateAdapter) }
        binding.rvServiceTaboo.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_16, R.color.transparent))
            adapter = serviceTabooAdapter
            // Keeps layout passes enabled for this list, the same as the tag lists.
            suppressLayout(false)
        }
    }

    private fun initRecyclerView(recyclerView: RecyclerView, adapter: ServiceDetailTagAdapter) {
        recyclerView.apply {
            // Flexbox places tags in rows from the start edge and wraps to a new line when a row
            // is full.
            layoutManager = FlexboxLayoutManager(context).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.FLEX_START
            }
            addItemDecoration(NormalGridDecoration(R.dimen.dp_4, R.color.transparent))
            this.adapter = adapter
            suppressLayout(false)
        }
    }

    override fun initData() {
        // API 33 and above use the typed getParcelable overload; older versions fall back to the
        // untyped generic one, which is deprecated from API 33 on.
        val bean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("service_info", ServiceDetailBean::class.java)
        } else {
            arguments?.getParcelable<ServiceDetailBean>("service_info")
        }
        // A null bean or a null goodsInfo leaves every text view and tag list untouched.
        bean?.apply {
            goodsInfo?.apply {
                // The name line joins the goods name, the service time and the minute text with no
                // separators between them.
                binding.tvCommodityDetailName.text = (goods_name.formatNullString()
                    + service_time.formatNullString() + R.string.minute.resIdToString())
                // Only the integer part of the price is shown. For example, "128.50" splits into
                // ["128", "50"] and becomes "128", and "128" has no dot and stays as it is. A
                // string with two dots splits into three parts and is kept whole.
                val priceString = price.formatNullString().let {
                    if(it.contains(".")){
                        val split = it.split(".")
                        if(split.size == 2) split[0] else it
                    } else it
                }
                binding.tvServicePrice1.text = "￥$priceString"
                // Both price views show the same cut value, and the second one is prefixed by the
                // total-value label.
                binding.tvServicePrice2.text = R.string.total_value_colon.resIdToString() + "￥$priceString"
                binding.tvServiceProcess.text = service_process.formatNullString()
                // Each list from the bean goes to its matching tag adapter.
                serviceEfficacyAdapter.submitList(service_efficacy_lists)
                serviceToolsAdapter.submitList(service_tool_lists)
                suitableCandidateAdapter.submitList(apply_group_lists)
                notSuitableCandidateAdapter.submitList(unfavorable_group_lists)
            }
        }
        // Called outside the bean check, so the taboo list loads even when there is no goods info.
        getServiceTabooData()
    }

    private fun getServiceTabooData() {
        // On success, the response's items, which may be null, are submitted to the taboo adapter.
        AppNetworkModel.getServiceTabooData(this).subscribeDefault(activity, {
            serviceTabooAdapter.submitList(it?.items)
        })
    }
}
