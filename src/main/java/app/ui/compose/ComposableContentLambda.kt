/*
 * Forwards its eight captured values to Components.ClickableText when invoked with two arguments:
 * the first argument is cast to u0.m_2 and passed along, the second is ignored, and changedFlags
 * gets bit 1 set before going through u0.d_2.J.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda

class ComposableContentLambda(
    val timeout: Long?,
    val label: String,
    val action: (Any?, Any?, Any?) -> Any?,
    val duration: Long,
    val dismissible: Boolean,
    val modifier: G0.r_2,
    val message: String,
    val actionDuration: Long,
    val changedFlags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as u0.m_2
        val changed = u0.d_2.J(changedFlags or 1)
        Components.ClickableText(timeout, label, action, duration, dismissible, modifier, message, actionDuration, composer, changed)
        return Unit
    }
}
