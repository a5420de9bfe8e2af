package com.zoho.gc.chat.util

/** How a finished flow ends, from the info's endOptions.action. */
enum class ZDGCEndChat {
    END,
    DELETE
}
