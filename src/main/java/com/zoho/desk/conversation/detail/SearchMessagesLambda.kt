/*
 * Filters the layouts of the first message by the view model's search text and publishes the
 * result. It runs on the main thread, launched from LoadMessagesLambda. The message's layouts and
 * chatLayouts are kept as matching pairs.
 */
package com.zoho.desk.conversation.detail

import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDUtil

class SearchMessagesLambda(private val viewModel: ChatViewModel, private val messages: List<Message>) {
    suspend operator fun invoke() {
        val message = messages.firstOrNull()
        val searchTextData = viewModel.searchText
        val searchText = searchTextData.value
        val messageData = viewModel.messageData

        // Empty search text restores the full message into both LiveData values. A null search
        // text instead falls through to the filter, where it matches everything.
        if (searchText != null && searchText.length <= 0) {
            messageData.value = message
            viewModel.messageListData.value = message
        } else if (message != null) {
            // Each pair is kept when the lowercased text built for its type contains the search
            // text.
            message.combineLayout().filter { (layout, _) ->
                val contentObject = ZDUtil.safeParseJson(layout.content)
                // Types not listed yield an empty string, so they are dropped for any non-empty
                // search.
                when (layout.type) {
                    "IMAGE", "AUDIO", "VIDEO", "BUTTON" -> {
                        contentObject?.optString("text") ?: ""
                    }
                    "CARD" -> {
                        // Joins the card's text with every TEXT column's text in every row, with
                        // no separators. For example, "Plan", "Gold" and "10" give "plangold10",
                        // so "plangold" also matches.
                        val text = StringBuffer().apply {
                            val card =
                                contentObject?.optJSONObject("source")?.optJSONArray("rows")
                            append(contentObject?.optString("text") ?: "")
                            for (cardIndex in 0 until (card?.length() ?: 0)) {
                                card?.optJSONObject(cardIndex)?.optJSONArray("columns")?.let { columns ->
                                    for (index in 0 until columns.length()) {
                                        columns.optJSONObject(index)?.let { columnObject ->
                                            if (columnObject.optString("type") == "TEXT") {
                                                columnObject.optJSONObject("text")?.let {
                                                    append(it.optString("text") ?: "")
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        text.toString()
                    }
                    "EMOJI" -> {
                        "${contentObject?.optJSONObject("labels")?.optString("emoji")} ${contentObject?.optString("text")}"
                    }
                    else -> ""
                }.lowercase().contains(searchTextData.value ?: "", false)
            }.let { layouts ->
                message.layouts = ArrayList(layouts.map { it.first })
                // Both lists come from the same filtered pairs, so their indexes stay aligned.
                message.chatLayouts = ArrayList(layouts.map { it.second })
            }
            // Only messageData gets the filtered message, and messageListData keeps what it held
            // before.
            messageData.value = message
        }
    }
}
