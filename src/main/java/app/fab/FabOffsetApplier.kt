/*
 * Layout callback that converts the placed element's width to dp and computes its horizontal
 * offset from the alignment, edge margin, window insets, layout direction and context. The offset
 * goes into the float state held by timed and the negated dots value into the one held by session;
 * both refs must hold a MutableFloatState or the casts throw.
 */
package app.fab

import android.content.Context
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.LayoutDirection
import app.fab2.horizontalOffset
import com.zoho.desk.platform.proto.ui.item.ZPHorizontalAlignment
import androidx.compose.foundation.layout.WindowInsets
import kotlin.jvm.internal.Ref
import androidx.compose.ui.unit.Density
import androidx.compose.runtime.MutableFloatState

class FabOffsetApplier(
    private val density: Density,
    private val alignment: ZPHorizontalAlignment,
    private val blurTrigger: Float,
    private val softwareUtils: WindowInsets,
    private val layoutDirection: LayoutDirection,
    private val context: Context,
    private val timed: Ref.ObjectRef<*>,
    private val session: Ref.ObjectRef<*>,
    private val dots: Float
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val padding = coordinates.size
        val width = padding.width
        // toDp divides pixels by the density, e.g. 300 px at density 2.5 gives 120 dp.
        val size = with(density) { width.toDp().value }
        val target = horizontalOffset(
            position = alignment,
            viewWidth = size,
            margin = blurTrigger,
            density = density,
            safeDrawing = softwareUtils,
            layoutDirection = layoutDirection,
            context = context
        )
        (timed.element as MutableFloatState).floatValue = target
        (session.element as MutableFloatState).floatValue = -dots
    }
}
