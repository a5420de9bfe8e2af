/*
 * Binds a progress view item. Its progress param is resolved through the dispatch function into
 * valueFlow, and whichever linear or circular variant is set gets its own binding. The layout
 * state and item details passed in are exposed unchanged.
 */
package app.ui.binding

import app.binding.InputParamBase

import androidx.camera.camera2.internal.ComponentState
import app.binding.ItemNode
import app.binding.ValueParam
import app.binding.ValueSource
import app.component.ItemComponent
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPProgressView
import kotlinx.coroutines.CoroutineScope

open class ProgressViewState(
    override val key: String,
    view: ZPProgressView,
    private val stateHolder: ItemLayoutState,
    private val state: ItemDetails,
    dispatch: (InputParamBase) -> ValueSource,
    private val coroutineScope: CoroutineScope,
    val sessionController: ComponentState
): ItemComponent, ItemNode {

    override fun getState(): ItemDetails = state

    val stateVariable: ItemDetails
        get() = state

    /**
     * The progress param goes to dispatch inside a ValueParam, paired with a TypedValue whose last
     * argument is 0f.
     */
    open val valueFlow: ValueSource = dispatch(
        ValueParam(
            view.progress,
            TypedValue(null, null, null, 0f)
        )
    )

    /**
     * Linear wins when both variants are set. A view with neither makes construction throw
     * IllegalStateException.
     */
    open val progressBinding: ProgressState = when {
        view.linearProgress != null ->
            LinearProgressBinding(view.linearProgress, dispatch)

        view.circularProgress != null ->
            CircularProgressBinding(view.circularProgress, dispatch)

        else ->
            error("No valid progress view found")
    }

    val layoutState: ItemLayoutState
        get() = stateHolder

    /**
     * Binding a new item does nothing; all state is fixed at construction.
     */
    override fun bindItem(item: ZPItem) {}
}
