package app.screen

import androidx.compose.runtime.saveable.SaverScope
import com.zoho.platform.screen.obf.ScreenEvent

/**
 * Saves a ScreenVisibilityState as only the ScreenEvent wrapped in its draggable state's current
 * value, reached by casting through u0.i0_2.
 */
object ScreenStateSaver : Function2<SaverScope, ScreenVisibilityState, Any?> {

    override fun invoke(
        saverScope: SaverScope,
        screenVisibilityState: ScreenVisibilityState
    ): Any? {
        return (screenVisibilityState.draggableState.currentValue as u0.i0_2<*>).value as ScreenEvent
    }
}
