/*
 * Defers one of several composable calls by holding its arguments in three untyped slots, plus an
 * int and a flags value, and runs the call when invoked as a (Composer, Int) -> Unit. Typed
 * constructors pin kinds 3, 4, 6 and 7 and may store arguments in a different order from the one
 * the target takes. The two generic constructors take the kind explicitly and are the only way to
 * build kinds 0, 1, 2 and 5. invoke casts each slot back to the type its kind expects, so a kind
 * paired with the wrong slot contents fails with ClassCastException.
 */
package app.compose.draw

import androidx.compose.material3.J4_2
import androidx.compose.material3.L4_2
import androidx.compose.material3.q4_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.viewinterop.a_2
import com.google.android.gms.internal.mlkit_vision_barcode.E5_2
import com.google.android.gms.internal.mlkit_vision_barcode.U5
import com.google.android.gms.internal.mlkit_vision_barcode.x5_2
import containers.ContainerScope
import gestures.DragRunner
import gestures.GestureState
import icons.IconPropertyHolder
import app.list.LayoutState
import app.map.MapActionHandler
import pickers.PickerPropertyController
import app.screen2.ScreenState
import app.screen2.ViewGenerationData
import styles.ItemStyle
import widgets.ItemWidgets
import widgets.PickerWidgets

class ComposableWrapperLambda private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val number: Int,
    val flags: Int,
) : (Composer, Int) -> Unit {
    /**
     * Stores modifier in first and style in second; the kind 4 branch swaps them back when calling
     * J4_2.g.
     */
    constructor(
        style: L4_2,
        modifier: Modifier,
        colors: q4_2,
        number: Int,
        flags: Int,
    ) : this(4, modifier, style, colors, number, flags)

    constructor(
        value: Any?,
        number: Int,
        state: GestureState,
        itemStyle: ItemStyle,
        flags: Int,
    ) : this(6, value, state, itemStyle, number, flags)

    /**
     * The two generic constructors differ only in whether number comes before or after the third
     * slot argument; both store the arguments unchanged.
     */
    constructor(
        first: Any?,
        second: Any?,
        number: Int,
        third: Any?,
        flags: Int,
        kind: Int,
    ) : this(kind, first, second, third, number, flags)

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        number: Int,
        flags: Int,
        kind: Int,
    ) : this(kind, first, second, third, number, flags)

    /**
     * Kind 7 puts modifier in first, factory in second and update in third; the else branch
     * restores the factory, modifier, update order for the call.
     */
    constructor(
        factory: Function1<*, *>,
        modifier: Modifier,
        update: Function1<*, *>,
        changed: Int,
        defaults: Int,
    ) : this(7, modifier, factory, update, changed, defaults)

    constructor(
        number: Int,
        screenState: ScreenState,
        iconHolder: IconPropertyHolder,
        actionHandler: MapActionHandler,
        flags: Int,
    ) : this(3, screenState, iconHolder, actionHandler, number, flags)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Every numbered branch passes the stored flags, with bit 0 set, through
        // updateChangedFlags. No branch reads the changed argument given to invoke.
        when (kind) {
            0 -> {
                val changedFlags = updateChangedFlags(flags or 1)
                x5_2.d(
                    first as Modifier,
                    second as Brush,
                    third as Brush,
                    number,
                    composer,
                    changedFlags,
                )
            }

            1 -> {
                val changedFlags = updateChangedFlags(flags or 1)
                E5_2.c(
                    first as Modifier,
                    second as ViewGenerationData,
                    number,
                    third as LayoutState,
                    composer,
                    changedFlags,
                )
            }

            2 -> {
                val changedFlags = updateChangedFlags(flags or 1)
                E5_2.g(
                    first as ContainerScope,
                    second as LayoutState,
                    third as ScreenState,
                    number,
                    composer,
                    changedFlags,
                )
            }

            3 -> {
                val changedFlags = updateChangedFlags(flags or 1)
                U5.a(
                    number,
                    first as ScreenState,
                    second as IconPropertyHolder,
                    third as MapActionHandler,
                    composer,
                    changedFlags,
                )
            }

            4 -> {
                val changedFlags = updateChangedFlags(flags or 1)
                J4_2.g(
                    second as L4_2,
                    first as Modifier,
                    third as q4_2,
                    number,
                    composer,
                    changedFlags,
                )
            }

            5 -> {
                val changedFlags = updateChangedFlags(flags or 1)
                // Kind 5 passes the third slot uncast, so it may hold any value or null.
                PickerWidgets.picker(
                    first as DragRunner,
                    second as PickerPropertyController,
                    number,
                    third,
                    composer,
                    changedFlags,
                )
            }

            6 -> {
                val changedFlags = updateChangedFlags(flags or 1)
                // Kind 6 passes first uncast; the matching constructor puts the value there and
                // the gesture state and item style in the next two slots.
                ItemWidgets.item(
                    first,
                    number,
                    second as GestureState,
                    third as ItemStyle,
                    composer,
                    changedFlags,
                )
            }

            else -> {
                // For the view wrapper, number carries the changed flags and flags the defaults mask.
                val changedFlags = updateChangedFlags(number or 1)
                // Any kind outside 0 to 6 lands here. The Function1 casts check only that the
                // slots hold functions, not their parameter types.
                a_2.b(
                    second as Function1<Any?, Any?>,
                    first as Modifier,
                    third as Function1<Any?, Any?>,
                    composer,
                    changedFlags,
                    flags,
                )
            }
        }
    }
}
