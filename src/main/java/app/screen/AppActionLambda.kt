// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screen

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.download.DownloadStatusHolder
import com.google.android.gms.internal.mlkit_vision_barcode.F0_2
import com.zoho.desk.platform.proto.app.ZPApp

/**
 * Captures the arguments of one F0_2.c call so that the call can be repeated later by invoking
 * this object with a Composer.
 */
class AppActionLambda(
    private val app: ZPApp,
    private val screenId: String,
    private val savedState: Bundle,
    private val request: DownloadStatusHolder,
    private val title: String,
    private val flags: Int,
    private val mode: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming changed value is ignored. The flags captured at construction are passed
     * instead, with bit 0 set through updateChangedFlags so that the repeated call runs rather
     * than skips.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Every mode value, whether 0, 1 or any other, leads to the identical F0_2.c call, so mode
        // has no effect on the outcome.
        when (mode) {
            0 -> F0_2.c(
                app,
                screenId,
                savedState,
                request,
                title,
                composer,
                updateChangedFlags(flags or 1)
            )

            1 -> F0_2.c(
                app,
                screenId,
                savedState,
                request,
                title,
                composer,
                updateChangedFlags(flags or 1)
            )

            else -> F0_2.c(
                app,
                screenId,
                savedState,
                request,
                title,
                composer,
                updateChangedFlags(flags or 1)
            )
        }
    }
}
