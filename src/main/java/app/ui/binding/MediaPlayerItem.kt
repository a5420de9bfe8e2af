/*
 * Builds the state values of a media player item, each by passing a ValueParam to the
 * getStateVariable factory from viewStateGenerationData and casting the result to ValueSource.
 * Media type and video scale type get static fallbacks, audio and fit, when the item leaves them
 * null. Source, URL, headers and authorization key are taken from the item as given. The getters
 * return these fields unchanged; the click callback is created once, and the action handler exists
 * only when the item declares an action.
 */
package app.ui.binding

import app.binding.ValueParam
import app.binding.ValueSource
import app.snapshot.FontMap
import androidx.camera.camera2.internal.ComponentState
import com.google.android.gms.internal.mlkit_vision_barcode.ActionBinder
import com.google.android.gms.internal.mlkit_vision_barcode.InputParams
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPMediaPlayer
import com.zoho.platform.data.state.property.MediaSourceType
import com.zoho.desk.platform.proto.type.TypedValue
import app.callback.ActionCallback
import kotlinx.coroutines.flow.MutableStateFlow
import app.component.ItemComponent
import app.binding.ViewStateGenerationData

class MediaPlayerItem(
    private val key : String,
    item: ZPMediaPlayer,
    private val parent: ItemDetails,
    private val owner: ItemLayoutState,
    viewStateGenerationData: ViewStateGenerationData,
    private val dispatcher: ComponentState
) : ActionBinding, ItemComponent {

    /**
     * Property initializers run in declaration order, so these three fields must stay above the
     * states that call stateFactory or use coroutineScope.
     */
    private val stateFactory = viewStateGenerationData.getStateVariable

    private val stateSetter = viewStateGenerationData.invokeMethodCall

    private val coroutineScope  = viewStateGenerationData.coroutineScope

    /**
     * A null mediaType becomes the audio value wrapped as a static input, so this param is never
     * null; the cast throws ClassCastException if the factory returns something other than a
     * ValueSource.
     */
    private val mediaTypeState  = stateFactory.invoke(
        ValueParam(
            param = InputParams.create(
                ZPScope.Static,
                (item.mediaType?: ZPMediaPlayer.MediaType.audio).value
            ),
            value = TypedValue()
        )
    ) as ValueSource

    init {
        MutableStateFlow(if(item.url != null) MediaSourceType.URL else MediaSourceType.FILE)
    }

    private val sourceState = stateFactory.invoke(
        ValueParam(param = item.source, value = TypedValue())
    ) as ValueSource

    /**
     * With no url on the item, the factory receives a null param alongside an empty TypedValue.
     */
    private val urlState = stateFactory.invoke(
        ValueParam(param = item.url?.url, value = TypedValue())
    ) as ValueSource

    /**
     * Each header value becomes its own state through the same factory and keeps its header name
     * as key; with no URL or no headers the map is empty. toMap copies the entries into a new
     * FontMap, which getHeaders returns.
     */
    private val headers =
        (item.url?.headers ?: mapOf()).mapValues {
            stateFactory.invoke(
                ValueParam(param = it.value, value = TypedValue())
            ) as ValueSource
        }.toMap(FontMap())

    init {
        item.url?.authorization?.authorizationKey
    }

    /**
     * Null when the item has no URL or no authorization; the factory then gets a null param.
     */
    private val authorizationState = stateFactory.invoke(
        ValueParam(
            param = item.url?.authorization?.authorizationKey,
            value = TypedValue()
        )
    ) as ValueSource

    /**
     * A null videoScaleType becomes the fit value as a static input, just as media type falls back
     * to audio.
     */
    private val scaleTypeState = stateFactory.invoke(
        ValueParam(
            param = InputParams.create(
                ZPScope.Static,
                (item.videoScaleType?: ZPMediaPlayer.VideoScaleType.fit).value
            ),
            value = TypedValue()
        )
    ) as ValueSource

    /**
     * Created once, so every call to getClickAction returns this same instance.
     */
    private val clickAction: () -> Unit = ActionCallback(14, this, item)

    /**
     * Null when item.action is absent; getActionHandler then returns null.
     */
    private val actionHandler =
        item.action?.let { ActionBinder.bind(it, stateFactory, coroutineScope) }

    override fun update(item: ZPItem) {

    }

    override fun getParent() = parent
    override fun getOwner() = owner
    override fun getDispatcher() = dispatcher
    override fun getKey() = key
    override fun getClickAction(): () -> Unit {
        return clickAction
    }

    override fun getMediaTypeState(): ValueSource {
        return mediaTypeState
    }

    override fun getSourceState(): ValueSource {
        return sourceState
    }

    override fun getUrlState(): ValueSource {
        return urlState
    }

    override fun getHeaders(): FontMap {
        return headers
    }

    override fun getAuthorizationState(): ValueSource {
        return authorizationState
    }

    override fun getScaleTypeState(): ValueSource {
        return scaleTypeState
    }

    override fun getActionHandler(): MediaPlayerActions? {
        return actionHandler
    }
}
