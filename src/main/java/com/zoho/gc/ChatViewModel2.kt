package com.zoho.gc

import androidx.lifecycle.ViewModel
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.gc.usecases.CustomFlowActionUseCase
import kotlin.coroutines.CoroutineContext

class ChatViewModel2(val ioDispatcher: CoroutineContext, mainDispatcher: CoroutineContext, newChatDataStore: NewChatDataStoreInterface) : ViewModel() {
    /**
     * The use case gets the main dispatcher and the data store. ioDispatcher is only kept as a
     * property.
     */
    val chatUseCase = CustomFlowActionUseCase(
            mainDispatcher,
            newChatDataStore
    )
}
