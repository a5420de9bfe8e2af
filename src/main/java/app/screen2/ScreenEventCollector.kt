package app.screen2

import app.viewaction.ParallaxEffect
import app.viewaction.ScreenEvent
import u0.e0_2

/**
 * Events of other types, or for other view keys, are ignored.
 */
fun ScreenEventCollector(
    targetId: String,
    handler: e0_2
): suspend (ScreenEvent) -> Unit = { value ->
    if (value is ParallaxEffect && value.viewKey == targetId) {
        handler.j(value.parallaxTranslation)
    }
}
