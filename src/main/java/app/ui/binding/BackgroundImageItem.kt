/*
 * Turns a ZPBackgroundProperty into observable state for a background image. Each raw field (scale
 * type, resource, URL, each URL header and the cache flag) is passed to the supplied
 * getStateVariable, and the result is cast to ValueSource. Initializers run top to bottom, so the
 * init block fills headersState before the cache flag is resolved. The image type is held in a
 * MutableStateFlow that other classes, such as BackgroundResourceTypeSender, can write to later.
 */
package app.ui.binding

import app.binding.ValueParam
import app.binding.ValueSource
import app.snapshot.FontMap
import com.google.android.gms.internal.mlkit_vision_barcode.B5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPBackgroundProperty
import com.zoho.platform.data.state.property.BGImageType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

open class BackgroundImageItem(
    val backgroundProperty: ZPBackgroundProperty,
    val getStateVariable: (ValueParam) -> Any?,
    val bgCoroutineScope: CoroutineScope
) {

    /**
     * A missing imageScaleType falls back to 0 and is wrapped with ZPScope.Static. If
     * getStateVariable returns anything other than a ValueSource, the cast throws
     * ClassCastException.
     */
    val scaleTypeState =
        getStateVariable(ValueParam(o0_2.b(ZPScope.Static, backgroundProperty.imageScaleType?.value ?: 0), TypedValue())) as ValueSource

    val imageResState =
        getStateVariable(ValueParam(backgroundProperty.imageRes, TypedValue())) as ValueSource

    val imageUrlState =
        getStateVariable(ValueParam(backgroundProperty.imageUrl?.url, TypedValue())) as ValueSource

    val headersState: FontMap = FontMap()

    /**
     * This block must stay below headersState, because Kotlin runs initializers in declaration
     * order. If the URL or its headers are null, the map stays empty.
     */
    init {
        // Each URL header is resolved to its own state variable.
        backgroundProperty.imageUrl?.headers?.forEach {
            this.headersState[it.key] = this.getStateVariable(ValueParam(it.value, TypedValue())) as ValueSource
        }
    }

    val cacheEnabledState =
        getStateVariable(ValueParam(backgroundProperty.imageUrl?.isImageCacheEnabled, TypedValue())) as ValueSource

    // A resource image takes precedence over a URL image; resource is also the fallback.
    val imageType: MutableStateFlow<BGImageType> = run {
        // With imageRes and imageUrl both set the result is RESOURCE, and with only imageUrl set
        // it is URL.
        val type = if (backgroundProperty.imageRes != null) {
            BGImageType.RESOURCE
        } else if (backgroundProperty.imageUrl != null) {
            BGImageType.URL
        } else {
            BGImageType.RESOURCE
        }
        MutableStateFlow(type)
    }

    /**
     * Null when there is no imageUrl or no success handler. Both handlers are built on this item's
     * bgCoroutineScope.
     */
    val onImageLoadSuccess = backgroundProperty.imageUrl?.onImageLoadSuccess?.let {
        B5_2.g(
            it,
            getStateVariable,
            this.bgCoroutineScope
        )
    }

    val onImageLoadFailure = backgroundProperty.imageUrl?.onImageLoadFailure?.let {
        B5_2.g(
            it,
            getStateVariable,
            this.bgCoroutineScope
        )
    }


    /**
     * Without an explicit scope, a new scope on Dispatchers.Main is used.
     */
    constructor(
        backgroundProperty: ZPBackgroundProperty,
        getStateVariable: (ValueParam) -> Any?
    ) : this(
        backgroundProperty,
        getStateVariable,
        CoroutineScope(Dispatchers.Main)
    )
}
