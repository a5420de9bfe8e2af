/*
 * Groups optional action handlers for a web view's tap, page, content, focus and native-call
 * events.
 */
package app.ui.binding

data class WebViewAction(
    val onTap: ActionHolder?,
    val onDoubleTap: ActionHolder?,
    val onLongPress: ActionHolder?,
    val onPageFinished: ActionHolder?,
    val onContentLoaded: ActionHolder?,
    val onContentChanged: ActionHolder?,
    val onFocusChanged: ActionHolder?,
    val onInvokeNative: ActionHolder?
)
