/*
 * Calls S4_2.h with the captured app, screen, ActionEngine, drawer lambda, bundle and both
 * callbacks, passing along the composer it is given. The flags it passes come from the captured
 * changedFlags with bit 0 set, run through Composables.updateChangedFlags. Both kinds run the same
 * code, so kind does not change what is called or with which arguments.
 */
package app.screen

import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_barcode.S4_2
import com.zoho.desk.platform.proto.app.ZPApp
import com.zoho.desk.platform.proto.screen.ZPScreen
import kotlin.jvm.internal.Lambda
import runtime.Composables
import runtime.Composer

internal class ScreenComposable(
    private val app: ZPApp,
    private val screen: ZPScreen,
    private val fetchScreenWithUpdatedPreferences: ActionEngine,
    private val drawerLambda: DrawerOpenLambda,
    private val bundle: Bundle,
    private val createPropertyLocalizedSharedKey: ActionCallback3,
    private val retrieveMappedValue: ActionCallback3,
    private val changedFlags: Int,
    private val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        when (kind) {
            0 -> {
                // Bit 0 is set before the update: captured flags of 6 become 7.
                val updatedFlags = Composables.updateChangedFlags(changedFlags or 1)
                S4_2.h(
                    app,
                    screen,
                    fetchScreenWithUpdatedPreferences,
                    drawerLambda,
                    bundle,
                    createPropertyLocalizedSharedKey,
                    retrieveMappedValue,
                    composer,
                    updatedFlags
                )
            }
            else -> {
                val updatedFlags = Composables.updateChangedFlags(changedFlags or 1)
                S4_2.h(
                    app,
                    screen,
                    fetchScreenWithUpdatedPreferences,
                    drawerLambda,
                    bundle,
                    createPropertyLocalizedSharedKey,
                    retrieveMappedValue,
                    composer,
                    updatedFlags
                )
            }
        }
    }
}
