/*
 * Adapts one of four composable calls to a (Composer, Int) function. The constructors store that
 * call's arguments in generic positional fields plus a kind, and invoke casts the fields back and
 * dispatches on kind. The two secondary constructors fix kind to 2 and 3; kinds 0 and 1 come only
 * from the primary constructor.
 */
package app.ui.compose2

import androidx.compose.animation.a_2
import androidx.compose.material3.A1_2
import androidx.compose.material3.y2_2
import animation.EnterTransition
import animation.ExitTransition
import app.composable.ComposableLambda
import app.controls.ControlState
import app.interaction.InteractionSource
import app.modifier.Modifier
import app.runtime.ComposeFunctionsKt
import app.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.H5_2
import com.google.android.gms.internal.mlkit_vision_barcode.c7_2
import com.zoho.desk.platform.proto.ui.item.ZPDirection

/**
 * Field names do not describe their contents, which depend on kind; for kind 2, changed holds the
 * ControlState and label holds the Modifier.
 */
class ComposableWrapper(
    private val enabled: Boolean,
    private val changed: Any?,
    private val changedMask: Any?,
    private val scope: Any?,
    private val label: Any?,
    private val content: Function2<*, *, *>,
    private val extra: Int,
    private val footer: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {

    /**
     * Stores arguments in the slot order that kind 2 reads them back in, with enabled first and
     * state in changed.
     */
    constructor(
        state: ControlState,
        onClick: Function0<*>,
        onChange: Function1<*, *>,
        modifier: Modifier,
        enabled: Boolean,
        content: ComposableLambda,
        extra: Int,
        footer: Int
    ) : this(enabled, state, onClick, onChange, modifier, content, extra, footer, 2)

    /**
     * Same slotting for kind 3: onClick goes in changed, modifier in changedMask, style in scope
     * and interactionSource in label.
     */
    constructor(
        onClick: Function0<*>,
        modifier: Modifier,
        enabled: Boolean,
        style: A1_2,
        interactionSource: InteractionSource?,
        content: ComposableLambda,
        extra: Int,
        footer: Int
    ) : this(enabled, onClick, modifier, style, interactionSource, content, extra, footer, 3)

    override fun invoke(composer: Composer, changedValue: Int) {
        // Bit 0 is set on extra before it goes through updateChangedFlags, so an extra of 6 is
        // passed as 7.
        val updatedChanged: Int = ComposeFunctionsKt.updateChangedFlags(extra or 1)
        // Each cast must match what was stored for that kind, or a ClassCastException is thrown
        // here; any kind other than 0, 1 or 2 takes the last branch.
        when (kind) {
            0 -> H5_2.i(enabled, changed as ZPDirection, changedMask as Function2<Composer, Int, Unit>, scope as Function2<Composer, Int, Unit>, label as Function2<Composer, Int, Unit>, content as Function2<Composer, Int, Unit>, composer, updatedChanged, footer)
            1 -> a_2.c(enabled, changed as Modifier, changedMask as EnterTransition, scope as ExitTransition, label as String?, content as ComposableLambda, composer, updatedChanged, footer)
            2 -> c7_2.b(changed as ControlState, changedMask as Function0<Unit>, scope as Function1<Any?, Unit>, label as Modifier, enabled, content as ComposableLambda, composer, updatedChanged, footer)
            else -> y2_2.e(changed as Function0<Unit>, changedMask as Modifier, enabled, scope as A1_2, label as InteractionSource?, content as ComposableLambda, composer, updatedChanged, footer)
        }
    }

}
