/*
 * Runs the home screen's location and content loading for HomeFragment: it calls the model for
 * network requests and pushes the results back through the view. Startup goes through
 * startLocation, which either opens city selection or checks permission. It then gets a fix,
 * resolves it to a city id on the server, caches it through CacheUtil, and ends in loadData.
 * Refusals and failures fall back to getDefaultData, which caches a fixed default city and also
 * ends in loadData. loadData reads the cached city to fetch banners and gold-medal masseur data.
 * One-shot steps depend on CacheUtil flags that are set to false once used, and bannerClick
 * indexes the banner response kept by getBannerData.
 */
package com.teldelin.letong.ui.home.presenter

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.teldelin.letong.R
import com.teldelin.letong.base.BasePresenter
import com.teldelin.letong.bean.LocationDataBean
import com.teldelin.letong.enevt.HomeLoadDataMessageEvent
import com.teldelin.letong.enevt.LocationUpdateMessageEvent
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.sendMessageEvent
import com.teldelin.letong.network.request.encrypt
import com.teldelin.letong.network.subscribe.subscribeDefault
import com.teldelin.letong.ui.home.activity.SelectCityActivity
import com.teldelin.letong.ui.home.bean.BannerBean
import com.teldelin.letong.ui.home.bean.CityIdBean
import com.teldelin.letong.ui.home.bean.GoldMedalMassagistBean
import com.teldelin.letong.ui.home.fragment.HomeFragment
import com.teldelin.letong.ui.video.VideoActivity
import com.teldelin.letong.ui.webview.WebViewActivity
import com.teldelin.letong.utils.CacheUtil
import com.teldelin.letong.utils.ChannelUtil
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.EventTrackingUtil
import com.teldelin.letong.utils.GlobalUtil
import com.teldelin.letong.utils.KeyboardUtil
import com.teldelin.letong.utils.LogUtil
import com.teldelin.letong.utils.LoginUtil
import com.teldelin.letong.utils.MapUtil
import com.teldelin.letong.utils.PermissionsUtil
import com.teldelin.letong.utils.SwipeRefreshLayoutUtil
import com.teldelin.letong.utils.TimeUtil
import java.util.regex.Pattern

/**
 * Keeps only the last banner response itself; every other piece of state is read from CacheUtil or
 * the view.
 */
class HomePresenter : BasePresenter<HomeFragment>() {

    /**
     * Last non-null banner response; while it is null, bannerClick does nothing.
     */
    private var bannerBean: BannerBean? = null

    /**
     * 获取banner图数据
     */
    fun getBannerData(){
        // Parameters are plain strings passed through encrypt before sending; slide_type is fixed
        // at 9.
        val map = mutableMapOf<String,String>()
        map["slide_type"] = "9"
        // The error callback is empty, so a failed request leaves the current banner as it is.
        model.getBannerData(map.encrypt(),view).subscribeDefault(activity, { bean ->
            if (bean != null){
                bannerBean = bean
                bean.lists?.let {
                    if (it.isNotEmpty()){
                        val imageBeans = mutableListOf<String>()
                        for (itemBean in it) {
                            // Adds one entry per list item, in list order, with null image URLs
                            // passed through formatNullString, so a banner's index here matches
                            // the index bannerClick reads from bannerBean.
                            imageBeans.add(itemBean.image_url.formatNullString())
                        }
                        if (imageBeans.isNotEmpty()){
                            view.setBannerData(imageBeans)
                        }
                    }
                }
            }
        }, { _, _ -> })
    }

    /**
     * 开始定位
     */
    fun startLocation(){
        // Shows the locating text until loadData replaces it with the cached city or address.
        view.setLocationCity(R.string.locating.resIdToString())
        if (!CacheUtil.isFirstRequestLocationPermission){ //不是第一次请求定位权限
            checkLocationPermission()
        }else{
            // The user is sent to pick a city by hand, instead of being asked for permission, only
            // on the first permission round, on the Huawei channel and with no cached city.
            if (ChannelUtil.isHuaweiChannel() && CacheUtil.getLocationData()?.cityData == null){
                huaweiLocation()
            }else{
                checkLocationPermission()
            }
        }
    }

    /**
     * 华为渠道首次定位：进入选择城市页面
     */
    private fun huaweiLocation() {
        // After 500 ms, bound to the view, the city page is launched with start_source
        // HomeFragment in its bundle. The visitor report with status 2 below goes out at once, not
        // after the delay, and unlike the refusal paths it neither checks nor clears
        // isFirstRequestLocationInfo.
        TimeUtil.delay(view, 500) {
            view.showOpenLocationDialog()
            view.getStartSelectCityActivityForResult().launch(Intent(view.context, SelectCityActivity::class.java).apply {
                putExtra("bundle_data",Bundle().apply {
                    putString("start_source","HomeFragment")
                })
                KeyboardUtil.closeKeyBoard(view.activity)
            })
        }
        //通知定位城市接口
        visitor(mutableMapOf( "status" to "2"))
    }

    /**
     * 检查定位权限是否打开
     */
    private fun checkLocationPermission(){
        //检测有没有定位权限，有则开始定位
        if (PermissionsUtil.isHaveLocationPermission(context)) {
            // Permission is already granted, so any open-location prompt is hidden and the fix is
            // taken at once.
            view.hideOpenLocationDialog()
            location()
        } else {
            // With no permission but a cached city, the prompt to enable location is shown and
            // data loads from the cached city without asking the system again.
            if (CacheUtil.getLocationData()?.cityData != null){
                view.showOpenLocationDialog()
                SwipeRefreshLayoutUtil.showSwipeRefreshLayout(view.swipeRefreshLayout)
                loadData()
            }else{
                // With no cached city, an explanation dialog appears after 600 ms: its refuse
                // button falls back to the default city, and its allow button asks the system for
                // fine and coarse location.
                TimeUtil.delay(view, 600) {
                    DialogUtil.showNormalDialog(context,
                        R.string.request_location_dialog_title.resIdToString(),
                        R.string.request_location_dialog_tips_content.resIdToString(), false,
                        R.string.refuse.resIdToString(), R.string.allow_use.resIdToString(), {
                            // Refusing in the explanation dialog loads the default city and
                            // reports status 2 to the server, at most once, guarded by
                            // isFirstRequestLocationInfo.
                            view.showOpenLocationDialog()
                            SwipeRefreshLayoutUtil.showSwipeRefreshLayout(view.swipeRefreshLayout)
                            getDefaultData()
                            //通知拒绝了定位权限
                            EventTrackingUtil.uploadEventTracking("PositionDenied")
                            //通知取消定位接口
                            if (CacheUtil.isFirstRequestLocationInfo){
                                visitor(mutableMapOf( "status" to "2"))
                                CacheUtil.isFirstRequestLocationInfo = false
                            }
                        }, {
                            // The callback gets true when permission was granted; false takes the
                            // same fallback as refusing in the dialog.
                            PermissionsUtil.requestPermissions(view, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                                if (it) {
                                    location()
                                    //通知允许定位权限
                                    EventTrackingUtil.uploadEventTracking("PositionAuthorized")
                                } else {
                                    view.showOpenLocationDialog()
                                    SwipeRefreshLayoutUtil.showSwipeRefreshLayout(view.swipeRefreshLayout)
                                    getDefaultData()
                                    //通知拒绝了定位权限
                                    EventTrackingUtil.uploadEventTracking("PositionDenied")
                                    //通知取消定位接口
                                    if (CacheUtil.isFirstRequestLocationInfo){
                                        visitor(mutableMapOf( "status" to "2"))
                                        CacheUtil.isFirstRequestLocationInfo = false
                                    }
                                }
                            }
                        })
                    // Cleared inside the delayed block right after the dialog is shown, so later
                    // calls to startLocation take the plain permission-check path; the user's
                    // answer arrives later through the callbacks above.
                    CacheUtil.isFirstRequestLocationPermission = false
                }
            }
        }
    }

    /**
     * 获取经纬度信息
     */
    private fun location(){
        //检测有没有定位服务开关，有没有关闭了
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // isLocationEnabled exists only from API 28 (P), so on older versions this check is
        // skipped and a fix is tried directly. With the service switch off, the spinner is hidden,
        // the view leads the user to turn it on, and no data is loaded here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !locationManager.isLocationEnabled){
            SwipeRefreshLayoutUtil.hideSwipeRefreshLayout(view.swipeRefreshLayout)
            view.toOpenLocationServiceSwitch()
        }else{
            // A successful fix goes on to getCityId, which caches the city and loads data; a
            // failed fix shows the failure dialog.
            MapUtil.getLocationData(context){ locationData ->
                LogUtil.d(locationData.toString())
                if (locationData.locationSuccess){
                    //将第一次的定位信息，通知给接口
                    getCityId(locationData)
                    // The detailed visitor report with status 1 goes out only for the first
                    // successful fix, and the flag is cleared after it.
                    if (CacheUtil.isFirstRequestLocationInfo){
                        var cityName = locationData.city.formatNullString()
                        // A trailing 市 is dropped from both city and district, so a value such as
                        // A市 is sent as A.
                        if (cityName.endsWith("市")){
                            cityName = cityName.substring(0, cityName.length - 1)
                        }
                        var district = locationData.district.formatNullString()
                        if (district.endsWith("市")){
                            district = district.substring(0, district.length - 1)
                        }
                        // A blank district falls back to the town, then to the street.
                        if (district.isBlank()){
                            district = locationData.town.formatNullString()
                            if (district.isBlank()){
                                district = locationData.street.formatNullString()
                            }
                        }
                        // Latitude and longitude are sent as their toString forms; address and
                        // poiName are passed as they come.
                        visitor(mutableMapOf(
                            "status" to "1",
                            "province" to locationData.province.formatNullString(),
                            "city" to cityName,
                            "district" to district,
                            "adcode" to locationData.adCode.formatNullString(),
                            "lat" to locationData.latitude.toString().formatNullString(),
                            "lng" to locationData.longitude.toString().formatNullString(),
                            "address" to locationData.address,
                            "building" to locationData.poiName,
                        ))
                        CacheUtil.isFirstRequestLocationInfo = false
                    }
                }else{
                    locationFailed()
                }
            }
        }
    }

    /**
     * 使用默认城市（北京）的定位信息并加载数据
     */
    fun getDefaultData(){
        // Overwrites any cached location with the fixed default city name, id and coordinates,
        // with no address, then loads data for that city.
        setLocationData("北京","7","39.915119","116.403963")
        loadData()
    }

    /**
     * 保存home fragment定位信息
     */
    private fun setLocationData(cityName: String = "",
                                cityId: String = "",
                                latitude: String = "",
                                longitude: String = "",address: String = "",
                                addressName: String = ""){
        // Replaces the whole cached location with one that holds only cityData; address and
        // addressName default to empty, so loadData then shows the city name.
        CacheUtil.setLocationData(LocationDataBean().apply {
            cityData = LocationDataBean.CityBean(cityName, cityId, latitude = latitude, longitude = longitude, address = address, addressName = addressName)
        })
    }

    /**
     * 发送定位更新消息事件
     */
    private fun sendLocationUpdateMessageEvent(locationEvent:String, changeCity: Boolean = false){
        // An event is sent only when the view has recorded a start source, and clearing it
        // afterwards means each start source gets a single result event.
        if (view.getLocationStartSource().isNotBlank()){
            LocationUpdateMessageEvent(view.getLocationStartSource(),
                locationEvent,changeCity).sendMessageEvent()
            view.clearLocationStartSource()
        }
    }

    /**
     * 定位失败
     */
    private fun locationFailed(){
        // The spinner is hidden while the error dialog is up; the dialog's callback shows it again
        // and loads the default city.
        SwipeRefreshLayoutUtil.hideSwipeRefreshLayout(view.swipeRefreshLayout)
        DialogUtil.showErrorDialog(activity, R.string.location_failed.resIdToString()) {
            SwipeRefreshLayoutUtil.showSwipeRefreshLayout(view.swipeRefreshLayout)
            getDefaultData()
        }
        //发送定位失败事件
        sendLocationUpdateMessageEvent("LocationFailed")
    }

    /**
     * 定位城市未开放
     */
    private fun locationCityNotOpen(){
        // Recovers the same way as locationFailed, but the result event is CityNoOpen.
        SwipeRefreshLayoutUtil.hideSwipeRefreshLayout(view.swipeRefreshLayout)
        DialogUtil.showErrorDialog(activity, "您定位的城市暂未开通服务"){
            SwipeRefreshLayoutUtil.showSwipeRefreshLayout(view.swipeRefreshLayout)
            getDefaultData()
        }
        //发送城市未开通事件
        sendLocationUpdateMessageEvent("CityNoOpen")
    }

    /**
     * 获取城市id
     */
    private fun getCityId(locationData: LocationDataBean){
        // Shows the spinner for the city id request; each failure path below hides it again
        // through its dialog helper.
        SwipeRefreshLayoutUtil.showSwipeRefreshLayout(view.swipeRefreshLayout)
        val map = mutableMapOf<String, String>()
        map["city_name"] = locationData.city.formatNullString()
        map["district_name"] = locationData.district.formatNullString()
        // Unusable answers lead to one of two outcomes: a null body, a missing cityInfo or a
        // request error calls locationFailed, and a cityExist other than "1" calls
        // locationCityNotOpen.
        model.getCityIdData(map.encrypt(), view).subscribeDefault(activity, { cityId ->
            if (cityId != null){
                if ("1" == cityId.cityExist){
                    //判断此城市官方开通了服务，给定位的城市id重新赋值，并保存定位信息
                    cityId.cityInfo?.let {
                        //先将旧的信息取出来
                        val oldCityData = CacheUtil.getLocationData()?.cityData
                        //重新赋值
                        locationData.cityData = LocationDataBean.CityBean(
                            it.city_name.formatNullString(),
                            it.city_id.formatNullString(),
                            it.city_type.formatNullString(),
                            locationData.latitude.toString(),
                            locationData.longitude.toString(),
                            locationData.address,
                            locationData.poiName
                        )
                        //再将定位信息保存
                        CacheUtil.setLocationData(locationData)
                        // changeCity is true only when a non-blank city name was cached before and
                        // differs from the server's city_name. For example, cached A and new B
                        // sends LocationSuccess with changeCity true; a first fix with nothing
                        // cached sends it with false.
                        if (oldCityData == null || oldCityData.cityName.isBlank()){
                            sendLocationUpdateMessageEvent("LocationSuccess")
                        }else{
                            sendLocationUpdateMessageEvent("LocationSuccess", oldCityData.cityName != it.city_name)
                        }
                        //接下来的所有流程，都和请求定位接口成功后的操作一样了
                        loadData()
                    } ?: run {
                        //未获取到信息
                        locationFailed()
                    }
                }else{
                    //未开通服务
                    locationCityNotOpen()
                }
            }else{
                //获取数据失败
                locationFailed()
            }
        }, { _, _ ->
            //获取数据失败
            locationFailed()
        })
    }

    /**
     * 加载数据
     */
    fun loadData(){
        // Reads everything from the cached city, so the cache must be set first; with no cache,
        // the label and request parameters are whatever formatNullString gives for null.
        val cityData = CacheUtil.getLocationData()?.cityData
        // Shows the address name when there is one, otherwise the city name.
        view.setLocationCity(if (cityData?.addressName.isNullOrEmpty()) cityData?.cityName.formatNullString() else cityData?.addressName.formatNullString())
        getBannerData()
        // Posting to the pager's queue defers the event to a later pass of the main loop, so the
        // page position is read then, not now.
        view.getMassagistViewPager().post{
            //发送按摩师item拉取数据通知
            HomeLoadDataMessageEvent(view.getMassagistPagePosition(),1).sendMessageEvent()
        }
        getGoldMedalMassagistData()
    }

    fun getGoldMedalMassagistData(){
        // Sends the cached city id and coordinates; on a request error the view receives null.
        val cityData = CacheUtil.getLocationData()?.cityData
        val map = mutableMapOf<String,String>()
        map["city_id"] = cityData?.cityId.formatNullString()
        map["lat"] = cityData?.latitude.formatNullString()
        map["lng"] = cityData?.longitude.formatNullString()
        model.getGoldMedalMassagistData(map.encrypt(),view).subscribeDefault(activity, { goldMedalMassagistBean ->
            view.setFirstChoiceMassagistData(goldMedalMassagistBean?.lists)
        }, { _, _ ->
            view.setFirstChoiceMassagistData(null)
        })
    }

    /**
     * 点击Banner图跳转链接
     */
    fun bannerClick(position: Int) {
        // Does nothing until banner data has arrived; position is used directly as an index into
        // lists, so it must be in range.
        bannerBean?.let { it1->
            it1.lists?.let { bannerItem ->
                bannerItem[position]?.let {
                    val url = it.url
                    // open_type 1 opens inside the app, chosen by url_type, and open_type 2 hands
                    // the URL to the system. Other values and empty URLs are ignored.
                    when(it.open_type){
                        "1"->{
                            when(it.url_type){
                                "1"->{//内部H5链接
                                    //webView
                                    if (!url.isNullOrEmpty()){
                                        // url_type 1 opens the link in WebViewActivity with the
                                        // banner title; url_type 2 plays it in VideoActivity.
                                        view.startActivity(Intent(view.context, WebViewActivity::class.java).apply {
                                            putExtra("bundle_data",Bundle().apply {
                                                putString("title",it.title)
                                                putString("url",url)
                                            })
                                            KeyboardUtil.closeKeyBoard(view.activity)
                                            view.activity
                                        })
                                    }
                                }
                                "2"->{//播放视频链接
                                    //videoPlayer
                                    if (!url.isNullOrEmpty()){
                                        view.startActivity(Intent(view.context, VideoActivity::class.java).apply {
                                            putExtra("bundle_data",Bundle().apply {
                                                putString("url",url)
                                            })
                                            KeyboardUtil.closeKeyBoard(view.activity)
                                            view.activity
                                        })
                                    }
                                }
                                "3"->{//内部原生界面
                                    if (!url.isNullOrEmpty()){
                                        try {
                                            // For url_type 3 the URL names an activity class, and
                                            // it must split on ====== into at least two parts. The
                                            // first part splits on ###: piece one is the fully
                                            // qualified class name, and a second piece of 1 means
                                            // login is checked first. So a.b.C###1======x opens
                                            // a.b.C through LoginUtil.isLoginStatus,
                                            // a.b.C###0======x opens it directly, and with no ###
                                            // nothing opens.
                                            val list = url.split("======")
                                            if (list.size>1){
                                                val clsStr = list[0].split("###")
                                                if (clsStr.size>1){
                                                    if ("1" == clsStr[1]){
                                                        LoginUtil.isLoginStatus(activity){
                                                            val cls = Class.forName(clsStr[0])
                                                            view.startActivity(Intent(context,cls))
                                                        }
                                                    }else{
                                                        val cls = Class.forName(clsStr[0])
                                                        view.startActivity(Intent(context,cls))
                                                    }
                                                }
                                            }
                                        } catch (e: Exception) {
                                            // Errors thrown while parsing or while opening the
                                            // class directly are only logged, never shown to the
                                            // user.
                                            LogUtil.e("转换Class错误 = $e")
                                        }
                                    }
                                }
                            }
                        }
                        "2"->{//外部链接
                            //android系统浏览器
                            if (!url.isNullOrEmpty()){
                                // Only URLs matching this pattern, which must start with http,
                                // https or ftp in any letter case, are opened with ACTION_VIEW;
                                // any other URL is dropped silently.
                                val pattern = "^([hH][tT]{2}[pP]:/*|[hH][tT]{2}[pP][sS]:/*|[fF][tT][pP]:/*)(([A-Za-z0-9-~]+).)+([A-Za-z0-9-~/])+(\\??(([A-Za-z0-9-~]+=?)([A-Za-z0-9-~]*)&?)*)$"
                                val r = Pattern.compile(pattern)
                                val m = r.matcher(url)
                                if (m.matches()){
                                    view.startActivity(Intent().apply {
                                        action = Intent.ACTION_VIEW
                                        data = Uri.parse(url)
                                    })
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 上传oaid
     */
    fun uploadOAID(){
        // Runs only while isFirstOpenHome is set and the channel needs OAID activation.
        if (CacheUtil.isFirstOpenHome && ChannelUtil.isActivateOAIDChannel()){//只有第一次进入首页，并且是需要激活oaid的渠道才需要请求
            // Waits 10 s, bound to the view, before reading the cached OAID. If it is still blank,
            // nothing is sent and isFirstOpenHome stays true, so the next home open tries again;
            // once a request is sent, the flag is cleared whatever the response.
            TimeUtil.delay(view, 10000) {
                if (!CacheUtil.oaid.isNullOrBlank()){
                    val map = mutableMapOf<String, String>()
                    map["oaid"] = CacheUtil.oaid.formatNullString()
                    map["channel"] = ChannelUtil.getChannelName()
                    map["ua"] = GlobalUtil.getUAInfo(context)
                    model.uploadActivateOAID(map.encrypt(),view).subscribeDefault(activity, {} , { _, _ -> })
                    CacheUtil.isFirstOpenHome = false//进入首页之上传oaid，请求后，设置不是第一次进入首页
                }
            }
        }
    }

    /**
     * 告知服务器定位信息
     */
    private fun visitor(map: MutableMap<String, String>) {
        // Both the success and error callbacks are empty, so the result of the report is not used.
        model.visitor(map.encrypt(),view).subscribeDefault(activity, {}, { _, _ -> })
    }
}
