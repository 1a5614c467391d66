/*
 * Pairs a cityExist string with an optional CityInfoBean of city fields, null by default.
 */
package com.teldelin.letong.ui.home.bean

data class CityIdBean(
        val cityExist:String?="",
        val cityInfo:CityInfoBean ?=null
) {
    data class CityInfoBean(
            val city_id:String?="",
            val city_name:String?="",
            val city_type:String?=""
    )
}
