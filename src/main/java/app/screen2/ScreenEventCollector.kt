/*
 * Builds a collector that writes the parallax translation of ParallaxEffect events keyed to
 * targetId into a float state and ignores every other event.
 */
package app.screen2

import androidx.compose.runtime.MutableFloatState
import app.viewaction.ParallaxEffect
import app.viewaction.ScreenEvent
import kotlinx.coroutines.flow.FlowCollector

fun ScreenEventCollector(
    targetId: String,
    handler: MutableFloatState
): FlowCollector<ScreenEvent> = FlowCollector { value ->
    if (value is ParallaxEffect && value.viewKey == targetId) {
        handler.floatValue = value.parallaxTranslation
    }
}
