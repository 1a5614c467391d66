/*
 * Opens PictureSelector either as a picker or as a full-screen previewer, both styled by one
 * shared builder of title bar, bottom bar and main-screen colours, sizes and icons. The picker
 * wires in the Glide engine and the sandbox copy engine. It then turns each chosen LocalMedia into
 * one path string and hands it to whichever of four optional listeners the caller passed. The
 * previewer reuses the Glide engine and forwards deletions by position. Each entry point builds
 * its style fresh and needs no prior call.
 */
package com.teldelin.letong.utils.pictureselector

import android.content.Context
import android.os.Build
import com.teldelin.letong.R
import com.teldelin.letong.extension.resIdToColorId
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.showToast
import com.teldelin.letong.extension.sp2TextSizeInt
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DateUtils
import java.util.concurrent.TimeUnit

/**
 * PictureSelector的相关工具
 *
 */
object PictureSelectorUtil {

    /**
     * 获取PictureSelector的默认UIStyle
     *
     * @return
     */
    private fun ofDefaultUIStyle(): PictureSelectorStyle {
        // A new style object is built on every call, so the picker and the previewer never share
        // mutable style state.
        val mPictureSelectorStyle = PictureSelectorStyle()
        //头部标题bar的样式
        val mTitleBarStyle = TitleBarStyle()
        //标题栏背景色
        mTitleBarStyle.titleBackgroundColor = R.color.white.resIdToColorId()
        //标题下拉箭头
        mTitleBarStyle.titleDrawableRightResource = R.drawable.ic_ps_arrows_down_black
        //标题左边关闭按钮
        mTitleBarStyle.titleLeftBackResource = com.luck.picture.lib.R.drawable.ps_ic_black_back
        //已选择的文件夹的标题的字体颜色
        mTitleBarStyle.titleTextColor = R.color.black_333333.resIdToColorId()
        //已选择的文件夹的标题的字体大小
        mTitleBarStyle.titleTextSize = R.dimen.sp_18.sp2TextSizeInt()
        //标题栏右边取消按钮文字颜色
        mTitleBarStyle.titleCancelTextColor = R.color.gray_53575E.resIdToColorId()
        //标题栏右边取消按钮文字大小
        mTitleBarStyle.titleCancelTextSize = R.dimen.sp_14.sp2TextSizeInt()
        mTitleBarStyle.isDisplayTitleBarLine = true

        //底部bar的样式（预览）
        val mBottomNarBarStyle = BottomNavBarStyle()
        //底部背景颜色
        mBottomNarBarStyle.bottomNarBarBackgroundColor = R.color.gray_EEEEEE.resIdToColorId()
        //底部预览字体颜色(选中)
        mBottomNarBarStyle.bottomPreviewSelectTextColor = R.color.gray_53575E.resIdToColorId()
        //底部预览字体颜色(未选中)
        mBottomNarBarStyle.bottomPreviewNormalTextColor = R.color.gray_9B9B9B.resIdToColorId()
        //底部预览字体大小
        mBottomNarBarStyle.bottomPreviewNormalTextSize = R.dimen.sp_14.sp2TextSizeInt()
        //底部预览字体高亮颜色
        mBottomNarBarStyle.bottomPreviewSelectTextColor = R.color.black_333333.resIdToColorId()
        //不单独显示带选择的数量（数字和选中的文件一致
        mBottomNarBarStyle.isCompleteCountTips = false
        //底部编辑按钮的字体颜色
        mBottomNarBarStyle.bottomEditorTextColor = R.color.gray_53575E.resIdToColorId()
        //底部编辑按钮的字体大小
        mBottomNarBarStyle.bottomEditorTextSize = R.dimen.sp_14.sp2TextSizeInt()
        //底部原图按钮字体颜色
        mBottomNarBarStyle.bottomOriginalTextColor = R.color.gray_53575E.resIdToColorId()
        //底部原图按钮的字体大小
        mBottomNarBarStyle.bottomOriginalTextSize = R.dimen.sp_14.sp2TextSizeInt()

        //选择器状态栏的样式
        val mSelectMainStyle = SelectMainStyle()
        //状态栏的颜色
        mSelectMainStyle.statusBarColor = R.color.white.resIdToColorId()
        //黑色状态栏或透明状态栏
        mSelectMainStyle.isDarkStatusBarBlack = true
        //已完成按钮的字体颜色
        mSelectMainStyle.selectNormalTextColor = R.color.gray_9B9B9B.resIdToColorId()
        //已完成按钮的字体大小
        mSelectMainStyle.selectNormalTextSize = R.dimen.sp_14.sp2TextSizeInt()
        //已完成高亮按钮的字体颜色
        mSelectMainStyle.selectTextColor = R.color.black_333333.resIdToColorId()
        //已完成按钮的字体大小
        mSelectMainStyle.selectTextSize = R.dimen.sp_14.sp2TextSizeInt()
        //预览界面已完成按钮背景样式
        mSelectMainStyle.previewSelectBackground =R.drawable.ps_white_preview_selector
        //主界面已完成按钮背景样式
        mSelectMainStyle.selectBackground = com.luck.picture.lib.R.drawable.ps_checkbox_selector
        //已完成按钮的显示文字
        mSelectMainStyle.selectText = com.luck.picture.lib.R.string.ps_done_front_num.resIdToString()
        //主列表页的背景色
        mSelectMainStyle.mainListBackgroundColor = R.color.white.resIdToColorId()


        // Only these three assignments connect the configured sub-styles to the returned style;
        // without them the settings above would go unused.
        mPictureSelectorStyle.titleBarStyle = mTitleBarStyle
        mPictureSelectorStyle.bottomBarStyle = mBottomNarBarStyle
        mPictureSelectorStyle.selectMainStyle = mSelectMainStyle

        return mPictureSelectorStyle
    }


    /**
     * 开启PictureSelector
     *
     * @param context 上下文
     * @param selectMimeType 需要展示的类型
     * @param selectedData 已选择的数据
     **/
    fun pictureSelectorShow(context: Context?, selectMimeType: Int = SelectMimeType.ofImage(), selectedData: MutableList<LocalMedia>? = null, maxSelectNumber: Int = 1, minSelectNumber: Int =1,imageSpanCount: Int =4,
                            selectionMode: Int = SelectModeConfig.MULTIPLE, isCamera: Boolean =false, isGif: Boolean=false,isPreviewImage: Boolean=true,
                            resultPathListener: ((String) -> Unit)?= null, resultPathDurationListener: ((String, String) -> Unit)?= null, resultPathListListener: ((MutableList<String>) -> Unit)?= null, resultLocalMediaListListener: ((MutableList<LocalMedia>?) -> Unit)?= null) {
        // A null context returns silently: no picker opens and no listener, not even a cancel, is
        // invoked.
        if (context == null) {
            return
        }

        val mPictureSelectorStyle = ofDefaultUIStyle()
        // The sandbox engine set below fills each item's sandboxPath, which the path selection in
        // onResult reads on API levels above P. selectedData pre-ticks earlier picks so they can
        // be edited.
        PictureSelector.create(context)
            .openGallery(selectMimeType)
            .setSelectorUIStyle(mPictureSelectorStyle)
            .setMaxSelectNum(maxSelectNumber)
            .setMinSelectNum(minSelectNumber)
            .setImageSpanCount(imageSpanCount)
            .setSelectionMode(selectionMode)
            .isGif(isGif)
            .isPreviewImage(isPreviewImage)
            .isDisplayCamera(isCamera)
            .setImageEngine(PictureSelectorGlideEngine.createGlideEngine())
            .setSandboxFileEngine(PictureSelectorSandboxFileEngine())
            .setSelectedData(selectedData)//可以选择已选择的进行编辑
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    //回调新的结果集
                    if (maxSelectNumber != 1 || result?.firstOrNull() == null) resultLocalMediaListListener?.invoke(result)
                    // The list listener gets the raw result exactly once. In multi-select mode it
                    // fires on the line above, before this branch. In single-select mode with a
                    // first item it is deferred until after the video length check, so a rejected
                    // clip reaches no listener. For example, with maxSelectNumber 3 and two picks,
                    // the line above delivers both items and the else branch then delivers two
                    // paths.
                    if (maxSelectNumber == 1) {

                        // 结果回调
                        val bean = result?.get(0)
                        if (bean != null) {
                            // Path precedence is the compressed file first, then the sandbox copy
                            // on API 29 and up (SDK_INT greater than P), then the original path.
                            // For example, an uncompressed pick on API 30 yields sandboxPath.
                            val first = if (bean.isCompressed) {
                                bean.compressPath
                            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                                bean.sandboxPath
                            } else {
                                bean.path
                            }
                            // Only items whose MIME type passes PictureMimeType.isHasVideo go
                            // through the 5 to 15 second check; images skip straight to the
                            // listeners below.
                            if (PictureMimeType.isHasVideo(bean.mimeType)) {
                                //视频时长限制在5到15秒之间
                                val duration = bean.duration
                                //时间转化为秒
                                val convert = TimeUnit.MILLISECONDS.toSeconds(duration)
                                // toSeconds truncates, so 4999 ms becomes 4 and is rejected here,
                                // while 15999 ms becomes 15 and passes the upper bound below.
                                if (convert < 5) {
                                    showToast(R.string.video_time_tips_1)
                                    return
                                }
                                if (convert > 15) {
                                    showToast(R.string.video_time_tips_2)
                                    return
                                }
                                // DateUtils formats the original millisecond value, not the
                                // truncated seconds, into the text passed as the second argument.
                                val durations = DateUtils.formatDurationTime(duration)
                                resultPathDurationListener?.invoke(first!!, durations!!)
                            }
                            // Listeners fire in a fixed order: raw list, then single path, then
                            // the same path wrapped as a one-item list. A caller that passes
                            // several of them gets all three.
                            resultLocalMediaListListener?.invoke(result)
                            resultPathListener?.invoke(first!!)
                            resultPathListListener?.invoke(mutableListOf(first!!))
                        }
                    } else {

                        // An empty or null multi-select result stops here, after the list listener
                        // above has already received it.
                        if (result.isNullOrEmpty()) {
                            return
                        }
                        val list = mutableListOf<String>()
                        // Paths keep the picker's result order and use the same precedence as the
                        // single-pick branch; multi-select does no video length check.
                        result.forEach {
                            val bean = if (it.isCompressed) {
                                it.compressPath
                            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                                it.sandboxPath
                            } else {
                                it.path
                            }
                            list.add(bean!!)
                        }
                        // 结果回调
                        resultPathListListener?.invoke(list)

                    }
                }

                // Cancelling invokes none of the caller's listeners.
                override fun onCancel() {
                    //取消回调
                }
            })
    }

    /**
     * Opens the library's own full-screen preview of list, starting at position, with a delete
     * button when isDisplayDelete is true. Deletions are reported only by index through
     * deletePathListener.
     */
    fun pictureSelectorPreview(
        context: Context?,
        position: Int =0,
        isPreviewFullScreenMode:Boolean=true,
        isDisplayDelete:Boolean=false,
        list: MutableList<LocalMedia> = mutableListOf(),
        deletePathListener: ((Int) -> Unit)?= null) {
        context ?: return
        val mPictureSelectorStyle = ofDefaultUIStyle()

        // 预览内全屏展示入口（非自定义Activity预览）
        PictureSelector.create(context)
            .openPreview()
            .setImageEngine(PictureSelectorGlideEngine.createGlideEngine())
            .setSelectorUIStyle(mPictureSelectorStyle)
            .isPreviewFullScreenMode(isPreviewFullScreenMode)
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                // The index is passed through unchanged, and nothing here alters list.
                override fun onPreviewDelete(position: Int) {
                    //预览中删除执行的外部操作
                    deletePathListener?.invoke(position)
                }

                //长按图片预览的回调
                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                    // 如果你有自定义下载保存逻辑需求可以return true,
                    // 所有权将转交给你自行处理；否则return false由系统处理下载保存
                    return false
                }
            })
            .startActivityPreview(
                position,
                isDisplayDelete,
                list as ArrayList<LocalMedia>
            )

    }

}
