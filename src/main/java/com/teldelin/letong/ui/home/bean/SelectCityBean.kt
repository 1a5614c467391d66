package com.teldelin.letong.ui.home.bean

/*
* 城市列表
* */
data class SelectCityBean(
    var itemType: Int =-1,
    val cityId: String = "",
    val cityName: String = "",
    val cityIndex: String = "",
    val cityType: String? = "",
    val isEmptyData: Boolean = false  //空数据
)
