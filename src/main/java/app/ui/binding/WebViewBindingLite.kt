/*
 * Binds a web view item through the WebViewItemData interface. At construction it builds editor or
 * viewer content, optional action handlers and an optional dropdown from the view and generation
 * data. The content is exposed as WebViewContent through a cast. Item updates are not applied, so
 * everything stays as built from the initial view.
 */
package app.ui.binding

import androidx.camera.camera2.internal.ComponentState
import app.binding.ViewStateGenerationData
import app.bridge4.ViewStateHolder
import app.component.ItemComponent
import com.google.android.gms.internal.mlkit_vision_barcode.B5_2
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPWebView

class WebViewBindingLite(
    override val key: String,
    view: ZPWebView,
    private val state: ItemDetails,
    private val parent: ItemLayoutState,
    generationData: ViewStateGenerationData,
    private val binding: ComponentState
) : WebViewItemData, ItemComponent {

    /**
     * These must be declared before the initializers below that use them, since properties
     * initialize in declaration order.
     */
    private val getStateVariable = generationData.getStateVariable
    private val coroutineScope = generationData.coroutineScope
    /**
     * The editor wins when present; otherwise the viewer content comes from view.viewer.
     */
    private val editorOrViewer: Any = view.editor?.let { ZPItem ->
        WebEditorItem(ZPItem,  getStateVariable, coroutineScope)
    } ?: WebViewerState2(view.viewer, getStateVariable, coroutineScope)

    override fun getState(): ItemDetails {
        return state
    }

    override fun getBinding(): ComponentState {
        return binding
    }

    /**
     * Every handler is optional and is null when the view has no action block or no such action.
     */
    override val actions: WebViewActions = WebViewActions(
        onTap = view.action?.onTap?.let {
            B5_2.g(it, getStateVariable, coroutineScope)
        },
        onDoubleTap = view.action?.onDoubleTap?.let {
            B5_2.g(it, getStateVariable, coroutineScope)
        },
        onLongPress = view.action?.onLongPress?.let {
            B5_2.g(it, getStateVariable, coroutineScope)
        },
        onPageFinished = view.action?.onPageFinished?.let {
            B5_2.g(it, getStateVariable, coroutineScope)
        },
        onContentLoaded = view.action?.onContentLoaded?.let {
            B5_2.g(it, getStateVariable, coroutineScope)
        },
        onContentChanged = view.action?.onContentChanged?.let {
            B5_2.g(it, getStateVariable, coroutineScope)
        },
        onFocusChanged = view.action?.onFocusChanged?.let {
            B5_2.g(it, getStateVariable, coroutineScope)
        },
        onInvokeNative = view.action?.onInvokeNative?.let {
            B5_2.g(it, getStateVariable, coroutineScope)
        }
    )

    override fun getParent(): ItemLayoutState {
        return parent
    }

    /**
     * No dropdown property means no dropdown. Live generation gets a DropdownState with
     * ItemListProcessor given 1; otherwise a ViewStateHolder is built with it given 0.
     */
    private val dropdown: Dropdown? = view.dropdownProperty?.let {
        if (generationData.isLive) {
            DropdownState(
                property = it,
                listProvider = ItemListProcessor(generationData, 1),
                scopeProvider = generationData
            )
        } else {
            ViewStateHolder(
                property = it,
                listProvider = ItemListProcessor(generationData, 0),
                scopeProvider = generationData
            )
        }
    }

    override fun getDropdown(): Dropdown? {
        return dropdown
    }

    override fun getWebData(): WebViewContent {
        // Both WebEditorItem and WebViewerState2 must implement WebViewContent, or this cast
        // throws ClassCastException.
        return editorOrViewer as WebViewContent
    }

    override fun update(item: ZPItem) {
        // This binding does not apply item updates.
    }
}
