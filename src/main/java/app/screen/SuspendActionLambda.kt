package app.screen

import com.google.android.gms.internal.mlkit_vision_barcode.T4_2

/**
 * Suspend action that hands T4_2.c a SheetStateReader over state with 2, plus an ActionBinding of
 * host and state.
 */
class SuspendActionLambda(val host: SheetHost, val state: SheetDragState) : suspend () -> Unit {
    override suspend fun invoke() {
        T4_2.c(
            SheetStateReader(state, 2),
            ActionBinding(host, state, null),
        )
    }
}
