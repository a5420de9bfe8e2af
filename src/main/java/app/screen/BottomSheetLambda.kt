// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screen

import C0.g_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.json.internal.BottomSheetSpec
import com.google.android.gms.internal.mlkit_vision_barcode.W4
import com.zoho.platform.base.manager.ui.BottomSheetType

/**
 * Stores every argument of one W4.a call, including the bottom sheet spec, colors as Long values,
 * the sheet type and the visibility and drag flags, so the call can be repeated with a new
 * Composer.
 */
class BottomSheetLambda(
    private val sheetState: BottomSheetSpec,
    private val modifier: Modifier,
    private val sheetContent: ScreenVisibilityState,
    private val elevation: Float,
    private val containerColor: Long,
    private val contentColor: Long,
    private val sheetType: BottomSheetType,
    private val isVisible: Boolean,
    private val isDraggable: Boolean,
    private val content: g_2,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * Passes the fields in constructor order, then the composer, then changedFlags with bit 0
     * forced on through updateChangedFlags. The changed parameter received here is not used.
     */
    override fun invoke(composer: Composer, changed: Int) {
        W4.a(
            sheetState,
            modifier,
            sheetContent,
            elevation,
            containerColor,
            contentColor,
            sheetType,
            isVisible,
            isDraggable,
            content,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
