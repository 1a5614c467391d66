/*
 * Declares the callbacks a web page host gets for load progress and finish.
 */
package com.teldelin.letong.ui.webview

interface IWebView {

    fun onProgressChanged(newProgress: Int)

    fun hideProgressBar()


}
