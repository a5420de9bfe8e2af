package com.zoho.platform.ui.component.webview.view.util

/** Calls the web editor page understands (assets/js/ZDCWebView.js); [function] is the page's function name. */
enum class WebViewCommand(val function: String) {
    SET_FOCUS_TO_CONTENT("setFocusToContent"),
    SET_HINT_WITH_STYLES("setHintWithStyles"),
    SET_AUTO_COMPLETE("setAutoComplete"),
    APPEND_BASE_NODE("appendBaseNode"),
    SET_BACKGROUND_COLOR("setBackgroundColor"),
    SET_HINT("setHint"),
    SET_EDITABLE("setEditable"),
    SET_LINE_HEIGHT("setLineHeight"),
    SET_DIRECTION("setDirection"),
    SET_COLOR("setColor"),
    SET_FONT_SIZE("setFontSize"),
}
