/*
 * Copies a picked file into the app's sandbox storage with SandboxTransformUtils and reports the
 * pair of source path and sandbox path to the callback. A null callback still makes the copy but
 * drops the result.
 */
package com.teldelin.letong.utils.pictureselector

import android.content.Context
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils

/**
 * Android 10
 * 沙盒内部文件路径
 *
 */
class PictureSelectorSandboxFileEngine : UriToFileTransformEngine{
    override fun onUriToFileAsyncTransform(context: Context?, srcPath: String?, mineType: String?,call: OnKeyValueResultCallbackListener?) {
        val sandboxPath: String? =
            SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
        call?.onCallback(srcPath, sandboxPath)
    }
}
