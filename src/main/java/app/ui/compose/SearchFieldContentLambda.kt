/*
 * Calls Components.DropdownField with its captured config, viewData, enabled flag, callback and
 * content when invoked with two arguments, casting the first to u0.m_2 and ignoring the second.
 * Kind 0 and every other kind make this same call, with changedFlags given bit 1 and passed
 * through u0.d_2.J.
 */
package app.ui.compose

import app.screen2.ViewGenerationData
import kotlin.jvm.internal.Lambda
import tooltip.TooltipConfig

class SearchFieldContentLambda(
    val config: TooltipConfig,
    val viewData: ViewGenerationData,
    val enabled: Boolean,
    val onValueChange: Function1<*, *>,
    val content: C0.g_2,
    val changedFlags: Int,
    val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as u0.m_2
                val changed = u0.d_2.J(changedFlags or 1)
                Components.DropdownField(config, viewData, enabled, onValueChange, content, composer, changed)
            }
            else -> {
                val composer = p1 as u0.m_2
                val changed = u0.d_2.J(changedFlags or 1)
                Components.DropdownField(config, viewData, enabled, onValueChange, content, composer, changed)
            }
        }
        return Unit
    }
}
