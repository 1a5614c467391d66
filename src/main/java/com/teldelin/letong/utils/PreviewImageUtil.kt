/*
 * Opens PreviewImageActivity with the image list and a start index packed into a Bundle.
 */
package com.teldelin.letong.utils

import android.app.Activity
import android.os.Bundle

import com.teldelin.letong.extension.startToActivity
import com.teldelin.letong.ui.preview.activity.PreviewImageActivity
import com.teldelin.letong.ui.preview.bean.PreviewImageBean

/**
 * 图片预览工具类
 */
object PreviewImageUtil {

    /**
     * 打开图片预览页面
     * @param activity 当前 Activity
     * @param list 预览的图片列表
     * @param index 默认选中的下标
     */
    fun startPreviewImage(activity: Activity?, list: ArrayList<PreviewImageBean>, index: Int) {
        activity ?: return
        // An empty list opens nothing, which also keeps the coerceIn range below valid.
        if (list.isEmpty()) return
        val bundle = Bundle().apply {
            putParcelableArrayList("preview_image_data", list)
            // The index is clamped into the list: with 3 images, -1 becomes 0 and 7 becomes 2.
            putInt("preview_image_select_index", index.coerceIn(0, list.size - 1))
        }
        activity.startToActivity<PreviewImageActivity>(bundle)
    }
}
