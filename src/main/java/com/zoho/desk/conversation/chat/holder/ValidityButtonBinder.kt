/*
 * Serves as the callback passed with a validity query. A ZDChatValidData result enables the submit
 * button with accent colors when valid, or disables it with border and hint colors when not; any
 * other result leaves the button unchanged.
 */
package com.zoho.desk.conversation.chat.holder

import android.widget.Button
import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZDThemeUtil.ZDColorEnum

class ValidityButtonBinder(private val button: Button) : (ZDChatData) -> Unit {
    override fun invoke(p1: ZDChatData) {
        when(p1){
            is ZDChatData.ZDChatValidData ->{
                val isValid = p1.isValid
              button.apply {
                  isEnabled = isValid
                  setBackgroundColor(ZDThemeUtil.getColor(if(isValid) ZDColorEnum.COLOR_ACCENT else ZDColorEnum.FORM_FIELD_BORDER))
                  setTextColor(ZDThemeUtil.getColor(if(isValid) ZDColorEnum.COLOR_ON_PRIMARY else ZDColorEnum.HINT))
              }
            }
            else -> Unit
        }
    }
}
