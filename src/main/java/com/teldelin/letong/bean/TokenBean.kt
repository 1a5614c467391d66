/*
 * Holds the login token pair plus user id and mobile, and implements Parcelable so an instance can
 * be written to an Android Parcel and rebuilt from it.
 */
package com.teldelin.letong.bean

import android.os.Parcel
import android.os.Parcelable

data class TokenBean(
    var token: String? = "",
    var refresh_token: String? = "",
    var user_id: String? = "",
    var mobile: String? = ""

) : Parcelable {
    /**
     * Field order here must match createFromParcel exactly, because a Parcel stores no field names
     * and a mismatch would silently swap values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(token)
            writeString(refresh_token)
            writeString(user_id)
            writeString(mobile)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TokenBean> {
        override fun createFromParcel(parcel: Parcel): TokenBean {
            // Starts from the default instance and overwrites each field in turn, so a null
            // written out reads back as null.
            val tokenBean = TokenBean()
            parcel.run {
                tokenBean.token = readString()
                tokenBean.refresh_token = readString()
                tokenBean.user_id = readString()
                tokenBean.mobile = readString()
            }
            return tokenBean
        }

        override fun newArray(size: Int): Array<TokenBean?> {
            return arrayOfNulls(size)
        }
    }
}
