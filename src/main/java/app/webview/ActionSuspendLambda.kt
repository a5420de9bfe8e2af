package app.webview

import app.ui.binding.ToggleBinding
import com.google.android.gms.internal.mlkit_vision_barcode.t7_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import web.editor.EditorWebView

// Applies the captured flag to the target that belongs to the given kind.
class ActionSuspendLambda(
    val target: Any,
    val flag: Boolean,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The target must be the type its kind expects, or the cast throws ClassCastException.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        when (kind) {
            0 -> (target as EditorWebView).setOnLongClickListener(ActionHolder(flag))
            1 -> (target as ToggleBinding).setToggled(flag)
            else -> {
                // Other kinds set the flag on the state flow held in h of a t7_2 target.
                @Suppress("UNCHECKED_CAST")
                val cn = (target as t7_2).h as MutableStateFlow<Any?>
                cn.value = flag
            }
        }
    }
}
