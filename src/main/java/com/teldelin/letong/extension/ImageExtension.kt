/*
 * Kotlin extensions that let an ImageView load pictures through ImageLoaderUtil, from a URL or a
 * local file path. loadPreviewImage picks a source: a non-blank local path wins; otherwise a
 * non-blank URL is fetched as a Bitmap while a progress bar shows.
 */
package com.teldelin.letong.extension

import android.widget.ImageView
import android.widget.ProgressBar

import com.teldelin.letong.utils.ImageLoaderUtil

/**
 * 加载网络图片
 */
fun ImageView.loadImage(url: String?) {
    ImageLoaderUtil.display(context, url, this)
}

/**
 * 加载手机本地图片路径
 */
fun ImageView.loadImagePath(path: String?) {
    ImageLoaderUtil.displayLocalImagePath(context, path, this)
}

/**
 * 加载预览图片（本地路径优先，其次网络地址），加载时显示进度条
 * @param url 网络地址
 * @param path 本地路径
 * @param progressBar 进度条
 */
fun ImageView.loadPreviewImage(url: String?, path: String?, progressBar: ProgressBar) {
    if (!path.isNullOrBlank()) {
        progressBar.gone()
        ImageLoaderUtil.displayLocalImagePath(context, path, this, false)
    } else if (!url.isNullOrBlank()) {
        // The bar is hidden only inside the callback, so it stays visible until ImageLoaderUtil
        // calls back.
        progressBar.visible()
        ImageLoaderUtil.downloadUrlImageToBitmap(context, url) { bitmap ->
            setImageBitmap(bitmap)
            progressBar.gone()
        }
    } else {
        // With neither source given, the view's current image is left unchanged.
        progressBar.gone()
    }
}
