/*
 * Binds a web view item. At construction it builds an editor or viewer state, up to eight optional
 * action handlers and an optional dropdown, all from the view description and the shared
 * generation data. The state getter and coroutine scope are taken from generationData first,
 * because the editor, viewer and every action need them. Later item updates reach only the editor
 * or viewer chosen here, while the actions and dropdown stay as they were built.
 */
package app.ui.binding

import androidx.camera.camera2.internal.ComponentState
import app.binding.ViewStateGenerationData
import app.component.ItemComponent
import app.binding.ItemNode
import com.google.android.gms.internal.mlkit_vision_barcode.B5_2
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPWebView

class WebViewBinding(
    override val key: String,
    view: ZPWebView,
    private val state: ItemDetails,
    private val parent: ItemLayoutState,
    generationData: ViewStateGenerationData,
    private val binding: ComponentState
) : ItemNode, ItemComponent {

    /**
     * These must be declared before editorOrViewer and actions, which read them during
     * initialization. Properties initialize in declaration order, so moving these lower would
     * leave them unset when used.
     */
    private val getStateVariable = generationData.getStateVariable
    private val coroutineScope = generationData.coroutineScope
    /**
     * An editor description takes precedence; without one, the viewer state is built from
     * view.viewer.
     */
    private val editorOrViewer: Any = view.editor?.let { ZPItem ->
        WebEditorItemState(ZPItem,  getStateVariable, coroutineScope)
    } ?: WebViewerState(view.viewer, getStateVariable, coroutineScope)

    override fun getState(): ItemDetails {
        return state
    }

    fun getBinding(): ComponentState {
        return binding
    }

    /**
     * Each handler is null when the view has no action block or lacks that particular action.
     */
    val actions: WebViewAction = WebViewAction(
        onTap = view.action?.onTap?.let {
            B5_2.i(it, getStateVariable, coroutineScope)
        },
        onDoubleTap = view.action?.onDoubleTap?.let {
            B5_2.i(it, getStateVariable, coroutineScope)
        },
        onLongPress = view.action?.onLongPress?.let {
            B5_2.i(it, getStateVariable, coroutineScope)
        },
        onPageFinished = view.action?.onPageFinished?.let {
            B5_2.i(it, getStateVariable, coroutineScope)
        },
        onContentLoaded = view.action?.onContentLoaded?.let {
            B5_2.i(it, getStateVariable, coroutineScope)
        },
        onContentChanged = view.action?.onContentChanged?.let {
            B5_2.i(it, getStateVariable, coroutineScope)
        },
        onFocusChanged = view.action?.onFocusChanged?.let {
            B5_2.i(it, getStateVariable, coroutineScope)
        },
        onInvokeNative = view.action?.onInvokeNative?.let {
            B5_2.i(it, getStateVariable, coroutineScope)
        }
    )

    fun getParent(): ItemLayoutState {
        return parent
    }

    /**
     * With no dropdown property there is no dropdown. Live generation builds a DropdownState
     * passing 1 to ItemListProcessor; otherwise a DropdownState passing 0.
     */
    private val dropdown: Dropdown? = view.dropdownProperty?.let {
        if (generationData.isLive) {
            DropdownState(
                it,
                ItemListProcessor(generationData, 1),
                generationData
            )
        } else {
            DropdownState(
                it,
                ItemListProcessor(generationData, 0),
                generationData
            )
        }
    }

    fun getDropdown(): Dropdown? {
        return dropdown
    }

    /** The editor state (WebEditorItemState) or the viewer state (WebViewerState). */
    fun getWebData(): Any = editorOrViewer

    override fun bindItem(item: ZPItem) {
        // Items without a web view are ignored. Updates go to whichever of editor or viewer was
        // built.
        item.webView?.let {
            // No else branch is needed, because editorOrViewer is only ever built as one of these
            // two types.
            when (editorOrViewer) {
                is WebEditorItemState -> editorOrViewer.updateFromView(it)
                is WebViewerState -> editorOrViewer.updateFromView(it)
            }
        }
    }
}
