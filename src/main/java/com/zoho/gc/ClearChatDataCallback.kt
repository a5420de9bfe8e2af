/*
 * Once session data is cleared, launches StartFlowLambda on the view model's use-case scope and
 * dispatcher to start the flow again; if the fragment has no view model, nothing runs.
 */
package com.zoho.gc

import com.zoho.gc.gc_base.ZDChatCallback
import com.zoho.gc.usecases.StartFlowLambda
import kotlinx.coroutines.launch

class ClearChatDataCallback(private val fragment: GcChatFragment) : ZDChatCallback.ZDClearDataCallback {
    override fun onSuccess() {
        fragment.chatViewModel?.let { viewModel ->
            val useCases = viewModel.useCases
            useCases.coroutineScope.launch(useCases.dispatcher) { StartFlowLambda(useCases).invoke(this) }
        }
    }

    override fun onFailed(exception: java.lang.Exception) {
        // Failures are ignored.
    }
}
