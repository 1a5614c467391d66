/*
 * Performs a one-shot Baidu location lookup and reports the result through a callback. Each
 * getLocationData call builds its own LocationClient on the application context. It registers a
 * MapLocationListener holding both the callback and that client, sets accuracy, coordinate,
 * address and POI options, then starts the client. The listener turns the first BDLocation into a
 * LocationDataBean, using a default-valued bean for a null location or any of three failure codes.
 * It then stops and unregisters the client.
 */
package com.teldelin.letong.utils

import android.content.Context
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.teldelin.letong.bean.LocationDataBean
import com.teldelin.letong.extension.formatNullString

/**
 * 百度地图工具类
 */
object MapUtil {

    /**
     * 获取定位信息
     * @param locationResultListener 返回信息
     */
    fun getLocationData(context: Context?, locationResultListener: (locationDataBean: LocationDataBean) -> Unit) {
        if (context == null) return
        // Consent is recorded on every call, before the LocationClient is constructed.
        LocationClient.setAgreePrivacy(true)
        // Using the application context keeps the client from holding on to the caller's Activity
        // while it waits for a fix.
        val locationClient = LocationClient(context.applicationContext)
        val option = LocationClientOption()
        // The listener receives the client itself, so it can stop and unregister once a result
        // arrives.
        locationClient.registerLocationListener(MapLocationListener(locationResultListener, locationClient))

        option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy // 设置定位模式
        option.setCoorType("bd09ll")                                  // 坐标系设置
        option.setScanSpan(0)                                         // 设置发起定位请求的间隔时间为 0ms 表示这是一次一次的定位操作
        option.setIsNeedAddress(true)                                 // 设置是否返回地址信息（默认返回地址信息）
        option.setIsNeedLocationDescribe(true)                        // 设置是否返回位置语义化信息
        option.setNeedDeviceDirect(true)                              // 设置是否返回手机的方向，根据手机的方向来正确显示图标方向
        option.setIgnoreKillProcess(true)                            // ture 定位 SDK 内部不会在调用 stop() 后退出线程
        option.setIsNeedLocationDescribe(true)                        // 设置是否需要位置语义化结果
        option.setIsNeedLocationPoiList(true)                        // 设置是否需要 POI 结果
        option.SetIgnoreCacheException(false)                         // 是否收集 CRASH 信息，默认不收集
        option.setOpenGnss(true)                                      // 是否需要卫星定位结果
        locationClient.locOption = option

        locationClient.start()
    }

    private class MapLocationListener(
        private val locationResultListener: (locationDataBean: LocationDataBean) -> Unit,
        private val locationClient: LocationClient
    ) : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
            if (location != null) {
                // Only these three codes count as failure; any other locType, such as a GPS or
                // network fix, yields locationSuccess = true.
                when(location.locType) {
                    BDLocation.TypeNetWorkException,            // 网络出错，相当于定位失败
                    BDLocation.TypeCriteriaException,           // 无法获取有效定位依据
                    BDLocation.TypeServerError -> {  // 服务端网络定位失败
                        locationResultListener(LocationDataBean())
                    }
                    else -> {
                        // Text fields pass through formatNullString. poiName comes from the first
                        // POI, and a null or empty poiList passes null to it.
                        locationResultListener(LocationDataBean(
                            locationSuccess = true, latitude = location.latitude, longitude = location.longitude,
                            address = location.address.address.formatNullString(), country = location.country.formatNullString(),
                            province = location.province.formatNullString(), city = location.city.formatNullString(),
                            district = location.district.formatNullString(), town = location.town.formatNullString(),
                            street = location.street.formatNullString(), streetNum= location.address.streetNumber.formatNullString(),
                            cityCode = location.cityCode.formatNullString(), adCode = location.adCode.formatNullString(),
                            poiName = location.poiList?.firstOrNull()?.name.formatNullString()
                        ))
                    }
                }
            } else {
                // 使用本类中所有字段的默认值即可
                locationResultListener(LocationDataBean())
            }
            // 定位完成取消定位
            locationClient.stop()
            // Runs after every outcome, so the callback fires only for the first location and the
            // client is not reused.
            locationClient.unRegisterLocationListener(this)
        }
    }
}
