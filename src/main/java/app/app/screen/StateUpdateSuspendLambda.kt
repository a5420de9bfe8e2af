package app.screen

import com.google.android.gms.internal.mlkit_vision_barcode.T4_2

/**
 * Writes the new value into the store, then collects the flow.
 */
class StateUpdateSuspendLambda(
    @JvmField val store: CustomFlowViewModel,
    @JvmField val value: Any?,
    @JvmField val action: DebouncedAction,
) : suspend () -> Unit {
    override suspend fun invoke() {
        (store.state as u0.i0_2<Any?>).value = value
        // The state is written first, so it already holds value when T4_2.c starts.
        T4_2.c(StoreValueLambda(store, 0), CollectSuspendLambda(action, store, null))
    }
}
