package com.zoho.desk.conversation.chat.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps a number input to at most [digits] digits after the decimal point; with 0 no decimal point
 * is accepted at all.
 */
class DecimalInputFilter(private val digits: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString()
        val point = result.indexOf('.')
        if (point < 0) return null
        if (digits <= 0 || result.length - point - 1 > digits || result.indexOf('.', point + 1) >= 0) return ""
        return null
    }
}
