/*
 * Restart block for a list item: when the composer re-runs this scope, it calls one of three I5_2
 * functions with the stored key, modifiers, context and binder, chosen by mode. The item therefore
 * recomposes with the same arguments it was first built with.
 */
package app.ui.compose2

import com.google.android.gms.internal.mlkit_vision_barcode.I5_2
import kotlin.jvm.internal.Lambda
import render.RenderContext
import runtime.ComposeUtils
import runtime.SlotComposer
import screens.DetailScreenBinder
import ui.UiModifier

/** Restart lambda that re-invokes one of the [I5_2] composables selected by [mode]. */
class ListItemBlock(
    private val key: String,
    private val modifier: UiModifier,
    private val contentModifier: UiModifier,
    private val context: RenderContext,
    private val binder: DetailScreenBinder,
    private val flags: Int,
    private val mode: Int,
) : Lambda<Unit>(2), Function2<SlotComposer, Int, Unit> {
    /**
     * Modes 0 and 1 pick d and g, and any other mode value, not just 2, falls through to i. The
     * changed argument from the composer is ignored, and each branch sets bit 0 of the stored
     * flags before passing them on.
     */
    override fun invoke(composer: SlotComposer, changed: Int) {
        when (mode) {
            0 -> {
                val updated = ComposeUtils.updateChangedFlags(flags or 1)
                I5_2.d(key, modifier, contentModifier, context, binder, composer, updated)
            }
            1 -> {
                val updated = ComposeUtils.updateChangedFlags(flags or 1)
                I5_2.g(key, modifier, contentModifier, context, binder, composer, updated)
            }
            else -> {
                val updated = ComposeUtils.updateChangedFlags(flags or 1)
                I5_2.i(key, modifier, contentModifier, context, binder, composer, updated)
            }
        }
    }
}
