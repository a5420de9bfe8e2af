/*
 * Composes the body of a pull-to-refresh container for a detail screen (mode 0) or a list screen
 * (any other mode). Each branch collects the screen's refreshing flow as a value and resolves the
 * stored direction. It then wraps four content lambdas that share the key, payload, context and
 * screen and differ only in slot index 0 to 3, and hands them to H5_2.i. The binder and payload
 * are cast per branch, so a detail binder needs a UiModifier payload and a list binder needs
 * ListRenderData, or the cast throws.
 */
package app.ui.compose2

import com.google.android.gms.internal.mlkit_vision_barcode.H5_2
import com.zoho.desk.platform.proto.ui.item.ZPDirection
import flows.StateCollectors
import kotlin.jvm.internal.Lambda
import app.compose.lambdas.ComposableLambdas
import layout.RefreshScope
import listing.ListRenderData
import render.RenderContext
import runtime.SlotComposer
import runtime.SlotComposerImpl
import screens.DetailScreenBinder
import screens.ListScreenBinder
import screens.ScreenBinder
import ui.UiModifier

/**
 * Content of a pull-to-refresh container. Mode 0 renders a [DetailScreenBinder],
 * any other mode a [ListScreenBinder].
 */
class PullToRefreshBlock(
    private val binder: ScreenBinder,
    private val directionValue: Int,
    private val key: String,
    private val payload: Any,
    private val context: RenderContext,
    private val flags: Int,
    private val mode: Int,
) : Lambda<Unit>(3), Function3<RefreshScope, SlotComposer, Int, Unit> {
    override fun invoke(scope: RefreshScope, composer: SlotComposer, changed: Int) {
        when (mode) {
            0 -> {
                // Skips when the changed bits masked with 0x51 equal exactly 16 and the composer
                // allows skipping. For example, changed 16 gives 16 and may skip, while changed 17
                // gives 17 and always recomposes.
                if ((changed and 0x51) == 16 && (composer as SlotComposerImpl).skipping) {
                    (composer as SlotComposerImpl).skipToGroupEnd()
                } else {
                    val screen = binder as DetailScreenBinder
                    val refreshing = StateCollectors.collectAsValue(screen.viewState.refreshing, true, composer, 48, 0)
                    // An unknown direction value makes fromValue return null, so vertical is used.
                    val direction = ZPDirection.fromValue(directionValue) ?: ZPDirection.vertical
                    // Each slot is registered under its own fixed key. The four keys must stay
                    // distinct so the composer keeps each slot's group separate across
                    // recompositions.
                    val firstSlot = ComposableLambdas.composableLambda(
                        -1069167840, RefreshContentLambda(key, payload as UiModifier, context, screen, flags, 0), composer
                    )
                    val secondSlot = ComposableLambdas.composableLambda(
                        1846014143, RefreshContentLambda(key, payload as UiModifier, context, screen, flags, 1), composer
                    )
                    val thirdSlot = ComposableLambdas.composableLambda(
                        466228830, RefreshContentLambda(key, payload as UiModifier, context, screen, flags, 2), composer
                    )
                    H5_2.i(
                        refreshing,
                        direction,
                        firstSlot,
                        secondSlot,
                        thirdSlot,
                        ComposableLambdas.composableLambda(
                            -913556483, RefreshContentLambda(key, payload as UiModifier, context, screen, flags, 3), composer
                        ),
                        composer,
                        224640,
                        0,
                    )
                }
            }
            else -> {
                // Same skip test as mode 0.
                if ((changed and 0x51) == 16 && (composer as SlotComposerImpl).skipping) {
                    (composer as SlotComposerImpl).skipToGroupEnd()
                } else {
                    // Unlike mode 0, the refreshing flow is read before the binder is stored in
                    // screen, using its own cast.
                    val refreshing = StateCollectors.collectAsValue((binder as ListScreenBinder).viewState.refreshing, true, composer, 48, 0)
                    val direction = ZPDirection.fromValue(directionValue) ?: ZPDirection.vertical
                    val screen = binder as ListScreenBinder
                    val firstSlot = ComposableLambdas.composableLambda(
                        798096776, ListRefreshContentLambda(key, payload as ListRenderData, context, screen, flags, 0), composer
                    )
                    val secondSlot = ComposableLambdas.composableLambda(
                        -433195767, ListRefreshContentLambda(key, payload as ListRenderData, context, screen, flags, 1), composer
                    )
                    val thirdSlot = ComposableLambdas.composableLambda(
                        -1664488310, ListRefreshContentLambda(key, payload as ListRenderData, context, screen, flags, 2), composer
                    )
                    H5_2.i(
                        refreshing,
                        direction,
                        firstSlot,
                        secondSlot,
                        thirdSlot,
                        ComposableLambdas.composableLambda(
                            1399186443, ListRefreshContentLambda(key, payload as ListRenderData, context, screen, flags, 3), composer
                        ),
                        composer,
                        224640,
                        0,
                    )
                }
            }
        }
    }
}
