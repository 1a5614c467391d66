/*
 * Loads one massagist's detail for the activity and turns it into a photo and video gallery plus
 * profile fields. It also handles following and records browsing history. getMassagistDetailData
 * requests the detail. On success, composeMassagistDetailData first starts a separate
 * service-items request and then pushes every field to the view. Browsing history is uploaded
 * after each successful detail response. The followed field is set from the detail's is_collection
 * and flipped by followMassagist after a successful request, so the status sent depends on the
 * detail having loaded; before that it stays false.
 */
package com.teldelin.letong.ui.home.presenter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan

import com.teldelin.letong.R
import com.teldelin.letong.base.BasePresenter
import com.teldelin.letong.extension.dimenResToInt
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.network.request.encrypt
import com.teldelin.letong.network.subscribe.subscribeDefault
import com.teldelin.letong.network.subscribe.subscribeLoading
import com.teldelin.letong.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.teldelin.letong.ui.home.activity.MassagistDetailActivity
import com.teldelin.letong.ui.home.bean.MassagistDetailBean
import com.teldelin.letong.ui.home.bean.MassagistDetailPhotoBean
import com.teldelin.letong.utils.CacheUtil
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.LogUtil
import com.teldelin.letong.utils.LoginUtil

class MassagistDetailPresenter : BasePresenter<MassagistDetailActivity>() {
    /**
     * Decides the follow request's status: "2" when currently followed, "1" otherwise.
     */
    private var followed = false

    /**
     * requestType 0 subscribes plainly, and 1 also drives the multiple-status layout. Other values
     * do nothing. Browsing history is uploaded on success even when the data is null.
     */
    fun getMassagistDetailData(requestType: Int) {
        val locationData = CacheUtil.getLocationData()
        val cityData = locationData?.cityData
        // Unlike user_id, lat and lng use toString, so when no city is cached, Kotlin sends the
        // text "null".
        val params = mutableMapOf(
            "massage_id" to view.getMassagistId(),
            "lat" to cityData?.latitude.toString(),
            "lng" to cityData?.longitude.toString(),
            "user_id" to CacheUtil.getTokenData()?.user_id.formatNullString()
        )
        val observable =
            model.getMassagistDetailData(params.encrypt(), view)
        when (requestType) {
            0 -> {
                observable.subscribeDefault(activity, { data ->
                    data?.let {
                        composeMassagistDetailData(it)
                    }
                    uploadMassagistBrowsingHistory()
                })
            }
            1 -> {
                observable.subscribeMultipleStatusLayoutIntactly(activity, multipleStatusLayout = view.getMultipleStatusLayout(), onSuccess = { data ->
                    data?.let {
                        composeMassagistDetailData(it)
                    }
                    uploadMassagistBrowsingHistory()
                })
            }
        }
    }

    private fun composeMassagistDetailData(bean: MassagistDetailBean) {
        // Each time the detail is composed, a separate service-items request is issued, and its
        // result reaches the view on its own.
        getMassagistDetailServiceData() // 获取服务项目数据并设置
        val list = mutableListOf<MassagistDetailPhotoBean>()
        val avatar = bean.massageInfo?.avatar_url.formatNullString()
        val avatarBitmap = bean.massageInfo?.avatar_url_big.formatNullString()
        // The avatar always comes first with index 0. A video follows only when its URL is
        // non-empty, using the constructor's default index. Gallery images get index + 1. Example:
        // avatar, video and two images give indices 0, default, 1, 2.
        list.add(MassagistDetailPhotoBean(avatar, avatarBitmap, "", "", "image", 0))
        val videoInfo = bean.videoInfo
        if (videoInfo != null) {
            if (!videoInfo.video.isNullOrEmpty()) {
                val video = videoInfo.video.formatNullString()
                val videoBitmap = videoInfo.video_cover.formatNullString()
                list.add(MassagistDetailPhotoBean("", "", video, videoBitmap, "video"))
            }
        }
        bean.imageLists?.forEachIndexed { index, massagePhotoInfo ->
            val image = massagePhotoInfo.image_url.formatNullString()
            val imageBitmap = massagePhotoInfo.image_url_big.formatNullString()
            list.add(MassagistDetailPhotoBean(image, imageBitmap, "", "", "image", index + 1))
        }
        view.setPhotoData(list) // 设置视频图片数据
        bean.massageInfo?.let { info ->
            followed = "1" == info.is_collection
            view.setFollowStatus(followed) // 设置关注状态
            view.setMassagistOrderNumber(info.order_count.formatNullString() + R.string.dan.resIdToString()) // 设置约单数
            view.setMassagistDistance(info.distance_text.formatNullString()) // 设置距离
            view.setMassagistMerchantName(
                info.supplier_name.formatNullString(),
                info.supplier_id.formatNullString()
            ) // 设置所在商家
            view.setMassagistName(info.massage_name.formatNullString()) // 设置名称
            // Only sex "1" shows the male icon. Any other value, including null, shows the female
            // icon.
            view.setMassagistSex(if ("1" == info.sex) R.drawable.ic_male else R.drawable.ic_female) // 设置性别
            view.setMassagistExperience(info.experience.formatNullString() + R.string.year_experience.resIdToString()) // 设置经验
            view.setMassagistDaytimeFareType(R.string.daytime.resIdToString() + info.traffic_type_text.formatNullString()) // 设置白天车费
            view.setMassagistCertVisibility(!info.cert.isNullOrEmpty()) // 设置荣誉
            // 设置简介文本及前缀图片
            val intro = "\t\t${info.desc.formatNullString()}"
            val introSpannable = SpannableStringBuilder(intro)
            val drawable =
                BitmapFactory.decodeResource(context?.resources, R.drawable.ic_md_intro_new) // 获取图片
            val dpWidth = R.dimen.dp_44.dimenResToInt() // 定义宽度为dp
            val dpHeight = R.dimen.dp_10.dimenResToInt() // 定义高度为dp
            val bitmap =
                Bitmap.createBitmap(dpWidth, dpHeight, drawable.config!!) // 创建一个同样配置的空位图
            val canvas = Canvas(bitmap)
            val matrix = Matrix()
            // The intro icon is scaled to the dp_44 by dp_10 dimension sizes. Example: an 88×20 px
            // source with targets that resolve to 44×10 px gives both scales 0.5.
            val scaleWidth = dpWidth.toFloat() / drawable.width
            val scaleHeight = dpHeight.toFloat() / drawable.height
            matrix.setScale(scaleWidth, scaleHeight)
            canvas.drawBitmap(drawable, matrix, Paint())
            val imageSpan = ImageSpan(context!!, bitmap, ImageSpan.ALIGN_BASELINE)
            // The span covers only character 0, the first tab, so the icon replaces it and the
            // second tab stays as spacing before the text.
            introSpannable.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            view.setMassagistIntro(introSpannable) // 设置简介文本
            view.setCommentNumber("(${info.comment_count.formatNullString()})") // 设置评论数
            val commentScore = info.comment_score
            var score = ""
            // An empty score, or "0", "0.0" or "0.00", leaves the score empty. Any other value is
            // parsed as a Double, so "4.50" shows as "4.5分". If parsing fails, the error is logged
            // and the score stays empty.
            if (!commentScore.isNullOrEmpty() && "0" != commentScore && "0.0" != commentScore && "0.00" != commentScore) {
                try {
                    val doubleValue = commentScore.formatNullString().toDouble()
                    score =  "${doubleValue}分"
                } catch (e: Exception) {
                    LogUtil.e("评分转换异常 = $e")
                }
            }
            view.setCommentScore(score) // 设置评论分数
        }
    }

    /**
     * Only a non-null list from the response reaches the view. A null response or list leaves the
     * service section unchanged.
     */
    private fun getMassagistDetailServiceData() {
        val params = mutableMapOf(
            "massage_id" to view.getMassagistId()
        )
        model.getMassagistDetailServiceData(params.encrypt(), view)
            .subscribeDefault(activity, { data ->
                data?.let {
                    it.lists?.let { list ->
                        view.setServiceProjectData(list)
                    }
                }
            })
    }

    /**
     * Runs only after the login check passes. The status comes from the current followed value,
     * which is flipped and shown only after success. On failure an error dialog appears and the
     * state is kept.
     */
    fun followMassagist() {
        LoginUtil.isLoginStatus(activity) {
            val params = mutableMapOf(
                "massage_id" to view.getMassagistId(),
                "status" to if (followed) "2" else "1"
            )
            model.followMassagist(params.encrypt(), view)
                .subscribeLoading(activity, onSuccess = {
                    followed = !followed
                    view.setFollowStatus(followed)
                }, onFailed = { _, msg ->
                    DialogUtil.showErrorDialog(activity, msg)
                })
        }
    }

    /**
     * Skipped when not logged in. Both callbacks ignore the result, so a failed upload has no
     * visible effect.
     */
    fun uploadMassagistBrowsingHistory() {
        if (LoginUtil.getLoginStatus()) {
            val params = mutableMapOf(
                "massage_id" to view.getMassagistId()
            )
            model.uploadMassagistBrowsingHistory(params.encrypt(), view)
                .subscribeDefault(activity, { _ -> }, { _, _ -> })
        }
    }
}
