/*
 * Stores a city's id and name as non-null strings; cityType may be null.
 */
package com.teldelin.letong.ui.home.bean

data class CityHotBean(
    val cityId: String ="",
    val cityName: String ="",
    val cityType:String?=""
)
