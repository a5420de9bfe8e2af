package com.zoho.gc.chat.util

/** The rows of the chat screen's more-options menu. */
enum class ZDGCMoreActionOption {
    RELOAD_CHAT,
    EXPORT_CHAT,
    END_CHAT
}
