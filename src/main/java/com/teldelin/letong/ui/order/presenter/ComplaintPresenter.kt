/*
 * Runs the order complaint screen: it loads the complaint options for the order, checks the user's
 * choice and reason, and then sends the complaint with any attached files. After the user
 * confirms, control runs from startSubmitComplaint to an optional compressVideo, then
 * getFileUploadData, then uploadFiles (or uploadFilesAgain on retry), and ends in submitComplaint.
 * The uploadFiles property is set in the confirm callback before any later step reads it. The
 * lazily created progressDialog is shared by every step, so each failure path resets its tips and
 * progress. Both the success path and the final error path close the activity with RESULT_OK.
 */
package com.teldelin.letong.ui.order.presenter

import android.app.Activity
import com.teldelin.letong.R
import com.teldelin.letong.base.BasePresenter
import com.teldelin.letong.bean.FileSubmitBean
import com.teldelin.letong.bean.UploadBean
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.showToast
import com.teldelin.letong.network.request.encrypt
import com.teldelin.letong.network.subscribe.subscribeDefault
import com.teldelin.letong.network.subscribe.subscribeMultipleStatusLayoutFirst
import com.teldelin.letong.ui.order.activity.ComplaintActivity
import com.teldelin.letong.ui.order.bean.ComplaintFilesItemBean
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.FileUtil
import com.teldelin.letong.utils.JsonUtil
import com.teldelin.letong.utils.RecyclerViewAdapterUtil
import java.net.URLEncoder

/**
 * 投诉
 */
class ComplaintPresenter : BasePresenter<ComplaintActivity>() {
    // 上传文件
    private lateinit var uploadFiles: List<ComplaintFilesItemBean>

    /**
     * 获取投诉选项数据
     */
    fun getComplaintOptionsData() {
        // The parameter map is encrypted before it is sent, and the order id comes from the
        // activity.
        val params = mutableMapOf<String, String>()
        params["order_id"] = view.orderId
        model.getComplaintOptionsData(
            params.encrypt(),
            view
        ).subscribeMultipleStatusLayoutFirst(activity, view.multipleStatusLayout, onSuccess = {
            it?.let { bean ->
                val adapter = view.complaintOptionsAdapter
                // A null or empty typeLists shows a text empty view instead of the list. A null
                // bean changes nothing.
                if (bean.typeLists.isNullOrEmpty()) {
                    RecyclerViewAdapterUtil.addTextEmptyView(
                        context,
                        adapter,
                        view.complaintOptionRecyclerView,
                        R.string.no_complaint_options
                    )
                } else {
                    adapter.submitList(bean.typeLists)
                }
            }
        })
    }

    /**
     * 开始提交投诉
     */
    fun startSubmitComplaint() {
        // 获取选择的投诉选项
        val complaintOptions = view.complaintOptionsAdapter.items.filter {
            // Only selected options count, and submitComplaint later sends just the first of them.
            it.selected
        }
        if (complaintOptions.isEmpty()) {
            showToast(R.string.complaint_options_tips_2)
            return
        }
        val reason = view.complaintReasonText
        // isBlank also rejects a reason that holds only whitespace.
        if (reason.isBlank()) {
            showToast(R.string.complaint_reason_tips_1)
            return
        }
        // All upload and submit work runs only when the user confirms this dialog.
        DialogUtil.showNormalDialog(context, R.string.submit_complaint_tips.resIdToString()) {
            progressDialog?.show()
            // 视频需要压缩
            uploadFiles = view.complaintFilesAdapter.items.filter { !it.addFileItem }
            val videos = uploadFiles.filter { "video" == it.fileType }
            val images = uploadFiles.filter { "image" == it.fileType }
            if (uploadFiles.isNotEmpty()) {
                // If there are files but none has type "video" or "image", the else branch submits
                // with no files.
                when {
                    // 压缩视频上传
                    videos.isNotEmpty() -> {
                        // Only the first video is compressed. Its output path is then written onto
                        // every video item before the upload slots are requested.
                        compressVideo(
                            videos[0].path
                        ) { path ->
                            // 将压缩之后的地址更新上去
                            uploadFiles.forEach {
                                if ("video" == it.fileType) {
                                    it.path = path
                                }
                            }
                            getFileUploadData()
                        }
                    }
                    // 上传图片
                    images.isNotEmpty() -> {
                        getFileUploadData()
                    }
                    // 没有可上传的文件，直接提交投诉
                    else -> {
                        submitComplaint()
                    }
                }
            } else {
                // 直接提交投诉
                submitComplaint()
            }
        }
    }

    /**
     * 压缩视频
     */
    private fun compressVideo(videoPath: String, completeListener: (String) -> Unit) {
        // FileUtil.compressVideo takes a progress callback, a failure callback, and a trailing
        // completion callback that receives the new path.
        FileUtil.compressVideo(context, videoPath, {
            progressDialog?.setTipsText(R.string.compressed_video_tips.resIdToString())
            progressDialog?.setFileProgressTips(R.string.compressed.resIdToString())
            // The label is the value with a percent sign, so 42 shows as "42%".
            progressDialog?.setFileProgress(it, "$it%")
        }, {
            // The failure path resets the shared dialog so that its next show starts from the
            // loading tip without a progress bar.
            progressDialog?.dismiss()
            progressDialog?.hideProgress()
            progressDialog?.setTipsText(R.string.loading_loading.resIdToString())
            // A null or empty error message falls back to the generic "compress failed" text.
            if (it.isNullOrEmpty()) {
                DialogUtil.showErrorDialog(activity, R.string.compress_video_failed.resIdToString())
            } else {
                DialogUtil.showErrorDialog(activity, it)
            }
        }) {
            completeListener.invoke(it)
        }
    }

    /**
     * 获取文件上传数据
     */
    private fun getFileUploadData() {
        val params = mutableMapOf<String, String>()
        params["service_type"] = "order_complaint"
        params["service_id"] = view.orderId
        // Asks for one upload slot per file in uploadFiles.
        params["num"] = uploadFiles.size.toString()
        model.getUploadData(params.encrypt(), view).subscribeDefault(
            activity,
            {
                it?.lists?.let { list ->
                    val images = uploadFiles.filter { ufs ->
                        "image" == ufs.fileType
                    }
                    val videos = uploadFiles.filter { ufs ->
                        "video" == ufs.fileType
                    }
                    if (images.isNotEmpty()) {
                        // Images fill slots from position 0. Because index is post-incremented,
                        // each stored index is 1-based. For example, with two images and one video
                        // (three slots), the images get slots 0 and 1 with indexes "1" and "2".
                        var index = 0
                        images.forEach { ufs ->
                            list[index++].also {
                                it.path = ufs.path
                                it.index = index.toString()
                                it.type = ufs.fileType
                            }
                        }
                    }
                    if (videos.isNotEmpty()) {
                        // The first video always takes the last slot. In the example above it gets
                        // slot 2 with index "3".
                        list[list.size - 1].also {
                            it.path = videos[0].path
                            it.index = list.size.toString()
                            it.type = videos[0].fileType
                        }
                    }
                    uploadFiles(list)
                }
            },
            { _, msg ->
                progressDialog?.dismiss()
                progressDialog?.hideProgress()
                progressDialog?.setTipsText(R.string.loading_loading.resIdToString())
                DialogUtil.showErrorDialog(activity, msg)
            })
    }

    /**
     * 文件上传
     */
    private fun uploadFiles(uploads: List<UploadBean>) {
        // FileUtil.uploadFile is given a per-file progress callback, a failure callback that
        // receives a count and the list, and a trailing success callback that receives the
        // uploaded list.
        FileUtil.uploadFile(
            uploads,
            { progress, file ->
                val tips = if ("image" == file.type) {
                    R.string.image_upload_tips.resIdToString()
                } else {
                    R.string.video_upload_tips.resIdToString()
                }
                progressDialog?.setTipsText(tips)
                progressDialog?.setFileProgressTips(R.string.uploading.resIdToString())
                progressDialog?.setFileProgress(progress, "$progress%")
            },
            { progress, uploads ->
                progressDialog?.dismiss()
                progressDialog?.hideProgress()
                progressDialog?.setTipsText(R.string.loading_loading.resIdToString())
                // The dialog cannot be dismissed. "Go on" leaves the screen with RESULT_OK, and
                // confirm retries from the count passed to the failure callback.
                DialogUtil.showNormalDialog(
                    context,
                    R.string.upload_failed_tips.resIdToString(),
                    cancelable = false,
                    cancelText = R.string.go_on.resIdToString(),
                    cancelClickListener = {
                        view.setResult(Activity.RESULT_OK)
                        view.back()
                    },
                    confirmClickListener = {
                        uploadFilesAgain(progress, uploads)
                    }
                )
            }) {
            progressDialog?.hideProgress()
            progressDialog?.setTipsText(R.string.upload_complete_submit_tips.resIdToString())
            // Each uploaded item becomes a FileSubmitBean pairing its key with its type.
            val fs = mutableListOf<FileSubmitBean>().apply {
                it.forEach { file ->
                    val type = file.type
                    val path = file.key.formatNullString()
                    add(FileSubmitBean(path, type))
                }
            }
            // The JSON is URL-encoded as UTF-8 before it is placed in the files parameter.
            val filesJson = URLEncoder.encode(JsonUtil.objToJson(fs), "UTF-8")
            submitComplaint(filesJson)
        }
    }

    /**
     * 文件重新上传
     */
    private fun uploadFilesAgain(num: Int, uploads: List<UploadBean>) {
        val us = mutableListOf<UploadBean>()
        var index = 0
        uploads.forEach {
            // Keeps only the items at position num and later. For example, num = 2 with four
            // uploads retries only the third and fourth.
            if (index++ >= num) {
                us.add(it)
            }
        }
        progressDialog?.show()
        FileUtil.uploadFile(
            us,
            { progress, file ->
                progressDialog?.setTipsText(R.string.continue_upload.resIdToString())
                // file.index is the 1-based index set in getFileUploadData, shown against the full
                // total, for example "3 / 4".
                progressDialog?.setFileProgressTips("${file.index} / ${uploads.size}")
                progressDialog?.setFileProgress(progress, "$progress%")
            },
            { _, _ ->
                progressDialog?.dismiss()
                progressDialog?.hideProgress()
                progressDialog?.setTipsText(R.string.loading_loading.resIdToString())
                // A second failure offers no retry. Closing the non-cancelable error dialog leaves
                // the screen with RESULT_OK.
                DialogUtil.showErrorDialog(
                    activity, R.string.upload_failed.resIdToString(), false
                ) {
                    view.setResult(Activity.RESULT_OK)
                    view.back()
                }
            },
        ) {
            progressDialog?.hideProgress()
            progressDialog?.setTipsText(R.string.upload_complete_submit_tips.resIdToString())
            val ups = mutableListOf<FileSubmitBean>().apply {
                // Builds the list from the full uploads list, not only the retried part, so files
                // from the first attempt are also sent.
                uploads.forEach { file ->
                    val type = file.type
                    val path = file.key.formatNullString()
                    add(FileSubmitBean(path, type))
                }
            }
            val filesJson = URLEncoder.encode(JsonUtil.objToJson(ups), "UTF-8")
            submitComplaint(filesJson)
        }
    }

    /**
     * 提交投诉
     */
    private fun submitComplaint(filesJson: String = "") {
        val selectedOptions = view.complaintOptionsAdapter.items.filter {
            it.selected
        }
        val params = mutableMapOf<String, String>()
        params["order_id"] = view.orderId
        // Indexing [0] depends on the check in startSubmitComplaint that at least one option is
        // selected.
        params["type_id"] = selectedOptions[0].type_id.formatNullString()
        params["desc"] = view.complaintReasonText
        params["files"] = filesJson
        model.submitComplaint(
            params.encrypt(), view
        ).subscribeDefault(activity, {
            progressDialog?.dismiss()
            showToast(R.string.submit_success)
            view.setResult(Activity.RESULT_OK)
            // The activity is closed only after the success toast.
            view.back()
        }, { _, msg ->
            progressDialog?.dismiss()
            // On error the screen closes only after the user dismisses the error dialog.
            DialogUtil.showErrorDialog(activity, msg) {
                view.setResult(Activity.RESULT_OK)
                view.back()
            }
        })
    }

    /**
     * The dialog is created on first access and then reused by compression, upload, retry and
     * submit.
     */
    private val progressDialog by lazy {
        DialogUtil.showComplaintFilesUploadDialog(context)
    }
}
