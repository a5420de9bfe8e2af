/*
 * Composes a map state's top, bottom and side layers in that order, each only when its content
 * exists. Each layer gets its own index and a flags word built from the shared flags.
 */
package app.map

import com.google.android.gms.internal.mlkit_vision_barcode.S5
import com.google.android.gms.internal.mlkit_vision_barcode.T5
import com.google.android.gms.internal.mlkit_vision_barcode.U5
import runtime.Composer
import runtime.ComposerImpl

internal class MapLayersContent(
    private val mapState: GoogleMapState,
    private val startIndex: Int,
    private val flags: Int,
    private val bottomIndex: Int,
    private val endIndex: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        commitMessageOverlay(composer, changed)
    }

    private fun commitMessageOverlay(composer: Composer?, changed: Int) {
        // A changed value of 2 masks to 2, so a skipping composer skips the whole body; a changed
        // value of 3 masks to 3, and the layers compose.
        if ((changed and 11) == 2 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val mapState = mapState
            val topContent = mapState.topContent
            val composerImpl = composer as ComposerImpl
            // The top and bottom groups open and close even when their content is missing, which
            // keeps the slot layout fixed; the side layer has no group.
            composerImpl.startReplaceGroup(-114701725)
            if (topContent != null) {
                // Each layer gets a different 3-bit field of flags moved into bits 7-9 (mask 896),
                // plus 72. Top takes bits 1-3 counting from 0, so flags 4 gives 328; bottom takes
                // bits 4-6 and side bits 7-9.
                T5.b(
                    mapState,
                    topContent,
                    startIndex,
                    composerImpl,
                    ((flags shl 6) and 896) or 72
                )
            }
            composerImpl.end(false)
            val bottomContent = mapState.bottomContent
            composerImpl.startReplaceGroup(-114701613)
            if (bottomContent != null) {
                U5.b(
                    mapState,
                    bottomContent,
                    bottomIndex,
                    composerImpl,
                    ((flags shl 3) and 896) or 72
                )
            }
            composerImpl.end(false)
            val sideContent = mapState.sideContent
            if (sideContent != null) {
                S5.c(
                    mapState,
                    sideContent,
                    endIndex,
                    composerImpl,
                    72 or (flags and 896)
                )
            }
        }
    }
}
