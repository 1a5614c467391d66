/*
 * Wraps storage permission requests in an explanation dialog. When the permission is already held,
 * onGranted runs immediately. While a CacheUtil flag marks the first request, a dialog with refuse
 * and allow labels is shown, and its callback clears the flag and asks the system through
 * PermissionsUtil. After that, each attempt shows a dialog whose callback opens the settings
 * screen through the caller's launcher, and the caller rechecks on return.
 */
package com.teldelin.letong.utils

import android.Manifest
import android.content.Intent
import android.os.Build

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher

import com.teldelin.letong.R
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.showToast
import com.teldelin.letong.extension.startToSettingActivityForResult

/**
 * 带说明弹窗的权限申请工具类
 */
object RequestPermissionUtil {

    /**
     * 申请写存储权限（保存图片到相册）
     * 首次申请先弹出说明再向系统申请，之后则引导到设置页面开启
     * @param activity 当前 Activity
     * @param key 请求标识
     * @param settingsActivityForResult 设置页面返回的回调（外部判断是否已开启权限）
     * @param onGranted 有权限时执行的操作
     */
    fun requestWriteStoragePermission(
        activity: ComponentActivity,
        key: String,
        settingsActivityForResult: ActivityResultLauncher<Intent>,
        onGranted: () -> Unit
    ) {
        // On Android 10 and later this check always passes, so onGranted runs without any dialog.
        if (PermissionsUtil.isHaveWriteStoragePermission(activity)) {
            onGranted()
            return
        }
        // The flag is cleared only when the dialog's callback runs. If that callback never runs,
        // the next call shows this first-time dialog again.
        if (CacheUtil.isFirstRequestWriteStoragePermissions) {
            DialogUtil.showNormalDialog(
                activity,
                R.string.storage_permission_tips_title.resIdToString(),
                R.string.write_storage_permission_tips_content.resIdToString(),
                false,
                R.string.refuse.resIdToString(),
                R.string.allow_use.resIdToString()
            ) {
                CacheUtil.isFirstRequestWriteStoragePermissions = false
                // A denial here is silent: onGranted is skipped and no toast appears, unlike in
                // the read-permission flow.
                PermissionsUtil.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), key) { granted ->
                    if (granted) onGranted()
                }
            }
        } else {
            DialogUtil.showNormalDialog(
                activity,
                R.string.storage_permission_tips_title.resIdToString(),
                R.string.write_storage_permission_tips_content.resIdToString(),
                true,
                R.string.cancel.resIdToString(),
                R.string.setting.resIdToString()
            ) {
                // The result goes to whoever registered settingsActivityForResult; onGranted is
                // never called on this path.
                activity.startToSettingActivityForResult(settingsActivityForResult)
            }
        }
    }

    /**
     * 申请读存储权限（选择图片、视频）
     * 首次申请先弹出说明再向系统申请，之后则引导到设置页面开启
     * @param activity 当前 Activity
     * @param key 请求标识
     * @param settingsActivityForResult 设置页面返回的回调（外部判断是否已开启权限）
     * @param onGranted 有权限时执行的操作
     */
    fun requestStoragePermission(
        activity: ComponentActivity,
        key: String,
        settingsActivityForResult: ActivityResultLauncher<Intent>,
        onGranted: () -> Unit
    ) {
        // The same first-request and settings logic applies here, using the read-permission check
        // and its own CacheUtil flag.
        if (PermissionsUtil.isHaveStoragePermission(activity)) {
            onGranted()
            return
        }
        if (CacheUtil.isFirstRequestStoragePermission) {
            DialogUtil.showNormalDialog(
                activity,
                R.string.storage_permission_tips_title.resIdToString(),
                R.string.storage_permission_tips_content.resIdToString(),
                false,
                R.string.refuse.resIdToString(),
                R.string.allow_use.resIdToString()
            ) {
                CacheUtil.isFirstRequestStoragePermission = false
                // The requested set follows the same API-level split as
                // PermissionsUtil.isHaveStoragePermission, so a granted request also passes the
                // check.
                PermissionsUtil.requestPermissions(activity, storagePermissions(), key) { granted ->
                    if (granted) onGranted() else R.string.storage_permission_tips.showToast()
                }
            }
        } else {
            // On the settings path, the dialog reuses storage_permission_tips as its message
            // instead of the content string.
            DialogUtil.showNormalDialog(
                activity,
                R.string.storage_permission_tips_title.resIdToString(),
                R.string.storage_permission_tips.resIdToString(),
                true,
                R.string.cancel.resIdToString(),
                R.string.setting.resIdToString()
            ) {
                activity.startToSettingActivityForResult(settingsActivityForResult)
            }
        }
    }

    /**
     * 读存储需要的权限（Android 13 及以上为图片、视频权限）
     */
    private fun storagePermissions(): Array<String> {
        // Must stay in step with PermissionsUtil.isHaveStoragePermission; if the two lists differ,
        // a granted request could still fail the check.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }
}
