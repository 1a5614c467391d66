/*
 * Shows a city picker: the presenter fills the hot-city adapter, the full city adapter and the
 * letter index adapter through the SelectCityView setters, and the city list shows the hot-city
 * header before the city rows. Typing in the search box filters the city rows already loaded into
 * a separate result list and swaps which lists are visible. Every city tap ends in selectCity,
 * which either geocodes the city and caches the location or returns the city fields in a result
 * intent. Which of the two happens depends on startSource, so initData must read it before any
 * tap.
 */
package com.teldelin.letong.ui.home.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.search.geocode.GeoCodeOption
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.gyf.immersionbar.ImmersionBar
import com.teldelin.letong.R
import com.teldelin.letong.base.BaseMvpActivity
import com.teldelin.letong.bean.LocationDataBean
import com.teldelin.letong.databinding.ActivitySelectCityBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.gone
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.setOnClickListener
import com.teldelin.letong.extension.visible
import com.teldelin.letong.ui.home.adapter.CityLetterIndexAdapter
import com.teldelin.letong.ui.home.adapter.SearchCityAdapter
import com.teldelin.letong.ui.home.adapter.SelectCityAdapter
import com.teldelin.letong.ui.home.adapter.SelectCityHeaderAdapter
import com.teldelin.letong.ui.home.adapter.SelectCityHotAdapter
import com.teldelin.letong.ui.home.bean.CityHotBean
import com.teldelin.letong.ui.home.bean.CityLetterIndexBean
import com.teldelin.letong.ui.home.bean.SelectCityBean
import com.teldelin.letong.ui.home.presenter.SelectCityPresenter
import com.teldelin.letong.ui.home.view.SelectCityView
import com.teldelin.letong.utils.CacheUtil
import com.teldelin.letong.utils.EventTrackingUtil
import com.teldelin.letong.utils.LogUtil
import com.teldelin.letong.widget.MultipleStatusLayout
import com.teldelin.letong.widget.decoration.NormalLinearDecoration

class SelectCityActivity :
    BaseMvpActivity<SelectCityPresenter, ActivitySelectCityBinding>(), SelectCityView {

    /**
     * One shared instance is used both by rvCity and by the index click handler, so the scroll
     * calls there move the city list.
     */
    private val layoutManager by lazy { LinearLayoutManager(context) }

    private val selectCityHotAdapter by lazy { SelectCityHotAdapter() }

    /**
     * The header adapter wraps the hot-city adapter and is placed before the city rows, which is
     * why the index click adds 1 to a city row's index.
     */
    private val selectCityHeaderAdapter by lazy { SelectCityHeaderAdapter(selectCityHotAdapter) }

    /**
     * Internal rather than private, so other classes in the module can reach the full city list.
     */
    internal val selectCityAdapter: SelectCityAdapter by lazy { SelectCityAdapter() }

    private val searchCityAdapter by lazy { SearchCityAdapter() }

    internal val cityLetterIndexAdapter by lazy { CityLetterIndexAdapter() }

    //启动来源
    private var startSource = ""

    //地理编码
    private val geoCoder by lazy {
        // Created only on first access: in selectCity when opened from the home source, or in
        // onDestroy otherwise.
        GeoCoder.newInstance()
    }

    private val onScrollListener: RecyclerView.OnScrollListener by lazy {
        // Gets the activity itself; it is attached to rvCity in addListener.
        SelectCityActivityOnScrollListener(this)
    }

    override fun getViewBinding(): ActivitySelectCityBinding {
        return ActivitySelectCityBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): SelectCityPresenter {
        return SelectCityPresenter().apply {
            // The presenter calls back through this view to deliver the hot list, city list and
            // letter index, or to switch the status layout.
            view = this@SelectCityActivity
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //构建城市列表的Adapter
        val mAdapter: QuickAdapterHelper =
            QuickAdapterHelper.Builder(selectCityAdapter).build()

        //添加头
        mAdapter.addBeforeAdapter(selectCityHeaderAdapter)

        //设置城市列表适配器
        with(binding.rvCity) {
            // Uses the shared layoutManager rather than a new one, so
            // cityLetterIndexItemClickListener can scroll this list by position.
            layoutManager = this@SelectCityActivity.layoutManager
            //添加底部的横线
            addItemDecoration(
                NormalLinearDecoration(
                    R.dimen.dp_0_5,
                    R.color.gray_F1F1F1
                )
            )
            // mAdapter.adapter joins the header adapter and the city adapter into one list, with
            // the header first.
            adapter = mAdapter.adapter
        }
        //设置搜索结果列表
        with(binding.rvSearchCity) {
            layoutManager = LinearLayoutManager(binding.rvSearchCity.context)
            //添加底部的横线
            addItemDecoration(
                NormalLinearDecoration(
                    R.dimen.dp_0_5,
                    R.color.gray_F1F1F1
                )
            )
            adapter = searchCityAdapter
        }
        //设置城市索引列表Adapter
        with(binding.rvCityIndex) {
            layoutManager = LinearLayoutManager(binding.rvCityIndex.context)
            //添加透明分隔
            addItemDecoration(
                NormalLinearDecoration(
                    lineColor = R.color.transparent
                )
            )
            adapter = cityLetterIndexAdapter
        }


        //设置当前城市
        binding.tvCurrentCity.text = CacheUtil.getLocationData()?.cityData?.cityName.formatNullString()
    }

    /**
     * Reads the launch source first, then starts the load. With no bundle, startSource stays empty
     * and a city tap takes the result-intent branch.
     */
    override fun initData() {
        //获取bundle参数
        intent.getBundleExtra("bundle_data")?.apply {
            startSource = getString("start_source", "")
        }

        //获取城市列表数据
        activityPresenter.getSelectCityData()
    }

    /**
     * 添加状态栏设置
     */
    override fun initStatusBarSetting() {
        super.initStatusBarSetting()
        // titleBar pads clTitleView below the status bar, and statusBarDarkFont(false) keeps the
        // status bar icons light.
        ImmersionBar.with(this, false).apply {
            titleBar(binding.clTitleView)
            statusBarDarkFont(false)
        }.init()
    }

    override fun addListener() {
        super.addListener()

        //重试
        binding.multipleStatusLayout.setOnRetryClickListener {
            // Retry repeats the same load as initData, and the setters replace whatever the lists
            // held before.
            activityPresenter.getSelectCityData()
        }

        //点击
        setOnClickListener(arrayOf(binding.ivBack, binding.ivBadSymbol), listener = this)

        //列表滚动监听
        binding.rvCity.addOnScrollListener(onScrollListener)

        //列表搜索
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The filter runs on every edit. For example, " an " trims to "an" and shows the
            // search list, while clearing the text or typing only spaces restores the city list
            // and letter index.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //过滤空格
                val searchText = s.toString().trim()
                //不为空
                if (searchText.isNotBlank()) {
                    binding.apply {
                        //搜索时隐藏城市列表、城市索引列表
                        rvCity.gone()
                        rvCityIndex.gone()
                        //显示搜索结果列表、清空搜索图标
                        ivBadSymbol.visible()
                        llSearchCityView.visible()
                    }


                    //筛选城市名称包含搜索内容的城市
                    val selectCityBeanList = selectCityAdapter.items.filter {
                        it.cityName.contains(searchText)
                    }

                    //填充搜索城市适配器数据
                    if (selectCityBeanList.isNotEmpty()) {
                        searchCityAdapter.submitList(selectCityBeanList)
                    } else {
                        // When nothing matches, one placeholder row with isEmptyData is shown
                        // instead of an empty list, and searchItemClickListener ignores taps on
                        // it.
                        searchCityAdapter.submitList(mutableListOf(SelectCityBean(isEmptyData = true)))
                    }
                } else {
                    binding.apply {
                        //显示城市列表、城市索引列表
                        rvCity.visible()
                        rvCityIndex.visible()
                        //隐藏搜索结果列表、清空搜索图标
                        ivBadSymbol.gone()
                        llSearchCityView.gone()
                    }

                    // Clears old results so they are not shown the next time the search list
                    // becomes visible.
                    searchCityAdapter.submitList(mutableListOf())
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        //添加热门城市Item点击事件
        selectCityHotAdapter.setOnItemClickListener(::cityHotItemClickListener)

        //添加城市Item点击事件
        selectCityAdapter.setOnItemClickListener(::cityItemClickListener)

        //添加搜索结果Item点击事件
        searchCityAdapter.setOnItemClickListener(::searchItemClickListener)

        //添加城市索引Item点击事件
        cityLetterIndexAdapter.setOnItemClickListener(::cityLetterIndexItemClickListener)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            //返回
            R.id.iv_back -> {
                back()
            }

            //清空搜索项
            R.id.iv_bad_symbol -> {
                // Setting empty text fires onTextChanged with a blank string, which brings back
                // the city list and hides the clear icon.
                binding.etSearch.setText("")
            }
        }
    }

    override fun getMultipleStatusLayout(): MultipleStatusLayout {
        return binding.multipleStatusLayout
    }

    override fun setCityHotList(list: MutableList<CityHotBean>?) {
        selectCityHotAdapter.submitList(list)
    }

    override fun setCityList(list: MutableList<SelectCityBean>?) {
        selectCityAdapter.submitList(list)
    }

    override fun setCityLetterIndexList(list: MutableList<CityLetterIndexBean>?) {
        cityLetterIndexAdapter.submitList(list)
    }

    override fun cityHotItemClickListener(
        adapter: BaseQuickAdapter<CityHotBean, *>,
        view: View,
        position: Int
    ) {
        // The ?.also skips the tap when getItem gives null, so no city is selected.
        selectCityHotAdapter.getItem(position)?.also {
            selectCity(
                cityId = it.cityId.formatNullString(),
                cityName = it.cityName.formatNullString(),
                cityType = it.cityType.formatNullString()
            )
        }
    }

    override fun cityItemClickListener(
        adapter: BaseQuickAdapter<SelectCityBean, *>,
        view: View,
        position: Int
    ) {
        selectCityAdapter.getItem(position)?.also {
            selectCity(
                cityId = it.cityId.formatNullString(),
                cityName = it.cityName.formatNullString(),
                cityType = it.cityType.formatNullString()
            )
        }
    }

    override fun searchItemClickListener(
        adapter: BaseQuickAdapter<SelectCityBean, *>,
        view: View,
        position: Int
    ) {
        searchCityAdapter.getItem(position)?.also {
            // A return inside the inline also lambda leaves the whole listener, so tapping the "no
            // results" row does nothing.
            if (it.isEmptyData) {
                return
            }

            //判断城市编号、城市名称是否为空
            val cityId = it.cityId
            val cityName = it.cityName
            // A row is only selected when both its id and its name are non-empty.
            if (cityId.isNotEmpty() && cityName.isNotEmpty()) {
                selectCity(
                    cityId = it.cityId.formatNullString(),
                    cityName = it.cityName.formatNullString(),
                    cityType = it.cityType.formatNullString()
                )
            }
        }
    }

    override fun cityLetterIndexItemClickListener(
        adapter: BaseQuickAdapter<CityLetterIndexBean, *>,
        view: View,
        position: Int
    ) {
        cityLetterIndexAdapter.getItem(position)?.also {
            //根据所包含城市的第一个字母进行查找城市位置
            if (R.string.city_index_hot.resIdToString() == it.letterIndex) {
                // The hot entry scrolls to adapter position 0, where the header with the hot
                // cities sits.
                layoutManager.scrollToPositionWithOffset(0, 0)
            } else {
                // Only rows with itemType 1 are matched against the letter. The index is shifted
                // by one for the header: a city at items index 5 sits at adapter position 6.
                selectCityAdapter.items.forEachIndexed { index, selectCityBean ->
                    //不是热门城市布局
                    if (1 == selectCityBean.itemType &&
                        it.letterIndex == selectCityBean.cityIndex
                    ) {
                        //加1跳过列表头
                        layoutManager.scrollToPositionWithOffset(index + 1, 0)
                    }
                }
            }

            //城市索引选中状态变更
            cityLetterIndexAdapter.items.forEachIndexed { index, cityLetterIndexBean ->
                cityLetterIndexBean.selected = index == position
                // Every index row is rebound, so the old highlight clears and only the tapped
                // position stays selected.
                cityLetterIndexAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * 选择城市
     */
    private fun selectCity(cityId: String, cityName: String, cityType: String) {
        //上传事件埋点，切换城市
        EventTrackingUtil.uploadEventTracking("ChangeCity")

        // 启动来源判断
        if ("HomeFragment" == startSource) {
            // The listener is set again on each selection and replaces the previous one. The
            // result only gets coordinates that are paired with the id, name and type of the
            // tapped city.
            geoCoder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
                override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult?) {
                    // Coordinates are cached only when the geocode result has a location; a null
                    // result or a missing location skips storing.
                    geoCodeResult?.takeIf { it.location != null }?.apply {
                        //获取地理编码结果
                        val locationData = LocationDataBean()
                        val cityDetailBean = LocationDataBean.CityBean(
                            cityName = cityName,
                            cityId = cityId,
                            cityType = cityType,
                            latitude = location.latitude.toString().formatNullString(),
                            longitude = location.longitude.toString().formatNullString()
                        )
                        locationData.cityData = cityDetailBean
                        CacheUtil.setLocationData(locationData)
                        // No data intent is attached in this branch: the city and its coordinates
                        // are passed on only through CacheUtil.
                        setResult(Activity.RESULT_OK)
                    }
                    // back() runs whether or not geocoding succeeded, so a failed lookup still
                    // closes the screen without setting RESULT_OK.
                    back()
                }

                override fun onGetReverseGeoCodeResult(reverseGeoCodeResult: ReverseGeoCodeResult?) {

                }
            })
            // The city name is passed as both the city and the address, so the lookup resolves the
            // city itself rather than a street address.
            geoCoder.geocode(GeoCodeOption().city(cityName).address(cityName))
        } else {
            // Other launch sources get the raw id, name and type back in the intent and no
            // geocoding is done.
            val resultIntent = Intent().apply {
                putExtra("id", cityId)
                putExtra("city_name", cityName)
                putExtra("city_type", cityType)
            }

            //返回数据
            setResult(Activity.RESULT_OK, resultIntent)
            back()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The exception is caught and logged so teardown carries on; accessing the lazy
            // geoCoder here creates it first if it was never used.
            geoCoder.destroy()
        } catch (e: Exception) {
            LogUtil.e("销毁异常 = $e")
        }
    }

    /**
     * The base title bar is hidden because the layout supplies its own clTitleView.
     */
    override fun isHideTitleBar(): Boolean = true

    override fun setTitle(): Int {
        // The title text is an empty string resource, since the base title bar is not shown.
        return R.string.empty_string
    }
}
