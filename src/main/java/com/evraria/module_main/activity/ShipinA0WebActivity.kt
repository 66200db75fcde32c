/*
 * Loads a web page into a BrowserView with JavaScript enabled and shows a loading dialog until the
 * page is visible or has finished loading. The URL, tag and title come from getString in initView
 * and are kept in fields that the inner clients read later. Depending on the tag, the view client
 * injects a script that defines hideElement, which strips page elements by class or tag name, and
 * then runs it, both at once and again on a posted runnable. The chrome client sets the screen
 * title from the title field, or from the page's own title when that field is empty.
 */
package com.evraria.module_main.activity

import android.webkit.WebView
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.webView.BrowserView
import com.evraria.module_main.databinding.ActivityShipinA0WebBinding

class ShipinA0WebActivity : BaseViewModelActivity<ActivityShipinA0WebBinding, BaseViewModel>() {
    /**
     * Used as the URL when getString returns null for "web_url".
     */
    private var webUrl: String = "https://www.baidu.com"
    /**
     * Selects which cleanup script runs. An empty tag or any unmatched value loads the page
     * unchanged.
     */
    private var webTag: String = ""
    /**
     * An empty value means the page's own title is shown instead.
     */
    private var webTitle: String = ""

    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun createViewBinding(): ActivityShipinA0WebBinding = ActivityShipinA0WebBinding.inflate(layoutInflater)



    override fun initView() {
        webUrl = getString("web_url") ?: "https://www.baidu.com"
        webTag = getString("web_tag") ?: ""
        webTitle = getString("web_title") ?: ""
        // The injected javascript: URLs and evaluateJavascript calls below depend on this being
        // enabled.
        binding.wvWebview.settings.javaScriptEnabled = true
        // Closed by hideLoadingDialog in the view client, at page commit for one tag or at page
        // finish for every tag.
        showLoadingDialog("加载中...")
        binding.wvWebview.setBrowserViewClient(AppBrowserViewClient())
        binding.wvWebview.setBrowserChromeClient(AppBrowserChromeClient(binding.wvWebview))
        binding.wvWebview.loadUrl(webUrl)
    }

    private inner class AppBrowserViewClient : BrowserView.BrowserViewClient() {
        /**
         * For this tag only, cleanup runs as soon as the page first becomes visible rather than
         * waiting for onPageFinished.
         */
        override fun onPageCommitVisible(view: WebView?, url: String?) {
            view?.apply {
                if (webTag == "记灵工具") {
                    updateViewPageJiling(view)
                    hideLoadingDialog()
                }
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            view?.apply {
                when (webTag) {
                    "搜狗资讯" -> updateViewPageSougou(view)
                    "百度翻译" -> updateViewPageTranslation(view)
                    "测试" -> updateViewPageTest(view)
                }
            }
            // Runs on every finish whatever the tag, so the dialog also closes for pages that
            // receive no cleanup.
            hideLoadingDialog()
        }

        private fun updateViewPageTest(view: WebView) {
            //在安卓平台下使用
            view.loadUrl("javascript:function hideElement(){ alert(0);}")
            view.loadUrl("javascript:hideElement();")

            //适用于 4.4以上，没有回调限制看情况使用
            post {
                // Runs hideElement once more after the current message has been handled.
                view.evaluateJavascript("javascript:hideElement();", null)
            }
        }
        private fun updateViewPageTranslation(view: WebView) {
            //在安卓平台下使用
            view.loadUrl("javascript:function hideElement(){ var classNames = ['new-header', 'gen-icon', 'doc-trans', 'extend-title', 'jifeng-container', 'bottom-intro', 'app-bar', 'article'];classNames.forEach(function(className) {var elements = document.getElementsByClassName(className);while (elements.length > 0) { elements[0].remove(); }});}")
            view.loadUrl("javascript:hideElement();")

            //适用于 4.4以上，没有回调限制看情况使用
            post {
                view.evaluateJavascript("javascript:hideElement();", null)
            }
        }
        private fun updateViewPageSougou(view: WebView) {
            //在安卓平台下使用
            view.loadUrl("javascript:function hideElement(){ var element = document.getElementById('js_name');element.id = 'js_name1';var classNames = ['bottom_bar_interaction_wrp','mp_profile_iframe_wrp', 'mp_common_product_iframe_wrp', 'channels_iframe_wrp'];classNames.forEach(function(className) {var elements = document.getElementsByClassName(className);while (elements.length > 0) { elements[0].remove(); }});var anchors = document.getElementsByTagName('a');while(anchors.length > 0){anchors[0].parentNode.removeChild(anchors[0]);}}")
            view.loadUrl("javascript:hideElement();")

            //适用于 4.4以上，没有回调限制看情况使用
            post {
                view.evaluateJavascript("javascript:hideElement();", null)
            }
        }
        private fun updateViewPageJiling(view: WebView) {

            //在安卓平台下使用
            view.loadUrl("javascript:function hideElement(){ var classNames = ['mobile_navs_index', 'miniqnavs', 'toolslove', 'feedback', 'adsbygoogle', 'toolsdescription', 'copydata'];classNames.forEach(function(className) {var elements = document.getElementsByClassName(className);while (elements.length > 0) { elements[0].remove(); }});var tagNames = ['a', 'ins', 'iframe'];tagNames.forEach(function(tagName) {var elements = document.getElementsByTagName(tagName);while (elements.length > 0) { elements[0].remove(); }});}")
            view.loadUrl("javascript:hideElement();")

            //适用于 4.4以上，没有回调限制看情况使用
            post {
                view.evaluateJavascript("javascript:hideElement();", null)
            }
        }

    }

    private inner class AppBrowserChromeClient(view: BrowserView) :
        BrowserView.BrowserChromeClient(view) {
        override fun onReceivedTitle(view: WebView, title: String?) {
            // Example: with webTitle "" and a page title "Home", "Home" is shown. With webTitle
            // "Tools", "Tools" is shown whatever the page reports, and a null page title with an
            // empty webTitle shows the loading text.
            setTitle(
                if (webTitle == "") {
                    title ?: "网页加载中..."
                } else {
                    webTitle
                }
            )
        }
    }
}
