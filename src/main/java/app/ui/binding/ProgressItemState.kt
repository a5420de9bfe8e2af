/*
 * Keeps the state of a progress item: a progress amount held in a MutableStateFlow and exposed
 * through valueFlow, plus one state object for the linear or circular style chosen when the item
 * is built. bindItem takes a later item and pushes its progress and style properties into these
 * same objects.
 */
package app.ui.binding

import app.binding.InputParamBase

import kotlinx.coroutines.flow.MutableStateFlow

import androidx.camera.camera2.internal.ComponentState
import app.binding.StateValue
import app.binding.ValueSource
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPProgressView
import kotlinx.coroutines.CoroutineScope
class ProgressItemState(
    private val key4: String,
    view: ZPProgressView,
    private val parent2: ItemLayoutState,
    private val state2: ItemDetails,
    dispatch: (InputParamBase) -> ValueSource,
    private val scope3: CoroutineScope,
    private val context2: ComponentState
) : ProgressViewState(key4, view, parent2, state2, dispatch, scope3, context2) {

    /**
     * An absent progress starts from a Static 0.0f, while raw in the binding stays null in that
     * case.
     */
    private val progressValue = MutableStateFlow(
        view.progress ?: o0_2.b(ZPScope.Static, 0.0f)
    )
    private val progressBinding2 = StateValue(
        g5_2.f(progressValue, dispatch, scope3),
        view.progress?.value_,
        null
    )
    /**
     * Linear wins when both styles are set. With only circularProgress a CircularLoaderItem is
     * built, and with neither the constructor throws IllegalStateException.
     */
    private val progressProperty: ProgressState = when (val linearProgress = view.linearProgress) {
        null -> CircularLoaderItem(
            view.circularProgress ?: throw IllegalStateException(
                "No valid progress view found"
            ),
            dispatch,
            scope3
        )
        else -> LinearProgressState2(
            linearProgress,
            dispatch,
            scope3
        )
    }

    val parentState: ItemDetails get() = state2
    val context: ComponentState get() = context2
    override val valueFlow: ValueSource get() = progressBinding2
    override val progressBinding: ProgressState get() = progressProperty
    val parent: ItemLayoutState get() = parent2
    override val key: String get() = key4

    override fun bindItem(item: ZPItem) {
        // An item without a progress view changes nothing.
        val updatedProgress = item.progressView ?: return
        g5_2.c(progressValue, updatedProgress.progress, scope3)
        val progressBinding = progressProperty
        // The branch follows the new item, checking linear first, and each cast expects the same
        // style that was chosen at construction.
        when {
            item.progressView?.linearProgress != null -> {
                (progressBinding as LinearProgressState2).update(updatedProgress.linearProgress)
            }
            item.progressView?.circularProgress != null -> {
                (progressBinding as CircularLoaderItem).applyProperty(updatedProgress.circularProgress)
            }
        }
    }
}
