package app.ui.binding

import androidx.camera.camera2.internal.ComponentState
import app.binding.ViewStateGenerationData
import com.google.android.gms.internal.mlkit_vision_barcode.B5_2
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPZStack

/**
 * The only per-item state here is the background and the action. bgModelOrSelf is bgModel itself,
 * so it is null without a background.
 */
class ZStackItem(
    override val key: String,
    zStack: ZPZStack,
    state: ItemState,
    val owner: ItemLayoutState,
    viewData: ViewStateGenerationData,
    val context: ComponentState
) : StackWidget(key, zStack, state, owner, viewData, context) {
    val bgModel = zStack.bgProperty?.let {
        BackgroundImageItem(it, viewData.getStateVariable, viewData.coroutineScope)
    }
    val bgModelOrSelf = bgModel
    val action = B5_2.d(
        zStack.action,
        viewData.getStateVariable,
        viewData.coroutineScope
    )

    /**
     * Items without a zStack are ignored. Only the action is refreshed here; the background keeps
     * the values it was built with.
     */
    override fun bindItem(item: ZPItem) {
        val zStack = item.zStack ?: return
        action.dispatchAction(zStack.action)
    }
}
