package app.ui.binding

import app.binding.ValueBinding
import app.binding.ViewStateGenerationData
import app.snapshot.FontMap
import androidx.camera.camera2.internal.ComponentState
import app.component.ItemComponent
import async.TaskScope
import callback.ActionCallback
import com.google.android.gms.internal.mlkit_vision_barcode.ActionBinder
import com.google.android.gms.internal.mlkit_vision_barcode.ParamBinder
import com.google.android.gms.internal.mlkit_vision_barcode.ParamFactory
import com.google.android.gms.internal.mlkit_vision_barcode.ParamStateFactory
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPAuthorisedUrl
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPMediaPlayer
import com.zoho.desk.platform.proto.ui.item.ZPMediaPlayerAction
import com.zoho.desk.platform.proto.ui.item.ZPUrlAuthorization
import com.zoho.platform.data.state.property.MediaSourceType
import state.FlowUtils
import state.MutableState

/**
 * Bindings for a media player item. Inputs that update can change keep a mutable source behind a
 * ValueBinding that stays the same object.
 */
class MediaPlayerState(
    override val key: String,
    player: ZPMediaPlayer,
    override val owner: ItemDetails,
    override val view: ItemLayoutState,
    generation: ViewStateGenerationData,
    override val dispatcher: ComponentState
) : ActionBinding, ItemComponent {
    private val sourceCallback: Function1<Any?, Any?>
    private val actionCallback: Function1<Any?, Any?>
    private val coroutineScope: TaskScope
    private val mediaTypeSource: MutableState<ZPInputParam>
    override val mediaTypeState: ValueBinding
    private val urlSourceType: MutableState<MediaSourceType>
    private val source: MutableState<ZPInputParam>
    override val sourceState: ValueBinding
    private val urlSource: MutableState<ZPInputParam>
    override val urlState: ValueBinding
    override val optionsMap: FontMap
    private val authorizationKeySource: MutableState<ZPInputParam>
    override val authorizationKeyState: ValueBinding
    override val retryAction: ActionCallback
    override val scaleTypeState: ValueBinding
    private val actions: MediaPlayerActions?
    override val mediaPlayerActions: MediaPlayerActions?
        get() = actions

    init {
        // These callbacks and this scope are shared by every binding created below.
        this.sourceCallback = generation.getStateVariable
        this.actionCallback = generation.invokeMethodCall
        this.coroutineScope = generation.coroutineScope
        val zPScope: ZPScope = ZPScope.Static
        val zPMediaType: ZPMediaPlayer.MediaType? = player.mediaType
        // The media type defaults to audio, held as a static parameter.
        this.mediaTypeSource = ParamStateFactory.create(
            (zPMediaType ?: ZPMediaPlayer.MediaType.audio).value,
            zPScope
        )
        this.mediaTypeState = ValueBinding(
            ParamBinder.bindValue(mediaTypeSource, sourceCallback, coroutineScope), null, null
        )
        // URL when the player has a url, otherwise FILE. update applies the same rule.
        this.urlSourceType = FlowUtils.mutableState(
            if (player.url == null) MediaSourceType.FILE else MediaSourceType.URL
        )
        // A missing source falls back to a static constant so the binding always has a source. The
        // initial value still stays null.
        val zPSourceParam: ZPInputParam = player.source ?: ParamFactory.constant(zPScope, "")
        this.source = FlowUtils.mutableState(zPSourceParam)
        this.sourceState = ValueBinding(
            ParamBinder.bindValue(source, sourceCallback, coroutineScope),
            player.source?.value_, null
        )
        val zPUrlParam: ZPAuthorisedUrl? = player.url
        val zPUrlSourceParam: ZPInputParam = zPUrlParam?.url ?: ParamFactory.constant(zPScope, "")
        this.urlSource = FlowUtils.mutableState(zPUrlSourceParam)
        this.urlState = ValueBinding(
            ParamBinder.bindValue(urlSource, sourceCallback, coroutineScope),
            zPUrlParam?.url?.value_, null
        )
        // Each header gets its own state, bound like the other inputs
        val headerPairs: Array<Pair<String, MutableState<ZPInputParam>>> =
            zPUrlParam?.headers?.map { it.key to FlowUtils.mutableState(it.value) }?.toTypedArray() ?: emptyArray()
        val map = mutableMapOf(*headerPairs)
        // Each header's binding is stored under its header key.
        val fontMap = FontMap()
        val bindings = map.mapValues { (_, headerSource) ->
            ValueBinding(
                ParamBinder.bindValue(headerSource, sourceCallback, coroutineScope),
                headerSource.value.value_, null
            )
        }
        fontMap.putAll(bindings)
        this.optionsMap = fontMap
        val zPAuthorizationParam: ZPUrlAuthorization? = zPUrlParam?.authorization
        zPAuthorizationParam?.authorizationKey
        val zPAuthorizationSourceParam: ZPInputParam =
            zPAuthorizationParam?.authorizationKey ?: ParamFactory.constant(ZPScope.Static, "")
        this.authorizationKeySource = FlowUtils.mutableState(zPAuthorizationSourceParam)
        this.authorizationKeyState = ValueBinding(
            ParamBinder.bindValue(authorizationKeySource, sourceCallback, coroutineScope),
            zPAuthorizationParam?.authorizationKey?.value_,
            null
        )
        // The retry callback holds this state and the player proto it was built from.
        this.retryAction = ActionCallback(13, this, player)
        val zPScaleType: ZPMediaPlayer.VideoScaleType? = player.videoScaleType
        // The scale type defaults to fit. No source is kept for it, so update never changes it.
        this.scaleTypeState = ValueBinding(
            ParamBinder.bindValue(
                ParamStateFactory.create((zPScaleType ?: ZPMediaPlayer.VideoScaleType.fit).value, ZPScope.Static),
                sourceCallback, coroutineScope
            ), null, null
        )
        val mediaPlayerAction: ZPMediaPlayerAction? = player.action
        // This is null when the proto has no action, and update then skips all action handling.
        this.actions = if (mediaPlayerAction == null) null else ActionBinder.bindAction(mediaPlayerAction, sourceCallback, coroutineScope)
    }

    override fun update(item: ZPItem) {
        val player: ZPMediaPlayer = item.mediaPlayer ?: return
        val mediaType: ZPMediaPlayer.MediaType? = player.mediaType
        if (mediaType != null) {
            // The media type is only replaced when the new item sets one. If it is absent, the
            // previous type stays rather than returning to audio.
            mediaTypeSource.value = ParamFactory.constant(ZPScope.Static, mediaType.value)
        }
        // Recomputed on every update, so removing the url switches the source type back to FILE.
        urlSourceType.value = if (player.url != null) MediaSourceType.URL else MediaSourceType.FILE
        ParamBinder.update(urlSource, player.url?.url, coroutineScope)
        val zPUrlParam: ZPAuthorisedUrl? = player.url
        // Missing or empty headers leave the existing map untouched.
        val urlParam = zPUrlParam?.headers?.takeIf { it.isNotEmpty() }
        if (urlParam != null) {
            val headerPairs = urlParam.map { it.key to FlowUtils.mutableState(it.value) }.toTypedArray()
            val headerSources = mutableMapOf(*headerPairs)
            val bindings = headerSources.mapValues { (_, headerSource) ->
                ValueBinding(
                    ParamBinder.bindValue(headerSource, sourceCallback, coroutineScope),
                    headerSource.value.value_, null
                )
            }
            // Keys present in the new item get fresh bindings that replace the old ones. Keys no
            // longer present keep their earlier bindings.
            optionsMap.putAll(bindings)
        }
        val authorizationKey: ZPInputParam? = player.url?.authorization?.authorizationKey
        ParamBinder.update(authorizationKeySource, authorizationKey, coroutineScope)
        ParamBinder.update(source, player.source, coroutineScope)
        if (actions != null) {
            val action: ZPMediaPlayerAction? = player.action
            if (actions.onMediaLoaded != null && action != null) {
                action.onMediaLoaded?.isEnabled
            }
            if (actions.onPlayback != null && action != null) {
                action.onPlayback?.isEnabled
            }
            if (actions.onMediaEnded != null && action != null) {
                action.onMediaEnded?.isEnabled
            }
            if (actions.onFailed != null && action != null) {
                action.onFailed?.isEnabled
            }
            if (actions.onBuffer != null && action != null) {
                action.onBuffer?.isEnabled
            }
            if (actions.onBufferEnded != null && action != null) {
                action.onBufferEnded?.isEnabled
            }
        }
    }
}
