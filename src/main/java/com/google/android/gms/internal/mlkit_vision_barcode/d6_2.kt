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
import app.ui.binding.ActionState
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
                    perform(listener, actions.onPageFinished, ActionState.Empty, data.zpItem.webView?.action?.onPageFinished)
                }

                override fun onContentChanged(view: EditorWebView, html: String) {
                    loaded[0] = html
                    perform(listener, actions.onContentChanged, OnContentChanged(html), data.zpItem.webView?.action?.onContentChanged)
                }
            })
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
                AndroidView(factory = { webView }, modifier = modifier, update = { web ->
                    web.setupWebViewLocalAccess(true, localStorage, singlePage, true, false, scrollable, scrollIndicator)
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
                AndroidView(factory = { webView }, modifier = modifier, update = { web ->
                    web.setupWebEditor(false, false, true, false)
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
