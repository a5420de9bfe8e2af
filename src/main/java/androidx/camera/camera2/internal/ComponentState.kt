package androidx.camera.camera2.internal

import actions.ActionHandler
import actions.ActionTrigger
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Shader
import android.graphics.SurfaceTexture
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.util.Size
import android.view.Menu
import android.view.Surface
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.w3_2
import androidx.compose.ui.platform.actionmodecallback.MenuItemOption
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
import app.ui.binding.SizeBinding
import binding.SliderLabelCallback
import binding.SliderPropertyState
import binding.SpacingState
import binding.StyleBinding
import app.ui.binding.StyleState
import bottombar.BarItemStyle
import bytes.ByteBlock
import callbacks.ValueCallback
import camerafix.SizeWorkaround
import cameraconfig.CharacteristicsCompat
import colors.ColorBlending
import com.google.android.gms.internal.mlkit_vision_barcode.I5_2
import com.google.android.gms.internal.mlkit_vision_barcode.K7_2
import com.google.android.gms.internal.mlkit_vision_barcode.O7_2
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
import connections.ConnectionDefaults
import coroutines.TaskScope
import coroutines.Tasks
import flows.EventFlow
import flows.Flows
import flows.MutableValueFlow
import futures.CallbackRunnable
import futures.FutureUtils
import geometry.Bounds
import geometry.PackedOffsets
import http.Body
import http.CachePolicy
import http.ClientFactory
import http.HeaderList
import http.Url
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import layout.LayoutTarget
import properties.PropertyBinding
import quirks.QuirkSet
import requests.RequestBuilder
import scopes.ClosableScope
import screen.ScreenCallbacks
import screen.ScreenTask
import app.screen.ScreenViewModel
import screen.StateVariableReference
import screen.ValueCollector
import signin.SignInSettings
import sizes.AreaComparator
import snackbar.SnackBarHost
import snapshot.EqualityPolicies
import snapshot.StateFactory
import snapshot.ValueState
import state.ColorRequest
import state.FlowStateBinding
import state.StateBinding
import state.ValueRequest
import tasks.TaskRunner
import variables.StateVariableFunction
import widget.DrawableProvider
import widget.PullToRefreshState
import widget.ThemeColors
import widget.TintHelper
import java.util.Arrays
import java.util.Collections

/**
 * State holder shared by several component variants; [kind] selects the variant
 * and decides which of the value fields are in use.
 */
open class ComponentState : CornerRadiusBinding, ColorBinding, SizeBinding, StyleBinding, ScrollBinding,
    IndicatorBinding, DropdownBinding, ShadowBinding, PropertyBinding {
    /**
     * Every constructor fixes kind, and the accessors cast the value fields by it. Calling an
     * accessor meant for another kind fails the cast or returns an unrelated value.
     */
    val kind: Int
    var mainValue: Any? = null
    var cacheValue: Any? = null
    var dataValue: Any? = null
    var extraValue: Any? = null
    var stateValue: Any? = null
    var flagValue: Any? = null

    constructor(i: Int) {
        kind = i
    }

    private fun applyLabel(label: ZPSliderLabel?) {}

    override fun gradient(): androidx.work.r_2? = null

    override fun topLeft(): StateBinding? = dataValue as StateBinding?

    override fun applyColor(param: ZPInputParam?) {}

    override fun applySize(param: ZPInputParam?) {}

    override fun topRight(): StateBinding? = extraValue as StateBinding?

    override fun backgroundColor(): StateBinding? = dataValue as StateBinding?

    override fun animation(): androidx.work.r_2? = null

    override fun applyText(param: ZPInputParam?) {}

    override fun transition(): androidx.work.r_2? = null

    override fun offsetX(): StateBinding? = extraValue as StateBinding?

    override fun ripple(): androidx.work.r_2? = null

    override fun bottomLeft(): StateBinding? = flagValue as StateBinding?

    override fun offsetY(): StateBinding? = flagValue as StateBinding?

    override fun overlay(): androidx.work.r_2? = null

    override fun applyVisibility(param: ZPInputParam?) {}

    override fun hideFab(): StateBinding? = dataValue as StateBinding?

    override fun applyEnabled(param: ZPInputParam?) {}

    /**
     * The policy is computed from the headers on the first call and stored in stateValue. Later
     * calls return that stored value even if the headers change.
     */
    fun cachePolicy(): CachePolicy {
        var cached = stateValue as CachePolicy?
        if (cached == null) {
            cached = com.google.android.gms.internal.mlkit_vision_barcode.d0_2.b(dataValue as HeaderList)
            stateValue = cached
        }
        return cached
    }

    fun createSessionConfig(): androidx.camera.core.impl.n0_2 {
        val texture = SurfaceTexture(0)
        val resolution = extraValue as Size
        // The texture buffer takes its size from extraValue, so extraValue must already hold a
        // Size.
        texture.setDefaultBufferSize(resolution.width, resolution.height)
        val surface = Surface(texture)
        val builder = androidx.camera.core.impl.j0_2.d(dataValue as c0_2, resolution)
        builder.b.a = 1
        val deferrable: androidx.camera.core.impl.F_2 = androidx.camera.core.i0_2(surface)
        // The deferrable surface is stored in mainValue before builder.b reads it back.
        mainValue = deferrable
        val future = FutureUtils.nonCancellable(deferrable.e)
        val callback = d_2(surface, texture)
        val executor = O7_2.a()
        future.a(CallbackRunnable(0, future, callback), executor)
        builder.b(mainValue as androidx.camera.core.i0_2, androidx.camera.core.u_2.d, -1)
        // Any listener from an earlier call gets b() before it is replaced, so each call leaves
        // exactly one listener in stateValue.
        val previous = stateValue as androidx.camera.core.impl.k0_2?
        previous?.b()
        val listener = androidx.camera.core.impl.k0_2(b0_2(this))
        stateValue = listener
        builder.f = listener
        return builder.c()
    }

    fun accessibilityElementsHidden(): StateBinding? = flagValue as StateBinding?

    fun sizeType(): StateBinding? = dataValue as StateBinding?

    override fun scrollEnabled(): StateBinding? = dataValue as StateBinding?

    fun captureSessions(): ArrayList<Any?> {
        // Only kind 4 sets cacheValue to a lock object. The copy is made under that lock, and the
        // returned list does not track later changes to the set.
        synchronized(cacheValue!!) {
            return ArrayList(dataValue as LinkedHashSet<*>)
        }
    }

    /**
     * Kinds 18 and 23 keep the color in cacheValue. Kind 22 keeps it in cacheValue as a flow
     * binding. Every other kind keeps it in dataValue.
     */
    override fun color(): StateBinding? = when (kind) {
        18 -> cacheValue as StateBinding?
        22 -> cacheValue as FlowStateBinding?
        23 -> cacheValue as StateBinding?
        else -> dataValue as FlowStateBinding?
    }

    fun contentDescription(): StateBinding? = mainValue as StateBinding?

    override fun radius(): StateBinding? = dataValue as StateBinding?

    fun valueChangeHandler(): Function1<*, *>? = when (kind) {
        20 -> stateValue as SliderLabelCallback?
        else -> stateValue as SliderLabelCallback?
    }

    /**
     * The size lives in extraValue for kind 15 and flagValue for kind 16. Kind 20 uses dataValue
     * as an ItemSizeState, and other kinds use dataValue as a LabelSizeState.
     */
    override fun size(): ItemSizeState? = when (kind) {
        15 -> extraValue as ItemSizeState?
        16 -> flagValue as ItemSizeState?
        20 -> dataValue as ItemSizeState?
        else -> dataValue as LabelSizeState?
    }

    /**
     * For kind 22 this is a DimensionState. For other kinds it is a nested kind-19 instance.
     */
    fun height(): ComponentState? {
        return when (kind) {
            22 -> dataValue as DimensionState?
            else -> dataValue as ComponentState?
        }
    }

    override fun outline(): OutlineState? = null

    /**
     * For kind 22 this is a SpacingState. Otherwise it is a RequestBuilder.
     */
    fun margin(): RequestBuilder? {
        return when (kind) {
            22 -> flagValue as SpacingState?
            else -> flagValue as RequestBuilder?
        }
    }

    override fun showScrollBar(): StateBinding? = extraValue as StateBinding?

    fun sizeTypeState(): ValueState<Any?>? = stateValue as ValueState<Any?>?

    override fun applyAlignment(param: ZPInputParam?) {}

    override fun applySpacing(param: ZPInputParam?) {}

    /**
     * Returns the sessions in dataValue, then those in flagValue. Sessions in extraValue are not
     * included.
     */
    fun sessionsInOrder(): ArrayList<Any?> {
        val list: ArrayList<Any?>
        // Java monitors are reentrant. Taking the same lock again here, and again inside
        // captureSessions, cannot block this thread. Holding it across both copies means they come
        // from one consistent moment.
        synchronized(cacheValue!!) {
            list = ArrayList()
            list.addAll(captureSessions())
            val closing: ArrayList<Any?>
            synchronized(cacheValue!!) {
                closing = ArrayList(flagValue as LinkedHashSet<*>)
            }
            list.addAll(closing)
        }
        return list
    }

    override fun compactView(): StateBinding? = flagValue as FlowStateBinding?

    fun style(): StyleState? {
        // Kind 16 keeps the style in extraValue. Kind 20 keeps it in cacheValue as an item style,
        // and other kinds keep it there as a label style.
        return when (kind) {
            16 -> extraValue as ItemStyleState?
            20 -> cacheValue as ItemStyleState?
            else -> cacheValue as LabelStyleState?
        }
    }

    /**
     * Kind 15 holds a nested kind-14 instance in flagValue. Kind 22 holds a CornerRadiusState in
     * stateValue, and other kinds hold a nested instance there.
     */
    override fun cornerRadius(): CornerRadiusBinding? {
        return when (kind) {
            15 -> flagValue as ComponentState?
            22 -> stateValue as CornerRadiusState?
            else -> stateValue as ComponentState?
        }
    }

    fun tintListForDrawable(i: Int, context: Context): ColorStateList? {
        if (i == 2131230784) return com.google.android.gms.internal.mlkit_vision_barcode.s0_2.b(2131099669, context)
        if (i == 2131230830) return com.google.android.gms.internal.mlkit_vision_barcode.s0_2.b(2131099672, context)
        if (i == 2131230829) {
            // ColorStateList returns the color of the first state set that matches. Disabled must
            // therefore come before checked, and the empty set, which matches everything, must be
            // last.
            val isArr = arrayOfNulls<IntArray>(3)
            val is2 = IntArray(3)
            val list = ThemeColors.themeColorStateList(2130968895, context)
            // A stateful theme list supplies its own disabled and default colors. Otherwise the
            // disabled color is derived from the single theme color.
            if (list != null && list.isStateful) {
                isArr[0] = ThemeColors.DISABLED_STATES
                is2[0] = list.getColorForState(isArr[0], 0)
                isArr[1] = ThemeColors.CHECKED_STATES
                is2[1] = ThemeColors.themeColor(2130968843, context)
                isArr[2] = ThemeColors.EMPTY_STATES
                is2[2] = list.defaultColor
            } else {
                isArr[0] = ThemeColors.DISABLED_STATES
                is2[0] = ThemeColors.disabledThemeColor(2130968895, context)
                isArr[1] = ThemeColors.CHECKED_STATES
                is2[1] = ThemeColors.themeColor(2130968843, context)
                isArr[2] = ThemeColors.EMPTY_STATES
                is2[2] = ThemeColors.themeColor(2130968895, context)
            }
            return ColorStateList(isArr, is2)
        }
        if (i == 2131230772) return createColorStateList(ThemeColors.themeColor(2130968841, context), context)
        // With a base color of 0, the pressed and focused colors come entirely from blending c
        // with 0.
        if (i == 2131230766) return createColorStateList(0, context)
        if (i == 2131230771) return createColorStateList(ThemeColors.themeColor(2130968839, context), context)
        if (i == 2131230825 || i == 2131230826) return com.google.android.gms.internal.mlkit_vision_barcode.s0_2.b(2131099671, context)
        // The specific ids above are checked first, then the kind-11 arrays. The first match wins,
        // and an id in none of them gives null.
        if (containsValue(cacheValue as IntArray, i)) return ThemeColors.themeColorStateList(2130968845, context)
        if (containsValue(flagValue as IntArray, i)) return com.google.android.gms.internal.mlkit_vision_barcode.s0_2.b(2131099668, context)
        if (containsValue(stateValue as IntArray, i)) return com.google.android.gms.internal.mlkit_vision_barcode.s0_2.b(2131099667, context)
        if (i == 2131230822) return com.google.android.gms.internal.mlkit_vision_barcode.s0_2.b(2131099670, context)
        return null
    }

    override fun direction(): StateBinding? = dataValue as StateBinding?

    fun sizeValue(): StateBinding? = extraValue as StateBinding?

    suspend fun showSnackBar(bar: ZPSnackBar?, duration: ShowSnackBar.ZPSnackBarDuration, m: ZPAction?) {
        val item = bar?.item
        val viewModel = stateValue as ScreenViewModel
        if (item != null) {
            // The item is registered in the kind-2 map before it is shown. flagValue then holds
            // the item currently on screen.
            ScreenViewModel.registerItem(viewModel, extraValue as LinkedHashMap<*, *>, item)
        }
        flagValue = item
        val dismissOnSwipe = bar?.property_?.dismissOnSwipe
        val scope = androidx.lifecycle.Z_2.k(viewModel)
        g5_2.c(cacheValue as MutableValueFlow?, dismissOnSwipe, scope)
        val hostState = mainValue as SnackBarHost
        // Dismiss the snack bar that is currently shown before showing the new one.
        hostState.currentData()?.a()
        // The mapping goes by enum constant name. A ShowSnackBar duration with no SnackbarDuration
        // of the same name makes valueOf throw IllegalArgumentException.
        val snackbarDuration = SnackbarDuration.valueOf(duration.name)
        // This suspends until the snack bar leaves the screen. Only a Dismissed result runs the
        // action. Any other result returns without doing anything.
        val result: SnackbarResult = hostState.show(w3_2(null, true, snackbarDuration))
        when (result) {
            SnackbarResult.Dismissed -> {
                if (m != null) {
                    val methodId = m.methodId
                    if (methodId != null) {
                        // The handler is read from the view model when the dismissal happens, not
                        // when the bar was shown. It is called with an empty argument map.
                        val handler = (stateValue as ScreenViewModel).actionHandler.value as ActionHandler
                        handler.perform(methodId, HashMap<Any?, Any?>(), ActionTrigger.SNACKBAR)
                    }
                }
            }
            else -> {}
        }
    }

    fun valueDescription(): StateBinding? = cacheValue as StateBinding?

    override fun badge(): androidx.work.r_2? = null

    fun actionHint(): StateBinding? = dataValue as StateBinding?

    override fun bottomRight(): StateBinding? = stateValue as StateBinding?

    fun width(): ComponentState? {
        return when (kind) {
            22 -> extraValue as DimensionState?
            else -> extraValue as ComponentState?
        }
    }

    override fun timeZone(): StateBinding? = stateValue as FlowStateBinding?

    fun accessibilityElement(): StateBinding? = extraValue as StateBinding?

    override fun applyOpacity(param: ZPInputParam?) {}

    fun heading(): StateBinding? = stateValue as StateBinding?

    override fun dismissOnClick(): StateBinding? = stateValue as StateBinding?

    fun resolvedState(): ValueState<Any?>? = flagValue as ValueState<Any?>?

    override fun scrollBarVisible(): StateBinding? = flagValue as StateBinding?

    fun toBuilder(): RequestBuilder {
        val builder = RequestBuilder(false)
        builder.tags = LinkedHashMap<Any?, Any?>()
        builder.url = mainValue as Url?
        builder.method = cacheValue as String?
        builder.body = extraValue as Body?
        val tags = flagValue as Map<*, *>
        // The tags are copied into a new mutable map, so edits to the builder do not reach this
        // object.
        builder.tags = if (tags.isEmpty()) LinkedHashMap<Any?, Any?>() else tags.toMutableMap()
        builder.headers = (dataValue as HeaderList).toBuilder()
        return builder
    }

    override fun tooltip(): androidx.work.r_2? = null

    override fun overlapSize(): StateBinding? = extraValue as StateBinding?

    fun updateSizeType(type: ZPSize.ZPItemSizeType) {
        // Needs a kind-19 instance, whose stateValue is a ValueState. For other kinds the !! or
        // the cast throws.
        sizeTypeState()!!.value = type
    }

    override fun toString(): String {
        return when (kind) {
            1 -> {
                // Output has the form "Request{method=GET, url=..., headers=[a:1, b:2],
                // tags={...}}". The headers and tags parts are left out when they are empty.
                val builder = StringBuilder("Request{method=")
                builder.append(cacheValue as String?)
                builder.append(", url=")
                builder.append(mainValue as Url?)
                // Kind 1 needs non-null headers and tags here. A null fails the cast and throws.
                val headers = dataValue as HeaderList
                if (headers.size() != 0) {
                    builder.append(", headers=[")
                    headers.forEachIndexed { index, header ->
                        val (name, value) = header as Pair<*, *>
                        if (index > 0) {
                            builder.append(", ")
                        }
                        builder.append(name as String?)
                        builder.append(':')
                        builder.append(value as String?)
                    }
                    builder.append(']')
                }
                val tags = flagValue as Map<*, *>
                if (tags.isNotEmpty()) {
                    builder.append(", tags=")
                    builder.append(tags)
                }
                builder.append('}').toString()
            }
            else -> super.toString()
        }
    }

    override fun itemSpacing(): StateBinding? = stateValue as StateBinding?

    override fun overlapPercent(): StateBinding? = flagValue as StateBinding?

    override fun pullToRefresh(): RefreshBinding? = stateValue as PullToRefreshState?

    fun updateAccessibility(property: ZPAccessibilityProperty?) {}

    override fun applyFont(param: ZPInputParam?) {}

    fun updateLabel(label: ZPSliderLabel?) {
        // Kind 20 ignores label updates. Other kinds push the label's style, size and property
        // into the label states built by the constructor.
        when (kind) {
            20 -> {}
            else -> if (label != null) {
                (cacheValue as LabelStyleState?)?.updateStyle(label.style)
                (dataValue as LabelSizeState?)?.updateSize(label.size)
                (extraValue as LabelPropertyState?)?.updateProperty(label.property_)
            }
        }
    }

    override fun elevation(): androidx.work.r_2? = null

    override fun overlapSizeInfo(): MutableValueFlow? = stateValue as MutableValueFlow?

    constructor(
        getStateVariable: StateVariableFunction,
        coroutineScope: TaskScope,
        label: ZPSliderLabel?,
        callback: ValueCallback,
        i: Int
    ) {
        kind = i
        // Kind 21 builds label-specific states, and every other kind builds item and slider
        // states. The text state starts as "".
        when (i) {
            21 -> {
                mainValue = label
                cacheValue = LabelStyleState(label?.style, getStateVariable, coroutineScope)
                dataValue = LabelSizeState(label?.size, getStateVariable, coroutineScope)
                extraValue = LabelPropertyState(label?.property_, getStateVariable, coroutineScope)
                flagValue = StateFactory.create("", EqualityPolicies.STRUCTURAL)
                stateValue = SliderLabelCallback(1, this, callback)
            }
            else -> {
                mainValue = label
                cacheValue = ItemStyleState(label?.style, getStateVariable, coroutineScope)
                dataValue = ItemSizeState(label?.size, getStateVariable, coroutineScope)
                extraValue = SliderPropertyState(label?.property_, getStateVariable, coroutineScope)
                flagValue = StateFactory.create("", EqualityPolicies.STRUCTURAL)
                stateValue = SliderLabelCallback(0, this, callback)
            }
        }
    }

    constructor(viewModel: ScreenViewModel, hostState: SnackBarHost) {
        kind = 2
        stateValue = viewModel
        mainValue = hostState
        // Visibility starts as a static true. dataValue is a binding derived from that flow, and
        // extraValue collects registered items.
        val visible = Flows.mutableValueFlow(
            com.google.android.gms.internal.mlkit_vision_barcode.o0_2.b(ZPScope.Static, true)
        )
        cacheValue = visible
        dataValue = FlowStateBinding(
            g5_2.f(visible, viewModel::getStateVariable, androidx.lifecycle.Z_2.k(viewModel)),
            TypedValue(null, null, true),
            null
        )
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
        flagValue = Flows.mutableEventFlow()
        // The client is created lazily on first access.
        stateValue = lazy(ClientFactory(this, settings, reference, 19))
        // The task receives `this`, so it is launched only after every field has been assigned.
        Tasks.launch(scope, block = ScreenTask(this, null, 13))
    }

    constructor(property: ZPBottomBarProperty?, stateVariables: StateVariableReference, scope: ClosableScope) {
        kind = 13
        // The selected, default and disabled item styles are built separately.
        // Label-only-on-selected defaults to false.
        mainValue = stateVariables.invoke(ColorRequest(property?.bgColor)) as StateBinding?
        cacheValue = BarItemStyle(property?.selectedItemStyle, stateVariables, scope)
        dataValue = BarItemStyle(property?.defaultItemStyle, stateVariables, scope)
        extraValue = BarItemStyle(property?.disabledItemStyle, stateVariables, scope)
        flagValue = stateVariables.invoke(ColorRequest(property?.indicatorColor)) as StateBinding?
        stateValue = stateVariables.invoke(
            ValueRequest(property?.showLabelOnlyOnSelected, TypedValue(null, null, false))
        ) as StateBinding?
    }

    constructor(
        property: ZPFloatingActionButtonProperty?,
        property1: ZPMenuFloatingActionButtonProperty?,
        getStateVariable: (Any?) -> Any?,
        coroutineScope: TaskScope
    ) {
        kind = 16
        mainValue = getStateVariable
        cacheValue = coroutineScope
        getStateVariable(ValueRequest(property?.isEnabled, TypedValue(null, null, true)))
        dataValue = getStateVariable(ValueRequest(property?.hideFab, TypedValue(null, null, false))) as StateBinding?
        extraValue = ItemStyleState(property1?.menuFabProperty?.style, getStateVariable, coroutineScope)
        val scope = ZPScope.Static
        val fabSize = property1?.menuFabProperty?.size?.value
        val sizeParam = com.google.android.gms.internal.mlkit_vision_barcode.o0_2.b(scope, I5_2.j(fabSize))
        val staticValue = ZPSize.ZPItemSizeType.staticValue
        // Width and height use the same size param, so the menu FAB is square.
        val fabWidth = ZPSize(staticValue, sizeParam)
        val fabHeight = ZPSize(staticValue, sizeParam)
        flagValue = ItemSizeState(ZPItemSize(fabWidth, fabHeight), getStateVariable, coroutineScope)
        // Item spacing defaults to 0.0f.
        stateValue = getStateVariable(
            ValueRequest(property1?.itemSpacing, TypedValue(null, null, null, 0.0f))
        ) as StateBinding?
        val openType = if (property1?.verticalOpenType != null)
            com.google.android.gms.internal.mlkit_vision_barcode.o0_2.b(scope, "Vertical")
        else
            com.google.android.gms.internal.mlkit_vision_barcode.o0_2.b(scope, "Vertical")
        getStateVariable(ValueRequest(openType, TypedValue("Vertical")))
    }

    constructor(property: ZPAccessibilityProperty, getStateVariable: StateVariableFunction, coroutineScope: TaskScope) {
        kind = 12
        // Text fields default to "", and the flags default to false.
        mainValue = getStateVariable.resolve(ValueRequest(property.contentDescription, TypedValue("")))
        cacheValue = getStateVariable.resolve(ValueRequest(property.valueDescription, TypedValue("")))
        dataValue = getStateVariable.resolve(ValueRequest(property.actionHint, TypedValue("")))
        extraValue = getStateVariable.resolve(
            ValueRequest(property.isAccessibilityElement, TypedValue(null, null, false))
        )
        flagValue = getStateVariable.resolve(
            ValueRequest(property.accessibilityElementsHidden, TypedValue(null, null, false))
        )
        stateValue = getStateVariable.resolve(ValueRequest(property.isHeading, TypedValue(null, null, false)))
    }

    constructor(radius: ZPCornerRadius?, getStateVariable: (Any?) -> Any?, coroutineScope: TaskScope) {
        kind = 14
        mainValue = getStateVariable
        cacheValue = coroutineScope
        // Each of the four corners defaults to 0.0f.
        dataValue = getStateVariable(ValueRequest(radius?.topLeft, TypedValue(null, null, null, 0.0f))) as StateBinding?
        extraValue = getStateVariable(ValueRequest(radius?.topRight, TypedValue(null, null, null, 0.0f))) as StateBinding?
        flagValue = getStateVariable(ValueRequest(radius?.bottomLeft, TypedValue(null, null, null, 0.0f))) as StateBinding?
        stateValue = getStateVariable(ValueRequest(radius?.bottomRight, TypedValue(null, null, null, 0.0f))) as StateBinding?
    }

    constructor(property: ZPDropdown.DropdownProperty?, getStateVariable: (Any?) -> Any?, coroutineScope: TaskScope) {
        kind = 15
        mainValue = getStateVariable
        cacheValue = coroutineScope
        // The background defaults to an empty ZPThemeColor. Dismiss-on-click defaults to true.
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

    constructor(property: ZPOverlapListProperty?, coroutineScope: TaskScope, getStateVariable: (Any?) -> Any?) {
        kind = 25
        mainValue = coroutineScope
        cacheValue = getStateVariable
        val scope = ZPScope.Static
        // Direction defaults to 0, and both overlap values default to 0.0f.
        val direction = property?.direction?.value ?: 0
        val directionParam = com.google.android.gms.internal.mlkit_vision_barcode.o0_2.b(scope, direction)
        dataValue = getStateVariable(ValueRequest(directionParam, TypedValue())) as StateBinding?
        val overlapSize = property?.overlapSize
            ?: com.google.android.gms.internal.mlkit_vision_barcode.o0_2.b(scope, 0.0f)
        extraValue = getStateVariable(ValueRequest(overlapSize, TypedValue())) as StateBinding?
        val overlapPercent = property?.overlapPercent
            ?: com.google.android.gms.internal.mlkit_vision_barcode.o0_2.b(scope, 0.0f)
        flagValue = getStateVariable(ValueRequest(overlapPercent, TypedValue())) as StateBinding?
        stateValue = Flows.mutableValueFlow(
            if (property?.overlapSize != null) OverlapSizeInfo.OVERLAP_SIZE else OverlapSizeInfo.OVERLAP_PERCENT
        )
    }

    constructor(property: ZPScrollProperty?, getStateVariable: (Any?) -> Any?, coroutineScope: TaskScope) {
        kind = 17
        mainValue = getStateVariable
        cacheValue = coroutineScope
        // Scrolling defaults to enabled.
        dataValue = getStateVariable(ValueRequest(property?.isScrollEnabled, TypedValue(null, null, true))) as StateBinding?
        extraValue = getStateVariable(ValueRequest(property?.showScrollBar, TypedValue())) as StateBinding?
        flagValue = getStateVariable(ValueRequest(property?.showScrollBar, TypedValue(null, null, true))) as StateBinding?
        val pullToRefresh = property?.pullToRefresh
        // Without a pullToRefresh property this stays null, and pullToRefresh() returns null.
        stateValue = if (pullToRefresh != null) {
            PullToRefreshState(pullToRefresh, getStateVariable, coroutineScope)
        } else {
            null
        }
    }

    constructor(property: ZPShadowProperty?, getStateVariable: (Any?) -> Any?) {
        kind = 18
        mainValue = getStateVariable
        // Offsets default to the packed zero offset, and opacity defaults to 1.0f.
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

    constructor(size: ZPSize?, getStateVariable: (Any?) -> Any?, coroutineScope: TaskScope) {
        kind = 19
        mainValue = getStateVariable
        cacheValue = coroutineScope
        // Without a type, the request falls back to wrapContent.
        val param = if (size?.type != null) {
            val type = size.type
            com.google.android.gms.internal.mlkit_vision_barcode.o0_2.b(ZPScope.Static, type?.value)
        } else {
            null
        }
        dataValue = getStateVariable(
            ValueRequest(param, TypedValue(null, ZPSize.ZPItemSizeType.wrapContent.value))
        ) as StateBinding?
        extraValue = getStateVariable(ValueRequest(size?.value_, TypedValue())) as StateBinding?
        flagValue = StateFactory.create(false, EqualityPolicies.STRUCTURAL)
        stateValue = StateFactory.create(null, EqualityPolicies.STRUCTURAL)
    }

    constructor(indicator: ZPTabIndicator?, getStateVariable: (Any?) -> Any?, coroutineScope: TaskScope, i: Int) {
        kind = i
        when (i) {
            23 -> {
                mainValue = coroutineScope
                cacheValue = getStateVariable(ColorRequest(indicator?.line?.color)) as StateBinding?
                dataValue = ComponentState(indicator?.line?.height, getStateVariable, coroutineScope)
                extraValue = ComponentState(indicator?.line?.width, getStateVariable, coroutineScope)
                flagValue = RequestBuilder(indicator?.line?.margin, getStateVariable)
                // Alignment defaults to centerHorizontally.
                val alignment = indicator?.line?.alignment ?: ZPHorizontalAlignment.centerHorizontally
                val alignmentParam =
                    com.google.android.gms.internal.mlkit_vision_barcode.o0_2.b(ZPScope.Static, alignment.value)
                getStateVariable(ValueRequest(alignmentParam, TypedValue()))
                stateValue = ComponentState(indicator?.line?.cornerRadius, getStateVariable, coroutineScope)
            }
            else -> {
                mainValue = coroutineScope
                // With no line color, a resource-scoped empty theme color is used.
                val color = indicator?.line?.color
                    ?: com.google.android.gms.internal.mlkit_vision_barcode.o0_2.b(
                        ZPScope.Resource,
                        ZPThemeColor(null, null)
                    )
                val colorState = g5_2.d(Flows.mutableValueFlow(color), getStateVariable, coroutineScope)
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

    constructor(property: ZPTimePickerProperty?, getStateVariable: StateVariableFunction, coroutineScope: TaskScope) {
        kind = 24
        mainValue = coroutineScope
        // With no color, a resource-scoped empty theme color is used. Compact view defaults to
        // false.
        val color = property?.color
            ?: com.google.android.gms.internal.mlkit_vision_barcode.o0_2.b(
                ZPScope.Resource,
                ZPThemeColor(null, null)
            )
        val colorFlow = Flows.mutableValueFlow(color)
        cacheValue = colorFlow
        val colorState = g5_2.d(colorFlow, getStateVariable, coroutineScope)
        dataValue = FlowStateBinding(colorState, property?.color?.value_, null)
        val scope = ZPScope.Static
        val compactFlow = Flows.mutableValueFlow(
            com.google.android.gms.internal.mlkit_vision_barcode.o0_2.b(scope, property?.isCompactView ?: false)
        )
        extraValue = compactFlow
        flagValue = FlowStateBinding(g5_2.f(compactFlow, getStateVariable, coroutineScope), null, null)
        g5_2.f(
            Flows.mutableValueFlow(
                com.google.android.gms.internal.mlkit_vision_barcode.o0_2.b(scope, property?.locale)
            ),
            getStateVariable,
            coroutineScope
        )
        val timeZone = g5_2.f(
            Flows.mutableValueFlow(
                com.google.android.gms.internal.mlkit_vision_barcode.o0_2.b(scope, property?.timeZone)
            ),
            getStateVariable,
            coroutineScope
        )
        stateValue = FlowStateBinding(timeZone, null, null)
    }

    constructor(set: Set<*>?, firstLabel: String?, secondLabel: String?) {
        kind = 9
        val signIn = SignInSettings.DEFAULT
        val scopes: Set<*> = if (set == null) {
            Collections.emptySet<Any?>()
        } else {
            // mainValue is a read-only view, so later changes to the caller's set show through.
            // cacheValue holds a separate copy.
            Collections.unmodifiableSet(set)
        }
        mainValue = scopes
        val map = Collections.emptyMap<Any?, Any?>()
        dataValue = firstLabel
        extraValue = secondLabel
        flagValue = signIn
        val all = HashSet<Any?>(scopes)
        val iterator = map.values.iterator()
        if (iterator.hasNext()) {
            throw C_2.e(iterator)
        }
        cacheValue = Collections.unmodifiableSet(all)
    }

    constructor(target: LayoutTarget) {
        kind = 8
        val zero = Bounds.ZERO
        mainValue = target
        cacheValue = zero
        dataValue = null
        extraValue = null
        flagValue = null
        stateValue = null
    }

    constructor(url: Url, method: String, headers: HeaderList?, body: Body?, tags: Map<*, *>?) {
        kind = 1
        mainValue = url
        cacheValue = method
        dataValue = headers
        extraValue = body
        flagValue = tags
    }

    constructor(executor: androidx.camera.core.impl.utils.executor.k) {
        kind = 4
        // cacheValue is the lock guarding the three ordered session sets.
        cacheValue = Any()
        dataValue = LinkedHashSet<Any?>()
        extraValue = LinkedHashSet<Any?>()
        flagValue = LinkedHashSet<Any?>()
        stateValue = N_2(this)
        mainValue = executor
    }

    constructor() {
        kind = 11
        // tintListForDrawable reads cacheValue, flagValue and stateValue as id lists.
        mainValue = intArrayOf(2131230840, 2131230838, 2131230764)
        cacheValue = intArrayOf(2131230788, 2131230823, 2131230795, 2131230790, 2131230791, 2131230794, 2131230793)
        dataValue = intArrayOf(2131230837, 2131230839, 2131230781, 2131230833, 2131230834, 2131230835, 2131230836)
        extraValue = intArrayOf(2131230813, 2131230779, 2131230812)
        flagValue = intArrayOf(2131230831, 2131230841)
        stateValue = intArrayOf(2131230767, 2131230773, 2131230768, 2131230774)
    }

    constructor(characteristics: CharacteristicsCompat, x_: X_2, f: o_2) {
        kind = 0
        val workaround = SizeWorkaround()
        var smaller: Size? = null
        stateValue = null
        dataValue = c0_2()
        flagValue = f
        val outputSizes = characteristics.streamConfigurationMap().outputSizes(34)
        val size1: Size
        if (outputSizes != null) {
            var sizes: Array<Size> = outputSizes
            // This filter runs only when the quirk is present and the device brand and model
            // match. It keeps sizes whose area is at least MIN_SIZE. If nothing is left, list[0]
            // below throws.
            if (workaround.quirk != null && "Huawei".equals(Build.BRAND, ignoreCase = true) &&
                "mha-l29".equals(Build.MODEL, ignoreCase = true)
            ) {
                val kept = ArrayList<Size>()
                for (candidate in sizes) {
                    if (SizeWorkaround.AREA_COMPARATOR.compare(candidate, SizeWorkaround.MIN_SIZE) >= 0) {
                        kept.add(candidate)
                    }
                }
                sizes = kept.toTypedArray()
            }
            val list = Arrays.asList(*sizes)
            // The loop below stops at the first area above the limit, so it needs the list in
            // ascending area order.
            Collections.sort(list, AreaComparator(1))
            val previewSize = x_.e()
            // Multiplying as Long keeps large sensor sizes from overflowing Int. The limit is the
            // preview area capped at 307200; for a 1920x1080 preview that area is 2073600, so the
            // limit becomes 307200.
            val min = Math.min(previewSize.width.toLong() * previewSize.height, 307200L)
            // Pick the size whose area matches the limit, else the largest one below it, else the smallest.
            var chosen: Size? = null
            // With areas 76800, 307200 and 921600 and a limit of 307200, the exact match 307200
            // wins. With areas 76800 and 480000, 480000 is the first to pass the limit, so 76800
            // is picked. When the first size already exceeds the limit, `smaller` is still null
            // and list[0] is used. When every area is below the limit, nothing is chosen in the
            // loop and list[0] is used as well.
            for (candidate in list) {
                val area = candidate.width.toLong() * candidate.height
                if (area == min) {
                    chosen = candidate
                    break
                }
                if (area > min) {
                    if (smaller != null) {
                        chosen = smaller
                    }
                    break
                }
                smaller = candidate
            }
            size1 = chosen ?: list[0]
        } else {
            K7_2.b("MeteringRepeating", "Can not get output size list.")
            // With no output size list, the SurfaceTexture and session are built at 0x0.
            size1 = Size(0, 0)
        }
        extraValue = size1
        K7_2.a("MeteringRepeating", "MeteringSession SurfaceTexture size: $size1")
        // createSessionConfig reads extraValue and dataValue, so it must run after both are
        // assigned.
        cacheValue = createSessionConfig()
    }

    constructor(
        firstQuirks: QuirkSet,
        secondQuirks: QuirkSet,
        handler: Handler,
        repository: ComponentState,
        scheduledExecutor: androidx.camera.core.impl.utils.executor.d_2,
        executor: androidx.camera.core.impl.utils.executor.k
    ) {
        kind = 5
        mainValue = executor
        cacheValue = scheduledExecutor
        dataValue = handler
        extraValue = repository
        flagValue = firstQuirks
        stateValue = secondQuirks
    }

    constructor(taskRunner: TaskRunner) {
        kind = 3
        mainValue = taskRunner
        stateValue = ConnectionDefaults.DEFAULT
    }

    override fun isEnabled(): StateBinding? {
        throw NullPointerException()
    }

    companion object {
        @JvmStatic
        suspend fun awaitEvents(state: ComponentState): Nothing {
            val flow = state.flagValue as EventFlow
            flow.collect(ValueCollector(state, 5))
        }

        @JvmStatic
        fun addMenuItem(menu: Menu, option: MenuItemOption) {
            // The item goes in group 0, using the option's own id and order.
            val itemId = option.a()
            val order = option.b()
            val title = when (option) {
                MenuItemOption.Copy -> android.R.string.copy
                MenuItemOption.Paste -> android.R.string.paste
                MenuItemOption.Cut -> android.R.string.cut
                MenuItemOption.SelectAll -> android.R.string.selectAll
            }
            menu.add(0, itemId, order, title).setShowAsAction(1)
        }

        @JvmStatic
        fun updateMenuItem(menu: Menu, option: MenuItemOption, function: Function0<Unit>?) {
            // Adding happens only when a callback exists and the item is missing. Removal happens
            // only when there is no callback and the item exists. Repeated calls change nothing.
            if (function != null && menu.findItem(option.a()) == null) {
                addMenuItem(menu, option)
            } else if (function == null && menu.findItem(option.a()) != null) {
                menu.removeItem(option.a())
            }
        }

        @JvmStatic
        fun containsValue(ints: IntArray, i: Int): Boolean {
            // Linear scan, and an empty array gives false.
            return (ints).any { i2 -> i2 == i }
        }

        @JvmStatic
        fun createColorStateList(i: Int, context: Context): ColorStateList {
            val colors = IntArray(4)
            val c = ThemeColors.themeColor(2130968844, context)
            colors[0] = ThemeColors.disabledThemeColor(2130968841, context)
            val states = arrayOfNulls<IntArray>(4)
            // The order is disabled, pressed, focused and then the empty set as the fallback,
            // because the first match wins. Pressed and focused both blend c with the base color
            // i.
            states[0] = ThemeColors.DISABLED_STATES
            states[1] = ThemeColors.PRESSED_STATES
            val pressed = ColorBlending.composite(c, i)
            states[2] = ThemeColors.FOCUSED_STATES
            val focused = ColorBlending.composite(c, i)
            states[3] = ThemeColors.EMPTY_STATES
            colors[1] = pressed
            colors[2] = focused
            colors[3] = i
            return ColorStateList(states, colors)
        }

        @JvmStatic
        fun createRatingBarDrawable(
            n0: DrawableProvider,
            context: Context,
            i: Int,
        ): LayerDrawable {
            val d = context.resources.getDimensionPixelSize(i)
            val d3 = n0.getDrawable(context, 2131230827)
            val progressBG = n0.getDrawable(context, 2131230828)
            // A bitmap drawable that is already exactly d by d pixels is reused. Any other
            // drawable is rendered into a new d-by-d ARGB_8888 bitmap.
            val scaledDrawable = if (d3 is BitmapDrawable && d3.getIntrinsicWidth() == d && d3.getIntrinsicHeight() == d) {
                // Two drawables are made, so setting the tile mode on the background layer leaves
                // the first layer alone.
                d3 to d3.bitmap.let { BitmapDrawable(it) }
            } else {
                val b = Bitmap.createBitmap(d, d, Bitmap.Config.ARGB_8888)
                val canvas3 = Canvas(b)
                d3.setBounds(0, 0, d, d)
                d3.draw(canvas3)
                BitmapDrawable(b) to BitmapDrawable(b)
            }

            val (bitmapDrawable2, backgroundDrawable) = scaledDrawable
            // The background repeats horizontally, so one d-wide image fills the full bar width.
            backgroundDrawable.setTileModeX(Shader.TileMode.REPEAT)
                val b = if (progressBG is BitmapDrawable && progressBG.getIntrinsicWidth() == d && progressBG.getIntrinsicHeight() == d) {
                    progressBG
                }
                 else {
                    val b = Bitmap.createBitmap(d, d, Bitmap.Config.ARGB_8888)
                    val canvas3 = Canvas(b)
                    progressBG.setBounds(0, 0, d, d)
                    progressBG.draw(canvas3)
                    BitmapDrawable(b)
                }

            val intrinsicWidth = b
            val drawables = arrayOfNulls<Drawable>(3)
            drawables[0] = bitmapDrawable2
            drawables[1] = intrinsicWidth
            drawables[2] = backgroundDrawable
            // Layer order is 0 bitmapDrawable2, 1 the progress background, 2 the tiled drawable,
            // and each receives its own id below.
            val mutate = LayerDrawable(drawables)
            mutate.setId(0, 16908288)
            mutate.setId(1, 16908303)
            mutate.setId(2, 16908301)
            return mutate
        }

        @JvmStatic
        fun shareText(context: Context, s: String) {
            val addContent2 = Intent("android.intent.action.SEND")
            addContent2.setType("text/plain")
            addContent2.putExtra("android.intent.extra.TEXT", s)
            val chooser = Intent.createChooser(addContent2, null as CharSequence?)
            chooser.addFlags(268435456)
            context.startActivity(chooser)
        }

        @JvmStatic
        fun applyColorFilter(drawable: Drawable, i: Int) {
            // mutate() keeps the filter from spreading to other drawables that share the same
            // constant state.
            drawable.mutate().setColorFilter(TintHelper.colorFilter(i, TintHelper.DEFAULT_MODE))
        }

        @JvmStatic
        fun toUri(file: File): Uri {
            // When value_ equals ByteBlock.EMPTY, the URI comes from filePath and fileName.
            // Otherwise value_ is read as a UTF-8 URI string.
            return if (file.value_ == ByteBlock.EMPTY) {
                Uri.fromFile(java.io.File(file.filePath, file.fileName))
            } else {
                Uri.parse(file.value_.utf8())
            }
        }
    }
}
