/*
 * Holds the live binding state of one image view. Each source the view can carry (url, headers,
 * authorization key, placeholder image and text, asset image, raw data) and each image property
 * goes into its own MutableStateFlow and is paired with a StateValue built from that view's static
 * value. Every StateValue shares the stateVariable and coroutineScope taken from viewData.
 * bindItem later writes a newer view's values into these same flows, so whatever reads the
 * StateValues follows the update without the item being rebuilt.
 */
package app.ui.binding

import kotlinx.coroutines.flow.MutableStateFlow

import androidx.camera.camera2.internal.ComponentState
import app.binding.StateValue
import app.binding.ViewStateGenerationData
import app.component.ItemComponent
import app.binding.ItemNode
import app.snapshot.FontMap
import com.google.android.gms.internal.mlkit_vision_barcode.B5_2
import com.google.android.gms.internal.mlkit_vision_barcode.e6_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.google.android.gms.internal.mlkit_vision_barcode.t7_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPImageProperty
import com.zoho.desk.platform.proto.ui.item.ZPImageView
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.platform.data.state.property.ImageType
import app.tooltip.TooltipConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import androidx.compose.runtime.MutableState
class ImageViewItem(
    override val key: String,
    view: ZPImageView,
    private val state: ItemState,
    val owner: ItemLayoutState,
    viewData: ViewStateGenerationData,
    val context: ComponentState
) : ItemComponent, ItemNode {
    /**
     * Returns the ItemState given to the constructor, typed as ItemDetails.
     */
    override fun getState(): ItemDetails = state
    /**
     * These three are read once from viewData, and every state built below uses the same evaluator
     * and scope.
     */
    val stateVariable = viewData.getStateVariable
    val invokeMethodCall = viewData.invokeMethodCall
    val coroutineScope = viewData.coroutineScope
    /**
     * With no url, the flow starts from o0_2.b with ZPScope.Static and an empty string, so
     * bindItem always has a flow to write into.
     */
    private val urlParam = MutableStateFlow(
        view.url?.url ?: o0_2.b(
            ZPScope.Static,
            ""
        )
    )
    /**
     * The second argument is the url's own value_, which is null when the view has no url.
     */
    val urlValue =
        StateValue(
            g5_2.f(urlParam, stateVariable, coroutineScope),
            view.url?.url?.value_,
            null
        )
    /**
     * Each header key gets its own flow. linkedMapOf keeps the list order, and on a duplicate key
     * the later entry wins. With no url or no headers the map starts empty.
     */
    val headers =
        (view.url?.headers?.map { it.key to MutableStateFlow(it.value) }?.toTypedArray() ?: emptyArray())
            .let { pairs ->
                FontMap().apply {
                    putAll(
                        linkedMapOf(*pairs).mapValues {
                            StateValue(
                                g5_2.f(it.value, stateVariable, coroutineScope),
                                it.value.value.value_,
                                null
                            )
                        }
                    )
                }
            }
    /**
     * Unlike the other sources, the fallback value here is null and not an empty string.
     */
    private val authorizationKey =
        MutableStateFlow(view.url?.authorization?.authorizationKey ?: o0_2.b(ZPScope.Static, null))
    val authorizationValue =
        StateValue(
            g5_2.f(authorizationKey, stateVariable, coroutineScope),
            view.url?.authorization?.authorizationKey?.value_,
            null
        )
    /**
     * Fixed at construction: bindItem never changes it, even if a newer view adds or drops the
     * authorization key.
     */
    val hasAuthorization = view.url?.authorization?.authorizationKey != null
    /** Counts the retries; the renderer makes its request again for each new count. */
    val retryCount = MutableStateFlow(0)
    // A retry binds the image view's sources again and counts up, so a failed load starts over.
    val retryAction: () -> Unit = { bindItem(ZPItem(imageView = view)); retryCount.value++ }
    /**
     * Same fallback pattern as the url: a static param with an empty string.
     */
    private val placeholderImageParam =
        MutableStateFlow(view.url?.placeHolderImage ?: o0_2.b(ZPScope.Static, ""))
    val placeholderImageValue =
        StateValue(
            g5_2.f(placeholderImageParam, stateVariable, coroutineScope),
            view.url?.placeHolderImage?.value_,
            null
        )
    private val placeholderTextParam =
        MutableStateFlow(view.url?.placeHolderText ?: o0_2.b(ZPScope.Static, ""))
    val placeholderTextValue =
        StateValue(
            g5_2.f(placeholderTextParam, stateVariable, coroutineScope),
            view.url?.placeHolderText?.value_,
            null
        )
    /**
     * The asset image is kept apart from the url and the raw data. imageType decides which of them
     * is shown.
     */
    private val imageParam = MutableStateFlow(
        view.image ?: o0_2.b(
            ZPScope.Static,
            ""
        )
    )
    val imageValue =
        StateValue(
            g5_2.f(imageParam, stateVariable, coroutineScope),
            view.image?.value_,
            null
        )
    /**
     * As with authorization, a missing rawData falls back to a static param holding null.
     */
    private val rawDataParam = MutableStateFlow(view.rawData ?: o0_2.b(ZPScope.Static, null))
    val rawDataValue =
        StateValue(
            g5_2.f(rawDataParam, stateVariable, coroutineScope),
            view.rawData?.value_,
            null
        )
    /**
     * rawData wins over url, and url wins over asset. bindItem sets it again from the newer view
     * (ImageViewTypeSetter).
     */
    val imageType = MutableStateFlow(
        if (view.rawData != null) ImageType.RAW_DATA else if (view.url != null) ImageType.URL else ImageType.ASSET
    )
    /**
     * Null when the view has no tooltip property, and bindItem then skips the tooltip update.
     */
    val tooltip =
        view.tooltipProperty?.let {
            TooltipConfig(
                28,
                TooltipKey(
                    TooltipPropertyState(
                        it.tooltip?.property_,
                        stateVariable,
                        coroutineScope
                    ), it.tooltip?.item
                ), it.triggerActionKey,
                false
            )
        }
    val dropdown =
        view.dropdownProperty?.let {
            // Only the live DropdownState is updated in bindItem. A non-live one is skipped
            // there and keeps its initial property.
            if (viewData.isLive) DropdownState(
                it,
                ItemListProcessor(viewData, 1),
                viewData
            ) else DropdownState(it, ItemListProcessor(viewData, 0), viewData)
        }
    /**
     * Kept so bindItem can choose whether to update the dropdown without holding viewData.
     */
    private val isLiveDropdown = viewData.isLive
    /**
     * Built once. bindItem reads a, b, h and j back through casts, so the types assigned here must
     * match those casts.
     */
    private val imageProperties = t7_2().apply {
        val imageProperty = view.property_
        a = coroutineScope
        val tintColorState = MutableStateFlow(imageProperty?.tintColor ?: o0_2.b(ZPScope.Static, ""))
        b = tintColorState
        c = StateValue(
            g5_2.d(tintColorState, stateVariable, coroutineScope),
            imageProperty?.tintColor?.value_,
            null
        )
        // A missing scale type defaults to fit. Its StateValue has no static value.
        val scaleTypeState = e6_2.a(
            (imageProperty?.scaleType
                ?: ZPImageProperty.ZPImageScaleType.fit).value, ZPScope.Static
        )
        d = scaleTypeState
        e = StateValue(g5_2.f(scaleTypeState, stateVariable, coroutineScope), null, null)
        val placeholderScaleState = MutableStateFlow(
            o0_2.b(
                ZPScope.Static,
                (imageProperty?.placeHolderImageScaleType ?: ZPImageProperty.ZPImageScaleType.fit).value
            )
        )
        f = placeholderScaleState
        g = StateValue(g5_2.f(placeholderScaleState, stateVariable, coroutineScope), null, null)
        // When the view does not set caching, the fallback value is true.
        val cacheEnabledState =
            MutableStateFlow(imageProperty?.isImageCacheEnabled ?: o0_2.b(ZPScope.Static, true))
        h = cacheEnabledState
        i = StateValue(
            g5_2.f(cacheEnabledState, stateVariable, coroutineScope),
            imageProperty?.isImageCacheEnabled?.value_,
            null
        )
        // The same instance goes into j and k, so updateProperty in bindItem reaches both.
        val holder = TextPropertyState2(
            property = imageProperty?.placeHolderTextProperty,
            paramEvaluator = stateVariable,
            coroutineScope = coroutineScope
        )
        j = holder
        k = holder
    }
    val propertiesState = imageProperties
    val action = B5_2.d(
        view.action,
        stateVariable,
        coroutineScope
    )
    /**
     * Both load actions exist only when the view has a url, and bindItem never rebuilds them.
     */
    val loadSuccessAction =
        view.url?.onImageLoadSuccess?.let {
            B5_2.i(
                it,
                stateVariable,
                coroutineScope
            )
        }
    val loadFailureAction =
        view.url?.onImageLoadFailure?.let {
            B5_2.i(
                it,
                stateVariable,
                coroutineScope
            )
        }

    /**
     * An item without an imageView is ignored and leaves every state as it was.
     */
    override fun bindItem(item: ZPItem) {
        val imageView = item.imageView ?: return
        // Headers are merged, not replaced. An absent or empty list leaves them untouched, a
        // matching key gets a new StateValue, and keys missing from the newer view stay in the
        // map.
        imageView.url?.headers?.takeIf { it.isNotEmpty() }?.let { headerParams ->
            val pairs = headerParams.map { it.key to MutableStateFlow(it.value) }.toTypedArray()
            headers.putAll(
                linkedMapOf(*pairs).mapValues {
                    StateValue(
                        g5_2.f(it.value, stateVariable, coroutineScope),
                        it.value.value.value_,
                        null
                    )
                }
            )
        }
        // Each source flow from the constructor receives the newer view's value, passed even when
        // that value is null.
        g5_2.c(urlParam, imageView.url?.url, coroutineScope)
        g5_2.c(authorizationKey, imageView.url?.authorization?.authorizationKey, coroutineScope)
        g5_2.c(placeholderImageParam, imageView.url?.placeHolderImage, coroutineScope)
        g5_2.c(placeholderTextParam, imageView.url?.placeHolderText, coroutineScope)
        g5_2.c(imageParam, imageView.image, coroutineScope)
        g5_2.c(rawDataParam, imageView.rawData, coroutineScope)
        (tooltip?.config as TooltipKey?)?.property
            ?.setDisableAutoDismissal(imageView.tooltipProperty?.tooltip?.property_?.disableAutoDismissal)
        // Only the live dropdown is updated, as decided at construction.
        if (isLiveDropdown) (dropdown as? DropdownState)?.applyDropdownProperty(imageView.dropdownProperty)
        val imageProperty = imageView.property_
        val properties = imageProperties
        // With no property_ in the newer view, tint, caching, placeholder text and scale types
        // keep their earlier values.
        if (imageProperty != null) {
            // This uses the scope stored in a, which was set to coroutineScope at construction.
            val propertiesScope = properties.a as CoroutineScope
            @Suppress("UNCHECKED_CAST")
            g5_2.c(properties.b as MutableStateFlow<ZPInputParam>, imageProperty.tintColor, propertiesScope)
            @Suppress("UNCHECKED_CAST")
            g5_2.c(properties.h as MutableStateFlow<ZPInputParam>, imageProperty.isImageCacheEnabled, propertiesScope)
            (properties.j as TextPropertyState2).updateProperty(imageProperty.placeHolderTextProperty)
            // The scale-type update runs in a launched coroutine, so it may finish after bindItem
            // returns.
            propertiesScope.launch { ImageScaleTypeAction(imageProperty, properties)(this) }
        }
        action?.dispatchAction(imageView.action)
        // imageType is recomputed asynchronously, so a read right after bindItem may still see the
        // old type.
        coroutineScope.launch { ImageViewTypeSetter(imageView, this@ImageViewItem).setImageType() }
    }
}
