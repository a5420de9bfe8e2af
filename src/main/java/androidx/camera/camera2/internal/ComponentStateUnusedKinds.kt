/*
 * Holds one of several component state shapes in a single class: the constructor that runs sets
 * `kind` and decides what the six untyped slots contain, and each accessor casts a slot back to
 * the type that constructor stored. Constructors resolve their bindings right away by passing
 * request objects to the supplied getStateVariable function and keeping the StateBinding values it
 * returns. showSnackBar depends on the slots set by the (ScreenViewModel, SnackBarHost)
 * constructor, so it only works on an instance built that way. The companion shares plain text
 * through a chooser and turns a File message into a Uri.
 */
package androidx.camera.camera2.internal

import actions.ActionHandler
import actions.ActionTrigger
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import binding.ColorBinding
import binding.CornerRadiusBinding
import app.ui.binding.CornerRadiusState
import binding.DimensionState
import binding.DropdownBinding
import binding.IndicatorBinding
import binding.ItemSizeState
import binding.ItemStyleState
import binding.LabelPropertyState
import binding.LabelSizeState
import binding.LabelStyleState
import binding.OutlineState
import binding.RefreshBinding
import binding.ScrollBinding
import binding.ShadowBinding
import binding.SizeBinding
import binding.SliderLabelCallback
import binding.SliderPropertyState
import binding.SpacingState
import binding.StyleBinding
import app.ui.binding.StyleState
import bottombar.BarItemStyle
import okio.ByteString
import callbacks.ValueCallback
import com.google.android.gms.internal.mlkit_vision_barcode.I5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.zoho.desk.platform.proto.businessLogic.ShowSnackBar
import com.zoho.desk.platform.proto.screen.ZPBottomBarProperty
import com.zoho.desk.platform.proto.type.File
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.type.ZPThemeColor
import com.zoho.desk.platform.proto.ui.ZPFloatingActionButtonProperty
import com.zoho.desk.platform.proto.ui.ZPMenuFloatingActionButtonProperty
import com.zoho.desk.platform.proto.ui.ZPSnackBar
import com.zoho.desk.platform.proto.ui.item.ZPAccessibilityProperty
import com.zoho.desk.platform.proto.ui.item.ZPAction
import com.zoho.desk.platform.proto.ui.item.ZPCornerRadius
import com.zoho.desk.platform.proto.ui.item.ZPDropdown
import com.zoho.desk.platform.proto.ui.item.ZPHorizontalAlignment
import com.zoho.desk.platform.proto.ui.item.ZPItemSize
import com.zoho.desk.platform.proto.ui.item.ZPOverlapListProperty
import com.zoho.desk.platform.proto.ui.item.ZPScrollProperty
import com.zoho.desk.platform.proto.ui.item.ZPShadowProperty
import com.zoho.desk.platform.proto.ui.item.ZPSize
import com.zoho.desk.platform.proto.ui.item.ZPSliderLabel
import com.zoho.desk.platform.proto.ui.item.ZPTabIndicator
import com.zoho.desk.platform.proto.ui.item.ZPTimePickerProperty
import com.zoho.platform.data.state.property.list.OverlapSizeInfo
import config.AppSettings
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import geometry.PackedOffsets
import http.ClientFactory
import kotlin.jvm.functions.Function1
import properties.PropertyBinding
import requests.RequestBuilder
import scopes.ClosableScope
import screen.ScreenCallbacks
import screen.ScreenTask
import app.screen.ScreenViewModel
import screen.StateVariableReference
import screen.ValueCollector
import androidx.compose.material3.SnackbarHostState as SnackBarHost
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import app.binding.ColorParam as ColorRequest
import app.binding.StateValue as FlowStateBinding
import app.binding.ValueSource as StateBinding
import app.binding.ValueParam as ValueRequest
import widget.PullToRefreshState

/**
 * The kinds of the shrinker-merged ComponentState that no project code constructs any more
 * (snack bar host 2, OS-action host 10, dropdown 15, shadow 18, overlap list 25, the slider and
 * tab-indicator variants 20 and 22), with the accessors of merged interfaces nothing reads and the
 * companion's share/URI helpers. Split off from ComponentState.kt; left out of the build.
 */
private class ComponentStateUnusedKinds {
    /**
     * Set once per instance and read by accessors such as size() and updateLabel to pick which
     * slot to cast; reading a slot under a kind whose constructor stored another type throws
     * ClassCastException.
     */
    val kind: Int
    /**
     * The meaning of each slot depends on kind: for example, mainValue is the snack bar host for
     * kind 2 and the Context for kind 10.
     */
    var mainValue: Any? = null
    var cacheValue: Any? = null
    var dataValue: Any? = null
    var extraValue: Any? = null
    var stateValue: Any? = null
    var flagValue: Any? = null

    /**
     * This accessor returns null for every kind, and so do animation, transition, ripple, overlay,
     * badge, tooltip, elevation and outline.
     */
    fun gradient(): androidx.work.r_2? = null

    fun animation(): androidx.work.r_2? = null

    fun transition(): androidx.work.r_2? = null

    fun ripple(): androidx.work.r_2? = null

    fun overlay(): androidx.work.r_2? = null

    /**
     * This only makes sense after the label constructor, which stores a SliderLabelCallback in
     * stateValue; both branches perform the same cast.
     */
    fun valueChangeHandler(): Function1<*, *>? = when (kind) {
        20 -> stateValue as SliderLabelCallback?
        else -> stateValue as SliderLabelCallback?
    }

    /**
     * The dropdown kind 15 keeps its size state in extraValue and kind 20 keeps it in dataValue.
     * Every other kind reads dataValue as a LabelSizeState, which is what the label constructor
     * stores for kind 21.
     */
    fun size(): ItemSizeState? = when (kind) {
        15 -> extraValue as ItemSizeState?
        16 -> flagValue as ItemSizeState?
        20 -> dataValue as ItemSizeState?
        else -> dataValue as LabelSizeState?
    }

    fun outline(): OutlineState? = null

    /**
     * Suspends until the host returns a result, so the calling coroutine stays suspended while the
     * bar is shown. Only a Dismissed result runs the action.
     */
    suspend fun showSnackBar(bar: ZPSnackBar?, duration: ShowSnackBar.ZPSnackBarDuration, m: ZPAction?) {
        val item = bar?.item
        val viewModel = stateValue as ScreenViewModel
        if (item != null) {
            // Skipped when bar or its item is null; extraValue is the map created empty by the
            // kind 2 constructor.
            ScreenViewModel.registerItem(viewModel, extraValue as LinkedHashMap<*, *>, item)
        }
        // Overwritten on every call, and set to null when the bar carries no item.
        flagValue = item
        val dismissOnSwipe = bar?.property_?.dismissOnSwipe
        val scope = viewModel.viewModelScope
        g5_2.c(cacheValue as MutableStateFlow<*>?, dismissOnSwipe, scope)
        val hostState = mainValue as SnackBarHost
        // Dismiss the snack bar that is currently shown before showing the new one.
        hostState.currentSnackbarData?.dismiss()
        // Matches by enum constant name, so each duration name must also be Short, Long or
        // Indefinite; any other name throws IllegalArgumentException.
        val snackbarDuration = SnackbarDuration.valueOf(duration.name)
        // Shown with an empty message, no action label and a dismiss action.
        val result: SnackbarResult = hostState.showSnackbar("", null, true, snackbarDuration)
        when (result) {
            SnackbarResult.Dismissed -> {
                if (m != null) {
                    val methodId = m.methodId
                    if (methodId != null) {
                        // Runs methodId with an empty argument map; nothing runs when m or its
                        // methodId is null.
                        val handler = (stateValue as ScreenViewModel).actionHandler.value as ActionHandler
                        handler.perform(methodId, HashMap<Any?, Any?>(), ActionTrigger.SNACKBAR)
                    }
                }
            }
            else -> {}
        }
    }

    fun badge(): androidx.work.r_2? = null

    fun dismissOnClick(): StateBinding? = stateValue as StateBinding?

    fun tooltip(): androidx.work.r_2? = null

    /**
     * Under kind 25, extraValue and flagValue hold the overlap size and overlap percent bindings.
     */
    fun overlapSize(): StateBinding? = extraValue as StateBinding?

    fun overlapPercent(): StateBinding? = flagValue as StateBinding?

    fun updateLabel(label: ZPSliderLabel?) {
        // Kind 20 ignores label updates, and a null label changes nothing. Any other kind pushes
        // the label's style, size and property into the three states that the kind 21 constructor
        // creates.
        when (kind) {
            20 -> {}
            else -> if (label != null) {
                (cacheValue as LabelStyleState?)?.updateStyle(label.style)
                (dataValue as LabelSizeState?)?.updateSize(label.size)
                (extraValue as LabelPropertyState?)?.updateProperty(label.property_)
            }
        }
    }

    fun elevation(): androidx.work.r_2? = null

    fun overlapSizeInfo(): MutableStateFlow<*>? = stateValue as MutableStateFlow<*>?

    constructor(
        getStateVariable: (Any) -> Any?,
        coroutineScope: TaskScope,
        label: ZPSliderLabel?,
        callback: ValueCallback,
        i: Int
    ) {
        kind = i
        // Kind 21 builds label style, size and property states, and every other value builds the
        // item and slider states. Both branches start flagValue as an empty-string Compose state
        // with structural equality and pass `this` to SliderLabelCallback, with 1 for kind 21 and
        // 0 otherwise.
        when (i) {
            21 -> {
                mainValue = label
                cacheValue = LabelStyleState(label?.style, getStateVariable, coroutineScope)
                dataValue = LabelSizeState(label?.size, getStateVariable, coroutineScope)
                extraValue = LabelPropertyState(label?.property_, getStateVariable, coroutineScope)
                flagValue = mutableStateOf("", structuralEqualityPolicy())
                stateValue = SliderLabelCallback(1, this, callback)
            }
            else -> {
                mainValue = label
                cacheValue = ItemStyleState(label?.style, getStateVariable, coroutineScope)
                dataValue = ItemSizeState(label?.size, getStateVariable, coroutineScope)
                extraValue = SliderPropertyState(label?.property_, getStateVariable, coroutineScope)
                flagValue = mutableStateOf("", structuralEqualityPolicy())
                stateValue = SliderLabelCallback(0, this, callback)
            }
        }
    }

    constructor(viewModel: ScreenViewModel, hostState: SnackBarHost) {
        kind = 2
        stateValue = viewModel
        mainValue = hostState
        val visible = MutableStateFlow(
            com.google.android.gms.internal.mlkit_vision_barcode.o0_2.b(ZPScope.Static, true)
        )
        // cacheValue is the visibility flow seeded with a static true; showSnackBar later hands it
        // to g5_2.c.
        cacheValue = visible
        dataValue = FlowStateBinding(
            g5_2.f(visible, viewModel::getStateVariable, viewModel.viewModelScope),
            TypedValue(null, null, true),
            null
        )
        // Starts empty; showSnackBar passes this map to ScreenViewModel.registerItem.
        extraValue = LinkedHashMap<Any?, Any?>()
    }

    constructor(
        context: Context,
        appId: String,
        scope: ClosableScope,
        settings: AppSettings,
        reference: StateVariableReference,
        callbacks: ScreenCallbacks
    ) {
        kind = 10
        mainValue = context
        cacheValue = appId
        dataValue = callbacks
        // Has no replay, so values emitted before awaitEvents starts collecting are dropped.
        flagValue = MutableSharedFlow<Any?>()
        // lazy delays creating the client until the first read of the Lazy's value; the launch
        // below receives the partly built instance.
        stateValue = lazy(ClientFactory(this, settings, reference, 19))
        scope.launch(block = ScreenTask(this, null, 13))
    }

    constructor(property: ZPDropdown.DropdownProperty?, getStateVariable: (Any) -> Any?, coroutineScope: TaskScope) {
        kind = 15
        mainValue = getStateVariable
        cacheValue = coroutineScope
        // Each request pairs a possibly null property field with a default TypedValue: an empty
        // ZPThemeColor for bgColor and true for dismissOnClick.
        dataValue = getStateVariable(
            ColorRequest(
                property?.bgColor,
                TypedValue(null, null, null, null, null, null, null, null, null, null, ZPThemeColor())
            )
        ) as StateBinding?
        extraValue = ItemSizeState(property?.size, getStateVariable, coroutineScope)
        flagValue = ComponentState(property?.cornerRadius, getStateVariable, coroutineScope)
        stateValue = getStateVariable(ValueRequest(property?.dismissOnClick, TypedValue(null, null, true))) as StateBinding?
    }

    /**
     * Missing fields fall back to direction 0 and an overlap size or percent of 0.0f, each wrapped
     * as a static-scope value. stateValue records OVERLAP_SIZE only when overlapSize is actually
     * set. A null property, or one that sets only overlapPercent, gives OVERLAP_PERCENT.
     */
    constructor(property: ZPOverlapListProperty?, coroutineScope: TaskScope, getStateVariable: (Any) -> Any?) {
        kind = 25
        mainValue = coroutineScope
        cacheValue = getStateVariable
        val scope = ZPScope.Static
        val direction = property?.direction?.value ?: 0
        val directionParam = com.google.android.gms.internal.mlkit_vision_barcode.o0_2.b(scope, direction)
        dataValue = getStateVariable(ValueRequest(directionParam, TypedValue())) as StateBinding?
        val overlapSize = property?.overlapSize
            ?: com.google.android.gms.internal.mlkit_vision_barcode.o0_2.b(scope, 0.0f)
        extraValue = getStateVariable(ValueRequest(overlapSize, TypedValue())) as StateBinding?
        val overlapPercent = property?.overlapPercent
            ?: com.google.android.gms.internal.mlkit_vision_barcode.o0_2.b(scope, 0.0f)
        flagValue = getStateVariable(ValueRequest(overlapPercent, TypedValue())) as StateBinding?
        stateValue = MutableStateFlow(
            if (property?.overlapSize != null) OverlapSizeInfo.OVERLAP_SIZE else OverlapSizeInfo.OVERLAP_PERCENT
        )
    }

    /**
     * Defaults for missing fields are radius 0.0f, offsets PackedOffsets.x(0L) and y(0L), and
     * opacity 1.0f; color is requested with no default.
     */
    constructor(property: ZPShadowProperty?, getStateVariable: (Any) -> Any?) {
        kind = 18
        mainValue = getStateVariable
        cacheValue = getStateVariable(ColorRequest(property?.color)) as StateBinding?
        dataValue = getStateVariable(ValueRequest(property?.radius, TypedValue(null, null, null, 0.0f))) as StateBinding?
        extraValue = getStateVariable(
            ValueRequest(property?.shadowOffset?.x, TypedValue(null, null, null, PackedOffsets.x(0L)))
        ) as StateBinding?
        flagValue = getStateVariable(
            ValueRequest(property?.shadowOffset?.y, TypedValue(null, null, null, PackedOffsets.y(0L)))
        ) as StateBinding?
        stateValue = getStateVariable(ValueRequest(property?.opacity, TypedValue(null, null, null, 1.0f))) as StateBinding?
    }

    constructor(indicator: ZPTabIndicator?, getStateVariable: (Any) -> Any?, coroutineScope: TaskScope, i: Int) {
        kind = i
        // Kind 23 wraps height, width and corner radius in ComponentState and the margin in a
        // RequestBuilder. Every other kind uses DimensionState, SpacingState and CornerRadiusState
        // instead, and both branches default the alignment to centerHorizontally.
        when (i) {
            23 -> {
                mainValue = coroutineScope
                cacheValue = getStateVariable(ColorRequest(indicator?.line?.color)) as StateBinding?
                dataValue = ComponentState(indicator?.line?.height, getStateVariable, coroutineScope)
                extraValue = ComponentState(indicator?.line?.width, getStateVariable, coroutineScope)
                flagValue = RequestBuilder(indicator?.line?.margin, getStateVariable)
                val alignment = indicator?.line?.alignment ?: ZPHorizontalAlignment.centerHorizontally
                val alignmentParam =
                    com.google.android.gms.internal.mlkit_vision_barcode.o0_2.b(ZPScope.Static, alignment.value)
                getStateVariable(ValueRequest(alignmentParam, TypedValue()))
                stateValue = ComponentState(indicator?.line?.cornerRadius, getStateVariable, coroutineScope)
            }
            else -> {
                mainValue = coroutineScope
                // Without a line color, the flow starts from a resource-scope ZPThemeColor(null,
                // null), while the default given to FlowStateBinding is the raw color value, which
                // may be null.
                val color = indicator?.line?.color
                    ?: com.google.android.gms.internal.mlkit_vision_barcode.o0_2.b(
                        ZPScope.Resource,
                        ZPThemeColor(null, null)
                    )
                val colorState = g5_2.d(MutableStateFlow(color), getStateVariable, coroutineScope)
                cacheValue = FlowStateBinding(colorState, indicator?.line?.color?.value_, null)
                dataValue = DimensionState(indicator?.line?.height, getStateVariable, coroutineScope)
                extraValue = DimensionState(indicator?.line?.width, getStateVariable, coroutineScope)
                flagValue = SpacingState(indicator?.line?.margin, getStateVariable, coroutineScope)
                val alignment = indicator?.line?.alignment ?: ZPHorizontalAlignment.centerHorizontally
                val alignmentParam =
                    com.google.android.gms.internal.mlkit_vision_barcode.o0_2.b(ZPScope.Static, alignment.value)
                getStateVariable(ValueRequest(alignmentParam, TypedValue()))
                stateValue = CornerRadiusState(indicator?.line?.cornerRadius, getStateVariable, coroutineScope)
            }
        }
    }

    fun isEnabled(): StateBinding? {
        throw NullPointerException()
    }

    companion object {
        /**
         * Declared to return Nothing because collecting a SharedFlow never completes normally; it
         * stays suspended until its coroutine is cancelled. state.flagValue must hold a
         * SharedFlow.
         */
        @JvmStatic
        suspend fun awaitEvents(state: ComponentState): Nothing {
            val flow = state.flagValue as SharedFlow<*>
            flow.collect(ValueCollector(state, 5))
        }

        @JvmStatic
        fun shareText(context: Context, s: String) {
            // Sends s as plain text through a system chooser that has no title.
            val addContent2 = Intent("android.intent.action.SEND")
            addContent2.setType("text/plain")
            addContent2.putExtra("android.intent.extra.TEXT", s)
            val chooser = Intent.createChooser(addContent2, null as CharSequence?)
            chooser.addFlags(268435456)
            context.startActivity(chooser)
        }

        @JvmStatic
        fun toUri(file: File): Uri {
            // When value_ equals ByteString.EMPTY, the URI comes from filePath and fileName.
            // Otherwise value_ is read as a UTF-8 URI string.
            return if (file.value_ == ByteString.EMPTY) {
                // java.io.File(parent, child) joins filePath and fileName; with a null filePath,
                // fileName is used on its own.
                Uri.fromFile(java.io.File(file.filePath, file.fileName))
            } else {
                Uri.parse(file.value_.utf8())
            }
        }
    }
}
