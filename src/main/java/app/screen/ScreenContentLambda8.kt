/*
 * Wraps a screen id, action and view model into a two-argument function object that forwards them,
 * plus the composer it receives, to a shared content call.
 */
package app.screen

import com.google.android.gms.internal.mlkit_vision_barcode.P4
import com.zoho.desk.platform.proto.screen.ZPScreenAction

// Re-invokes the screen content with the stored change flags.
class ScreenContentLambda8(
    private val screenId: String,
    private val action: ZPScreenAction,
    private val viewModel: ScreenViewModel,
    private val changedFlags: Int,
    private val mode: Int
) : (u0.m_2, Int) -> Unit {
    override fun invoke(composer: u0.m_2, changed: Int) {
        // The stored flags get their lowest bit set before conversion.
        P4.b(screenId, action, viewModel, composer, u0.d_2.J(changedFlags or 1))
    }
}
