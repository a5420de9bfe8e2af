/*
 * Holds every argument of a tab row call so the row can be drawn later as composable content that
 * takes a composer and a flags value.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import app.compose.lambdas.ComposeContent

class ComposableForwardLambda(
    val variant: Int,
    val index: Int,
    val title: Function1<*, *>,
    val modifiers: G0.r_2,
    val action: IndicatorData,
    val guard: Boolean,
    val interactionSource: ComposeContent,
    val changed: Int,
    val defaults: Int,
) : Function2<Composer, Int, Unit> {

    // Re-invokes the tab row with the caller's changed flags marked as forced.
    override operator fun invoke(p1: Composer, p2: Int) {
        // The incoming p2 is ignored. The stored changed value goes through u0.d_2.J with bit 0
        // set, and defaults is passed through unchanged.
        Components.TabRow(
            variant,
            index,
            title,
            modifiers,
            action,
            guard,
            interactionSource,
            p1,
            u0.d_2.J(changed or 1),
            defaults,
        )
    }
}
