/*
 * Assembles one outgoing LAYOUT message from ZFlowDetails and stores it through the view model's
 * data store. The message holds an optional welcome text, one button per configured flow and a
 * closing submit entry, each with a matching ChatLayout under message id "1". Layout ids run "0"
 * for the welcome, "1".."n" for the flows, then "submit".
 */
package com.zoho.gc

import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message
import com.zoho.gc.gc_base.ZFlowDetails

// Builds the bot message that lists the configured custom flows and stores it.
class CustomFlowMessageTask(private val viewModel: CustomFlowViewModel) {
    /**
     * Each call builds the same session id "CUSTOM_FLOW" and message id "1", so repeated runs
     * insert messages with identical ids.
     */
    fun run() {
        val sendMsg = Message()
        val chat = com.zoho.desk.conversation.pojo.Chat()
        chat.setSessionId("CUSTOM_FLOW")
        chat.setMessageId("1")
        chat.setDirection("out")
        chat.setType("LAYOUT")
        chat.setAppId("GC_CUSTOM_FLOW")
        chat.setTypeObject("{}")
        // Rows and the exported transcript show each message's time.
        chat.setCreatedTime(com.zoho.desk.conversation.util.ZDUtil.getCurrentUtcTime())
        val custFlowLayout = ArrayList<Layout>()
        val chatLayouts = ArrayList<com.zoho.desk.conversation.pojo.ChatLayout>()
        // The welcome entry is added only for a non-empty welcome text, and it takes id "0" so the
        // flow buttons can number from 1.
        if (ZFlowDetails.welcomeMessage.length > 0) {
            val welcomeMsgLayout = Layout()
            welcomeMsgLayout.setId("0")
            welcomeMsgLayout.setType("TEXT")
            welcomeMsgLayout.setArrangement("list")
            val welcomeMsgContentObj = org.json.JSONObject()
            welcomeMsgContentObj.put("action", "REPLY")
            welcomeMsgContentObj.put("text", ZFlowDetails.welcomeMessage)
            welcomeMsgContentObj.put("value", ZFlowDetails.welcomeMessage)
            welcomeMsgLayout.setContent(welcomeMsgContentObj.toString())
            custFlowLayout.add(welcomeMsgLayout)
            val welcomeMsgChatLayout = com.zoho.desk.conversation.pojo.ChatLayout()
            welcomeMsgChatLayout.setId("0")
            welcomeMsgChatLayout.setMessageId("1")
            chatLayouts.add(welcomeMsgChatLayout)
        }
        // With two flows, the buttons get ids "1" and "2" and submit follows them. An empty flow
        // list leaves only the welcome entry, if present, and submit.
        for ((index, flow) in ZFlowDetails.flows.withIndex()) {
            val layout = Layout()
            val chatLayout = com.zoho.desk.conversation.pojo.ChatLayout()
            layout.setId((index + 1).toString())
            layout.setType("BUTTON")
            layout.setArrangement("list")
            // The button content carries the flow id, domain and org id, and the display name
            // serves as both text and value.
            val contentObj = org.json.JSONObject()
            contentObj.put("action", "REPLY")
            contentObj.put("flowId", flow.flowId)
            contentObj.put("text", flow.displayName)
            contentObj.put("value", flow.displayName)
            contentObj.put("domain", flow.domain)
            contentObj.put("orgId", flow.orgId)
            layout.setContent(contentObj.toString())
            custFlowLayout.add(layout)
            // Each ChatLayout takes the same id as its Layout, and both point at message "1".
            chatLayout.setId((index + 1).toString())
            chatLayout.setMessageId("1")
            chatLayouts.add(chatLayout)
        }
        // Submit is appended last whatever the flow count.
        val layout = Layout()
        layout.setId("submit")
        layout.setType("SUBMIT")
        layout.setArrangement("list")
        val buttonObj = org.json.JSONObject()
        buttonObj.put("action", "REPLY")
        buttonObj.put("text", "Submit")
        buttonObj.put("value", "Submit")
        layout.setContent(buttonObj.toString())
        custFlowLayout.add(layout)

        val chatLayout = com.zoho.desk.conversation.pojo.ChatLayout()
        chatLayout.setId("submit")
        chatLayout.setMessageId("1")
        chatLayouts.add(chatLayout)

        sendMsg.chat = chat
        val actor = com.zoho.desk.conversation.pojo.Actor()
        actor.setName(ZFlowDetails.botName)
        actor.setType("BOT")
        sendMsg.actor = actor
        // The chat shows only the layouts and actor of the message's own app.
        actor.setAppId(chat.getAppId())
        custFlowLayout.forEach { it.setAppId(chat.getAppId()) }
        sendMsg.setLayouts(custFlowLayout)
        sendMsg.setChatLayouts(chatLayouts)
        // The message is only stored here and is not displayed by this method.
        viewModel.chatUseCase.dataStore.insertMessage(sendMsg)
    }

}
