/*
 * Holds one location result with its address parts and an optional nested CityBean, and lets both
 * pass through an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle fields in
 * exactly the same order, since a Parcel is read back in the order it was written. The nested city
 * comes after an int flag, 0 for absent and 1 for present. Its fields are written inline by
 * CityBean.writeToParcel and read back by CityBean.createFromParcel.
 */
package com.teldelin.letong.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 定位信息实体类
 */
data class LocationDataBean(
    val locationSuccess: Boolean = false,
    var latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val address: String = "",
    val country: String = "",
    val province: String = "",
    val city: String = "",
    val district: String = "",
    val town: String = "",
    val street: String = "",
    val streetNum: String = "",
    val cityCode: String = "",
    val adCode: String = "",
    val poiName: String = "",
    val locType: Int = -1,
    var cityData: CityBean? = null
) : Parcelable {

    /**
     * Builds a labelled, one-field-per-line dump. town, locType and cityData are not included.
     */
    override fun toString(): String {
        return "定位数据：\n" + "locationSuccess = " + locationSuccess + "\n" +
                "latitude = " + latitude + "\n" +
                "longitude = " + longitude + "\n" +
                "address = " + address + "\n" +
                "country  = " + country + "\n" +
                "province = " + province + "\n" +
                "city = " + city + "\n" +
                "district = " + district + "\n" +
                "street = " + street + "\n" +
                "streetNum = " + streetNum + "\n" +
                "cityCode= " + cityCode + "\n" +
                "adCode = " + adCode + "\n" +
                "poiName = " + poiName + "\n"
    }


    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is stored as an int. The reader treats any nonzero value as true, so true
        // writes 1 and reads back true.
        dest.writeInt(if (locationSuccess) 1 else 0)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        // All String fields are non-null, so no null is written here; the reader applies !! to
        // each readString.
        dest.writeString(address)
        dest.writeString(country)
        dest.writeString(province)
        dest.writeString(city)
        dest.writeString(district)
        dest.writeString(town)
        dest.writeString(street)
        dest.writeString(streetNum)
        dest.writeString(cityCode)
        dest.writeString(adCode)
        dest.writeString(poiName)
        dest.writeInt(locType)
        // Presence flag for the nullable nested object. For example, a null cityData writes only
        // 0, and the reader then returns null without reading any CityBean fields.
        if (cityData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The !! is needed because cityData is a mutable property, so Kotlin cannot smart-cast
            // it after the null check.
            cityData!!.writeToParcel(dest, flags)
        }
    }


    /**
     * City entry whose coordinates are kept as strings. Its seven fields go into the Parcel in
     * declaration order.
     */
    data class CityBean(
        var cityName: String = "",
        var cityId: String = "",
        var cityType: String = "",
        var latitude: String = "",
        var longitude: String = "",
        var address: String = "",
        var addressName: String = ""
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(cityName)
            dest.writeString(cityId)
            dest.writeString(cityType)
            dest.writeString(latitude)
            dest.writeString(longitude)
            dest.writeString(address)
            dest.writeString(addressName)
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
         * Parcel machinery looks up.
         */
        companion object CREATOR : Parcelable.Creator<CityBean> {
            override fun createFromParcel(parcel: Parcel): CityBean {
                // Reads the seven strings in the same order writeToParcel wrote them. A null read
                // makes !! throw.
                return CityBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CityBean?> {
                return arrayOfNulls(size)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<LocationDataBean> {
        override fun createFromParcel(parcel: Parcel): LocationDataBean {
            // Arguments follow the constructor order, which matches the write order. Two doubles
            // follow the flag int, then eleven strings, locType, and the city flag with its
            // optional inline CityBean.
            return LocationDataBean(
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else CityBean.createFromParcel(parcel)

            )
        }

        /**
         * Parcelable support for typed arrays. The array starts filled with nulls.
         */
        override fun newArray(size: Int): Array<LocationDataBean?> {
            return arrayOfNulls(size)
        }
    }
}
