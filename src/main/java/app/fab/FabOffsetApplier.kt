package app.fab

import android.content.Context
import androidx.compose.ui.layout.LayoutCoordinates as s_2
import androidx.compose.ui.unit.LayoutDirection
import app.fab2.horizontalOffset
import com.zoho.desk.platform.proto.ui.item.ZPHorizontalAlignment
import androidx.compose.foundation.layout.WindowInsets as B0_2
import kotlin.jvm.internal.Ref
import androidx.compose.ui.unit.Density as b_2
import androidx.compose.runtime.MutableFloatState as e0_2

class FabOffsetApplier(
    private val density: b_2,
    private val alignment: ZPHorizontalAlignment,
    private val blurTrigger: Float,
    private val softwareUtils: B0_2,
    private val layoutDirection: LayoutDirection,
    private val context: Context,
    private val timed: Ref.ObjectRef<*>,
    private val session: Ref.ObjectRef<*>,
    private val dots: Float
) : (s_2) -> Unit {
    /**
     * The horizontal offset uses the freshly measured width. The vertical offset is always -dots,
     * whatever the measured size.
     */
    override fun invoke(coordinates: s_2) {
        val padding = coordinates.size
        val width = padding.width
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
        (timed.element as e0_2).floatValue = target
        (session.element as e0_2).floatValue = -dots
    }
}
