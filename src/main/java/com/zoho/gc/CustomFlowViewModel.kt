package com.zoho.gc

import androidx.lifecycle.ViewModel
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.gc.usecases.CustomFlowActionUseCase
import kotlin.coroutines.CoroutineContext

class CustomFlowViewModel(val dbDispatcher: CoroutineContext, mainDispatcher: CoroutineContext, newChatDataStore: NewChatDataStoreInterface) : ViewModel() {
    /**
     * The use case gets the main dispatcher and the data store. ioDispatcher is only kept as a
     * property.
     */
    val chatUseCase = CustomFlowActionUseCase(
            mainDispatcher,
            newChatDataStore
    )

    /** Stores the bot message that lists the custom flows (ZohoGC.showFlows). */
    fun collectCustomFlowMessages() {
        CustomFlowMessageTask(this).run()
        // The picker is the whole thread of the custom-flow session; the chat loads it once
        // init reads done.
        com.zoho.gc.gc_base.ZDUtil.sessionId = "CUSTOM_FLOW"
        com.zoho.gc.gc_base.ZDUtil.isInitOperationCompletedForGC.postValue(true)
    }
}
