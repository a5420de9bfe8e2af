/*
 * Turns a ZPMediaPlayer item into bindable state for a renderer: media type, source, URL,
 * per-header values, authorization key, scale type, event actions and a retry counter. The
 * constructor wraps each input in a MutableStateFlow, builds a StateValue over it using the
 * generation's getStateVariable and coroutine scope, and exposes the results through overridden
 * generic getters. bindItem feeds a later item into the same flows and refreshes the enabled flags
 * of actions that already exist. retryAction replays bindItem with the player bound last.
 */
package app.ui.binding

import com.google.android.gms.internal.mlkit_vision_barcode.e6_2

import com.google.android.gms.internal.mlkit_vision_barcode.g5_2

import com.google.android.gms.internal.mlkit_vision_barcode.o0_2

import kotlinx.coroutines.flow.MutableStateFlow

import app.binding.StateValue
import app.binding.ValueSource
import app.binding.ViewStateGenerationData
import app.snapshot.FontMap
import androidx.camera.camera2.internal.ComponentState
import app.component.ItemComponent
import kotlinx.coroutines.CoroutineScope
import com.google.android.gms.internal.mlkit_vision_barcode.B5_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPAuthorisedUrl
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPMediaPlayer
import com.zoho.desk.platform.proto.ui.item.ZPMediaPlayerAction
import com.zoho.desk.platform.proto.ui.item.ZPUrlAuthorization
import com.zoho.platform.data.state.property.MediaSourceType

/**
 * Bindings for a media player item. Inputs that update can change keep a mutable source behind a
 * ValueSource that stays the same object.
 */
class MediaPlayerState(
    override val key: String,
    player: ZPMediaPlayer,
    val owner: ItemDetails,
    val view: ItemLayoutState,
    generation: ViewStateGenerationData,
    val dispatcher: ComponentState
) : ActionBinding, ItemComponent {
    /**
     * sourceCallback and coroutineScope are read from the generation data once. They are then
     * passed to every binding and action built here, both in init and in bindItem.
     */
    private val sourceCallback: Function1<*, Any?>
    private val actionCallback: Function1<Any?, Unit>?
    private val coroutineScope: CoroutineScope
    /**
     * Unlike the param flows, mediaTypeSource and urlSourceType are assigned directly in bindItem
     * rather than through g5_2.c.
     */
    private val mediaTypeSource: MutableStateFlow<ZPInputParam?>
    val mediaTypeState: ValueSource
    private val urlSourceType: MutableStateFlow<MediaSourceType>
    private val source: MutableStateFlow<ZPInputParam>
    val sourceState: ValueSource
    private val urlSource: MutableStateFlow<ZPInputParam>
    val urlState: ValueSource
    val optionsMap: FontMap
    private val authorizationKeySource: MutableStateFlow<ZPInputParam>
    val authorizationKeyState: ValueSource
    val retryAction: () -> Unit
    /**
     * Starts as the constructor's player and is replaced by every bindItem call that carries a
     * media player, so retryAction always rebinds the latest one.
     */
    private var currentPlayer: ZPMediaPlayer = player
    /** Counts the retries; the renderer opens the media again for each new count. */
    val retryCount = MutableStateFlow(0)
    val scaleTypeState: ValueSource
    private val actions: MediaPlayerActions?
    val mediaPlayerActions: MediaPlayerActions?
        get() = actions

    init {
        this.sourceCallback = generation.getStateVariable
        this.actionCallback = generation.invokeMethodCall
        this.coroutineScope = generation.coroutineScope
        val zPScope: ZPScope = ZPScope.Static
        val zPMediaType: ZPMediaPlayer.MediaType? = player.mediaType
        // A missing media type defaults to audio. The StateValue's raw value is null in both
        // cases, unlike for source and url.
        this.mediaTypeSource = e6_2.a(
            (zPMediaType ?: ZPMediaPlayer.MediaType.audio).value,
            zPScope
        )
        this.mediaTypeState = StateValue(
            g5_2.f(mediaTypeSource, sourceCallback, coroutineScope), null, null
        )
        // The type is URL when the item has an authorised url object and FILE otherwise; bindItem
        // recomputes it the same way.
        this.urlSourceType = MutableStateFlow(
            if (player.url == null) MediaSourceType.FILE else MediaSourceType.URL
        )
        val zPSourceParam: ZPInputParam = player.source ?: o0_2.b(zPScope, "")
        this.source = MutableStateFlow(zPSourceParam)
        this.sourceState = StateValue(
            g5_2.f(source, sourceCallback, coroutineScope),
            player.source?.value_, null
        )
        val zPUrlParam: ZPAuthorisedUrl? = player.url
        val zPUrlSourceParam: ZPInputParam = zPUrlParam?.url ?: o0_2.b(zPScope, "")
        this.urlSource = MutableStateFlow(zPUrlSourceParam)
        this.urlState = StateValue(
            g5_2.f(urlSource, sourceCallback, coroutineScope),
            zPUrlParam?.url?.value_, null
        )
        // Each header gets its own state, bound like the other inputs
        val headerPairs: Array<Pair<String, MutableStateFlow<ZPInputParam>>> =
            zPUrlParam?.headers?.map { it.key to MutableStateFlow(it.value) }?.toTypedArray() ?: emptyArray()
        val map = mutableMapOf(*headerPairs)
        val fontMap = FontMap()
        // For example, two headers give two flows and two StateValues, each seeded with its own
        // header's value_, and all of them are copied into optionsMap.
        val bindings = map.mapValues { (_, headerSource) ->
            StateValue(
                g5_2.f(headerSource, sourceCallback, coroutineScope),
                headerSource.value.value_, null
            )
        }
        fontMap.putAll(bindings)
        this.optionsMap = fontMap
        val zPAuthorizationParam: ZPUrlAuthorization? = zPUrlParam?.authorization
        zPAuthorizationParam?.authorizationKey
        val zPAuthorizationSourceParam: ZPInputParam =
            zPAuthorizationParam?.authorizationKey ?: o0_2.b(ZPScope.Static, "")
        this.authorizationKeySource = MutableStateFlow(zPAuthorizationSourceParam)
        this.authorizationKeyState = StateValue(
            g5_2.f(authorizationKeySource, sourceCallback, coroutineScope),
            zPAuthorizationParam?.authorizationKey?.value_,
            null
        )
        // A retry binds the player's sources again and counts up, so a failed load starts over.
        this.retryAction = { bindItem(ZPItem(mediaPlayer = currentPlayer)); retryCount.value++ }
        // Scale type defaults to fit. Its flow is created inline and not kept, so bindItem cannot
        // change it afterwards.
        val zPScaleType: ZPMediaPlayer.VideoScaleType? = player.videoScaleType
        this.scaleTypeState = StateValue(
            g5_2.f(
                e6_2.a((zPScaleType ?: ZPMediaPlayer.VideoScaleType.fit).value, ZPScope.Static),
                sourceCallback, coroutineScope
            ), null, null
        )
        val mediaPlayerAction: ZPMediaPlayerAction? = player.action
        // Each event handler goes through B5_2.g only when it is present. A null player action
        // leaves actions null for good, because it is a val.
        this.actions = if (mediaPlayerAction == null) null else MediaPlayerActions(
            mediaPlayerAction.onMediaLoaded?.let { B5_2.g(it, sourceCallback, coroutineScope) },
            mediaPlayerAction.onPlayback?.let { B5_2.g(it, sourceCallback, coroutineScope) },
            mediaPlayerAction.onMediaEnded?.let { B5_2.g(it, sourceCallback, coroutineScope) },
            mediaPlayerAction.onFailed?.let { B5_2.g(it, sourceCallback, coroutineScope) },
            mediaPlayerAction.onBuffer?.let { B5_2.g(it, sourceCallback, coroutineScope) },
            mediaPlayerAction.onBufferEnded?.let { B5_2.g(it, sourceCallback, coroutineScope) },
        )
    }

    /**
     * The generic getters map fixed slots onto this player's bindings: caption is the media type,
     * primary is the source, secondary is the URL, tertiary is the authorization key, size is the
     * scale type, tap is the retry action and font is the header map.
     */
    override fun getState(): ItemDetails = owner
    override fun getMediaActions(): MediaPlayerActions? = actions
    override fun getCaption(): ValueSource = mediaTypeState
    override fun getPrimary(): ValueSource = sourceState
    override fun getSecondary(): ValueSource = urlState
    override fun getTertiary(): ValueSource = authorizationKeyState
    override fun getSize(): ValueSource = scaleTypeState
    override fun getOnTap(): Function0<Unit> = retryAction
    override fun getFont(): FontMap = optionsMap

    override fun bindItem(item: ZPItem) {
        // Items without a media player are ignored, which leaves currentPlayer and every binding
        // as they were.
        val player: ZPMediaPlayer = item.mediaPlayer ?: return
        currentPlayer = player
        val mediaType: ZPMediaPlayer.MediaType? = player.mediaType
        // A missing media type keeps the previous one instead of falling back to audio as the
        // constructor does.
        if (mediaType != null) {
            mediaTypeSource.value = o0_2.b(ZPScope.Static, mediaType.value)
        }
        urlSourceType.value = if (player.url != null) MediaSourceType.URL else MediaSourceType.FILE
        g5_2.c(urlSource, player.url?.url, coroutineScope)
        val zPUrlParam: ZPAuthorisedUrl? = player.url
        // Headers are rebuilt only when the new item has at least one. Each header then gets a
        // fresh flow and StateValue, and putAll replaces entries with the same key while names
        // absent from this item stay in optionsMap.
        val urlParam = zPUrlParam?.headers?.takeIf { it.isNotEmpty() }
        if (urlParam != null) {
            val headerPairs = urlParam.map { it.key to MutableStateFlow(it.value) }.toTypedArray()
            val headerSources = mutableMapOf(*headerPairs)
            val bindings = headerSources.mapValues { (_, headerSource) ->
                StateValue(
                    g5_2.f(headerSource, sourceCallback, coroutineScope),
                    headerSource.value.value_, null
                )
            }
            optionsMap.putAll(bindings)
        }
        val authorizationKey: ZPInputParam? = player.url?.authorization?.authorizationKey
        g5_2.c(authorizationKeySource, authorizationKey, coroutineScope)
        g5_2.c(source, player.source, coroutineScope)
        // Only enabled flags are refreshed, and only for handlers that existed at construction.
        // When the new item has an action block but lacks one of these handlers, that handler's
        // updateEnabled receives null.
        if (actions != null) {
            val action: ZPMediaPlayerAction? = player.action
            if (actions.onMediaLoaded != null && action != null) {
                actions.onMediaLoaded.updateEnabled(action.onMediaLoaded?.isEnabled)
            }
            if (actions.onPlayback != null && action != null) {
                actions.onPlayback.updateEnabled(action.onPlayback?.isEnabled)
            }
            if (actions.onMediaEnded != null && action != null) {
                actions.onMediaEnded.updateEnabled(action.onMediaEnded?.isEnabled)
            }
            if (actions.onFailed != null && action != null) {
                actions.onFailed.updateEnabled(action.onFailed?.isEnabled)
            }
            if (actions.onBuffer != null && action != null) {
                actions.onBuffer.updateEnabled(action.onBuffer?.isEnabled)
            }
            if (actions.onBufferEnded != null && action != null) {
                actions.onBufferEnded.updateEnabled(action.onBufferEnded?.isEnabled)
            }
        }
    }
}
