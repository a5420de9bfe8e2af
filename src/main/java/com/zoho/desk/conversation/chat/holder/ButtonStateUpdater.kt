/*
 * Acts as a (ZDChatData) -> Unit callback that reacts only to ZDChatValidData and ignores every
 * other ZDChatData kind.
 */
package com.zoho.desk.conversation.chat.holder

import android.widget.Button
import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.gc.gc_base.ZDThemeUtil

// Enables or disables the action button and updates its colors whenever validity data arrives.
class ButtonStateUpdater(
    val button: Button,
) : Function1<ZDChatData, Unit> {

    override fun invoke(arg: ZDChatData) {
        if (arg is ZDChatData.ZDChatValidData) {
            val valid = arg.isValid
            button.isEnabled = valid
            // Valid uses the accent background with on-primary text; invalid uses the form-field
            // border colour with hint text.
            button.setBackgroundColor(
                ZDThemeUtil.getColor(if (valid) ZDThemeUtil.ZDColorEnum.COLOR_ACCENT else ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER)
            )
            button.setTextColor(
                ZDThemeUtil.getColor(if (valid) ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY else ZDThemeUtil.ZDColorEnum.HINT)
            )
        }
    }

}
