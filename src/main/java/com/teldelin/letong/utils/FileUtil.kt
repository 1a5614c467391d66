/*
 * Gathers file helpers for downloading, uploading, compressing video, saving images and deleting
 * files. Downloads go through AppNetworkModel.download and write the response bytes to a file
 * named after the URL's last path segment, by default in the adwc_files folder under the external
 * cache dir. Uploads share one lazily built UploadManager and recurse through the list by index,
 * so each file starts only after the previous one succeeds. Image saving uses a MediaStore insert
 * on Android Q and later, or a direct file write plus a media-scan broadcast before Q. On Q and
 * later a bitmap is first written to the cache folder so it can be streamed in.
 */
package com.teldelin.letong.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap

import com.teldelin.letong.R
import com.teldelin.letong.bean.UploadBean
import com.teldelin.letong.extension.showToast
import com.teldelin.letong.network.model.AppNetworkModel
import com.teldelin.letong.network.subscribe.subscribeDefault
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity

import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * 文件工具类
 */
object FileUtil {

    /**
     * 缓存文件下载
     * url               需要下载的文件链接
     * activity          当前Activity 上下文
     * saveFileDir       期望保存Path，默认为空
     * downloadCompleteListener  下载完成监听，默认为空
     */
    fun cacheFile(
        url: String,
        activity: RxAppCompatActivity?,
        saveFileDir: File? = null,
        downloadCompleteListener: ((File) -> Unit)? = null
    ) {
        // With a null activity nothing happens and no listener is called.
        activity?.let {
            // The name is everything after the last slash, so "a/b/c.png" yields "c.png". With no
            // slash, lastIndexOf gives -1 and the whole URL is used, and any query string after
            // the last slash stays in the name.
            val fileName = url.substring(url.lastIndexOf("/") + 1)
            val saveFilePath = saveFileDir ?: defaultCacheFileDir
            if (!saveFilePath.exists()) {
                saveFilePath.mkdirs()
            }
            val saveFile = File(saveFilePath, fileName)

            if (saveFile.exists()) {
                // An existing non-empty file counts as cached and is handed to the listener
                // without any network request. An empty file (length 0) is downloaded again and
                // overwritten.
                when (saveFile.length() <= 0) {
                    true -> startDownload(url, it, saveFile, downloadCompleteListener)
                    false -> downloadCompleteListener?.invoke(saveFile)
                }
            } else {
                startDownload(url, it, saveFile, downloadCompleteListener)
            }
        }
    }

    /**
     * 简单文件下载
     * url        下载File链接
     * activity   当前Activity 上下文
     * saveFile   保存的文件
     * downloadCompleteListener  下载完成监听
     */
    private fun startDownload(
        url: String,
        activity: RxAppCompatActivity,
        saveFile: File,
        downloadCompleteListener: ((File) -> Unit)?
    ) {
        AppNetworkModel.download(url, activity).subscribeDefault(activity, { responseBody ->
            responseBody?.let {
                val inputStream = responseBody.byteStream()
                var outputStream: FileOutputStream? = null
                val buff = ByteArray(1024)
                var hasRead: Int
                try {
                    outputStream = FileOutputStream(saveFile)
                    // read returns -1 at end of stream. Each write uses only hasRead bytes, since
                    // the last read may fill less than the 1024-byte buffer.
                    while (inputStream.read(buff).also { hasRead = it } != -1) {
                        outputStream.write(buff, 0, hasRead)
                    }
                    // Called inside try, before the finally block closes the streams.
                    downloadCompleteListener?.invoke(saveFile)
                } catch (e: Exception) {
                    LogUtil.e("下载异常：$e")
                    // A failed copy removes the partial file, so a later cacheFile call will not
                    // treat it as cached. The listener is not called.
                    saveFile.delete()
                } finally {
                    inputStream.close()
                    outputStream?.close()
                }
            }
        }, { code, msg ->
            LogUtil.e("下载异常：code = $code，msg = $msg")
        })
    }

    /**
     * 带进度的文件下载
     * activity   当前Activity 上下文
     * url        下载File链接
     * saveFileDir   期望保存Path，默认为空
     * progressListener               下载进度监听 回调结果 0<progress<100,默认为空
     * downloadErrorListener          下载错误监听 ，默认为空
     * downloadCompleteListener       下载完成监听，默认为空
     */
    fun downloadFileProgress(
        activity: RxAppCompatActivity?, url: String,
        saveFileDir: File? = null,
        progressListener: ((Int) -> Unit)? = null,
        downloadErrorListener: (() -> Unit)? = null,
        downloadCompleteListener: ((File) -> Unit)? = null
    ) {
        activity?.let {
            val fileName = url.substring(url.lastIndexOf("/") + 1)
            val saveFilePath = saveFileDir ?: defaultCacheFileDir
            if (!saveFilePath.exists()) {
                saveFilePath.mkdirs()
            }
            val saveFile = File(saveFilePath, fileName)
            // The response body becomes an Observable of percent values. Copying runs
            // synchronously on the thread the body is emitted on, and observeOn moves all three
            // listeners to the main thread.
            AppNetworkModel.download(url, it).flatMap {
                Observable.create<Int> { emitter ->
                    val total = it.contentLength()
                    if (saveFile.exists()) {
                        // A file whose length equals the Content-Length is reused: the body is
                        // closed unread and only completion is signalled. contentLength is -1 when
                        // unknown, so an existing file then never matches and is deleted and
                        // fetched again.
                        if (saveFile.length() == total) {
                            it.close()
                            emitter.onComplete()
                            return@create
                        }
                        saveFile.delete()
                    }

                    var fos: FileOutputStream? = null
                    val inputStream = it.byteStream()
                    var process: Int
                    var record = -1
                    var current: Long = 0
                    try {
                        fos = FileOutputStream(saveFile)
                        val buf = ByteArray(1024 * 4)
                        var len: Int
                        while ((inputStream.read(buf).also { len = it }) != -1) {
                            fos.write(buf, 0, len)
                            current += len.toLong()
                            // Without a known length no percent can be computed, so bytes are
                            // still written but no progress is emitted.
                            if (total <= 0) continue
                            // Example: 2,500 of 10,000 bytes gives 2500*100/10000 = 25.
                            // Multiplying in Long before dividing keeps the integer percent exact
                            // and avoids Int overflow on large files.
                            process = (current * 100 / total).toInt()

                            // record starts at -1, so the first percent is emitted even if it is
                            // 0. After that a value is emitted only when it changes, so there are
                            // at most 101 emissions.
                            if (process != record) {
                                record = process
                                emitter.onNext(process)
                            }
                        }
                        fos.flush()
                        emitter.onComplete()
                    } catch (e: Exception) {
                        LogUtil.e("下载异常：$e")
                        // Only the log holds the exception, and downloadErrorListener receives no
                        // arguments.
                        emitter.onError(Throwable())
                    } finally {
                        inputStream.close()
                        fos?.close()
                    }
                }
            }.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ progress ->
                    progressListener?.invoke(progress)
                }, {
                    downloadErrorListener?.invoke()
                }, {
                    // The same saveFile is passed whether it was just written or reused.
                    downloadCompleteListener?.invoke(saveFile)
                })
        }
    }

    /**
     * 七牛云文件上传：按顺序用服务器给出的 token 和 key 上传每个文件
     * uploads   需要上传的UploadBean
     * uploadProgressListener   上传进度监听（当前文件的进度百分比）
     * uploadErrorListener      上传错误监听（已上传完成的文件数）
     * uploadCompleteListener   上传完成监听
     */
    fun uploadFile(
        uploads: List<UploadBean>,
        uploadProgressListener: ((progress: Int, uploadBean: UploadBean) -> Unit)? = null,
        uploadErrorListener: ((index: Int, uploadBeans: List<UploadBean>) -> Unit)? = null,
        uploadCompleteListener: ((uploadBeanList: List<UploadBean>) -> Unit)? = null
    ) {
        // Starts the chain at index 0. An empty list completes at once with the empty list.
        uploadFile(uploads, 0, uploadProgressListener, uploadErrorListener, uploadCompleteListener)
    }

    private fun uploadFile(
        uploads: List<UploadBean>,
        index: Int,
        uploadProgressListener: ((progress: Int, uploadBean: UploadBean) -> Unit)?,
        uploadErrorListener: ((index: Int, uploadBeans: List<UploadBean>) -> Unit)?,
        uploadCompleteListener: ((uploadBeanList: List<UploadBean>) -> Unit)?
    ) {
        // Reaching the end of the list is the only way the complete listener fires. It receives
        // the same list, whose entries were marked uploadComplete along the way.
        if (index >= uploads.size) {
            uploadCompleteListener?.invoke(uploads)
            return
        }
        val upload = uploads[index]
        // The completion callback of put starts the next file by recursion, so files go one at a
        // time in list order. Its key and response arguments are ignored, and only info.isOK
        // decides whether the chain continues.
        uploadManager.put(File(upload.path), upload.key, upload.token, { _, info, _ ->
            if (info.isOK) {
                upload.uploadComplete = true
                uploadFile(uploads, index + 1, uploadProgressListener, uploadErrorListener, uploadCompleteListener)
            } else {
                // On failure the chain stops here. Later entries keep their uploadComplete value
                // and are never attempted.
                uploadErrorListener?.invoke(index, uploads)
            }
        }, UploadOptions(
            null, null, false,
            { _, percent ->
                upload.progress = (percent * 100).toInt()
                // upload.progress was just scaled from a fraction, so 0.456 becomes 45 after toInt
                // truncation. The bean keeps the latest value, so it can also be read from the
                // list.
                LogUtil.e("上传进度：${upload.progress}")
                uploadProgressListener?.invoke(upload.progress, upload)
            }, null
        ))
    }

    /** 七牛云上传 */
    val uploadManager by lazy {
        // Timeouts are 10 and 60 in Qiniu's Configuration units. The manager is built once on
        // first use and shared by every upload.
        val builder = Configuration.Builder().connectTimeout(10).responseTimeout(60)
        // 系统属性 letong.upload.host 可把上传指向别的服务器（http）
        System.getProperty("letong.upload.host")?.let { builder.zone(FixedZone(arrayOf(it))).useHttps(false) }
        UploadManager(builder.build())
    }

    /**
     * 视频压缩
     * context  操作  上下文，一般为Activity
     * path     压缩文件路径
     * progressListener  操作进度监听
     * errorListener    错误监听，回调错误信息
     * completeListener   压缩完成监听，回调压缩后的文件路径
     */
    fun compressVideo(
        context: Context?,
        path: String,
        progressListener: ((progress: Int) -> Unit)? = null,
        errorListener: ((errorMsg: String) -> Unit)? = null,
        completeListener: ((actionResult: String) -> Unit)? = null
    ) {
        // A null context skips compression entirely without calling any listener.
        context?.let {
            val outPath = it.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
            val fileName = File(path).name
            // Output goes to the app's external Movies folder with result_ prefixed to the source
            // name, so /x/clip.mp4 becomes result_clip.mp4 there.
            val out = "$outPath/result_$fileName"
            val commands = RxFFmpegCommandList()

            // The arguments scale the width to 720 with the height (-2) kept in proportion and
            // even, use the superfast preset with CRF 30, and set 128k audio bitrate.
            commands.append("-i")
            commands.append(path)
            commands.append("-vf")
            commands.append("scale=720:-2")
            commands.append("-preset")
            commands.append("superfast")
            commands.append("-crf")
            commands.append("30")
            commands.append("-b:a")
            commands.append("128k")
            commands.append(out)

            RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands.build())
                .subscribe(object : RxFFmpegSubscriber() {
                    // Reports the planned output path built above.
                    override fun onFinish() {
                        completeListener?.invoke(out)
                    }

                    override fun onProgress(progress: Int, progressTime: Long) {
                        progressListener?.invoke(progress)
                    }

                    // Cancellation calls no listener.
                    override fun onCancel() {}

                    override fun onError(message: String) {
                        errorListener?.invoke(message)
                    }
                })
        }
    }

    /**
     * 保存文件到公有目录,结果由 Toast 来展示
     * imageName  存储的图片名称
     * imageFileExistsTips   文件已经存在时的提示语，默认为文件已存在
     */
    fun saveImageFileToExternal(
        context: Context?,
        imageName: String,
        imageFile: File? = null,
        imageBitmap: Bitmap? = null,
        imageFileExistsTips: Int = R.string.file_exists
    ) {
        // With neither a file nor a bitmap there is nothing to save, so only the error toast is
        // shown.
        context?.let {
            if (imageBitmap == null && imageFile == null) {
                showToast(R.string.file_error)
                return
            }

            val targetBitmap = imageBitmap
            // API 29 and later write through MediaStore into Pictures/ADWCApp; older versions
            // write the file directly. Only the older path checks for an existing file and uses
            // imageFileExistsTips.
            when (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                true -> saveFileToExternalOfQAfter(it, imageName, imageFile, targetBitmap)
                false -> saveFileToExternalOfQBefore(
                    it, imageName, imageFile,
                    targetBitmap, imageFileExistsTips
                )
            }
        }
    }

    /**
     * 29 及其以上的文件保存
     * imageName  保存的文件名
     * imageFile        原始文件，为空时使用 imageBitmap
     */
    private fun saveFileToExternalOfQAfter(
        context: Context,
        imageName: String,
        imageFile: File?,
        imageBitmap: Bitmap?
    ) {
        var outputStream: OutputStream? = null
        var inputStream: FileInputStream? = null
        try {
            val insertUri: Uri?
            val contentResolver = context.contentResolver
            val contentValues = ContentValues()
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName)
            contentValues.put(MediaStore.Images.ImageColumns.DESCRIPTION, imageName)
            // The MIME type comes from the name's extension, so "a.png" gives image/png. An
            // unknown or missing extension falls back to image/jpeg.
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE,
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(imageName.substringAfterLast('.')) ?: "image/jpeg")
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, publicFileQPath)

            insertUri = contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues
            )
            // A null insert result throws here and lands in the catch, which shows the failure
            // toast.
            outputStream = contentResolver.openOutputStream(insertUri!!)
            // A given file is copied byte for byte. A bitmap is first compressed to a quality-100
            // JPEG named imageName in the cache folder, and that file is then streamed in and left
            // in place afterwards.
            val file = imageFile ?: let {
                saveImageFileToInterior(
                    defaultCacheFileDir,
                    imageName,
                    imageBitmap
                )
                File("${defaultCacheFileDir.absolutePath}/$imageName")
            }
            inputStream = FileInputStream(file)
            val buf = ByteArray(1024)
            var len: Int
            while (inputStream.read(buf).also { len = it } != -1) {
                outputStream?.write(buf, 0, len)
            }
            showToast(R.string.save_succeed)
        } catch (e: Exception) {
            LogUtil.e("文件保存失败：$e")
            showToast(R.string.save_failed)
        } finally {
            inputStream?.close()
            outputStream?.close()
        }
    }

    /**
     *  29以下的文件保存
     * imageName  保存的文件名
     * imageFile        原始文件，为空时使用 imageBitmap
     */
    private fun saveFileToExternalOfQBefore(
        context: Context,
        imageName: String,
        imageFile: File?,
        imageBitmap: Bitmap?,
        imageFileExistsTips: Int
    ) {
        var outPutStream: FileOutputStream? = null
        try {
            // Pictures/ADWCApp on shared storage is created if missing.
            var fileDir = publicFile
            if (!fileDir.exists()) {
                fileDir.mkdirs()
            }

            fileDir = File(publicFile, imageName)
            // An existing file with the same name is kept: the caller's tip is shown and nothing
            // is written.
            if (fileDir.exists()) {
                showToast(imageFileExistsTips)
                return
            }

            // A given bitmap takes precedence over the file. A file is decoded and re-encoded, so
            // the output is a quality-100 JPEG even for a PNG source, and a failed decode throws
            // into the catch.
            val tempBitmap = imageBitmap ?: BitmapFactory.decodeFile(imageFile?.absolutePath)
                ?: throw IllegalArgumentException("decode failed")
            outPutStream = FileOutputStream(fileDir)

            tempBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outPutStream)
            val intentUri = Uri.fromFile(fileDir)
            // The scan broadcast asks the media scanner to index the new file so it appears in
            // media queries.
            context.sendBroadcast(Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", intentUri))

            showToast(R.string.save_succeed)
        } catch (e: Exception) {
            LogUtil.e("文件保存失败 = $e")
            showToast(R.string.save_failed)
        } finally {
            outPutStream?.close()
        }
    }

    /** 保存图片文件到内部存储  */
    private fun saveImageFileToInterior(
        dirFile: File,
        fileName: String,
        fileBitmap: Bitmap?
    ) {
        // With a null bitmap nothing is written and the failure toast is shown.
        fileBitmap?.let {
            if (!dirFile.exists()) {
                dirFile.mkdirs()
            }
            // An existing file with that name is truncated and overwritten.
            val saveFile = File(dirFile.absolutePath, fileName)
            val fileOutputStream = FileOutputStream(saveFile)
            // use closes the stream even if compress throws.
            fileOutputStream.use { out ->
                fileBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }
        } ?: kotlin.run { showToast(R.string.save_failed) }
    }

    /**
     * 删除指定文件
     */
    fun deleteFile(vararg files: File?) {
        // Null entries and directories are skipped, and delete results are ignored.
        files.forEach {
            if (it != null && it.isFile) {
                it.delete()
            }
        }
    }

    /**
     * 删除指定文件目录下所有文件
     */
    fun deleteDirAllFile(dir: File?) {
        dir?.let {
            if (!dir.isDirectory) {
                return
            }
            // Only files directly inside dir are removed; subdirectories and their contents stay.
            // listFiles returns null on an I/O error, which leaves everything untouched.
            val files = dir.listFiles()
            files?.forEach {
                if (it.isFile) {
                    it.delete()
                }
            }
        }
    }

    /** 公共文件存储路径 */
    @Suppress("Deprecation")
    private val publicFile: File
        get() = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            "ADWCApp"
        )

    /** Android Q 公共文件存储路径 */
    private val publicFileQPath: String
        get() = Environment.DIRECTORY_PICTURES + "/ADWCApp"

    /** 默认缓存文件目录 */
    private val defaultCacheFileDir: File
        get() = File(ContextUtil.getInstance.context.externalCacheDir, "adwc_files")
}
