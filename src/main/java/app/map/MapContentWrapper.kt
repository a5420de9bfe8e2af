/*
 * Replays one N5_2.a call with a saved modifier, data and map content whenever it is invoked with
 * a composer.
 */
package app.map

import com.google.android.gms.internal.mlkit_vision_barcode.N5_2
import app.screen2.ViewGenerationData
import runtime.Composer
import runtime.updateChangedFlags
import ui.Modifier
import app.ui.binding.MapState

internal class MapContentWrapper(
    private val kind: Int,
    private val modifier: Modifier,
    private val data: ViewGenerationData,
    private val content: MapState,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {

    /**
     * Both kinds make the same call. The Int argument is not used, and the saved changed flags get
     * their lowest bit set before updateChangedFlags.
     */
    override fun invoke(composer: Composer?, ignored: Int) {
        when (kind) {
            0 -> invokeMapView(composer)
            else -> invokeMap(composer)
        }
    }

    private fun invokeMapView(composer: Composer?) {
        N5_2.a(
            modifier,
            data,
            content,
            composer,
            updateChangedFlags(changed or 1)
        )
    }

    private fun invokeMap(composer: Composer?) {
        N5_2.a(
            modifier,
            data,
            content,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
