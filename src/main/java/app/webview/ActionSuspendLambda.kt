/*
 * Checks kind and pushes the one captured flag into a target whose type that kind fixes; the
 * coroutine argument is never read, and a target of the wrong type throws ClassCastException.
 */
package app.webview

import app.ui.binding.ToggleBinding
import com.google.android.gms.internal.mlkit_vision_barcode.t7_2
import k8.G_2
import n8.p0
import web.editor.EditorWebView

// Applies the captured flag to the target that belongs to the given kind.
class ActionSuspendLambda(
    val target: Any,
    val flag: Boolean,
    val kind: Int,
) : suspend (G_2) -> Unit {
    override suspend fun invoke(p1: G_2) {
        when (kind) {
            // Kind 0 replaces the view's long-click listener with a new ActionHolder built from
            // the flag.
            0 -> (target as EditorWebView).setOnLongClickListener(ActionHolder(flag))
            1 -> (target as ToggleBinding).setToggled(flag)
            else -> {
                val cn = (target as t7_2).h as p0
                cn.m(null, flag)
            }
        }
    }
}
