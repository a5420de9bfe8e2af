package com.zoho.platform.data.state.property

/** Where a web viewer's content comes from: a URL or inline HTML. */
enum class WebViewSource { URL, HTML }
