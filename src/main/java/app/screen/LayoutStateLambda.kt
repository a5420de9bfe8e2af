/*
 * Converts its input according to fontSizeFactor, which selects the behaviour rather than scaling
 * anything, and shares the two holders between the cases. Cases 0, 1 and the default write into
 * the holders and return Unit. Only case 2 reads the holders back and returns a value, a
 * PixelOffset.
 */
package app.screen

import androidx.compose.ui.layout.s_2
import androidx.compose.ui.layout.t_2
import com.google.android.gms.internal.mlkit_vision_barcode.R4_2
import com.google.android.gms.internal.mlkit_vision_barcode.T4_2
import geometry.PointOffset
import kotlin.comparisons.maxOf
import kotlin.math.roundToInt
import state.ValueHolder
import unit.DpLength
import unit.PixelOffset

class LayoutStateLambda(
    val fontSize: ValueHolder<Any?>,
    val otherState: ValueHolder<Any?>,
    val fontSizeFactor: Int
) : (Any) -> Any {

    override fun invoke(input: Any): Any = when (fontSizeFactor) {
        0 -> {
            // Keeps a running maximum: the holder never shrinks below the larger of its partner
            // value and the input.
            fontSize.value = maxOf(otherState.value as DpLength, input as DpLength)
            Unit
        }
        1 -> {
            // Packed size: width in the high 32 bits, height in the low 32 bits
            val size = (input as s_2).Z()
            fontSize.value = (size shr 32).toInt()
            // The mask keeps the low half, so a packed value of 0x0000000A00000014 gives 10 and
            // 20.
            otherState.value = (size and 0xffffffffL).toInt()
            Unit
        }
        2 -> PixelOffset(
            R4_2.a(
                (fontSize.value as Number).toFloat().roundToInt(),
                (otherState.value as Number).toFloat().roundToInt()
            )
        )
        else -> {
            val coordinates = input as s_2
            val parent = coordinates.q()
            // Without a parent the stored offset is PixelOffset(0L) instead of a value derived
            // from a parent.
            fontSize.value = PixelOffset(if (parent != null) T4_2.d(parent.Z()) else 0L)
            otherState.value = PointOffset(t_2.d(coordinates).c())
            Unit
        }
    }
}
