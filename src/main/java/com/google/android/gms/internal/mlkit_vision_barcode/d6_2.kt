package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import app.events.OnContentChanged
import app.fab2.ThemeResolver
import app.screen2.ScreenState
import app.screen2.ZPViewGenerationData
import app.state.ZPActionData
import app.ui.binding.ActionHolder
import app.ui.binding.WebEditorItemState
import app.ui.binding.WebViewBinding
import app.ui.binding.WebViewerState
import web.editor.EditorWebView
import web.listener.EditorListener

/** The web view item: a viewer of a URL or of HTML, or the rich-text editor. */
object d6_2 {

    /**
     * Hosts the item's web view. A viewer loads its URL, or its HTML with the item's CSS and
     * script; the editor loads its HTML as editable content with its hint. Page-finished and
     * content-changed run the item's web actions.
     */
    @JvmStatic
    @Composable
    fun d(modifier: Modifier, data: ZPViewGenerationData, state: WebViewBinding) {
        val context = LocalContext.current
        val webView = remember(state.key) { EditorWebView(context) }
        val listener = data.componentListener
        val actions = state.actions
        // The editor's content as last loaded or typed: its own content coming back through its
        // binding does not reload the editor (which would reset the caret).
        val loaded = remember(webView) { arrayOfNulls<String>(1) }
        remember(webView) {
            webView.setWebViewListener(object : EditorListener {
                override fun onPageFinished(view: EditorWebView) {
                    perform(listener, actions.onPageFinished, com.zoho.platform.data.action.WebPageFinishedEvent, data.zpItem.webView?.action?.onPageFinished)
                    // Content given as HTML (not a URL) has loaded with the page.
                    if (view.webUrl.isNullOrEmpty()) perform(listener, actions.onContentLoaded, com.zoho.platform.data.action.WebContentLoadedEvent, data.zpItem.webView?.action?.onContentLoaded)
                }

                override fun onContentChanged(view: EditorWebView, html: String) {
                    loaded[0] = html
                    perform(listener, actions.onContentChanged, OnContentChanged(html), data.zpItem.webView?.action?.onContentChanged)
                }
            })
            // Taps, double taps and long presses on the page run the item's gesture actions; the page keeps its touches.
            val web = data.zpItem.webView?.action
            val gestures = android.view.GestureDetector(context, object : android.view.GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapConfirmed(e: android.view.MotionEvent): Boolean { perform(listener, actions.onTap, com.zoho.platform.data.action.TapEvent, web?.onTap); return false }
                override fun onDoubleTap(e: android.view.MotionEvent): Boolean { perform(listener, actions.onDoubleTap, com.zoho.platform.data.action.DoubleTapEvent, web?.onDoubleTap); return false }
                override fun onLongPress(e: android.view.MotionEvent) { perform(listener, actions.onLongPress, com.zoho.platform.data.action.LongPressEvent, web?.onLongPress) }
            })
            webView.setOnTouchListener { _, event -> gestures.onTouchEvent(event); false }
            // Focus changes (the editor reports focus as its caret moves) run the focus action with the content.
            webView.setOnFocusChangeListener { _, focused -> perform(listener, actions.onFocusChanged, com.zoho.platform.data.action.FocusChangeEvent(loaded[0], focused), web?.onFocusChanged) }
        }
        when (val content = state.getWebData()) {
            is WebViewerState -> {
                val url = ThemeResolver.resolveStringOrNull(content.getUrlValue())
                val html = ThemeResolver.resolveStringOrEmpty(content.getHtmlValue())
                val css = ThemeResolver.resolveStringOrEmpty(content.getCssStyleValue())
                val script = ThemeResolver.resolveStringOrEmpty(content.getJsScriptValue())
                val properties = content.viewerProperties
                val scrollable = ThemeResolver.resolveBooleanOr(properties.scrollEnabled(), true)
                val localStorage = ThemeResolver.resolveBooleanOr(properties.localStorageEnabled(), false)
                val singlePage = ThemeResolver.resolveBooleanOr(properties.singlePageNavigation(), false)
                val scrollIndicator = ThemeResolver.resolveBooleanOr(properties.scrollIndicatorEnabled(), true)
                val cache = ThemeResolver.resolveBooleanOr(properties.cacheEnabled(), true)
                val javaScript = ThemeResolver.resolveBooleanOr(properties.javaScriptEnabled(), true)
                val zoom = ThemeResolver.resolveBooleanOr(properties.zoomEnabled(), false)
                AndroidView(factory = { webView }, modifier = modifier, update = { web ->
                    web.setupWebViewLocalAccess(cache, localStorage, singlePage, javaScript, zoom, scrollable, scrollIndicator)
                    if (!url.isNullOrEmpty()) {
                        if (web.webUrl != url) {
                            web.webUrl = url
                            web.loadUrl(url)
                        }
                    } else {
                        web.loadHtml(script.takeIf { it.isNotEmpty() }?.let { "<script>$it</script>" }, css.takeIf { it.isNotEmpty() }?.let { "<style>$it</style>" }, html)
                    }
                })
            }
            is WebEditorItemState -> {
                val html = ThemeResolver.resolveStringOrEmpty(content.htmlValue)
                val css = ThemeResolver.resolveStringOrEmpty(content.cssValue)
                val script = ThemeResolver.resolveStringOrEmpty(content.jsValue)
                val hint = ThemeResolver.resolveStringOrNull(content.hintValue)
                // The editor property's auto-correct, editing, local storage and copy flags.
                val autoCorrect = ThemeResolver.resolveBooleanOr(content.autoCorrectValue, true)
                val editable = ThemeResolver.resolveBooleanOr(content.editingValue, true)
                val localStorage = ThemeResolver.resolveBooleanOr(content.localStorageValue, true)
                val copyable = ThemeResolver.resolveBooleanOr(content.copyTextValue, true)
                AndroidView(factory = { webView }, modifier = modifier, update = { web ->
                    web.setupWebEditor(false, autoCorrect, editable, localStorage)
                    web.setClipboardDisabled(!copyable)
                    web.setHint(hint)
                    if (loaded[0] != html) {
                        loaded[0] = html
                        web.loadHtml(script.takeIf { it.isNotEmpty() }?.let { "<script>$it</script>" }, css.takeIf { it.isNotEmpty() }?.let { "<style>$it</style>" }, html)
                    }
                })
            }
        }
    }

    /** Hands a bound web action to the screen with its event, when the action is enabled. */
    private fun perform(listener: ScreenState, holder: ActionHolder?, event: app.events.BottomSheetEvent, action: com.zoho.desk.platform.proto.ui.item.ZPAction?) {
        if (holder == null) return
        if (ThemeResolver.resolveTypedValue(holder.isEnabled())?.boolValue == false) return
        @Suppress("UNCHECKED_CAST")
        (listener.proceedDoPerform as (ZPActionData) -> Unit).invoke(ZPActionData(holder.toRequest(event), action))
    }
}
