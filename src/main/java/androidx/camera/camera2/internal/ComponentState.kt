/*
 * Holds the reactive state for one group of UI properties: a slider label, bottom bar, floating
 * action button, accessibility, corner radius, scroll, size, tab indicator line or time picker.
 * The constructor that runs fixes kind and decides what each of the six untyped slots holds. Each
 * constructor resolves its property's input parameters through the supplied getter, mostly with a
 * default value, and stores the resulting bindings, flows or nested states in the slots. The
 * accessors cast a slot back to the expected type, so callers must use only the accessors that
 * match the instance's kind, because a non-null value of another type makes the cast throw.
 */
package androidx.camera.camera2.internal

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import app.binding.ColorParam as ColorRequest
import app.binding.InputParamBase
import app.binding.StateValue as FlowStateBinding
import app.binding.ValueParam
import app.binding.ValueParam as ValueRequest
import app.binding.ValueSource
import app.binding.ValueSource as StateBinding
import app.ui.binding.ItemLayoutState
import app.ui.binding.SpacingState
import app.ui.binding.StyleState
import app.ui.binding.TextPropertyState
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.zoho.desk.platform.proto.screen.ZPBottomBarProperty
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.type.ZPThemeColor
import com.zoho.desk.platform.proto.ui.ZPFloatingActionButtonProperty
import com.zoho.desk.platform.proto.ui.ZPMenuFloatingActionButtonProperty
import com.zoho.desk.platform.proto.ui.item.ZPAccessibilityProperty
import com.zoho.desk.platform.proto.ui.item.ZPCornerRadius
import com.zoho.desk.platform.proto.ui.item.ZPHorizontalAlignment
import com.zoho.desk.platform.proto.ui.item.ZPItemSize
import com.zoho.desk.platform.proto.ui.item.ZPScrollProperty
import com.zoho.desk.platform.proto.ui.item.ZPSize
import com.zoho.desk.platform.proto.ui.item.ZPSliderLabel
import com.zoho.desk.platform.proto.ui.item.ZPTabIndicator
import com.zoho.desk.platform.proto.ui.item.ZPTimePickerProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State holder shared by several component variants; [kind] selects the variant
 * and decides which of the value fields are in use.
 */
@Suppress("UNCHECKED_CAST")
open class ComponentState {
    /**
     * The constructors that take i set this to the caller's value, and the others fix it at 12,
     * 13, 14, 16, 17, 19 or 24. Methods such as applyLabel, color() and style() branch on it.
     */
    val kind: Int
    /**
     * What a slot holds depends on kind. For kind 14, for example, dataValue, extraValue,
     * flagValue and stateValue hold the top-left, top-right, bottom-left and bottom-right radius
     * bindings.
     */
    var mainValue: Any? = null
    var cacheValue: Any? = null
    var dataValue: Any? = null
    var extraValue: Any? = null
    var stateValue: Any? = null
    var flagValue: Any? = null

    /**
     * Sets only kind and leaves every slot null, so each accessor returns null and updateSizeType
     * throws on its !!.
     */
    constructor(i: Int) {
        kind = i
    }

    /** A slider label's update (kind 21): its style, size and text property go to the label states. */
    fun applyLabel(label: ZPSliderLabel?) {
        // For any kind but 21, or for a null label, this returns with nothing changed. The casts
        // below rely on the slider-label constructor having filled cacheValue, dataValue and
        // extraValue.
        if (kind != 21 || label == null) return
        // A null style leaves the style state untouched, while size and property are passed on
        // even when they are null.
        label.style?.let { (cacheValue as StyleState).applyStyle(it) }
        (dataValue as ItemLayoutState).applySize(label.size)
        (extraValue as TextPropertyState).updateProperty(label.property_)
    }

    /**
     * The four corner accessors read the bindings that the kind-14 constructor stores, each
     * defaulting to 0f.
     */
    fun topLeft(): StateBinding? = dataValue as StateBinding?

    fun applyColor(param: ZPInputParam?) {}

    fun applySize(param: ZPInputParam?) {}

    fun topRight(): StateBinding? = extraValue as StateBinding?

    fun backgroundColor(): StateBinding? = dataValue as StateBinding?

    fun applyText(param: ZPInputParam?) {}

    /**
     * offsetX and offsetY share the extraValue and flagValue slots that other kinds use for their
     * own bindings, so their meaning holds only for a kind that stores offsets there.
     */
    fun offsetX(): StateBinding? = extraValue as StateBinding?

    fun bottomLeft(): StateBinding? = flagValue as StateBinding?

    fun offsetY(): StateBinding? = flagValue as StateBinding?

    fun applyVisibility(param: ZPInputParam?) {}

    /**
     * Reads the kind-16 hide-FAB binding, which defaults to false.
     */
    fun hideFab(): StateBinding? = dataValue as StateBinding?

    fun applyEnabled(param: ZPInputParam?) {}

    /**
     * Reads the kind-12 binding for hidden accessibility elements, which defaults to false.
     */
    fun accessibilityElementsHidden(): StateBinding? = flagValue as StateBinding?

    fun sizeType(): StateBinding? = dataValue as StateBinding?

    fun scrollEnabled(): StateBinding? = dataValue as StateBinding?

    /**
     * Kind 23 keeps the color in cacheValue. Every other kind keeps it in dataValue.
     */
    fun color(): StateBinding? = when (kind) {
        23 -> cacheValue as StateBinding?
        else -> dataValue as FlowStateBinding?
    }

    /**
     * For kind 12, mainValue holds the content-description binding, which defaults to an empty
     * string.
     */
    fun contentDescription(): StateBinding? = mainValue as StateBinding?

    fun radius(): StateBinding? = dataValue as StateBinding?

    /** A nested kind-19 instance (the tab indicator's height). */
    fun height(): ComponentState? = dataValue as ComponentState?

    /** The tab indicator's margin (kind 23). */
    fun margin(): SpacingState? = flagValue as SpacingState?

    fun showScrollBar(): StateBinding? = extraValue as StateBinding?

    fun sizeTypeState(): MutableState<Any?>? = stateValue as MutableState<Any?>?

    fun applyAlignment(param: ZPInputParam?) {}

    fun applySpacing(param: ZPInputParam?) {}

    /**
     * For kind 24, flagValue wraps the state built from the compact-view flow, and that flow
     * starts from a static false when the property has no value.
     */
    fun compactView(): StateBinding? = flagValue as FlowStateBinding?

    /** Kind 16 keeps the menu FAB's item style in extraValue; kind 21 the label's style in cacheValue. */
    fun style(): Any? = if (kind == 16) extraValue else cacheValue

    /** A nested kind-14 instance (the tab indicator's corners). */
    fun cornerRadius(): ComponentState? = stateValue as ComponentState?

    fun direction(): StateBinding? = dataValue as StateBinding?

    fun sizeValue(): StateBinding? = extraValue as StateBinding?

    fun valueDescription(): StateBinding? = cacheValue as StateBinding?

    fun actionHint(): StateBinding? = dataValue as StateBinding?

    fun bottomRight(): StateBinding? = stateValue as StateBinding?

    fun width(): ComponentState? = extraValue as ComponentState?

    fun timeZone(): StateBinding? = stateValue as FlowStateBinding?

    fun accessibilityElement(): StateBinding? = extraValue as StateBinding?

    fun applyOpacity(param: ZPInputParam?) {}

    /**
     * Reads the kind-12 isHeading binding, which defaults to false.
     */
    fun heading(): StateBinding? = stateValue as StateBinding?

    fun resolvedState(): MutableState<Any?>? = flagValue as MutableState<Any?>?

    fun scrollBarVisible(): StateBinding? = flagValue as StateBinding?

    fun updateSizeType(type: ZPSize.ZPItemSizeType) {
        // Needs a kind-19 instance, whose stateValue is a MutableState. For other kinds the !! or
        // the cast throws.
        sizeTypeState()!!.value = type
    }

    /**
     * Reads the kind-16 menu item spacing binding, which defaults to 0f.
     */
    fun itemSpacing(): StateBinding? = stateValue as StateBinding?

    fun pullToRefresh(): StateBinding? = stateValue as StateBinding?

    fun updateAccessibility(property: ZPAccessibilityProperty?) {}

    fun applyFont(param: ZPInputParam?) {}

    constructor(
        getter: Function1<*, Any?>,
        coroutineScope: CoroutineScope,
        label: ZPSliderLabel?,
        callback: Any?,
        i: Int
    ) {
        // applyLabel and style() treat the slots as a label's only when i is 21, so any other
        // value leaves applyLabel doing nothing.
        kind = i
        val getStateVariable = getter as (InputParamBase) -> ValueSource
        // A slider's value label (kind 21): its style, size and text property states; the text
        // state starts as "". stateValue keeps the callback that formats the value.
        mainValue = label
        // A null label still creates all three states, each with a null source plus the getter and
        // scope.
        cacheValue = StyleState(label?.style, getStateVariable, coroutineScope)
        dataValue = ItemLayoutState(label?.size, getStateVariable, coroutineScope)
        extraValue = TextPropertyState(label?.property_, getStateVariable, coroutineScope)
        flagValue = mutableStateOf("", structuralEqualityPolicy())
        stateValue = callback
    }

    constructor(property: ZPBottomBarProperty?, getter: Function1<*, Any?>, scope: CoroutineScope) {
        // Bottom bar state. Its three item styles are stored unresolved, while the colors and the
        // label flag become bindings.
        kind = 13
        val stateVariables = getter as (Any) -> Any?
        // The selected, default and disabled item styles are kept as given.
        // Label-only-on-selected defaults to false.
        mainValue = stateVariables.invoke(ColorRequest(property?.bgColor)) as StateBinding?
        cacheValue = property?.selectedItemStyle
        dataValue = property?.defaultItemStyle
        extraValue = property?.disabledItemStyle
        // Like the background color in mainValue, the indicator color goes through a color request
        // that has no default.
        flagValue = stateVariables.invoke(ColorRequest(property?.indicatorColor)) as StateBinding?
        stateValue = stateVariables.invoke(
            ValueRequest(property?.showLabelOnlyOnSelected, TypedValue(null, null, false))
        ) as StateBinding?
    }

    constructor(
        property: ZPFloatingActionButtonProperty?,
        property1: ZPMenuFloatingActionButtonProperty?,
        getter: Function1<*, Any?>,
        coroutineScope: CoroutineScope
    ) {
        // Floating action button state, drawn from the plain FAB property and the menu FAB
        // property.
        kind = 16
        val getStateVariable = getter as (Any) -> Any?
        mainValue = getStateVariable
        cacheValue = coroutineScope
        getStateVariable(ValueRequest(property?.isEnabled, TypedValue(null, null, true)))
        // The hide-FAB binding defaults to false when property or its hideFab is null.
        dataValue = getStateVariable(ValueRequest(property?.hideFab, TypedValue(null, null, false))) as StateBinding?
        extraValue = StyleState(property1?.menuFabProperty?.style, getter as (InputParamBase) -> ValueSource, coroutineScope)
        val scope = ZPScope.Static
        // The size enum's numeric value picks the dp. For example, 2 gives 80f, and a null menu
        // property or size gives 56f.
        val fabSize = property1?.menuFabProperty?.size?.value
        // The FAB sizes in dp: small 40, medium 80, large 96, normal 56.
        val fabDp = when (fabSize) { 1 -> 40.0f; 2 -> 80.0f; 3 -> 96.0f; else -> 56.0f }
        val sizeParam = com.google.android.gms.internal.mlkit_vision_barcode.o0_2.b(scope, fabDp)
        val staticValue = ZPSize.ZPItemSizeType.staticValue
        // The same static size param is used for both width and height, so the layout is square:
        // 56 by 56 dp by default.
        val fabWidth = ZPSize(staticValue, sizeParam)
        val fabHeight = ZPSize(staticValue, sizeParam)
        flagValue = ItemLayoutState(ZPItemSize(fabWidth, fabHeight), getter as (ValueParam) -> ValueSource, coroutineScope)
        // Item spacing defaults to 0f when property1 or its itemSpacing is null.
        stateValue = getStateVariable(
            ValueRequest(property1?.itemSpacing, TypedValue(null, null, null, 0.0f))
        ) as StateBinding?
        val openType = if (property1?.verticalOpenType != null)
            com.google.android.gms.internal.mlkit_vision_barcode.o0_2.b(scope, "Vertical")
        else
            com.google.android.gms.internal.mlkit_vision_barcode.o0_2.b(scope, "Vertical")
        getStateVariable(ValueRequest(openType, TypedValue("Vertical")))
    }

    constructor(property: ZPAccessibilityProperty, getter: Function1<*, Any?>, coroutineScope: CoroutineScope) {
        // property must not be null here. The text fields default to an empty string and the flags
        // to false, and the results are stored without a cast.
        kind = 12
        val getStateVariable = getter as (Any) -> Any?
        mainValue = getStateVariable(ValueRequest(property.contentDescription, TypedValue("")))
        cacheValue = getStateVariable(ValueRequest(property.valueDescription, TypedValue("")))
        dataValue = getStateVariable(ValueRequest(property.actionHint, TypedValue("")))
        extraValue = getStateVariable(
            ValueRequest(property.isAccessibilityElement, TypedValue(null, null, false))
        )
        flagValue = getStateVariable(
            ValueRequest(property.accessibilityElementsHidden, TypedValue(null, null, false))
        )
        stateValue = getStateVariable(ValueRequest(property.isHeading, TypedValue(null, null, false)))
    }

    constructor(radius: ZPCornerRadius?, getter: Function1<*, Any?>, coroutineScope: CoroutineScope) {
        // Every corner defaults to 0f, so a null radius gives four bindings at zero. mainValue and
        // cacheValue keep the getter and scope.
        kind = 14
        val getStateVariable = getter as (Any) -> Any?
        mainValue = getStateVariable
        cacheValue = coroutineScope
        dataValue = getStateVariable(ValueRequest(radius?.topLeft, TypedValue(null, null, null, 0.0f))) as StateBinding?
        extraValue = getStateVariable(ValueRequest(radius?.topRight, TypedValue(null, null, null, 0.0f))) as StateBinding?
        flagValue = getStateVariable(ValueRequest(radius?.bottomLeft, TypedValue(null, null, null, 0.0f))) as StateBinding?
        stateValue = getStateVariable(ValueRequest(radius?.bottomRight, TypedValue(null, null, null, 0.0f))) as StateBinding?
    }

    constructor(property: ZPScrollProperty?, getter: Function1<*, Any?>, coroutineScope: CoroutineScope) {
        kind = 17
        val getStateVariable = getter as (Any) -> Any?
        mainValue = getStateVariable
        cacheValue = coroutineScope
        // Scrolling is enabled by default.
        dataValue = getStateVariable(ValueRequest(property?.isScrollEnabled, TypedValue(null, null, true))) as StateBinding?
        extraValue = getStateVariable(ValueRequest(property?.showScrollBar, TypedValue())) as StateBinding?
        flagValue = getStateVariable(ValueRequest(property?.showScrollBar, TypedValue(null, null, true))) as StateBinding?
        val pullToRefresh = property?.pullToRefresh
        // When pullToRefresh is absent, stateValue stays null, so pullToRefresh() returns null
        // rather than a false binding. When it is present, it defaults to false.
        stateValue = if (pullToRefresh != null) {
            getStateVariable(ValueRequest(pullToRefresh, TypedValue(null, null, false))) as StateBinding?
        } else {
            null
        }
    }

    constructor(size: ZPSize?, getter: Function1<*, Any?>, coroutineScope: CoroutineScope) {
        kind = 19
        val getStateVariable = getter as (Any) -> Any?
        mainValue = getStateVariable
        cacheValue = coroutineScope
        // When type is set, its enum value becomes a static param. Otherwise the request has a
        // null param and falls back to wrapContent's value.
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
        flagValue = mutableStateOf(false, structuralEqualityPolicy())
        // This MutableState starts as null, updateSizeType writes it and sizeTypeState() reads it.
        // flagValue is a separate state that starts as false.
        stateValue = mutableStateOf<Any?>(null, structuralEqualityPolicy())
    }

    constructor(indicator: ZPTabIndicator?, getter: Function1<*, Any?>, coroutineScope: CoroutineScope, i: Int) {
        // color() returns this line color only when i is 23, and margin() and cornerRadius() also
        // expect this constructor's layout.
        kind = i
        val getStateVariable = getter as (Any) -> Any?
        // The tab indicator's line (kind 23).
        mainValue = coroutineScope
        cacheValue = getStateVariable(ColorRequest(indicator?.line?.color)) as StateBinding?
        dataValue = ComponentState(indicator?.line?.height, getStateVariable, coroutineScope)
        extraValue = ComponentState(indicator?.line?.width, getStateVariable, coroutineScope)
        // The spacing state gets the uncast getter, unlike the nested states, which get the cast
        // one.
        flagValue = SpacingState(indicator?.line?.margin, getter, coroutineScope)
        val alignment = indicator?.line?.alignment ?: ZPHorizontalAlignment.centerHorizontally
        val alignmentParam =
            com.google.android.gms.internal.mlkit_vision_barcode.o0_2.b(ZPScope.Static, alignment.value)
        getStateVariable(ValueRequest(alignmentParam, TypedValue()))
        // A nested kind-14 state with all corners at 0f when the line or its cornerRadius is null.
        stateValue = ComponentState(indicator?.line?.cornerRadius, getStateVariable, coroutineScope)
    }

    constructor(property: ZPTimePickerProperty?, getter: Function1<*, Any?>, coroutineScope: CoroutineScope) {
        kind = 24
        val getStateVariable = getter as (Any) -> Any?
        mainValue = coroutineScope
        // With no color set, this uses a resource-scope theme color with null fields.
        val color = property?.color
            ?: com.google.android.gms.internal.mlkit_vision_barcode.o0_2.b(
                ZPScope.Resource,
                ZPThemeColor(null, null)
            )
        // cacheValue keeps the raw color flow, while dataValue binds the state built from it
        // together with the property's own color value, which is null when absent.
        val colorFlow = MutableStateFlow(color)
        cacheValue = colorFlow
        val colorState = g5_2.d(colorFlow, getStateVariable, coroutineScope)
        dataValue = FlowStateBinding(colorState, property?.color?.value_, null)
        val scope = ZPScope.Static
        // Compact view starts as a static false when the property has no value.
        val compactFlow = MutableStateFlow(
            property?.isCompactView ?: com.google.android.gms.internal.mlkit_vision_barcode.o0_2.b(scope, false)
        )
        extraValue = compactFlow
        flagValue = FlowStateBinding(g5_2.f(compactFlow, getStateVariable, coroutineScope), null, null)
        g5_2.f(
            MutableStateFlow(
                com.google.android.gms.internal.mlkit_vision_barcode.o0_2.b(scope, property?.locale)
            ),
            getStateVariable,
            coroutineScope
        )
        val timeZone = g5_2.f(
            MutableStateFlow(
                com.google.android.gms.internal.mlkit_vision_barcode.o0_2.b(scope, property?.timeZone)
            ),
            getStateVariable,
            coroutineScope
        )
        // timeZone() reads this binding. A null timeZone is still wrapped as a static param.
        stateValue = FlowStateBinding(timeZone, null, null)
    }
}
