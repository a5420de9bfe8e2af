/*
 * Replays one of two composable calls with the captured arguments: variant 0 calls L5_2.j and any
 * other value calls L5_2.f, each receiving the composer and the stored flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.components.GridPropertyState
import app.screen2.ViewGenerationData
import app.list.MultiState
import com.google.android.gms.internal.mlkit_vision_barcode.L5_2
import kotlin.jvm.internal.Lambda

class ContentLambda2(
    val mode: String,
    val title: ViewGenerationData,
    val layout: MultiState,
    val source: GridPropertyState,
    val flags: Int,
    val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // The incoming changed value is ignored. Instead, the stored flags get their
                // lowest bit (1) set, which Compose's changed-flag encoding treats as forcing the
                // call to run.
                val updatedFlags = updateChangedFlags(flags or 1)
                L5_2.j(mode, title, layout, source, composer, updatedFlags)
            }
            else -> {
                val updatedFlags = updateChangedFlags(flags or 1)
                L5_2.f(mode, title, layout, source, composer, updatedFlags)
            }
        }
    }
}
