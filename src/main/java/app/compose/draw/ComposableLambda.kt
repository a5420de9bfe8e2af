/*
 * Packages a composable call and its arguments as a (Composer, Int) -> Unit that can be invoked
 * later with a Composer. The private constructor stores three untyped argument slots plus a float,
 * an int and flags. The public constructors fix which type sits in which slot. invoke switches on
 * kind and casts the slots back before calling x5_2 or E5_2.
 */
package app.compose.draw

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import app.ui.compose2.CardViewConfig
import com.google.android.gms.internal.mlkit_vision_barcode.E5_2
import com.google.android.gms.internal.mlkit_vision_barcode.x5_2
import app.list.LayoutState
import app.screen2.ScreenState

class ComposableLambda private constructor(
    val kind: Int,
    val first: Any?,
    val value: Float,
    val second: Any?,
    val third: Any?,
    val number: Int,
    val flags: Int,
) : (Composer, Int) -> Unit {
    constructor(
        modifier: Modifier,
        trackBrush: Brush,
        progressBrush: Brush,
        value: Float,
        number: Int,
        flags: Int,
        kind: Int,
    ) : this(kind, modifier, value, trackBrush, progressBrush, number, flags)

    /**
     * Always kind 3, which falls through to the else branch of invoke.
     */
    constructor(
        config: CardViewConfig,
        value: Float,
        number: Int,
        layoutState: LayoutState,
        screenState: ScreenState,
        flags: Int,
    ) : this(3, config, value, layoutState, screenState, number, flags)

    constructor(
        modifier: Modifier,
        value: Float,
        trackBrush: Brush,
        progressBrush: Brush,
        number: Int,
        flags: Int,
    ) : this(2, modifier, value, trackBrush, progressBrush, number, flags)

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The kind must match what the slots hold. A kind other than 0, 1 or 2 reaches the else
        // branch and casts first to CardViewConfig, so building with the Modifier constructor and
        // kind 3 throws ClassCastException. The incoming changed argument is ignored; every branch
        // derives its flags from the stored flags instead.
        when (kind) {
            0 -> {
                val changedFlags = updateChangedFlags(flags or 1)
                x5_2.a(value, number, changedFlags, first as Modifier, second as Brush, third as Brush, composer)
            }

            1 -> {
                val changedFlags = updateChangedFlags(flags or 1)
                x5_2.a(value, number, changedFlags, first as Modifier, second as Brush, third as Brush, composer)
            }

            2 -> {
                val changedFlags = updateChangedFlags(flags or 1)
                x5_2.c(value, number, changedFlags, first as Modifier, second as Brush, third as Brush, composer)
            }

            else -> {
                val changedFlags = updateChangedFlags(flags or 1)
                E5_2.d(
                    first as CardViewConfig,
                    value,
                    number,
                    second as LayoutState,
                    third as ScreenState,
                    composer,
                    changedFlags,
                )
            }
        }
    }
}
