package com.zoho.desk.conversation.chat.database

import android.content.Context

/** Hands out the chat store over the shared database instance. */
object NewChatDataStoreFactory {
    @JvmStatic
    fun create(context: Context): NewChatDataStoreInterface = NewChatDataStore(ZDChatDb.getInstance(context))
}
