/*
 * Limits a composable to the screen's pixel width and height. It converts the configuration's dp
 * sizes through the current density, then appends a BoundedSizeLayoutMeasure layout.
 */
package app.screen2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/**
 * Bounds a composable to the screen dimensions.
 */
val ScreenSizeModifier: @Composable Modifier.() -> Modifier = {
    val config = LocalConfiguration.current
    val density = LocalDensity.current
    val windowHeight = with(density) { config.screenHeightDp.dp.toPx() }.toInt()
    val windowWidth = with(density) { config.screenWidthDp.dp.toPx() }.toInt()
    val boundedLayout = remember((windowHeight), (windowWidth)) {
        // Keyed on both pixel sizes, so the measure block is rebuilt only when the screen
        // dimensions change.
        BoundedSizeLayoutMeasure(
            maxHeight = windowHeight,
            maxWidth = windowWidth
        )
    }
    this.then(Modifier.layout(boundedLayout))
}
