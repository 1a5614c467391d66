/*
 * Carries a preview image's remote url, local path and cover flag, and is Parcelable so it can
 * travel in intents or bundles. writeToParcel writes both strings and then the flag, and Creator
 * reads them back in that same order. The two must change together.
 */
package com.teldelin.letong.ui.preview.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 图片预览列表中的Item实体类
 * @param url 图片外部地址
 * @param path 图片本地地址
 * @param isCover 是否是占位图
 */
class PreviewImageBean(
    val url: String = "",
    val path: String = "",
    var isCover: Boolean = false,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(path)
        // The flag is written as 1 or 0, and reading treats any non-zero int as true.
        dest.writeInt(if (isCover) 1 else 0)
    }

    class Creator: Parcelable.Creator<PreviewImageBean> {
        override fun createFromParcel(parcel: Parcel) = PreviewImageBean(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)

        override fun newArray(size: Int): Array<PreviewImageBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreviewImageBean> = Creator()
    }
}
