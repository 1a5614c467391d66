/*
 * Requests the device OAID from the MSA MdidSdkHelper and passes it to the result callback as a
 * string. The constructor only logs a version mismatch. getOAID loads the certificate from assets,
 * sets a timeout and starts InitSdk with this object as the IIdentifierListener. The SDK may
 * answer later through onSupport, while the listed failure codes call onSupport directly with a
 * new IdSupplierImpl, so the callback still runs.
 */
package com.teldelin.letong.utils

import android.content.Context
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.bun.miitmdid.pojo.IdSupplierImpl
import com.teldelin.letong.extension.formatNullString
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * 通过移动安全联盟 SDK 获取 OAID
 */
class OAIDUtil(private var result: ((oaid: String) -> Unit)?) : IIdentifierListener {

    companion object {
        /**
         * A mismatch with the SDK's SDK_VERSION_CODE is only logged and never stops getOAID.
         */
        private const val HELPER_VERSION_CODE = 20240110
    }

    /**
     * Becomes true only when InitCert succeeds. After that getOAID returns at once, while a failed
     * attempt is retried on the next call.
     */
    private var isCertInit: Boolean = false
    private var isSDKLogOn: Boolean = true

    init {
        try {
            if (MdidSdkHelper.SDK_VERSION_CODE != HELPER_VERSION_CODE) {
                LogUtil.w("SDK version not match.")
            }
        } catch (e: Exception) {
            LogUtil.e("SDK version not match.")
        }
    }

    fun getOAID(context: Context) {
        if (isCertInit) {
            return
        }
        try {
            // Only Error subclasses are caught here; an Exception thrown by InitCert propagates
            // out of getOAID.
            isCertInit = MdidSdkHelper.InitCert(context, loadPemFromAssetFile(context))
        } catch (error: Error) {
            error.printStackTrace()
        }
        // A cert failure is only logged, and InitSdk is still attempted.
        if (!isCertInit) {
            LogUtil.e("getDeviceIds: cert init failed")
        }
        try {
            MdidSdkHelper.setGlobalTimeout(5000L)
        } catch (error: Error) {
            error.printStackTrace()
        }
        val errCode = try {
            MdidSdkHelper.InitSdk(context, isSDKLogOn, true, false, false, this)
        } catch (error: Error) {
            error.printStackTrace()
            // An Error from InitSdk maps to 0, which falls into the unknown-code branch and never
            // calls onSupport from here.
            0
        }
        val supplier = IdSupplierImpl()
        // For the sync and async codes nothing here invokes the callback; the result depends on
        // the SDK calling onSupport.
        when (errCode) {
            1008610 -> LogUtil.d("result ok (sync)")
            1008614 -> LogUtil.d("result delay (async)")
            1008612 -> {
                LogUtil.e("device not supported")
                onSupport(supplier)
            }
            1008611 -> {
                LogUtil.e("manufacturer not supported")
                onSupport(supplier)
            }
            1008613 -> {
                LogUtil.e("failed to load config file")
                onSupport(supplier)
            }
            1008616 -> {
                LogUtil.e("cert not init or check not pass")
                onSupport(supplier)
            }
            1008615 -> {
                LogUtil.e("sdk call error")
                onSupport(supplier)
            }
            else -> LogUtil.e("getDeviceIds: unknown code: $errCode")
        }
    }

    /**
     * A null result ends the call before the supplier is read. A null supplier is logged, and
     * formatNullString then receives null.
     */
    override fun onSupport(supplier: IdSupplier?) {
        if (result == null) {
            LogUtil.e("onSupport: callbackListener is null")
            return
        }
        if (supplier == null) {
            LogUtil.e("onSupport: supplier is null")
        }
        //获取OAID
        val oaid: String = supplier?.oaid.formatNullString()
        result?.invoke(oaid)
    }

    /**
     * 从 assets 目录读取证书
     */
    private fun loadPemFromAssetFile(context: Context): String {
        return try {
            val `is` = context.assets.open("com.teldelin.letong.cert.pem")
            val br = BufferedReader(InputStreamReader(`is`))
            val builder = StringBuilder()
            // use closes the reader and the stream. Each line is re-terminated with '\n', so
            // non-empty text always ends with a newline; an IOException is logged and yields "".
            br.use {
                var line: String?
                while (br.readLine().also { line = it } != null) {
                    builder.append(line)
                    builder.append('\n')
                }
            }
            builder.toString()
        } catch (e: IOException) {
            LogUtil.e("证书读取错误 loadPemFromAssetFile failed = $e")
            ""
        }
    }
}
