/*
 * Builds the bound state of an image item from its proto description. Each URL, header,
 * placeholder, image and raw-data value becomes a value source through the generation data's state
 * resolver. Actions, the tooltip and the dropdown get their own holders, sharing the same
 * coroutine scope. An image type flow records which source the item uses: it is set at
 * construction and updated by bindItem when a newer item arrives.
 */
package app.ui.binding

import app.binding.ValueParam
import app.binding.ValueSource
import app.binding.ViewStateGenerationData
import app.bridge4.ViewStateHolder
import app.callback.ActionCallback
import app.component.ItemComponent
import app.property.ImageResolver
import app.snapshot.FontMap
import app.tooltip.TooltipConfig
import androidx.camera.camera2.internal.ComponentState
import com.google.android.gms.internal.mlkit_vision_barcode.ActionBinder
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPImageView
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.platform.data.state.property.ImageType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ImageViewItem2(
    override val key: String,
    view: ZPImageView,
    override val state: ItemDetails,
    override val parent: ItemLayoutState,
    generationData: ViewStateGenerationData,
    override val context: ComponentState,
) : ViewBinding, ItemComponent {

    /**
     * The resolver, setter and scope all come from the single generation data passed in.
     */
    private val stateResolver = generationData.getStateVariable
    private val stateSetter = generationData.invokeMethodCall
    private val scope = generationData.coroutineScope

    override val urlState: ValueSource = stateResolver(ValueParam(view.url?.url, TypedValue()))
    override val headers: FontMap = FontMap().apply {
        // Each header value is resolved separately, and a URL without headers yields an empty map.
        putAll((view.url?.headers ?: emptyMap()).mapValues { stateResolver(ValueParam(it.value, TypedValue())) })
    }
    override val authorizationState: ValueSource = stateResolver(ValueParam(view.url?.authorization?.authorizationKey, TypedValue()))
    /**
     * True only when the URL carries an authorization key; otherwise authorizationState is still
     * created, from a null value.
     */
    override val hasAuthorizationKey: Boolean = view.url?.authorization?.authorizationKey != null
    override val retryAction: ActionCallback = ActionCallback(12, this, view)
    override val placeholderImage: ValueSource = stateResolver(ValueParam(view.url?.placeHolderImage, TypedValue()))
    override val placeholderText: ValueSource = stateResolver(ValueParam(view.url?.placeHolderText, TypedValue()))
    override val imageState: ValueSource = stateResolver(ValueParam(view.image, TypedValue()))
    override val rawDataState: ValueSource = stateResolver(ValueParam(view.rawData, TypedValue()))
    /**
     * Initial type: raw data wins over a URL, and with neither the item counts as an asset, so a
     * URL plus raw data gives RAW_DATA.
     */
    private val imageType = MutableStateFlow(if (view.rawData != null) ImageType.RAW_DATA else if (view.url != null) ImageType.URL else ImageType.ASSET)
    override val tooltip: TooltipConfig? = view.tooltipProperty?.let { TooltipConfig(28, TooltipKey(stateHolder = TooltipStateHolder(tooltip = it.tooltip?.property_, resolver = stateResolver, scope = scope), item = it.tooltip?.item), it.triggerActionKey, false) }
    /**
     * Live generation data gets a DropdownState with callback 1; otherwise a ViewStateHolder with
     * callback 0 is used.
     */
    override val dropdown: Dropdown? = view.dropdownProperty?.let { if (generationData.isLive) DropdownState(it, GenerationDataCallback(generationData, 1), generationData) else ViewStateHolder(it, GenerationDataCallback(generationData, 0), generationData) }
    override val imageProperty: ImageResolver = ImageResolver(view.property_, stateResolver, scope)
    override val action: CommonActionBinding = ActionBinder.createActionHandler(view.action, stateResolver, scope)
    /**
     * Null when the URL or its success action is absent; the failure action below follows the same
     * rule.
     */
    override val onLoadSuccess: ActionState? = view.url?.onImageLoadSuccess?.let { ActionBinder.createActionState(it, stateResolver, scope) }
    override val onLoadFailure: ActionState? = view.url?.onImageLoadFailure?.let { ActionBinder.createActionState(it, stateResolver, scope) }

    // Image source precedence: raw data, then URL, then bundled asset.
    override fun bindItem(item: ZPItem) {
        val view = item.imageView ?: return
        // The type is set inside a coroutine in the shared scope, so it may change only after
        // bindItem returns.
        scope.launch {
            // Unlike the constructor, an item with none of the three sources leaves the previous
            // type unchanged.
            when {
                view.rawData != null -> imageType.value = ImageType.RAW_DATA
                view.url != null -> imageType.value = ImageType.URL
                view.image != null -> imageType.value = ImageType.ASSET
            }
        }
    }
}
