/*
 * Keeps app flags, a few cached records and the search history in the default MMKV store, with
 * each property or get/set pair bound to one fixed key. Boolean flags read as true until something
 * writes false, so every "first time" flag starts out true on a fresh install. Strings read as ""
 * when absent. Records are stored as Parcelables and decoded by their class, and the history list
 * is kept as a JSON string.
 */
package com.teldelin.letong.utils

import com.google.gson.reflect.TypeToken
import com.teldelin.letong.bean.ContactUsBean
import com.teldelin.letong.bean.LocationDataBean
import com.teldelin.letong.bean.TokenBean
import com.tencent.mmkv.MMKV

object CacheUtil {
    /**
     * This store is fetched once, when the object is first used, so MMKV has to be initialised
     * before any member here is touched; every accessor shares it.
     */
    private val kv: MMKV = MMKV.defaultMMKV()

    var isFirstOpenApp: Boolean // 是否第一次打开App
        get() = kv.decodeBool("first_open_app", true)
        set(value) {
            kv.encode("first_open_app", value)
        }

    fun getTokenData(): TokenBean? {
        // This decodes with the same key and class that setTokenData writes; the contact and
        // location pairs below follow the same pattern.
        return kv.decodeParcelable(
            "token_data",
            TokenBean::class.java
        )
    }

    fun setTokenData(value: TokenBean?) {
        kv.encode("token_data", value)
    }

    fun getContactUsData(): ContactUsBean? {
        return kv.decodeParcelable("contact_us_data", ContactUsBean::class.java)
    }

    fun setContactUsData(value: ContactUsBean?) {
        kv.encode("contact_us_data", value)
    }

    fun getLocationData(): LocationDataBean? {
        return kv.decodeParcelable("location_data", LocationDataBean::class.java)
    }

    fun setLocationData(value: LocationDataBean?) {
        kv.encode("location_data", value)
    }

    var isFirstRequestLocationPermission: Boolean // 是否第一次请求定位权限
        get() = kv.decodeBool("is_first_request_location_permission", true)
        set(value) {
            kv.encode("is_first_request_location_permission", value)
        }

    var isFirstRequestLocationInfo: Boolean // 是否第一次请求定位信息
        get() = kv.decodeBool("is_first_request_location_info", true)
        set(value) {
            kv.encode("is_first_request_location_info", value)
        }

    var isFirstRequestStoragePermission: Boolean // 是否第一次请求存储权限
        get() = kv.decodeBool("is_first_request_storage_permission", true)
        set(value) {
            kv.encode("is_first_request_storage_permission", value)
        }

    /**
     * An absent key reads as "" rather than null, even though the type is nullable.
     */
    var oaid: String? // 设备标识
        get() = kv.decodeString("oaid", "")
        set(value) {
            kv.encode("oaid", value)
        }
    var isFirstOpenHome: Boolean // 是否第一次打开主页
        get() = kv.decodeBool("is_first_open_home", true)
        set(value) {
            kv.encode("is_first_open_home", value)
        }

    var paySuccessQcCodeUrl:String? //付款成功后二维码。
        get() = kv.decodeString("pay_success_qc_code_url", "")
        set(value) {
            kv.encode("pay_success_qc_code_url", value)
        }

    var isFirstRequestWriteStoragePermissions:Boolean //是否首次申请存储权限。
        get() = kv.decodeBool("is_first_request_write_storage_permissions", true)
        set(value) {
            kv.encode("is_first_request_write_storage_permissions", value)
        }

    var historySearchData:List<String> //历史搜索的
        get() {
            // Blank or absent text gives a new empty list; otherwise Gson parses it as a JSON
            // array, so ["a","b"] becomes a two-item list.
            val historySearch = kv.getString("history_search", "")
            return if (historySearch.isNullOrBlank()) ArrayList() else JsonUtil.gson.fromJson(
                historySearch,
                object : TypeToken<List<String>>() {}.type
            )
        }
        set(value) {
            // An empty list is stored as "", which the getter turns back into an empty list.
            kv.encode(
                "history_search",
                if (value.isNotEmpty()) JsonUtil.objToJson(value) else ""
            )
        }
}
