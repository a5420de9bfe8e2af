/*
 * Stores the arguments of one of four composable calls so that a composer can replay them later.
 * Each constructor fixes variant at a value from 0 to 3 and puts its values into primary,
 * secondary and callback in its own order. When called with a composer, invoke casts those slots
 * back in the same order and passes them on with the adjusted flags.
 */
package app.screen

import app.compose.lambdas.ComposeContent
import app.state.ScreenData
import androidx.compose.material3.N0_2
import androidx.compose.material3.internal.q_2
import androidx.compose.material3.m1_2
import com.google.android.gms.internal.mlkit_vision_barcode.S4_2
import com.zoho.desk.platform.proto.screen.ZPScreenConfig
import runtime.ComposeContext
import runtime.ComposeRuntime
import ui.Modifier2

class ScreenComposableWrapper : (Any?, Any?) -> Any? {
    val variant: Int
    val primary: Any?
    val secondary: Any?
    val enabled: Boolean
    val callback: Function<*>?
    val changed: Int

    constructor(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        modifier: Modifier2?,
        content: ComposeContent?,
        changed: Int,
    ) {
        variant = 1
        primary = onClick
        this.enabled = enabled
        secondary = modifier
        callback = content
        this.changed = changed
    }

    constructor(
        enabled: Boolean,
        state: androidx.compose.material3.S4_2?,
        modifier: Modifier2?,
        content: ComposeContent?,
        changed: Int,
    ) {
        variant = 3
        this.enabled = enabled
        primary = state
        secondary = modifier
        callback = content
        this.changed = changed
    }

    constructor(
        enabled: Boolean,
        onValueChange: ((Any?) -> Any?)?,
        modifier: Modifier2?,
        content: ComposeContent?,
        changed: Int,
    ) {
        // Variant 2 keeps onValueChange in callback and the modifier in primary, a different
        // layout from variants 1 and 3. Its branch in invoke must read the slots in this swapped
        // order.
        variant = 2
        this.enabled = enabled
        callback = onValueChange
        primary = modifier
        secondary = content
        this.changed = changed
    }

    constructor(
        screenData: ScreenData?,
        config: ZPScreenConfig?,
        enabled: Boolean,
        onAction: ((Any?) -> Any?)?,
        changed: Int,
    ) {
        variant = 0
        primary = screenData
        secondary = config
        this.enabled = enabled
        callback = onAction
        this.changed = changed
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposeContext?
        (p2 as Number).toInt()
        // The lowest bit is set before adjustment, so a changed value of 0 reaches
        // adjustChangedFlags as 1.
        val flags = ComposeRuntime.adjustChangedFlags(changed or 1)
        when (variant) {
            // Only the variant 0 constructor reaches here, with screen data, config and an action
            // callback. The else branch serves variant 3, the only remaining constructor.
            0 -> S4_2.g(
                primary as ScreenData?, secondary as ZPScreenConfig?,
                enabled, callback as ((Any?) -> Any?)?, composer, flags,
            )
            1 -> N0_2.n(
                primary as (() -> Unit)?, enabled,
                secondary as Modifier2?, callback as ComposeContent?, composer, flags,
            )
            2 -> m1_2.a(
                enabled, callback as ((Any?) -> Any?)?,
                primary as Modifier2?, secondary as ComposeContent?, composer, flags,
            )
            else -> q_2.e(
                enabled, primary as androidx.compose.material3.S4_2?,
                secondary as Modifier2?, callback as ComposeContent?, composer, flags,
            )
        }
        // Every variant returns Unit.
        return Unit
    }
}
