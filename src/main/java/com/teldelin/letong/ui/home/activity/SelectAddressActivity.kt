/*
 * Address picker that lists points of interest near a city's coordinates and lets the user search
 * inside that city by keyword, using Baidu's GeoCoder and PoiSearch, whose callbacks all arrive in
 * this activity. setAddressData reverse-geocodes either the cached location's city or a city
 * picked in SelectCityActivity. A picked city is first forward-geocoded, and onGetGeoCodeResult
 * stores its coordinates before calling setAddressData again. Typing runs a city-limited POI
 * search into the second list, and clearing the text brings the nearby list back. Picking a row
 * either returns it as an activity result or writes it into the cached location and broadcasts
 * AddressChangeMessageEvent, and then the screen closes.
 */
package com.teldelin.letong.ui.home.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.geocode.GeoCodeOption
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.chad.library.adapter4.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.teldelin.letong.R
import com.teldelin.letong.base.BaseActivity
import com.teldelin.letong.bean.LocationDataBean
import com.teldelin.letong.databinding.ActivitySelectAddressBinding
import com.teldelin.letong.enevt.AddressChangeMessageEvent
import com.teldelin.letong.enevt.LocationPermissionOpenMessageEvent
import com.teldelin.letong.enevt.LocationUpdateMessageEvent
import com.teldelin.letong.enevt.MessageEvent
import com.teldelin.letong.extension.gone
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.getTextString
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.sendMessageEvent
import com.teldelin.letong.extension.setOnClickListener
import com.teldelin.letong.extension.startToSettingActivityForResult
import com.teldelin.letong.extension.visible
import com.teldelin.letong.ui.home.adapter.AddressInfoAdapter
import com.teldelin.letong.utils.CacheUtil
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.EventTrackingUtil
import com.teldelin.letong.utils.KeyboardUtil
import com.teldelin.letong.utils.LogUtil
import com.teldelin.letong.utils.PermissionsUtil
import com.teldelin.letong.utils.TimeUtil
import com.teldelin.letong.widget.decoration.NormalLinearDecoration

/**
 * Implementing both Baidu listener interfaces lets initData register this same instance on
 * geoCoder and poiSearch, so every geocode, reverse-geocode and POI result comes back to the
 * overrides below.
 */
class SelectAddressActivity : BaseActivity<ActivitySelectAddressBinding>(),
    OnGetGeoCoderResultListener, OnGetPoiSearchResultListener {

    // 当前开始页面的来源
    private var startSource = ""

    // POI搜索实例
    private val poiSearch: PoiSearch by lazy { PoiSearch.newInstance() }
    // 地理编码实例
    private val geoCoder: GeoCoder by lazy { GeoCoder.newInstance() }
    // 附近地址列表适配器
    private val nearbyAddressAdapter: AddressInfoAdapter by lazy { AddressInfoAdapter() }
    // 搜索地址列表适配器
    private val searchAddressAdapter: AddressInfoAdapter by lazy { AddressInfoAdapter() }

    override fun getViewBinding(): ActivitySelectAddressBinding = ActivitySelectAddressBinding.inflate(layoutInflater)

    /**
     * The title bar is hidden by isHideTitleBar, so the base title only gets an empty string
     * resource.
     */
    override fun setTitle(): Int = R.string.empty_string

    override fun isHideTitleBar(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        // 附近地址
        binding.rvNearbyAddress.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration())
            adapter = nearbyAddressAdapter
        }
        // 搜索地址
        binding.rvSearchAddress.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration())
            adapter = searchAddressAdapter
        }
    }

    override fun initData() {
        // 1.获取Intent传递过来的参数
        intent.getBundleExtra("bundle_data")?.let {
            // startSource stays "" when the bundle or key is missing, and only the value
            // "address_operation" changes what selectAddress does with a chosen row.
            startSource = it.getString("start_source", "")
        }


        // 申请定位权限
        if (CacheUtil.isFirstRequestLocationPermission) {
            // 延迟600毫秒后执行
            TimeUtil.delay(this@SelectAddressActivity, 600L) {
                // 打开弹窗
                DialogUtil.showNormalDialog(
                    context,
                    R.string.request_location_dialog_title.resIdToString(),
                    R.string.request_location_dialog_tips_content.resIdToString(),
                    false,
                    R.string.refuse.resIdToString(),
                    R.string.allow_use.resIdToString(),
                    {
                        // 埋点-点击拒绝权限
                        EventTrackingUtil.uploadEventTracking("PositionDenied")
                    },
                    {
                        // 申请权限
                        PermissionsUtil.requestPermissions(
                            this@SelectAddressActivity,
                            arrayOf(
                                "android.permission.ACCESS_FINE_LOCATION",
                                "android.permission.ACCESS_COARSE_LOCATION"
                            )
                        ) { granted ->
                            if (granted) {
                                // On a grant, only an event tagged with this screen's name is
                                // broadcast here; the list visibility in setAddressData is not
                                // recomputed at this point.
                                LocationPermissionOpenMessageEvent("SelectAddressActivity").sendMessageEvent()
                                EventTrackingUtil.uploadEventTracking("PositionAuthorized")
                            } else {
                                EventTrackingUtil.uploadEventTracking("PositionDenied")
                            }
                        }
                    }
                )
                // The flag is cleared as soon as the dialog is shown, whether the user later
                // refuses or allows, so this prompt does not reappear while the cached flag stays
                // false.
                CacheUtil.isFirstRequestLocationPermission = false
            }
        }


        // 设置地理编码回调
        geoCoder.setOnGetGeoCodeResultListener(this)
        // 设置POI搜索回调
        poiSearch.setOnGetPoiSearchResultListener(this)

        // 设置当前城市数据
        setAddressData()
    }

    override fun initStatusBarSetting() {
        super.initStatusBarSetting()
        // titleBar pads clTitleView below the status bar, and statusBarDarkFont(false) keeps the
        // status bar icons light.
        ImmersionBar.with(this, false).apply {
            titleBar(binding.clTitleView)
            statusBarDarkFont(false)
            init()
        }
    }

    override fun addListener() {
        super.addListener()
        // 点击事件
        setOnClickListener(
            arrayOf(
                binding.ivBack,
                binding.ivBadSymbol,
                binding.llCityView,
                binding.tvGoOpenLocation,
                binding.tvGoOpenLocationSearch
            ),
            listener = this
        )
        // 搜索框
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The text is trimmed first, so input made only of spaces counts as empty and
                // takes the blank branch.
                val data = s.toString().trim()
                if (data.isBlank()) {
                    binding.llSearchAddressView.gone()
                    binding.llNearbyAddressView.visible()
                    binding.ivBadSymbol.gone()
                    // The old search results are dropped when the box empties, so a later query
                    // does not briefly show rows from the previous keyword.
                    searchAddressAdapter.submitList(arrayListOf())
                } else {
                    binding.llSearchAddressView.visible()
                    binding.llNearbyAddressView.gone()
                    binding.ivBadSymbol.visible()
                    // Each non-blank text change starts a new search for the first page of up to
                    // 20 POIs, limited to the city shown in tvCityName. That name has a trailing 市
                    // stripped by setAddressData. The results arrive in onGetPoiResult.
                    poiSearch.searchInCity(
                        PoiCitySearchOption().city(binding.tvCityName.getTextString())
                            .keyword(data).pageCapacity(20).pageNum(0).cityLimit(true)
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // 搜索地址-列表点击事件
        searchAddressAdapter.setOnItemClickListener(this::onSearchItemClick)

        // 附近地址-列表点击事件
        nearbyAddressAdapter.setOnItemClickListener(this::onNearbyItemClick)
    }

    /**
     * The when is the function's expression value, so each branch, including the empty else,
     * yields Unit.
     */
    override fun onViewClick(viewId: Int?) = when (viewId) {
        // 返回
        R.id.iv_back -> back()
        // X点击事件
        R.id.iv_bad_symbol -> binding.etSearch.setText("")
        // 切换城市
        R.id.ll_city_view -> {
            val intent = Intent(this@SelectAddressActivity, SelectCityActivity::class.java)
            KeyboardUtil.closeKeyBoard(this@SelectAddressActivity)
            // The picked city comes back through selectCityForResult.
            selectCityForResult.launch(intent)
        }
        R.id.tv_go_open_location, R.id.tv_go_open_location_search -> {
            // After returning from system settings, systemSettingsForResult checks the location
            // permission again.
            this@SelectAddressActivity.startToSettingActivityForResult(systemSettingsForResult)
        }
        else -> {}
    }

    // 搜索地址-列表点击
    private fun onSearchItemClick(adapter: BaseQuickAdapter<PoiInfo, *>, view: View, position: Int) {
        // getItem can yield null for a position the adapter no longer holds, and such a click is
        // ignored.
        searchAddressAdapter.getItem(position)?.let { item -> selectAddress(item) }
    }

    // 附近地址-列表点击
    private fun onNearbyItemClick(adapter: BaseQuickAdapter<PoiInfo, *>, view: View, position: Int) {
        nearbyAddressAdapter.getItem(position)?.let { item -> selectAddress(item) }
    }

    // 搜索地址城市回调-------------------------------------------------------------------------------------------

    override fun onGetGeoCodeResult(result: GeoCodeResult?) {
        // Only the forward geocode of a picked city lands here. On success the coordinates are
        // kept as strings, and setAddressData, with changeCity already true, reverse-geocodes them
        // for the nearby list.
        if (result != null && result.location != null) {
            changeLatitude = result.location.latitude.toString()
            changeLongitude = result.location.longitude.toString()
            // 设置城市数据
            setAddressData()
        } else {
            // On failure every change field is reset, so the setAddressData call below falls back
            // to the cached city before the error dialog appears.
            changeCity = false
            changeCityId = ""
            changeCityName = ""
            changeLatitude = ""
            changeLongitude = ""
            // 恢复原先城市数据
            setAddressData()
            DialogUtil.showErrorDialog(activity, R.string.switchover_city_failed.resIdToString())
        }
    }

    override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
        // The nearby list takes the POIs around the reverse-geocoded point, and a null result
        // passes null to submitList.
        nearbyAddressAdapter.submitList(result?.poiList)
    }

    override fun onGetPoiResult(result: PoiResult?) {
        // Search rows come from the POI search started in onTextChanged.
        searchAddressAdapter.submitList(result?.allPoi)
    }

    @Deprecated("Deprecated in Java")
    override fun onGetPoiDetailResult(p0: PoiDetailResult?) {

    }

    override fun onGetPoiDetailResult(p0: PoiDetailSearchResult?) {

    }

    override fun onGetPoiIndoorResult(p0: PoiIndoorResult?) {

    }

    // 传递和参数变量---------------------------------------------------------------------------------------------

    // 是否切换了城市
    private var changeCity: Boolean = false
    // 切换城市-City-ID
    private var changeCityId: String = ""
    // 切换城市-纬度
    private var changeLatitude: String = ""
    // 切换城市-经度
    private var changeLongitude: String = ""
    // 切换城市-城市名
    private var changeCityName: String = ""

    // 系统设置跳转返回
    private val systemSettingsForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        // Only the permission event is sent here. The list and prompt visibility are recomputed
        // the next time setAddressData runs.
        if (PermissionsUtil.isHaveLocationPermission(context)) {
            LocationPermissionOpenMessageEvent("SelectAddressActivity").sendMessageEvent()
        }
    }
    // 切换城市跳转返回
    private val selectCityForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        // A cancelled city pick leaves the current city and all change fields as they were.
        if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        it.data?.let { data ->
            // 清空当前搜索结果
            binding.etSearch.setText("")
            // 切换城市-City-ID
            changeCity = true
            // changeCityName keeps the name exactly as received, for the label and the cache. Only
            // tempCityName below is adjusted for geocoding.
            changeCityId = data.getStringExtra("id").formatNullString()
            changeCityName = data.getStringExtra("city_name").formatNullString()
            // 处理特殊的城市名称
            val type = data.getStringExtra("city_type").formatNullString()
            // For city_type "1" or "2", names ending in 州, 盟 or 地区 are kept, except a
            // two-character 州 name, which gets 市. Any other name gets 市 appended, for example 北京
            // becomes 北京市. For other types only a two-character 州 name changes, for example 杭州
            // becomes 杭州市.
            val tempCityName = if ("1" == type || "2" == type) {
                if (changeCityName.endsWith("州")
                    || changeCityName.endsWith("盟")
                    || changeCityName.endsWith("地区")){
                    if (changeCityName.endsWith("州") && (changeCityName.length == 2)) {
                        "${changeCityName}市"
                    } else {
                        changeCityName
                    }
                } else {
                    "${changeCityName}市"
                }
            } else if (changeCityName.endsWith("州") && (changeCityName.length == 2)) {
                "${changeCityName}市"
            } else {
                changeCityName
            }
            // 地址编码
            geoCoder.geocode(GeoCodeOption()
                .city(tempCityName)
                .address(tempCityName))
        }
    }

    // 设置当前城市数据-------------------------------------------------------------------------------------------

    // 设置当前城市数据
    private fun setAddressData() {
        // changeCity is set by a city pick and cleared only by a failed geocode, so after a
        // successful switch every refresh uses the picked city.
        if (changeCity) {
            // 切换城市
            val lat = changeLatitude.toDoubleOrNull()
            val lng = changeLongitude.toDoubleOrNull()
            if (lat != null && lng != null) {
                geoCoder.reverseGeoCode(
                    ReverseGeoCodeOption().location(
                        LatLng(
                            lat,
                            lng
                        )
                    )
                )
            }
            // One trailing 市 is dropped for display, so 杭州市 shows as 杭州, and that shown text is
            // also what the POI search passes as its city.
            binding.tvCityName.text = if (changeCityName.endsWith("市")) {
                changeCityName.substring(0, changeCityName.length - 1)
            } else {
                changeCityName
            }
        } else {
            // 原先城市
            val cityData = CacheUtil.getLocationData()?.cityData
            cityData?.let {
                geoCoder.reverseGeoCode(
                    ReverseGeoCodeOption().location(
                        LatLng(
                            it.latitude.toDouble(),
                            it.longitude.toDouble()
                        )
                    )
                )
            }
            val cityName = cityData?.cityName.formatNullString()
            binding.tvCityName.text = if (cityName.endsWith("市")) {
                cityName.substring(0, cityName.length - 1)
            } else {
                cityName
            }
        }
        // Without location permission, both result lists are swapped for the two "go open
        // location" prompts, whose buttons lead to system settings.
        if (PermissionsUtil.isHaveLocationPermission(context)) {
            binding.rvNearbyAddress.visible()
            binding.rvSearchAddress.visible()
            binding.llGoOpenLocationView.gone()
            binding.llGoOpenLocationViewSearch.gone()
        } else {
            binding.rvNearbyAddress.gone()
            binding.rvSearchAddress.gone()
            binding.llGoOpenLocationView.visible()
            binding.llGoOpenLocationViewSearch.visible()
        }
    }

    // 选择地址
    private fun selectAddress(poiInfo: PoiInfo) {
        // 埋点-切换位置
        EventTrackingUtil.uploadEventTracking("ChangePosition")
        // 数据
        val name = poiInfo.name
        val address = poiInfo.address
        // The coordinates are stored as strings, the same form used by the cached city data and by
        // the switch fields.
        val latitude = poiInfo.location.latitude.toString()
        val longitude = poiInfo.location.longitude.toString()
        // A start source of "address_operation" hands the row back to the caller as a result and
        // leaves the cached location untouched.
        if ("address_operation" == startSource) {
            // 地址编辑界面
            setResult(Activity.RESULT_OK, Intent().apply {
                // The row goes back under the same "bundle_data" key that this screen reads its
                // own input from.
                putExtra("bundle_data", LocationDataBean.CityBean(
                    addressName = name,
                    address = address,
                    latitude = latitude,
                    longitude = longitude,
                ))
            })
        } else {
            // The object from getLocationData is edited through apply and passed back to
            // setLocationData. If no cached data or cityData exists, the ?. calls skip every
            // assignment. After a city switch the cached city name and ID are also replaced, so
            // the picked city becomes the current one.
            if (changeCity) {
                CacheUtil.setLocationData(
                    CacheUtil.getLocationData().apply {
                        this?.cityData = this?.cityData.apply {
                            this?.cityName = changeCityName
                            this?.cityId = changeCityId
                            this?.latitude = latitude
                            this?.longitude = longitude
                            this?.addressName = name
                            this?.address = address
                        }
                    }
                )
            } else {
                // Without a city switch, only the position and address change, and the cached city
                // name and ID stay as they are.
                CacheUtil.setLocationData(CacheUtil.getLocationData().apply {
                    this?.cityData = this?.cityData.apply {
                        this?.latitude = latitude
                        this?.longitude = longitude
                        this?.addressName = name
                        this?.address = address
                    }
                })
            }
            // This broadcast happens only in the cache-writing branch. A caller that receives a
            // result gets no event.
            AddressChangeMessageEvent().sendMessageEvent()
        }
        // Both branches close the screen, and in the result branch that happens after setResult,
        // so the caller receives the chosen row.
        back()
    }

    // 发送的消息
    override fun onMessageEvent(messageEvent: MessageEvent) {
        // A LocationSuccess event clears any search text, which restores the nearby list through
        // the text watcher, and then rebuilds the lists. A switched city still wins over the new
        // fix because changeCity is untouched. CityNoOpen and LocationFailed both close this
        // screen.
        when (messageEvent) {
            is LocationUpdateMessageEvent -> {
                // 定位更新消息
                when (messageEvent.locationEvent) {
                    // 定位成功
                    "LocationSuccess" -> {
                        // 检查搜索框文字是否有值
                        if (!binding.etSearch.getTextString().isBlank()) {
                            binding.etSearch.setText("")
                        }
                        // 设置默认页面数据
                        setAddressData()
                    }
                    // 定位失败
                    // 城市没有开通
                    "CityNoOpen",
                    "LocationFailed" -> {
                        back()
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    /**
     * Both Baidu search objects are destroyed inside one try block, so an exception from
     * geoCoder.destroy also skips poiSearch.destroy and is only logged.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 销毁地理编码和POI检索
        try {
            geoCoder.destroy()
            poiSearch.destroy()
        } catch (e: Exception) {
            LogUtil.e("销毁异常 = $e")
        }
    }
}
