/*
 * Wraps one loader item, building a circular, linear or default loader state from the loader proto
 * and passing later item changes on to that same state.
 */
package app.ui.binding

import androidx.camera.camera2.internal.ComponentState
import app.component.ItemComponent
import app.resolve.DispatchLambda
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPLoader
import kotlinx.coroutines.CoroutineScope

class LoaderHolder : LoaderItemNode, ItemComponent {

    override val key: String
    private val loaderState: Any
    val circularLoaderState: Any
    override val owner: ItemLayoutState
    override val state: ItemDetails
    override val context: ComponentState
    val coroutineScope: CoroutineScope

    constructor(
        key: String,
        loader: ZPLoader,
        owner: ItemLayoutState,
        state: ItemDetails,
        lambdaToCallTheFunction: DispatchLambda,
        coroutineScope: CoroutineScope,
        context: ComponentState
    )  {
        this.key = key
        this.owner = owner
        this.state = state
        this.coroutineScope = coroutineScope
        this.context = context

        // Circular is checked before linear; the default loader is used only when neither is set.
        circularLoaderState = if (loader.circularLoader != null) {
            CircularLoaderItemState(loader.circularLoader, lambdaToCallTheFunction, coroutineScope)
        } else if (loader.linearLoader != null) {
            LinearProgressState(loader.linearLoader, lambdaToCallTheFunction, coroutineScope)
        } else {
            DefaultLoaderState(loader.defaultLoader, lambdaToCallTheFunction, coroutineScope)
        }
        // Both fields hold the same object whatever kind was built, so whichever state class is
        // chosen must implement both Components and LoaderListener, or the casts below throw
        // ClassCastException.
        this.loaderState = circularLoaderState
    }

    override fun getLoaderState(): Components = loaderState as Components

    /**
     * Passes the new item's loader to the state built in the constructor; a change of loader kind
     * does not rebuild it.
     */
    override fun updateItem(item: ZPItem) {
        (circularLoaderState as LoaderListener).onLoaderChanged(item.loader)
    }
}
