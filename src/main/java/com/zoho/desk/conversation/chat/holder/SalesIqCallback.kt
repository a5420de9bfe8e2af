/*
 * Sets the SalesIq option holder's button and description labels from the reply to the SalesIq
 * config query. Agent chat labels are used when SalesIq is enabled, and ticket labels in every
 * other case, including any other data type.
 */
package com.zoho.desk.conversation.chat.holder

import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.util.ZDResourceUtil

class SalesIqCallback(private val holder: SalesIqOptionHolder) : (ZDChatData) -> Unit {
    override fun invoke(data: ZDChatData) {
        if(data is ZDChatData.SalesIqEnabled && data.isEnabled) {
            holder.button.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.CHAT_WITH_AGENT)
            holder.descriptionText.text  = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.ASK_AGENT)
        } else {
            holder.button.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SUBMIT_TICKET)
            holder.descriptionText.text  = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SUBMIT_AS_TICKET)
        }
    }
}
