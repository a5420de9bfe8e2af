package app.screen2

import app.bridge4.ViewStateHolder
import app.compose.lambdas.ComposeContent
import app.snapshot.ProceedDoPerformFunction
import app.state.ScrollableData
import app.state.StateRegistry
import n8.S_2

class ScreenState(
    val screenId: String,
    val layoutState: ViewStateHolder,
    val eventManager: StateRegistry,
    val safeScrollableData: ScrollableData,
    val onEvent: Function1<*, *>,
    val proceedDoPerform: Function1<*, *>,
    val sessionContainer: ComposeContent,
    val screenFlow: S_2?,
    val containerStateMap: Map<*, *>,
    val isSafeScrollable: Boolean
) {
    /**
     * Screen id, layout state, event manager, session container and safe-scroll flag are always
     * carried over unchanged.
     */
    fun copyWith(
        safeScrollableData: ScrollableData = this.safeScrollableData,
        onEvent: Function1<*, *> = this.onEvent,
        proceedDoPerform: Function1<*, *> = this.proceedDoPerform,
        screenFlow: S_2? = this.screenFlow,
        containerStateMap: Map<*, *> = this.containerStateMap
    ): ScreenState {
        // proceedDoPerform is wrapped with onEvent on every call, so chained copies nest wrappers
        // rather than replace them.
        return ScreenState(
            screenId = this.screenId,
            layoutState = this.layoutState,
            eventManager = this.eventManager,
            safeScrollableData = safeScrollableData,
            onEvent = onEvent,
            proceedDoPerform = ProceedDoPerformFunction(onEvent, proceedDoPerform),
            sessionContainer = this.sessionContainer,
            screenFlow = screenFlow,
            containerStateMap = containerStateMap,
            isSafeScrollable = this.isSafeScrollable
        )
    }
}
