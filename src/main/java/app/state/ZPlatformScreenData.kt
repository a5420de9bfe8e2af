/*
 * Gathers what one screen is built from: its layout, two view models, data pool, arguments, event
 * flow, FAB manager, bar styling and container states. None of the thirteen constructor values has
 * a default, so all must be passed.
 */
package app.state

import android.os.Bundle
import app.binding.ItemNode
import app.data.MapParamResolver
import app.screen.ScreenViewModel
import app.fab.FabViewManager
import app.ui.binding.FabGroupMap
import app.ui.binding.FabGroupView
import com.google.android.gms.internal.mlkit_vision_barcode.H6
import com.zoho.desk.platform.proto.app.ZPApp
import com.zoho.desk.platform.proto.ui.ZPLayout
import app.viewaction.ScreenEvent
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * statusBarData is typed H6?, so an EdgeToEdge, a SafeDrawing (both extend it) or null can be
 * passed.
 */
data class ZPlatformScreenData(
    val key: String?,
    val layout: ZPLayout,
    val binder: ScreenViewModel,
    val actionBridge: ScreenViewModel,
    val dataPool : MapParamResolver,
    val arguments: Bundle?,
    val app: ZPApp,
    val viewAction : MutableSharedFlow<ScreenEvent>?,
    val fabViewManager : FabViewManager,
    val statusBarData : H6?,
    val sContainerState : Map<String, ItemNode>,
    val bottomBarContainerFabGroupState: FabGroupView?,
    val containerFabGroupViewState : FabGroupMap?
) {
    /**
     * Lives outside the constructor, so the generated equals and copy ignore it, and a copy starts
     * with a fresh StateRegistry(1).
     */
    val dataState = StateRegistry(1)
}
