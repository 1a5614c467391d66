/*
 * Plays one video in a full-screen VideoView with a MediaController attached. initData picks the
 * address from a bundle extra and calls initVideoView. initVideoView registers this activity as
 * the prepared, completion and error listener and sets the URI with a request header. onPrepared
 * starts playback. currentPosition is shared between lifecycle and callbacks: onPause saves it,
 * onPrepared seeks back to it, and replay resets it to zero.
 */
package com.teldelin.letong.ui.video

import android.content.Context
import android.content.ContextWrapper
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.widget.MediaController
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.hideStatusBar
import com.teldelin.letong.R
import com.teldelin.letong.base.BaseActivity
import com.teldelin.letong.databinding.ActivityVideoBinding
import com.teldelin.letong.extension.gone
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.setOnClickListener
import com.teldelin.letong.extension.showToast
import com.teldelin.letong.extension.visible
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.LogUtil

/**
 * 播放视频
 */
class VideoActivity : BaseActivity<ActivityVideoBinding>(), MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
    MediaPlayer.OnPreparedListener {
    //需要播放的视频地址
    private var videoPath = ""
    //视频播放控制器
    private val mediaController: MediaController by lazy { MediaController(context) }

    /**
     * Playback position in milliseconds, saved on pause. Zero means playback starts from the
     * beginning without seeking.
     */
    private var currentPosition: Int = 0

    override fun getViewBinding(): ActivityVideoBinding = ActivityVideoBinding.inflate(layoutInflater)

    /**
     * 音频服务改为从Application获取，其余服务照常
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(object : ContextWrapper(newBase) {
            override fun getSystemService(name: String): Any? {
                return if (name == AUDIO_SERVICE) application.getSystemService(name) else super.getSystemService(name)
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {}

    override fun isHideTitleBar(): Boolean = true

    override fun setTitle():Int = R.string.empty_string

    override fun initData() {
        // Without the "bundle_data" extra, an error dialog is shown and the video view is never
        // set up.
        val bundle = intent.getBundleExtra("bundle_data")
        if (null != bundle) {
            //网络地址
            val url = bundle.getString("url", "")
            //本地地址，网络地址为空时使用
            val path = bundle.getString("path", "")
            // For example, a blank url with a set path passes this check, and the path is chosen
            // below. A non-blank url always wins over the path.
            if (url.isBlank() && path.isBlank()) {
                DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), false, true)
                // Returning here leaves videoPath empty and skips initVideoView, so no listeners
                // or URI are set.
                return
            }
            videoPath = if (url.isBlank()) path else url
            initVideoView()
        } else {
            DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), false, true)
        }
    }

    override fun initStatusBarSetting() {
        with(ImmersionBar.with(this, false)) {
            titleBar(binding.clTitleView)
            fullScreen(true)
            hideStatusBar()
            init()
        }
    }

    override fun addListener() {
        // Clicks on both views go to onViewClick.
        setOnClickListener(arrayOf(binding.ivBack, binding.llReplay), listener = this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.iv_back -> back()
            R.id.ll_replay -> {
                //重置下视频
                binding.llReplay.gone()
                binding.pbLoading.visible()
                //从头开始播放
                currentPosition = 0
                val uri = Uri.parse(videoPath)
                val header = mutableMapOf<String, String>()
                header["Referer"] = "https://p9.33oncall.cn/"
                binding.videoView.setVideoURI(uri, header)
                binding.videoView.start()
            }
            else -> {}
        }
    }

    /**
     * 绑定播放控制器、监听和视频地址
     */
    private fun initVideoView() {
        binding.videoView.setMediaController(mediaController)
        //设置播放控制器的超时时间,0表示一直显示
        mediaController.show(0)
        mediaController.setAnchorView(binding.videoView)
        //设置监听播放完成事件
        binding.videoView.setOnCompletionListener(this)
        //设置网络错误,播放失败监听事件
        binding.videoView.setOnErrorListener(this)
        //设置准备就绪监听
        binding.videoView.setOnPreparedListener(this)
        //设置视频地址
        val uri = Uri.parse(videoPath)
        val header = mutableMapOf<String, String>()
        header["Referer"] = "https://p9.33oncall.cn/"
        // Setting the URI starts preparation. Playback itself begins only in onPrepared.
        binding.videoView.setVideoURI(uri, header)
    }

    //播放开始事件
    override fun onPrepared(mp: MediaPlayer?) {
        // The seek happens only when a position was saved, so first playback and replay start at
        // zero.
        if (currentPosition > 0 && mp != null) mp.seekTo(currentPosition)
        binding.videoView.start()
        // The loading bar shown by onResume or replay stays visible until this point.
        binding.pbLoading.gone()
        mediaController.hide()
    }

    //播放完成事件
    override fun onCompletion(mp: MediaPlayer?) {
        // Shown when playback ends. It stays hidden again after any onResume, onPause or replay.
        binding.llReplay.visible()
    }

    //视频播放过程中出现的错误处理
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        // The what and extra codes are checked separately. Each block shows a toast and logs its
        // own message.
        when (what) {
            MediaPlayer.MEDIA_ERROR_UNKNOWN -> {
                "播放错误".showToast()
                LogUtil.e("VideoView = 发生未知错误")
            }
            MediaPlayer.MEDIA_ERROR_SERVER_DIED -> {
                "播放错误".showToast()
                LogUtil.e("VideoView = 媒体服务器死机")
            }
            else -> {
                "播放错误".showToast()
                LogUtil.e("VideoView = onError = " + what)
            }
        }
        when (extra) {
            MediaPlayer.MEDIA_ERROR_IO -> {
                "播放错误".showToast()
                LogUtil.e("VideoView = 文件或网络相关的IO操作错误")
            }
            MediaPlayer.MEDIA_ERROR_MALFORMED -> {
                "播放错误".showToast()
                LogUtil.e("VideoView = 比特流编码标准或文件不符合相关规范")
            }
            MediaPlayer.MEDIA_ERROR_UNSUPPORTED -> {
                "播放错误".showToast()
                LogUtil.e("VideoView = 比特流编码标准或文件符合相关规范，但媒体框架不支持该功能")
            }
            MediaPlayer.MEDIA_ERROR_TIMED_OUT -> {
                "播放错误".showToast()
                LogUtil.e("VideoView = 操作超时")
            }
            else -> {
                "播放错误".showToast()
                LogUtil.e("VideoView = onError = " + extra)
            }
        }
        // Returning false reports the error as unhandled, so VideoView goes on with its own
        // default error handling.
        return false
    }

    override fun onResume() {
        super.onResume()
        // resume reopens the video. The new preparation ends in onPrepared, which seeks to the
        // position saved in onPause and hides the loading bar shown here.
        binding.videoView.resume()
        binding.llReplay.gone()
        binding.pbLoading.visible()
    }

    override fun onPause() {
        super.onPause()
        // The position is read before pausing so that onPrepared can seek back to it after the
        // video is reopened.
        currentPosition = binding.videoView.currentPosition
        binding.videoView.pause()
        binding.llReplay.gone()
    }

    override fun onDestroy() {
        super.onDestroy()
        // suspend releases the player held by the video view when the activity is destroyed.
        binding.videoView.suspend()
    }
}
