/*
 * Wraps an upstream flow so that collecting this one collects the upstream through a
 * CollectorAdapter built around the downstream collector. `kind` chooses the mode passed to that
 * adapter.
 */
package com.zoho.desk.conversation.chat.database;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import flow.FlowCollector2;
import flow.FlowCollector3;
import flow.UpstreamFlow;
import flowmap.CollectorAdapter;

public final class ChatFlowMapper implements FlowCollector2 {
    public final int kind;
    public final UpstreamFlow upstream;

    public ChatFlowMapper(UpstreamFlow upstream, int i) {
        this.kind = i;
        this.upstream = upstream;
    }

    /**
     * Returns the suspension marker unchanged so the caller's coroutine suspends. Any other result
     * means the upstream collection finished, which is reported as Unit.
     */
    @Override
    public final Object collect(FlowCollector3 flowCollector3, Continuation continuation) {
        // Kinds 0 and 1 pass adapter modes 3 and 4; every other kind passes mode 9.
        switch (this.kind) {
            case 0:
                CollectorAdapter adapter = new CollectorAdapter(flowCollector3, 3);
                Object result = this.upstream.collect(adapter, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 1:
                CollectorAdapter adapter2 = new CollectorAdapter(flowCollector3, 4);
                Object result2 = this.upstream.collect(adapter2, continuation);
                return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : Unit.INSTANCE;
            default:
                CollectorAdapter adapter3 = new CollectorAdapter(flowCollector3, 9);
                Object result3 = this.upstream.collect(adapter3, continuation);
                return result3 == CoroutineSingletons.COROUTINE_SUSPENDED ? result3 : Unit.INSTANCE;
        }
    }
}
