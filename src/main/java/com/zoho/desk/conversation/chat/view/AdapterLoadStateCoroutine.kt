/*
 * Registers a load-state listener on the fragment's adapter, built as a DispatchLambda holding the
 * fragment and recycler view.
 */
package com.zoho.desk.conversation.chat.view

import androidx.recyclerview.widget.RecyclerView

import app.chat.internal.DispatchLambda

class AdapterLoadStateCoroutine(
    private val fragment: ChatFragment,
    private val recyclerView: RecyclerView
) {

    suspend fun invoke() {
        fragment.mAdapter.addLoadStateListener(DispatchLambda(9, fragment, recyclerView))
    }
}
