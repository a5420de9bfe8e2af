/*
 * Builds a paged, shared message stream for the chat bot and feeds it to the fragment's adapter,
 * but only when enabled. It creates a background scope and stores it on the view model. It then
 * configures a PagedLoader whose source is built from the session id, view model, app id and bot
 * ids, and wraps that paging flow in caching, error-catching and ChatFlowMapper stages. The final
 * flow is shared in that scope with a replay of one and collected by PagingDataSubmitter, and
 * resultState is set to false afterwards.
 */
package com.zoho.desk.conversation.chat.view

import androidx.compose.material3.internal.j0_2
import androidx.lifecycle.F_2
import androidx.recyclerview.widget.x_2

import cachesupport.ScopeLambda

import app.screen.NavigationCoroutine

import com.zoho.desk.conversation.chat.database.ChatFlowMapper
import com.zoho.gc.gc_base.ZDUtil

import coroutinesupport.AppDispatchers
import coroutinesupport.CoroutineLauncher
import coroutinesupport.CoroutineScopeFactory

import app.transfer.SuspendResultLambda

import flowsupport.CatchingFlow
import flowsupport.DataFlow
import flowsupport.FlowUtils
import flowsupport.SharedFlowView
import flowsupport.SharingJob
import flowsupport.SharingStarts
import flowsupport.WrappedFlow

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow

import app.ui.compose2.MultiActionLambda

import pagingsupport.CatchingPagingFlow
import pagingsupport.FlowOps
import pagingsupport.PagedLoader
import pagingsupport.PagingFlowBlock
import pagingsupport.PagingStep
import pagingsupport.SourceFactory

class ChatBotLoadCoroutine(
    private val enabled: Boolean,
    private val fragment: ChatFragment,
    private val botIds: ArrayList<String>,
    private val resultState: F_2<Boolean>
) {
    suspend fun invoke() {
        // When disabled nothing is set up: the view model scope is left as it is and resultState
        // is not touched.
        if (!enabled) return

        val viewModel = fragment.viewModel
        val chatId = ZDUtil.sessionId
        // appId must be non-null here; otherwise the !! throws before any scope is created.
        val deskId = fragment.appId!!

        val dispatchers = CoroutineLauncher.newJob()

        val scope = CoroutineScopeFactory.create(
            AppDispatchers.background + dispatchers
        )

        // The scope is stored on the view model first because pagingScope below reads it back, so
        // caching and sharing both run in this same scope.
        viewModel.scope = scope

        val pagerConfig = x_2().apply {
            a = 10
            b = false
            c = 150
            d = 100
            e = Int.MIN_VALUE
        }

        val sourceFactory = MultiActionLambda(chatId, viewModel, deskId, botIds, 7)

        val pager = PagedLoader(SourceFactory(sourceFactory, null), null, pagerConfig)

        val cachedPagingData = j0_2(pager.pagingFlow, viewModel, 1)

        val pagingScope = viewModel.scope
        val cachedFlow = FlowOps.build(
            PagingFlowBlock(cachedPagingData, ScopeLambda(null, pagingScope, 7), null)
        )
        val catchingFlow = CatchingPagingFlow(cachedFlow, NavigationCoroutine(3, null, 5), null)
        val chatFlowMapper = ChatFlowMapper(WrappedFlow(catchingFlow), 2)
        val eachFlow = j0_2(PagingStep(2, null), chatFlowMapper)
        val safeFlow = CatchingFlow(eachFlow, SuspendResultLambda(3, null, 4))

        // Shares the paging flow in the view model's scope, replaying the latest value
        val started = SharingStarts.lazy
        val sharing = FlowUtils.sharingConfig(safeFlow)
        // A replay of 1 gives a late collector the latest paging data at once, while buffer
        // capacity and overflow come from sharingConfig.
        val sharedFlow = FlowUtils.sharedFlow(1, sharing.bufferCapacity, sharing.overflow as BufferOverflow)
        val noValue = FlowUtils.noValue
        val upstream = sharing.upstream as DataFlow
        // started is always lazy here, so this comparison is false and the sharing job starts
        // UNDISPATCHED, running in the caller's thread until its first suspension.
        val start = if (started == SharingStarts.eager) CoroutineStart.DEFAULT else CoroutineStart.UNDISPATCHED
        CoroutineLauncher.launch(
            pagingScope,
            sharing.context as CoroutineContext,
            start,
            SharingJob(started, upstream, sharedFlow, noValue, null)
        )

        FlowUtils.collectLatest(SharedFlowView(sharedFlow), PagingDataSubmitter(fragment, null))
        // This runs only after collectLatest returns.
        resultState.k(false)
    }
}
