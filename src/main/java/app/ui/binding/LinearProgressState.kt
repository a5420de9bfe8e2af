/*
 * Holds a linear progress bar's colour, track colour and stroke cap as ValueSources. Each one is a
 * StateValue over what g5_2.f builds from a private MutableStateFlow of params, the dispatch
 * lambda and the scope. The exposed sources therefore follow whatever param their flow currently
 * holds. After construction, applyLoader pushes a loader's linear settings into those flows.
 */
package app.ui.binding

import app.binding.StateValue
import app.binding.ValueSource
import app.resolve.DispatchLambda
import com.google.android.gms.internal.mlkit_vision_barcode.e6_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.type.ZPThemeColor
import com.zoho.desk.platform.proto.ui.item.ZPLinearProgressProperty
import com.zoho.desk.platform.proto.ui.item.ZPLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class LinearProgressState(
    property: ZPLinearProgressProperty?,
    dispatchLambda: DispatchLambda,
    private val coroutineScope: CoroutineScope,
):LoaderContract, LoaderListener {
    /**
     * A missing colour falls back to a static param holding an empty ZPThemeColor; the track
     * colour does the same.
     */
    private val colorState = MutableStateFlow(
        property?.color ?: o0_2.b(
            ZPScope.Static,
            ZPThemeColor()
        )
    )
    override val color: ValueSource = StateValue(
        g5_2.f(
            colorState,
            dispatchLambda,
            coroutineScope,
        ),
        property?.color?.value_,
        null,
    )

    private val trackColorState = MutableStateFlow(
        property?.trackColor ?: o0_2.b(
            ZPScope.Static,
            ZPThemeColor()
        )
    )

    override val trackColor: ValueSource = StateValue(
        g5_2.f(
            trackColorState,
            dispatchLambda,
            coroutineScope,
        ),
        property?.trackColor?.value_,
        null,
    )

    /**
     * A missing stroke cap becomes 0 as a static value.
     */
    private val strokeCapState = e6_2.a(property?.strokeCap?.value ?: 0, ZPScope.Static)
    override val strokeCap: ValueSource = StateValue(
        g5_2.f(
            strokeCapState,
            dispatchLambda,
            coroutineScope
        ),
        null,
        null)

    override fun applyLoader(loader: ZPLoader?) {
        // A loader without a linear part changes nothing.
        loader?.linearLoader?.run {
            g5_2.c(colorState, color, coroutineScope)
            g5_2.c(trackColorState, trackColor, coroutineScope)
            // The stroke cap is pushed in a launched coroutine, and only when one is given;
            // otherwise the earlier value stays.
            strokeCap?.value?.apply {
                coroutineScope.launch {
                    strokeCapState.emit(o0_2.b(ZPScope.Static, this@apply))
                }
            }
        }
    }
}
