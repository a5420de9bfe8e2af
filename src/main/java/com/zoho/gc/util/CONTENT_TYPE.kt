package com.zoho.gc.util

/** What a scanned QR code holds: a flow link, another link, or no link. */
enum class CONTENT_TYPE {
    GC_URL,
    INVALID_URL,
    NOT_AN_URL
}
