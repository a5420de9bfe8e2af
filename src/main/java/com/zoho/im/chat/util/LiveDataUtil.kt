package com.zoho.im.chat.util

import androidx.lifecycle.LifecycleOwner
import com.zoho.gc.chat.util.ChatStateHolder

object LiveDataUtil {
    /** Tells [onChange] whether the language picker is to show (more than one language offered). */
    fun observe(owner: LifecycleOwner, onChange: (Boolean) -> Unit) {
        ChatStateHolder.showLanguageSelection.observe(owner) { onChange(it) }
    }
}
