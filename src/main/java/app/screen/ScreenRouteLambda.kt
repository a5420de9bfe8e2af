/*
 * Turns a (String, Bundle?, Composer, Int) call into an O4_2.b call. It combines the screen id and
 * optional bundle given on each call with the app, items, back stack entry and callbacks captured
 * at construction.
 */
package app.screen

import android.os.Bundle
import androidx.compose.runtime.Composer
import app.navigation.BackStackEntry
import com.google.android.gms.internal.mlkit_vision_barcode.O4_2
import com.zoho.desk.platform.proto.app.ZPApp

class ScreenRouteLambda(
    private val app: ZPApp,
    private val items: List<Any?>,
    private val onSelect: (Any?) -> Unit,
    private val state: BackStackEntry,
    private val content: (Any?, Any?) -> Unit,
    private val secondaryContent: (Any?, Any?) -> Unit,
    private val onBack: (Any?) -> Unit,
    private val flags1: Int,
    private val flags2: Int
) : (String, Bundle?, Composer, Int) -> Unit {
    /**
     * The changed flags shift three bits left into the 0x70 slot, so a changed value of 6 gives
     * 48. That result is then combined with a fixed mask and the 0x70000 bits of flags1. The
     * second flags keep the 0x70 bits of flags2 plus 8.
     */
    override fun invoke(screenId: String, bundle: Bundle?, composer: Composer, changed: Int) {
        O4_2.b(
            app,
            screenId,
            items,
            bundle,
            onSelect,
            null,
            null,
            state,
            content,
            secondaryContent,
            onBack,
            composer,
            // Changed flags handed on to the screen content
            ((changed shl 3) and 0x70) or 0x48008208 or (flags1 and 0x70000),
            (flags2 and 0x70) or 8,
            200
        )
    }
}
