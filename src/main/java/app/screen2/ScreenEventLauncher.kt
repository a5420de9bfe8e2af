package app.screen2

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the screen's item flow, passing each [app.viewaction.ParallaxEffect] for [key] to [size].
 */
fun ScreenEventLauncher(componentListener: ScreenState, key: String, size: MutableFloatState): suspend CoroutineScope.() -> Unit = {
    // With no item flow, this returns at once without collecting anything.
    componentListener.itemFlow?.collect(ScreenEventCollector(key, size))
}
