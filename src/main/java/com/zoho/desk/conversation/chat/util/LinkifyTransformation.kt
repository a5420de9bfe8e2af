/*
 * Copies the source into a SpannableString and lets Linkify add link spans for web URLs, e-mail
 * addresses and phone numbers on that copy. Only the displayed text gains links. Focus changes are
 * ignored.
 */
package com.zoho.desk.conversation.chat.util

import android.graphics.Rect
import android.text.SpannableString
import android.text.method.TransformationMethod
import android.text.util.Linkify
import android.view.View

/** Shows a text view's URLs, e-mail addresses and phone numbers as links. */
class LinkifyTransformation : TransformationMethod {
    override fun getTransformation(source: CharSequence?, view: View?): CharSequence? {
        // A null source is returned as null, with no links added.
        if (source == null) return null
        val text = SpannableString(source)
        Linkify.addLinks(text, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
        return text
    }

    override fun onFocusChanged(view: View?, sourceText: CharSequence?, focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {}
}
