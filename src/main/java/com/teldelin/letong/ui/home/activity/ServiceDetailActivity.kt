/*
 * Shows one service's detail screen. It reads a service id and start source from the launching
 * intent's bundle and asks its presenter to load the details. It then displays the image, name,
 * prices, order count and efficacy tags through the view setters. Its own getters expose the id
 * and source. The bean given to setServiceDetailData is only held in a field until
 * initServiceDetailTab builds the two pager pages, so it must be set before that call for the info
 * page to receive it. A missing id skips loading and shows an error dialog instead, while the
 * status layout's retry repeats the same load call.
 */
package com.teldelin.letong.ui.home.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.teldelin.letong.R
import com.teldelin.letong.adapter.NormalPager2FragmentAdapter
import com.teldelin.letong.base.BaseMvpActivity
import com.teldelin.letong.databinding.ActivityServiceDetailBinding
import com.teldelin.letong.databinding.TabLayoutTextBinding
import com.teldelin.letong.extension.gone
import com.teldelin.letong.extension.loadImage
import com.teldelin.letong.extension.resIdToColorId
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.sp2TextSize
import com.teldelin.letong.extension.visible
import com.teldelin.letong.ui.home.adapter.ServiceDetailServiceEfficacyAdapter
import com.teldelin.letong.ui.home.bean.ServiceDetailBean
import com.teldelin.letong.ui.home.fragment.ServiceDetailInfoFragment
import com.teldelin.letong.ui.home.fragment.ServiceDetailMassagistFragment
import com.teldelin.letong.ui.home.presenter.ServiceDetailPresenter
import com.teldelin.letong.ui.home.view.ServiceDetailView
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.widget.decoration.NormalGridDecoration

class ServiceDetailActivity : BaseMvpActivity<ServiceDetailPresenter, ActivityServiceDetailBinding>(),
    ServiceDetailView {

    /**
     * Each presenter created here is given this activity as its view before it is returned.
     */
    override fun getPresenter() = ServiceDetailPresenter().apply {
        view = this@ServiceDetailActivity
    }

    override fun getViewBinding() = ActivityServiceDetailBinding.inflate(layoutInflater)

    /**
     * A single lazily created adapter backs the tag list set up in initView, and each list passed
     * to setServiceEfficacyData is submitted to it.
     */
    private val serviceEfficacyAdapter by lazy {
        ServiceDetailServiceEfficacyAdapter()
    }

    private var serviceId = ""
    private var startSource = "service_detail_project_introduce"
    private var serviceDetailBean: ServiceDetailBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvServiceEfficacy.apply {
            // Flexbox lays tags of differing widths left to right and wraps them onto new rows,
            // all aligned to the start.
            val layoutManager = FlexboxLayoutManager(context).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.FLEX_START
            }
            this.layoutManager = layoutManager

            addItemDecoration(NormalGridDecoration(R.dimen.dp_4, R.color.transparent))

            adapter = serviceEfficacyAdapter
        }
    }

    override fun initData() {
        // Both values come from the "bundle_data" bundle; the source falls back to the same
        // default as its field, and the id falls back to empty.
        intent.getBundleExtra("bundle_data")?.run {
            this@ServiceDetailActivity.startSource = getString(
                "start_source",
                "service_detail_project_introduce"
            )

            this@ServiceDetailActivity.serviceId = getString("id", "")
            // Only a non-blank id triggers the load and returns early; a missing bundle or a blank
            // id falls through to the error dialog below.
            if (serviceId.isNotBlank()) {
                activityPresenter.getServiceDetailsData()
                return
            }
        }

        DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), executeDefaultConfirmOperation = true)
    }

    override fun addListener() {
        super.addListener()
        // Retry reloads using the id captured in initData.
        binding.multipleStatusLayout.setOnRetryClickListener {
            activityPresenter.getServiceDetailsData()
        }

        binding.tabLayout.addOnTabSelectedListener(tabLayoutOnTabSelectedListener)
    }

    /**
     * Keeps the weight of each custom tab label in step with the selection. Tabs built in
     * initServiceDetailTab start with position 0 bold, which matches TabLayout selecting the first
     * tab by default.
     */
    private val tabLayoutOnTabSelectedListener by lazy {
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<AppCompatTextView>(R.id.text)?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<AppCompatTextView>(R.id.text)?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        }
    }

    override fun getMultipleStatusLayout() = binding.multipleStatusLayout

    override fun getServiceId() = serviceId

    override fun getStartSource() = startSource

    override fun setServiceImage(url: String) {
        binding.ivServiceImage.loadImage(url)
    }

    override fun setServiceName(name: String) {
        binding.tvServiceName.text = name
    }

    override fun setServicePrice(price: CharSequence) {
        binding.tvServicePrice.text = price
    }

    override fun setServiceOriginalPrice(price: CharSequence) {
        // A blank original price hides the label with gone, so it takes no space, instead of
        // showing empty text.
        if (!price.isBlank()) {
            binding.tvOriginalPrice.visible()
            binding.tvOriginalPrice.text = price
        } else {
            binding.tvOriginalPrice.gone()
        }
    }

    override fun setServiceOrderNumber(orderNumber: String) {
        binding.tvServiceOrderNumber.text = orderNumber
    }

    override fun setServiceEfficacyData(list: MutableList<String>) {
        serviceEfficacyAdapter.submitList(list)
    }

    /**
     * The page order is fixed, with the massagist page at 0 and the info page at 1, and
     * selectPosition indexes this list. The info page gets serviceDetailBean as it stands at this
     * call, which stays null unless setServiceDetailData has already run.
     */
    override fun initServiceDetailTab(selectPosition: Int) {
        val data = mutableListOf<Fragment>().apply {
            add(ServiceDetailMassagistFragment.newInstance(serviceId))
            add(ServiceDetailInfoFragment.newInstance(serviceDetailBean))
        }

        binding.viewPager.adapter = NormalPager2FragmentAdapter(activity as FragmentActivity, data)
        // With only two pages, a limit of 10 keeps both pages created while off screen.
        binding.viewPager.offscreenPageLimit = 10

        // Builds each tab's custom label, whose text and starting weight must match the page order
        // above.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            // Swallow long presses so the tab shows no tooltip
            tab.view.setOnLongClickListener { return@setOnLongClickListener true }

            val tabLayoutTextBinding = TabLayoutTextBinding.inflate(LayoutInflater.from(context))

            when (position) {
                0 -> {
                    tabLayoutTextBinding.text.text = R.string.massagist.resIdToString()
                    tabLayoutTextBinding.text.setTextColor(R.color.black_333333.resIdToColorId())
                    tabLayoutTextBinding.text.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    tabLayoutTextBinding.text.textSize = R.dimen.sp_15.sp2TextSize()
                }

                1 -> {
                    tabLayoutTextBinding.text.text = R.string.project_introduce.resIdToString()
                    tabLayoutTextBinding.text.setTextColor(R.color.black_333333.resIdToColorId())
                    tabLayoutTextBinding.text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    tabLayoutTextBinding.text.textSize = R.dimen.sp_15.sp2TextSize()
                }
            }

            tab.customView = tabLayoutTextBinding.root
        }.attach()

        // Posting defers the page switch until after the adapter and mediator are attached, and
        // the tab listener then moves the bold style. For example, selectPosition 1 selects the
        // info page, bolds its label and unbolds the massagist label.
        binding.viewPager.post {
            binding.viewPager.setCurrentItem(selectPosition)
        }
    }

    /**
     * The bean is only stored here and takes effect the next time initServiceDetailTab builds the
     * pages.
     */
    override fun setServiceDetailData(bean: ServiceDetailBean) {
        serviceDetailBean = bean
    }

    override fun setTitle() = R.string.project_detail
}
