package com.zoho.desk.conversation

/** Styling that a [ZDRichTextEditor] asks its row for. */
object ZDEditorUtils {
    interface EditorListener {
        /** Bubble colour as a CSS rgba() string. */
        fun bubbleBackground(): String

        /** Text colour as a CSS rgba() string. */
        fun editorTextColor(): String

        /** Colour of links and "show more" text as a CSS rgba() string. */
        fun showMoreTextColor(): String

        /** "left" or "right": the side the bubble's text starts on. */
        fun bubbleDirection(): String
    }
}
