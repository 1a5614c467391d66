/*
 * Models a service detail (an existence string plus optional nested goods info) and lets both
 * levels pass through Android Parcels. The outer bean writes its string and a presence int, then
 * has the nested bean write its own fields into the same parcel. Reading reverses this and calls
 * the nested CREATOR only when the int is nonzero. Each Parcel constructor must read fields in
 * exactly the order its writeToParcel writes them.
 */
package com.teldelin.letong.ui.home.bean

import android.os.Parcel
import android.os.Parcelable

data class ServiceDetailBean(val goodsExist: String? = "",
                             val goodsInfo: ServiceInfoBean? = null) : Parcelable {
    /**
     * Every property is nullable because readString and createStringArrayList can return null, so
     * nulls survive a round trip; defaults only apply when constructed in code.
     */
    data class ServiceInfoBean(val goods_id: String? = "",
                               val goods_name: String? = "",
                               val goods_type: String? = "",
                               val price: String? = "",
                               val original_price: String? = "",
                               val service_time: String? = "",
                               val supplier_id: String? = "",
                               val service_process: String? = "",
                               val service_image_url: String? = "",
                               val order_count: String? = "",
                               val apply_group_lists: List<String>? = ArrayList(),
                               val unfavorable_group_lists: List<String>? = ArrayList(),
                               val service_efficacy_lists: List<String>? = ArrayList(),
                               val service_tool_lists: List<String>? = ArrayList()) : Parcelable {
        /**
         * Reads ten strings, then four lists, mirroring the writes below; reordering or adding a
         * field on one side only shifts every later value into the wrong property.
         */
        constructor(source: Parcel) : this(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.createStringArrayList(),
                source.createStringArrayList(),
                source.createStringArrayList(),
                source.createStringArrayList()
        )

        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(goods_id)
            writeString(goods_name)
            writeString(goods_type)
            writeString(price)
            writeString(original_price)
            writeString(service_time)
            writeString(supplier_id)
            writeString(service_process)
            writeString(service_image_url)
            writeString(order_count)
            // A null list is written as length -1, which createStringArrayList turns back into
            // null.
            writeStringList(apply_group_lists)
            writeStringList(unfavorable_group_lists)
            writeStringList(service_efficacy_lists)
            writeStringList(service_tool_lists)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which the Android framework requires to
             * unparcel this type.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<ServiceInfoBean> = object : Parcelable.Creator<ServiceInfoBean> {
                override fun createFromParcel(source: Parcel): ServiceInfoBean = ServiceInfoBean(source)
                override fun newArray(size: Int): Array<ServiceInfoBean?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Any nonzero marker, not just 1, makes the nested fields be read inline from the same parcel.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readInt().let { if (it == 0) null else ServiceInfoBean.CREATOR.createFromParcel(source) }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(goodsExist)
        // A leading int marks whether goodsInfo follows
        if (goodsInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // No class name is written, so the reader must know to use ServiceInfoBean.CREATOR
            // directly.
            goodsInfo.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceDetailBean> = object : Parcelable.Creator<ServiceDetailBean> {
            override fun createFromParcel(source: Parcel): ServiceDetailBean = ServiceDetailBean(source)
            override fun newArray(size: Int): Array<ServiceDetailBean?> = arrayOfNulls(size)
        }
    }
}
