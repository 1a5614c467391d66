/*
 * Parcelable contact data: a list of strings plus a customer telephone string, both nullable.
 */
package com.teldelin.letong.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactUsBean(
    var lists: List<String>? = ArrayList(),
    var customer_tel: String? = ""
) : Parcelable
