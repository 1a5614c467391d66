/*
 * Pairs latitude and longitude as required, non-null strings with no default values.
 */
package com.teldelin.letong.bean

data class CoordinateBean(
    val latitude: String,
    val longitude: String
)
