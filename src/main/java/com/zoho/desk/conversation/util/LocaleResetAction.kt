/*
 * Sets the shared gc_base locale from the selected language's code, then raises the reinit-session
 * and hide-picker flags.
 */
package com.zoho.desk.conversation.util

import java.util.Locale

internal object LocaleResetAction : () -> Unit {
    override fun invoke() {
        com.zoho.gc.gc_base.ZDUtil.locale = Locale(ZDUtil.selectedLanguage!!.code)
        ZDUtil.setReinitSessionValue(true)
        ZDUtil.setIsHideLanguagePickerAndMoreOptionValue(true)
    }

}
