/*
 * Checks and requests runtime permissions. A request first checks every permission with
 * ContextCompat, and if all are held the callback fires at once. Otherwise a one-off launcher is
 * registered on the activity's ActivityResultRegistry under a counter-suffixed key, launched, and
 * unregistered when the result arrives. Fragment requests are routed through the host activity,
 * and the storage checks branch on the API level.
 */
package com.teldelin.letong.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import java.util.concurrent.atomic.AtomicInteger

/**
 * 权限工具类
 */
object PermissionsUtil {

    /**
     * 请求序号，保证每次请求的 key 不同
     */
    private val requestIndex = AtomicInteger(0)

    /**
     * 申请权限（Activity）
     * @param target 发起申请的 Activity
     * @param permissions 申请的权限
     * @param key 请求标识
     * @param callback 回调：是否同意了所有权限
     */
    fun requestPermissions(target: ComponentActivity, permissions: Array<String>, key: String = "permissions", callback: (Boolean) -> Unit) {
        // When every permission is already held, the callback runs synchronously and no system
        // dialog appears.
        if (isGranted(target, permissions)) {
            callback(true)
            return
        }
        launch(target.activityResultRegistry, permissions, key, callback)
    }

    /**
     * 申请权限（Fragment）
     * @param target 发起申请的 Fragment
     * @param permissions 申请的权限
     * @param key 请求标识
     * @param callback 回调：是否同意了所有权限
     */
    fun requestPermissions(target: Fragment, permissions: Array<String>, key: String = "permissions", callback: (Boolean) -> Unit) {
        // A fragment that is not attached to an activity returns without ever invoking callback.
        val activity = target.activity ?: return
        requestPermissions(activity, permissions, key, callback)
    }

    /**
     * 是否有定位权限（精确或大致位置）
     */
    fun isHaveLocationPermission(context: Context?): Boolean {
        context ?: return false
        // Fine or coarse location is enough, so each is checked on its own; isGranted requires
        // every entry of the array it is given.
        return isGranted(context, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)) ||
                isGranted(context, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION))
    }

    /**
     * 是否有写存储权限（Android 10 及以上保存到相册不需要该权限）
     */
    fun isHaveWriteStoragePermission(context: Context?): Boolean {
        context ?: return false
        // From Android 10 (Q) onward, this reports the permission as held without checking
        // anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return true
        return isGranted(context, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }

    /**
     * 是否有读存储权限（Android 13 及以上为图片、视频权限）
     */
    fun isHaveStoragePermission(context: Context?): Boolean {
        context ?: return false
        // From Android 13 onward, both the image and the video permissions must be granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            isGranted(context, arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO))
        } else {
            isGranted(context, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
        }
    }

    /**
     * 是否已有所有权限
     */
    private fun isGranted(context: Context, permissions: Array<String>): Boolean {
        // An empty array passes, because all over an empty array is true.
        return permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }

    /**
     * 通过 ActivityResultRegistry 发起申请，回调后注销
     */
    private fun launch(registry: ActivityResultRegistry, permissions: Array<String>, key: String, callback: (Boolean) -> Unit) {
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // launcher is a nullable var so the result lambda can refer to it and unregister itself.
        // Calling register on the registry directly, with no lifecycle owner, allows requests
        // after onCreate, but the entry must then be unregistered by hand.
        launcher = registry.register("${key}_${requestIndex.incrementAndGet()}", ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            // An empty result map, as returned when the request is cancelled, counts as denied;
            // otherwise every requested permission must be granted.
            callback(result.isNotEmpty() && result.values.all { it })
        }
        launcher.launch(permissions)
    }
}
