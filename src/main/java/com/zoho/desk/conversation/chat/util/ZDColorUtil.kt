package com.zoho.desk.conversation.chat.util

/** Bubble shapes of the chat rows (the colour helpers themselves are in conversation.util.ZDColorUtil). */
object ZDColorUtil {
    /** Place of a bubble in a run of messages from one sender: first, inner, last or alone. */
    enum class BubbleType {
        TOP,
        MIDDLE,
        BOTTOM,
        FULL
    }
}
