/*
 * Holds one new-chat data store so it can be passed around as a single value.
 */
package com.zoho.gc.chat.usecase

import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface

class NewChatDataStoreHolder(val newChatDataStore: NewChatDataStoreInterface)
