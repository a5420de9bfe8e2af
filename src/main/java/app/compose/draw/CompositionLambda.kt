/*
 * Holds the arguments of an x5_2.b call and replays it when invoked with a Composer. Both branches
 * of invoke make the identical call, so kind has no effect on what runs. The changed argument is
 * not read; the stored flags with bit 0 set are passed instead.
 */
package app.compose.draw

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import com.google.android.gms.internal.mlkit_vision_barcode.x5_2

class CompositionLambda(
    val modifier: Modifier,
    val size: Float,
    val startColor: Brush,
    val endColor: Brush,
    val strokeWidth: Float,
    val stepCount: Int,
    val flags: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // A kind other than 0 takes the else branch, which makes the same call, so any integer is
        // accepted.
        when (kind) {
            0 -> {
                val newFlag = updateChangedFlags(this.flags or 1)
                x5_2.b(
                    this.modifier,
                    this.size,
                    this.startColor,
                    this.endColor,
                    this.strokeWidth,
                    this.stepCount,
                    composer,
                    newFlag
                )
            }

            else -> {
                val newFlag = updateChangedFlags(this.flags or 1)
                x5_2.b(
                    this.modifier,
                    this.size,
                    this.startColor,
                    this.endColor,
                    this.strokeWidth,
                    this.stepCount,
                    composer,
                    newFlag
                )
            }
        }
    }
}
