/*
 * Tests the web activity, which reads web_url, web_tag and web_title from its intent. Each test
 * starts it, then calls the installed WebViewClient or WebChromeClient itself. It checks the
 * loaded address, that JavaScript is on, that the loading dialog shows and hides, that the
 * hideElement script runs, and which title the activity takes.
 */
package com.evraria.module_main

import android.content.Intent
import android.os.Looper
import com.evraria.lib_base.webView.BrowserView
import com.evraria.module_main.activity.ShipinA0WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Robolectric's WebView fires no page events: the tests call the installed clients as a page load would. */
@RunWith(RobolectricTestRunner::class)
class WebViewerTest {
    private val url = "https://example.com/page"

    /**
     * Going through setup() means the load and the loading dialog have already happened when the
     * test reads them.
     */
    private fun start(intent: Intent) =
        Robolectric.buildActivity(ShipinA0WebActivity::class.java, intent).setup().get()

    private fun webView(activity: ShipinA0WebActivity) = activity.findViewById<BrowserView>(R.id.wv_webview)

    @Test
    fun loadsTheUrlCleansTheFinishedPageAndTakesItsTitle() {
        val activity = start(Intent().putExtra("web_url", url).putExtra("web_tag", "测试"))
        val view = webView(activity)
        assertEquals(url, shadowOf(view).lastLoadedUrl)
        assertTrue(view.settings.javaScriptEnabled)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals("加载中...", shadowOf(dialog).message.toString())

        // Finishing the page loads the script as a javascript: URL and dismisses the dialog at
        // once; the same script reaches evaluateJavascript only after the looper idles.
        shadowOf(view).webViewClient.onPageFinished(view, url)
        assertEquals("javascript:hideElement();", shadowOf(view).lastLoadedUrl)
        assertFalse(dialog.isShowing)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("javascript:hideElement();", shadowOf(view).lastEvaluatedJavascript)

        // A null page title leaves the loading text as the activity title, and a non-null one
        // replaces it.
        shadowOf(view).webChromeClient.onReceivedTitle(view, null)
        assertEquals("网页加载中...", activity.title)
        shadowOf(view).webChromeClient.onReceivedTitle(view, "Page")
        assertEquals("Page", activity.title)
    }

    @Test
    fun theJilingPageIsCleanedWhenItFirstBecomesVisible() {
        val activity = start(Intent().putExtra("web_url", url).putExtra("web_tag", "记灵工具"))
        val view = webView(activity)
        // With this tag, the cleanup and the dialog dismissal already happen when the page first
        // becomes visible, without waiting for it to finish.
        shadowOf(view).webViewClient.onPageCommitVisible(view, url)
        assertEquals("javascript:hideElement();", shadowOf(view).lastLoadedUrl)
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("javascript:hideElement();", shadowOf(view).lastEvaluatedJavascript)
    }

    @Test
    fun aGivenTitleWinsOverThePageTitle() {
        val activity = start(Intent().putExtra("web_url", url).putExtra("web_title", "标题"))
        val view = webView(activity)
        // When web_title is given, the page's own title is ignored.
        shadowOf(view).webChromeClient.onReceivedTitle(view, "Page")
        assertEquals("标题", activity.title)
    }

    @Test
    fun withoutAUrlTheDefaultPageIsLoaded() {
        // With no web_url extra, a fixed default address is loaded.
        assertEquals("https://www.baidu.com", shadowOf(webView(start(Intent()))).lastLoadedUrl)
    }
}
