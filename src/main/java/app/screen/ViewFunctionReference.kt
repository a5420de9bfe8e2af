/*
 * Three-argument function object with two behaviours. Kind 0 resolves an input parameter through a
 * MethodExecutor receiver. Any other kind starts a drag-and-drop from a View receiver, with the
 * content drawn at the view's density and font scale.
 */
package app.screen

import android.view.View
import androidx.compose.ui.unit.Density
import app.dragdrop.ContentBlock
import app.geometry.Size2
import app.methods.MethodExecutor
import app.params.ParamTrace
import app.platform.ComposeHost
import com.zoho.desk.platform.proto.type.ZPInputParam

class ViewFunctionReference(
    val kind: Int,
    val receiver: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val input = p0 as ZPInputParam
                val data = p1 as Map<*, *>
                val trace = p2 as ParamTrace
                val executor = receiver as MethodExecutor
                return executor.resolveParam(input, data, trace)
            }

            else -> {
                // This kind expects a null first argument and rejects any other value with
                // ClassCastException before the view is used.
                if (p0 != null) {
                    throw ClassCastException()
                }
                val scope = p1 as Size2
                val size = scope.packedValue
                val content = p2 as (Any) -> Unit
                val view = receiver as View
                val context = view.context
                val resources = context.resources
                val displayMetrics = resources.displayMetrics
                val density = displayMetrics.density
                val configuration = resources.configuration
                val fontScale = configuration.fontScale
                // Density is rebuilt from the view's current resources, so the content drawn for
                // the drag uses the same pixel scale and font scale as the view.
                val contentBlock = ContentBlock(Density(density, fontScale), size, content)
                return ComposeHost.startDragAndDrop(view, null, contentBlock)
            }
        }
    }
}
