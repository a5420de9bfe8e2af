package app.screen2

import kotlinx.coroutines.CoroutineScope
import n8.f
import u0.e0_2

/**
 * Collects the screen flow, passing each [ParallaxEffect] for [screenId] to [handler].
 */
suspend fun CoroutineScope.ScreenEventLauncher(screen: ScreenState, screenId: String, handler: e0_2) {
    // With no screen flow, this returns at once without collecting anything.
    screen.screenFlow?.f(ScreenEventCollector(screenId, handler))
}
