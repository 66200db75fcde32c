package com.evraria.lib_base.webView

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * 描述：WebView，callers install their clients by subclassing the two nested ones.
 */
class BrowserView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    fun setBrowserViewClient(client: BrowserViewClient) {
        // Replaces any client installed earlier.
        webViewClient = client
    }

    fun setBrowserChromeClient(client: BrowserChromeClient) {
        webChromeClient = client
    }

    open class BrowserViewClient : WebViewClient() {
        /**
         * The handler is bound to the main looper, so post may be called from any thread.
         */
        private val handler = Handler(Looper.getMainLooper())

        /**
         * Runs action on the main thread after what is queued there now.
         */
        fun post(action: Runnable) {
            handler.post(action)
        }
    }

    open class BrowserChromeClient(view: BrowserView) : WebChromeClient()
}
