/*
 * Loads images through Glide from network URLs, local paths and files, either into ImageViews or
 * as Bitmaps. Network loads go through addHeadersUrl, which wraps a non-blank URL in a GlideUrl
 * carrying a Referer header, while null or blank URLs skip that wrapping. All requests start from
 * Glide.with(context), which ties them to that Context's lifecycle. getBitmap is the only blocking
 * call; the other methods enqueue a request and return at once.
 */
package com.teldelin.letong.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.teldelin.letong.R
import com.teldelin.letong.extension.formatNullString
import java.io.File

object ImageLoaderUtil {
    /**
     * Color resource that all four ImageView loaders use as their default placeholder;
     * displayLocalImageFile and displayUrlToBitmap also use it as their default error image.
     */
    private var defaultPlaceholderImage: Int = R.color.placeholder_color
    /**
     * Default error image only for display and displayLocalImagePath; it holds the same color as
     * the placeholder.
     */
    private var defaultErrorImage: Int = R.color.placeholder_color

    /**
     * 加载网络图片
     *
     * @param centerCropModel 是否是 centerCrop 模式
     */
    fun display(
        context: Context?, url: String?, imageView: ImageView, centerCropModel: Boolean = true,
        @DrawableRes placeholderResId: Int = defaultPlaceholderImage,
        @DrawableRes errorResId: Int = defaultErrorImage
    ) {
        // A null Context makes the call a no-op and leaves the ImageView's current content as it
        // is.
        if (context == null) return
        // A null URL becomes an empty string and a blank URL is loaded raw; only a non-blank URL
        // is wrapped with the Referer header.
        val realUrl = if (url.isNullOrBlank()) {
            if (url == null) {
                ""
            } else {
                url
            }
        } else {
            addHeadersUrl(url.formatNullString())
        }
        // When centerCropModel is false no transformation is set, so Glide picks one from the
        // ImageView's scale type when into() runs.
        val requestOptions = if (centerCropModel) {
            Glide.with(context)
                .load(realUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholderResId)
                .error(errorResId).centerCrop()
        } else {
            Glide.with(context)
                .load(realUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholderResId)
                .error(errorResId)
        }
        // into() replaces any earlier Glide request on this same view, so a reused view does not
        // show an older image.
        requestOptions.into(imageView)
    }

    /**
     * 加载手机本地的图片路径
     *
     * @param centerCropModel 是否是 centerCrop 模式
     */
    fun displayLocalImagePath(
        context: Context?, path: String?, imageView: ImageView, centerCropModel: Boolean = true,
        @DrawableRes placeholderResId: Int = defaultPlaceholderImage,
        @DrawableRes errorResId: Int = defaultErrorImage
    ) {
        if (context == null) return
        // The path reaches Glide unchanged and without any header, including when it is null.
        val requestOptions = if (centerCropModel) {
            Glide.with(context)
                .load(path).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholderResId)
                .error(errorResId).centerCrop()
        } else {
            Glide.with(context)
                .load(path).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholderResId)
                .error(errorResId)
        }
        requestOptions.into(imageView)
    }

    /**
     * Always center-crops; unlike display, its error default is the placeholder color.
     */
    fun displayLocalImageFile(
        context: Context?, file: File?, imageView: ImageView,
        @DrawableRes placeholderResId: Int = defaultPlaceholderImage,
        @DrawableRes errorResId: Int = defaultPlaceholderImage
    ) {
        if (context == null) return
        Glide.with(context)
            .load(file)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(placeholderResId)
            .error(errorResId)
            .centerCrop()
            .into(imageView)
    }

    /**
     * 获取网络图片对应的 bitmap
     */
    fun getBitmap(context: Context?, url: String?, width: Int, height: Int): Bitmap? {
        // Blocks the calling thread until the bitmap is decoded at width by height. A null context
        // or blank URL returns null without making a request, and a failed load comes back as an
        // exception from get().
        if (context == null || url.isNullOrBlank()) return null
        return Glide.with(context)
            .asBitmap()
            .load(addHeadersUrl(url.formatNullString()))
            .submit(width, height).get()
    }

    /**
     * The callback runs only on success, so a failed load calls nothing. The no-argument
     * CustomTarget requests the original size, so the bitmap is not scaled down.
     */
    fun downloadUrlImageToBitmap(context: Context?, url: String?, onResourceReady: (bitmap: Bitmap) -> Unit) {
        if (context == null) return
        val realUrl = if (url.isNullOrBlank()) {
            if (url == null) {
                ""
            } else {
                url
            }
        } else {
            addHeadersUrl(url.formatNullString())
        }
        Glide.with(context)
            .asBitmap()
            .load(realUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    onResourceReady(resource)
                }
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * The custom target sets the placeholder, error and result on the ImageView itself. No
     * centerCrop and no explicit disk cache strategy apply to this path.
     */
    fun displayUrlToBitmap(
        context: Context?, url: String?, imageView: ImageView,
        @DrawableRes placeholderResId: Int = defaultPlaceholderImage,
        @DrawableRes errorResId: Int = defaultPlaceholderImage
    ) {
        if (context == null) return
        val realUrl = if (url.isNullOrBlank()) {
            if (url == null) {
                ""
            } else {
                url
            }
        } else {
            addHeadersUrl(url.formatNullString())
        }
        val targetBuilder = Glide.with(context)
            .asBitmap()
            .load(realUrl)
            .placeholder(placeholderResId)
            .error(errorResId)

        targetBuilder.into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                imageView.setImageBitmap(resource)
            }

            override fun onLoadStarted(placeholder: Drawable?) {
                imageView.setImageDrawable(placeholder)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                imageView.setImageDrawable(errorDrawable)
            }

            // When Glide clears the request, the view goes back to the placeholder rather than
            // keeping the cleared bitmap.
            override fun onLoadCleared(placeholder: Drawable?) {
                imageView.setImageDrawable(placeholder)
            }
        })
    }

    /**
     * 给图片增加头显示
     */
    private fun addHeadersUrl(url: String): GlideUrl {
        // Every wrapped URL gets the same Referer header, and the GlideUrl still keys the cache on
        // its URL string.
        return GlideUrl(
            url, LazyHeaders.Builder()
                .addHeader("Referer", "https://img.cdn.example/")
                .build()
        )
    }
}
