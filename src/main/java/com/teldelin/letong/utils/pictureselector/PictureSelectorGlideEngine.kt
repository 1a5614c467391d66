/*
 * Supplies the Glide-backed image loader that PictureSelector calls for full images, album covers
 * and grid thumbnails, and for pausing and resuming loads. Every method first asks
 * ActivityCompatHelper.assertValidRequest about the context and returns without touching Glide
 * when it refuses. Otherwise it builds one Glide request on the given view. The constructor is
 * private, so the one shared instance comes from createGlideEngine in the companion.
 */
package com.teldelin.letong.utils.pictureselector

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.teldelin.letong.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

/**
 * PictureSelector的Glide加载引擎
 *
 */
class PictureSelectorGlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String?, imageView: ImageView?) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context)
            .load(url)
            .into(imageView!!)
    }

    /**
     * Same load as the method above, but capped at maxWidth by maxHeight through override, so
     * Glide decodes down to that size instead of the source size.
     */
    override fun loadImage(context: Context?, imageView: ImageView?, url: String?, maxWidth: Int, maxHeight: Int) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context!!)
            .load(url)
            .override(maxWidth, maxHeight)
            .into(imageView!!)
    }

    override fun loadAlbumCover(context: Context?, url: String?, imageView: ImageView?) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Decoding as a bitmap shows animated images as a still frame. override(180, 180) with
        // sizeMultiplier(0.5f) requests roughly 90 by 90 pixels. CenterCrop runs before
        // RoundedCorners(8), so the 8 px corners are cut on the already square crop.
        Glide.with(context!!)
            .asBitmap() // 如果统一都是普通图片类型，推荐这样设置，这样就不用区分gif了
            .load(url)
            .override(180, 180)
            .sizeMultiplier(0.5f)
            .transform(CenterCrop(), RoundedCorners(8))
            .placeholder(R.color.placeholder_color)
            .into(imageView!!)
    }

    override fun loadGridImage(context: Context?, url: String?, imageView: ImageView?) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context!!)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .placeholder(R.color.placeholder_color)
            .into(imageView!!)
    }

    override fun pauseRequests(context: Context?) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context!!).pauseRequests()
    }

    override fun resumeRequests(context: Context?) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context!!).resumeRequests()
    }

    companion object {
        private var instance: PictureSelectorGlideEngine? = null
        /**
         * Lazily creates the single engine, checking instance again inside the class lock so that
         * two racing callers build only one; after the first call the result is never null.
         */
        fun createGlideEngine(): PictureSelectorGlideEngine? {
            if (null == instance) {
                synchronized(PictureSelectorGlideEngine::class.java) {
                    if (null == instance) {
                        instance = PictureSelectorGlideEngine()
                    }
                }
            }
            return instance
        }
    }
}
