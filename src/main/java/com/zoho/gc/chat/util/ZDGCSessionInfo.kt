package com.zoho.gc.chat.util

/** Session events the chat fragment reacts to. */
enum class ZDGCSessionInfo {
    SESSION_EXPIRED
}
