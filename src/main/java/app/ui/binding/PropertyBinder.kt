/*
 * Collects the bound properties of one UI item into ten untyped slots. Whichever constructor
 * matches the incoming property message fills the slots, and typed accessors read them back by
 * casting the slot they need. Constructors turn each property into a StateValue in one of two
 * ways: by passing a ValueParam to the getStateVariable lambda, or by seeding a MutableStateFlow
 * with the property or a default and handing it to g5_2 with the lambda and scope. Picker, slider
 * and scroll binders keep each flow beside its StateValue, so the update methods can push new
 * inputs into those same flows without rebuilding the binder. Each accessor only makes sense for
 * the kind it reads, because the same slot holds different things per kind.
 */
package app.ui.binding

import app.binding.InputParamBase

import app.binding.StateValue
import app.binding.StaticValue
import app.binding.ValueParam
import app.binding.ValueSource
import app.list.BarrelLayoutStyle
import app.list.DefaultLoader
import app.list.LayoutStyle
import app.list.ParallaxLayoutStyle
import app.list.ScaleLayoutStyle
import app.list.StackedLayoutStyle
import com.google.android.gms.internal.mlkit_vision_barcode.B5_2
import com.google.android.gms.internal.mlkit_vision_barcode.M5_2
import com.google.android.gms.internal.mlkit_vision_barcode.e6_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPColor
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.type.ZPThemeColor
import com.zoho.desk.platform.proto.ui.item.CubicBezierCurve
import com.zoho.desk.platform.proto.ui.item.Curve
import com.zoho.desk.platform.proto.ui.item.SpringCurve
import com.zoho.desk.platform.proto.ui.item.ZPCardProperty
import com.zoho.desk.platform.proto.ui.item.ZPDateTimePickerProperty
import com.zoho.desk.platform.proto.ui.item.ZPGridProperty
import com.zoho.desk.platform.proto.ui.item.ZPOverlapListProperty
import com.zoho.desk.platform.proto.ui.item.ZPScrollProperty
import com.zoho.desk.platform.proto.ui.item.ZPSliderProperty
import com.zoho.platform.data.state.property.AnimationCurveType
import com.zoho.platform.data.state.property.list.OverlapSizeInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Property bindings for several item types in one class.
 * [kind] tells which constructor filled the slots: 0 curve, 1 date-time picker,
 * 2 scroll, 3 slider, 4 card, 5 grid, 6 overlap list.
 */
class PropertyBinder : Loader {
    /**
     * Fixed by the constructor. Accessors written with when branch on it because one property can
     * live in different slots per kind; for example a card or grid keeps its direction in fifth
     * while the overlap list keeps it in fourth.
     */
    val kind: Int
    /**
     * The slots are typed Any? so every constructor can store its own mix of lambdas, scopes,
     * flows, StateValues, layout styles and nested binders; an accessor that casts a slot filled
     * by another kind gets an unrelated object.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?
    val seventh: Any?
    val eighth: Any?
    val ninth: Any?
    val tenth: Any?

    constructor(curve: Curve?, getStateVariable: (ValueParam) -> Any?, coroutineScope: CoroutineScope) {
        kind = 0
        // The curve's variants are checked in the fixed order linear, easeIn, easeOut, easeInOut,
        // spring, cubicBezier, keyFrame, and only the first non-null one counts. A message with
        // both spring and keyFrame set is therefore treated as Spring. A null curve, or one with
        // no variant set, falls back to EaseInOut.
        if (curve == null) {
            first = AnimationCurveType.EaseInOut
            second = null
            third = null
            fourth = emptyList<Pair<Int?, Int?>>()
        } else if (curve.linear != null) {
            first = AnimationCurveType.Linear
            second = null
            third = null
            fourth = emptyList<Pair<Int?, Int?>>()
        } else if (curve.easeIn != null) {
            first = AnimationCurveType.EaseIn
            second = null
            third = null
            fourth = emptyList<Pair<Int?, Int?>>()
        } else if (curve.easeOut != null) {
            first = AnimationCurveType.EaseOut
            second = null
            third = null
            fourth = emptyList<Pair<Int?, Int?>>()
        } else if (curve.easeInOut != null) {
            first = AnimationCurveType.EaseInOut
            second = null
            third = null
            fourth = emptyList<Pair<Int?, Int?>>()
        } else if (curve.spring != null) {
            first = AnimationCurveType.Spring
            // Only this branch puts a SpringCurve in second, and only the cubic-bezier branch puts
            // a CubicBezierCurve in third; every other branch leaves both null, which the
            // parameter lookups below depend on.
            second = curve.spring
            third = null
            fourth = emptyList<Pair<Int?, Int?>>()
        } else if (curve.cubicBezier != null) {
            first = AnimationCurveType.CubicBezier
            second = null
            third = curve.cubicBezier
            fourth = emptyList<Pair<Int?, Int?>>()
        } else if (curve.keyFrame != null) {
            first = AnimationCurveType.KeyFrame
            second = null
            third = null
            val keyFrame = curve.keyFrame!!
            // Each key frame becomes a (timePercent, valuePercent) pair in source order; an empty
            // key-frame list gives an empty list, the same as every non-keyframe branch.
            fourth = keyFrame.keyFrameProperties.map { Pair(it.timePercent, it.valuePercent) }
        } else {
            first = AnimationCurveType.EaseInOut
            second = null
            third = null
            fourth = emptyList<Pair<Int?, Int?>>()
        }
        // All six numeric parameters are resolved for every curve type. When second or third is
        // null, the safe cast and ?. pass null to M5_2.b together with the 0.0f default and the
        // lookup lambda. For a Linear curve, for example, all six calls receive null.
        fifth = M5_2.b((second as SpringCurve?)?.dampingRatio, 0.0f, getStateVariable)
        sixth = M5_2.b((second as SpringCurve?)?.stiffness, 0.0f, getStateVariable)
        seventh = M5_2.b((third as CubicBezierCurve?)?.x1, 0.0f, getStateVariable)
        eighth = M5_2.b((third as CubicBezierCurve?)?.y1, 0.0f, getStateVariable)
        ninth = M5_2.b((third as CubicBezierCurve?)?.x2, 0.0f, getStateVariable)
        tenth = M5_2.b((third as CubicBezierCurve?)?.y2, 0.0f, getStateVariable)
    }

    /**
     * Card binders keep the lookup lambda and scope in first and second and resolve the rest
     * through getStateVariable. Every `as StateValue` cast throws if the lookup returns anything
     * else, including null.
     */
    constructor(property: ZPCardProperty?, getStateVariable: (ValueParam) -> Any?, coroutineScope: CoroutineScope) {
        kind = 4
        first = getStateVariable
        second = coroutineScope
        third = SpacingState(property?.listInset, getStateVariable, coroutineScope)
        val scope = ZPScope.Static
        // The direction enum's integer value is passed to o0_2.b with the Static scope, using 0
        // when property or its direction is null.
        val direction = o0_2.b(scope, property?.direction?.value ?: 0)
        fifth = getStateVariable(ValueParam(direction, TypedValue())) as StateValue
        sixth = getStateVariable(ValueParam(property?.spacing, TypedValue())) as StateValue
        // An axisCount present in the message is used as is; otherwise the Static o0_2.b value of
        // 1 is looked up, so a missing property gives 1 rather than 0.
        val axisCount = property?.axisCount ?: o0_2.b(scope, 1)
        seventh = getStateVariable(ValueParam(axisCount, TypedValue())) as StateValue
        val pagingMode = o0_2.b(scope, property?.pagingMode?.value ?: 0)
        eighth = getStateVariable(ValueParam(pagingMode, TypedValue())) as StateValue
        val layoutType = property?.layoutType
        var layoutStyle: Any? = DefaultLoader.INSTANCE
        // Only one layout style is kept, checked in the order scale, stack, curved, parallax. If
        // none is set, or layoutType is null, DefaultLoader.INSTANCE is used.
        if (layoutType != null) {
            val scale = layoutType.scale
            if (scale != null) {
                val offScreenScale = getStateVariable(ValueParam(scale.offScreenScale, TypedValue())) as StateValue
                val offScreenOpacity = getStateVariable(ValueParam(scale.offScreenOpacity, TypedValue())) as StateValue
                layoutStyle = ScaleLayoutStyle(offScreenScale, offScreenOpacity)
            } else {
                val stack = layoutType.stack
                if (stack != null) {
                    val stackedCardScale =
                        getStateVariable(ValueParam(stack.stackedCardScale, TypedValue())) as StateValue
                    val visibleStackDepth =
                        getStateVariable(ValueParam(stack.visibleStackDepth, TypedValue())) as StateValue
                    val stackedCardOpacity =
                        getStateVariable(ValueParam(stack.stackedCardOpacity, TypedValue())) as StateValue
                    val stackedCardPeek =
                        getStateVariable(ValueParam(stack.stackedCardPeek, TypedValue())) as StateValue
                    layoutStyle =
                        StackedLayoutStyle(stackedCardScale, visibleStackDepth, stackedCardOpacity, stackedCardPeek)
                } else {
                    val curved = layoutType.curved
                    if (curved != null) {
                        val barrelCurvature =
                            getStateVariable(ValueParam(curved.barrelCurvature, TypedValue())) as StateValue
                        val unFocusedCardScale =
                            getStateVariable(ValueParam(curved.unFocusedCardScale, TypedValue())) as StateValue
                        layoutStyle = BarrelLayoutStyle(barrelCurvature, unFocusedCardScale)
                    } else {
                        val parallax = layoutType.parallax
                        if (parallax != null) {
                            val intensity = getStateVariable(ValueParam(parallax.intensity, TypedValue())) as StateValue
                            // The parallax style stores parallaxChildKey straight from the
                            // message, without a lookup, next to the looked-up intensity.
                            layoutStyle = ParallaxLayoutStyle(intensity, parallax.parallaxChildKey)
                        }
                    }
                }
            }
        }
        // Assigned once after the cascade has settled on a single style; layoutType() reads this
        // slot.
        fourth = layoutStyle
        val onScrollEnd = property?.action?.onScrollEnd
        // A scroll-end action is built only when the card defines onScrollEnd; otherwise
        // CardViewAction wraps null, so action() on a card still gets a CardViewAction.
        val actionState: ActionState? = if (onScrollEnd != null) {
            B5_2.g(onScrollEnd, getStateVariable, coroutineScope)
        } else {
            null
        }
        tenth = CardViewAction(actionState)
        // A missing isInfiniteScroll falls back to the Static o0_2.b value of false; the result
        // sits in ninth for infiniteScroll().
        val infiniteScroll = property?.isInfiniteScroll ?: o0_2.b(scope, false as Any)
        ninth = getStateVariable(ValueParam(infiniteScroll, TypedValue())) as StateValue
    }

    constructor(
        property: ZPDateTimePickerProperty?,
        dispatchLambda: (InputParamBase) -> ValueSource,
        coroutineScope: CoroutineScope
    ) {
        // Picker slots pair each flow with its StateValue: color in second/third, minimum date in
        // fourth/fifth, maximum date in sixth/seventh, compact view in eighth/ninth.
        // updateDateTimePicker writes into the even-numbered flows, and tenth holds only the
        // time-zone state.
        kind = 1
        first = coroutineScope
        // A missing color falls back to a Resource-scoped ZPThemeColor with a null light color.
        // This color flow goes through g5_2.d, while the other picker flows go through g5_2.f.
        val color = property?.color ?: o0_2.b(ZPScope.Resource, ZPThemeColor(lightColor = null))
        val colorFlow = MutableStateFlow(color)
        second = colorFlow
        // The second StateValue argument is the message's raw value_, which is null whenever the
        // property or its color is absent; the default built above is not passed here.
        third = StateValue(g5_2.d(colorFlow, dispatchLambda, coroutineScope), property?.color?.value_, null)
        val minimumDate = property?.minimumDate ?: o0_2.b(ZPScope.Static, 0L)
        val minimumDateFlow = MutableStateFlow(minimumDate)
        fourth = minimumDateFlow
        fifth = StateValue(
            g5_2.f(minimumDateFlow, dispatchLambda, coroutineScope),
            property?.minimumDate?.value_,
            null
        )
        // The maximum date defaults to Date().time, milliseconds since the epoch, taken when the
        // binder is constructed, while the minimum defaults to 0L.
        val maximumDate = property?.maximumDate ?: o0_2.b(ZPScope.Static, Date().time)
        val maximumDateFlow = MutableStateFlow(maximumDate)
        sixth = maximumDateFlow
        seventh = StateValue(
            g5_2.f(maximumDateFlow, dispatchLambda, coroutineScope),
            property?.maximumDate?.value_,
            null
        )
        val scope = ZPScope.Static
        val compactViewFlow = MutableStateFlow(property?.isCompactView ?: o0_2.b(scope, false))
        eighth = compactViewFlow
        ninth = StateValue(g5_2.f(compactViewFlow, dispatchLambda, coroutineScope), null, null)
        // The time-zone flow is created inline and kept in no slot, so updateDateTimePicker has no
        // flow to write a new time zone into; a null timeZone is still handed to o0_2.b.
        val timeZone = g5_2.f(MutableStateFlow(o0_2.b(scope, property?.timeZone)), dispatchLambda, coroutineScope)
        tenth = StateValue(timeZone, null, null)
    }

    constructor(property: ZPGridProperty?, getStateVariable: (ValueParam) -> Any?, coroutineScope: CoroutineScope) {
        kind = 5
        first = getStateVariable
        second = coroutineScope
        getStateVariable(ValueParam(property?.isDraggable, TypedValue()))
        third = SpacingState(property?.listInset, getStateVariable, coroutineScope)
        val scope = ZPScope.Static
        val direction = o0_2.b(scope, property?.direction?.value ?: 0)
        fifth = getStateVariable(ValueParam(direction, TypedValue())) as StateValue
        getStateVariable(ValueParam(property?.alignment, TypedValue()))
        // The nested scroll settings get their own kind-2 PropertyBinder built with the same
        // lambda and scope. A null scrollProperty still yields a binder filled with defaults,
        // which scrollProperty() returns.
        fourth = PropertyBinder(property?.scrollProperty, getStateVariable, coroutineScope)
        sixth = getStateVariable(ValueParam(property?.isLazyLoaded, TypedValue())) as StateValue
        val onScroll = property?.action?.onScroll
        if (onScroll != null) {
            B5_2.g(onScroll, getStateVariable, coroutineScope)
        }
        seventh = getStateVariable(ValueParam(property?.isReversed, TypedValue())) as StateValue
        getStateVariable(ValueParam(property?.isStickyHeader, TypedValue()))
        // mainAxisCount, itemSpacing and lineSpacing fill eighth to tenth; those slots answer
        // other accessors for other kinds, for example ninth is compactView on a picker and
        // infiniteScroll on a card.
        eighth = getStateVariable(ValueParam(property?.mainAxisCount, TypedValue())) as StateValue
        ninth = getStateVariable(ValueParam(property?.itemSpacing, TypedValue())) as StateValue
        tenth = getStateVariable(ValueParam(property?.lineSpacing, TypedValue())) as StateValue
    }

    constructor(
        property: ZPOverlapListProperty?,
        coroutineScope: CoroutineScope,
        getStateVariable: (ValueParam) -> Any?
    ) {
        kind = 6
        first = coroutineScope
        second = getStateVariable
        val scope = ZPScope.Static
        // Unlike the other kinds, the direction flow comes from e6_2.a, given the direction's
        // integer value (0 when missing) and the Static scope. The lookup lambda is passed to
        // g5_2.f where pickers pass a dispatch lambda.
        val directionFlow = e6_2.a(property?.direction?.value ?: 0, scope)
        third = directionFlow
        fourth = StateValue(g5_2.f(directionFlow, getStateVariable, coroutineScope), null, null)
        // overlapSize and overlapPercent each default to a Static 0.0f through o0_2.b when absent,
        // and each keeps its flow beside its StateValue.
        val overlapSize = property?.overlapSize ?: o0_2.b(scope, 0.0f)
        val overlapSizeFlow = MutableStateFlow(overlapSize)
        fifth = overlapSizeFlow
        sixth = StateValue(
            g5_2.f(overlapSizeFlow, getStateVariable, coroutineScope),
            property?.overlapSize?.value_,
            null
        )
        val overlapPercent = property?.overlapPercent ?: o0_2.b(scope, 0.0f)
        val overlapPercentFlow = MutableStateFlow(overlapPercent)
        seventh = overlapPercentFlow
        eighth = StateValue(
            g5_2.f(overlapPercentFlow, getStateVariable, coroutineScope),
            property?.overlapPercent?.value_,
            null
        )
        // Presence alone picks the measure. Any overlapSize in the message selects OVERLAP_SIZE,
        // even if overlapPercent is also set; otherwise OVERLAP_PERCENT is chosen, including when
        // neither is set. tenth refers to this same flow.
        ninth = MutableStateFlow(
            if (property?.overlapSize != null) OverlapSizeInfo.OVERLAP_SIZE else OverlapSizeInfo.OVERLAP_PERCENT
        )
        tenth = ninth
    }

    constructor(property: ZPScrollProperty?, getStateVariable: (ValueParam) -> Any?, coroutineScope: CoroutineScope) {
        // Scroll binders store the lambda in first and the scope in second, so updateScroll reads
        // the scope from second, while the picker and slider updates read it from first.
        kind = 2
        first = getStateVariable
        second = coroutineScope
        // isScrollEnabled, showScrollBar and showOverScrollEffect fall back to o0_2.b called with
        // null, whereas pullToRefresh below falls back to false.
        val scrollEnabled = property?.isScrollEnabled ?: o0_2.b(ZPScope.Static, null as Any?)
        val scrollEnabledFlow = MutableStateFlow(scrollEnabled)
        // The flows sit in third, fifth, seventh and ninth, each followed by its StateValue;
        // updateScroll writes into exactly these four flows.
        third = scrollEnabledFlow
        fourth = StateValue(
            g5_2.f(scrollEnabledFlow, getStateVariable, coroutineScope),
            property?.isScrollEnabled?.value_,
            null
        )
        val showScrollBar = property?.showScrollBar ?: o0_2.b(ZPScope.Static, null as Any?)
        val showScrollBarFlow = MutableStateFlow(showScrollBar)
        fifth = showScrollBarFlow
        sixth = StateValue(
            g5_2.f(showScrollBarFlow, getStateVariable, coroutineScope),
            property?.showScrollBar?.value_,
            null
        )
        val showOverScrollEffect = property?.showOverScrollEffect ?: o0_2.b(ZPScope.Static, null as Any?)
        val showOverScrollEffectFlow = MutableStateFlow(showOverScrollEffect)
        seventh = showOverScrollEffectFlow
        eighth = StateValue(
            g5_2.f(showOverScrollEffectFlow, getStateVariable, coroutineScope),
            property?.showOverScrollEffect?.value_,
            null
        )
        // The pull-to-refresh flag, false when absent.
        val pullToRefreshFlow = MutableStateFlow(property?.pullToRefresh ?: o0_2.b(ZPScope.Static, false))
        ninth = pullToRefreshFlow
        tenth = StateValue(g5_2.f(pullToRefreshFlow, getStateVariable, coroutineScope), property?.pullToRefresh?.value_, null)
    }

    constructor(property: ZPSliderProperty?, dispatchLambda: (InputParamBase) -> ValueSource, coroutineScope: CoroutineScope) {
        kind = 3
        first = coroutineScope
        // Slider colors, track color and thumb color each fall back to a Static empty
        // ZPThemeColor; thumb radius falls back to 0.0f and step count to 0.
        val color = property?.color ?: o0_2.b(ZPScope.Static, ZPThemeColor())
        val colorFlow = MutableStateFlow(color)
        second = colorFlow
        third = StateValue(g5_2.f(colorFlow, dispatchLambda, coroutineScope), property?.color?.value_, null)
        val trackColor = property?.trackColor ?: o0_2.b(ZPScope.Static, ZPThemeColor())
        val trackColorFlow = MutableStateFlow(trackColor)
        fourth = trackColorFlow
        fifth = StateValue(
            g5_2.f(trackColorFlow, dispatchLambda, coroutineScope),
            property?.trackColor?.value_,
            null
        )
        val thumbColor = property?.thumbColor ?: o0_2.b(ZPScope.Static, ZPThemeColor())
        val thumbColorFlow = MutableStateFlow(thumbColor)
        sixth = thumbColorFlow
        seventh = StateValue(
            g5_2.f(thumbColorFlow, dispatchLambda, coroutineScope),
            property?.thumbColor?.value_,
            null
        )
        val thumbRadius = property?.thumbRadius ?: o0_2.b(ZPScope.Static, 0.0f)
        val thumbRadiusFlow = MutableStateFlow(thumbRadius)
        // eighth holds the thumb-radius flow that updateSlider writes into.
        eighth = thumbRadiusFlow
        g5_2.f(thumbRadiusFlow, dispatchLambda, coroutineScope)
        property?.thumbRadius?.value_
        val stepCount = property?.stepCounter ?: o0_2.b(ZPScope.Static, 0)
        val stepCountFlow = MutableStateFlow(stepCount)
        // The step-count flow goes in ninth for updateSlider and its StateValue in tenth for
        // stepCount().
        ninth = stepCountFlow
        tenth = StateValue(
            g5_2.f(stepCountFlow, dispatchLambda, coroutineScope),
            property?.stepCounter?.value_,
            null
        )
    }

    /**
     * Meaningful only on a slider; on a scroll binder tenth is the pull-to-refresh state, and on a
     * grid it is the line spacing.
     */
    fun stepCount(): StateValue = tenth as StateValue

    /**
     * Call only on a kind-1 binder, since it casts first to the scope and second, fourth, sixth
     * and eighth to the flows the picker constructor made. A null property returns at once and
     * leaves every flow as it was.
     */
    fun updateDateTimePicker(property: ZPDateTimePickerProperty?) {
        if (property == null) {
            return
        }
        val coroutineScope = first as CoroutineScope
        // Each update hands g5_2.c the existing flow, the new input (which may be null) and the
        // same scope used at construction.
        g5_2.c(second as MutableStateFlow<ZPInputParam>, property.color, coroutineScope)
        g5_2.c(fourth as MutableStateFlow<ZPInputParam>, property.minimumDate, coroutineScope)
        g5_2.c(sixth as MutableStateFlow<ZPInputParam>, property.maximumDate, coroutineScope)
        val compactView = property.isCompactView
        // isCompactView is read before launch, so the coroutine emits that value; emission runs
        // asynchronously, and a null value sends o0_2.b's Static null value rather than the false
        // used at construction.
        coroutineScope.launch {
            (eighth as MutableStateFlow<ZPInputParam>).emit(compactView ?: o0_2.b(ZPScope.Static, null))
        }
    }

    /**
     * The slider counterpart: first holds the scope, and second, fourth, sixth, eighth and ninth
     * hold the color, track color, thumb color, thumb radius and step count flows. A null property
     * changes nothing.
     */
    fun updateSlider(property: ZPSliderProperty?) {
        if (property == null) {
            return
        }
        val coroutineScope = first as CoroutineScope
        g5_2.c(second as MutableStateFlow<ZPInputParam>, property.color, coroutineScope)
        g5_2.c(fourth as MutableStateFlow<ZPInputParam>, property.trackColor, coroutineScope)
        g5_2.c(sixth as MutableStateFlow<ZPInputParam>, property.thumbColor, coroutineScope)
        g5_2.c(eighth as MutableStateFlow<ZPInputParam>, property.thumbRadius, coroutineScope)
        g5_2.c(ninth as MutableStateFlow<ZPInputParam>, property.stepCounter, coroutineScope)
    }

    /**
     * Works only on a kind-2 binder, including the nested binder a grid keeps in fourth; a null
     * property changes nothing.
     */
    fun updateScroll(property: ZPScrollProperty?) {
        if (property == null) {
            return
        }
        val coroutineScope = second as CoroutineScope
        g5_2.c(third as MutableStateFlow<ZPInputParam>, property.isScrollEnabled, coroutineScope)
        g5_2.c(fifth as MutableStateFlow<ZPInputParam>, property.showScrollBar, coroutineScope)
        g5_2.c(seventh as MutableStateFlow<ZPInputParam>, property.showOverScrollEffect, coroutineScope)
        g5_2.c(ninth as MutableStateFlow<ZPInputParam>, property.pullToRefresh, coroutineScope)
    }

    /**
     * showScrollBar and showOverScrollEffect read the scroll binder's sixth and eighth
     * StateValues.
     */
    fun showScrollBar(): StateValue = sixth as StateValue

    fun showOverScrollEffect(): StateValue = eighth as StateValue

    /**
     * On an overlap list eighth is the overlap-percent StateValue; on a scroll binder the same
     * slot answers showOverScrollEffect().
     */
    fun overlapPercent(): StateValue = eighth as StateValue

    /**
     * Only a card stores a CardViewAction in tenth.
     */
    fun action(): CardViewAction = tenth as CardViewAction

    /**
     * Picker and slider both keep their color StateValue in third.
     */
    fun color(): StateValue = when (kind) {
        1 -> third as StateValue
        else -> third as StateValue
    }

    /**
     * Cards and grids keep direction in fifth; every other kind reaches the else branch, which
     * reads fourth, where the overlap list keeps its direction StateValue.
     */
    fun direction(): StateValue = when (kind) {
        4 -> fifth as StateValue
        5 -> fifth as StateValue
        else -> fourth as StateValue
    }

    fun minimumDate(): StateValue = fifth as StateValue

    fun lineSpacing(): StateValue = tenth as StateValue

    /**
     * Cards and grids both store their SpacingState in third.
     */
    fun listInset(): SpacingState = when (kind) {
        4 -> third as SpacingState
        else -> third as SpacingState
    }

    /**
     * Returns the nested scroll binder that a grid keeps in fourth.
     */
    fun scrollProperty(): Loader = fourth as PropertyBinder

    /**
     * Ignores kind and slots and builds a new StaticValue on every call: RGB hex black for the
     * light color and white for the dark color.
     */
    fun fallbackColor(): StaticValue {
        val type = ZPColor.HexStringType.RGB
        val value = TypedValue(
            colorValue = ZPThemeColor(
                lightColor = ZPColor("#000000", type),
                darkColor = ZPColor("#FFFFFF", type)
            )
        )
        return StaticValue(value, null, null)
    }

    fun compactView(): StateValue = ninth as StateValue

    fun itemSpacing(): StateValue = ninth as StateValue

    /**
     * scrollEnabled, pullToRefresh and the other scroll accessors read the StateValue slots that
     * follow each flow.
     */
    fun scrollEnabled(): StateValue = fourth as StateValue

    fun lazyLoaded(): StateValue = sixth as StateValue

    fun mainAxisCount(): StateValue = eighth as StateValue

    fun reversed(): StateValue = seventh as StateValue

    /**
     * Returns the picker's time-zone StateValue, which no update method changes.
     */
    fun timeZone(): StateValue = tenth as StateValue

    fun maximumDate(): StateValue = seventh as StateValue

    fun thumbColor(): StateValue = seventh as StateValue

    fun trackColor(): StateValue = fifth as StateValue

    /**
     * Only a card stores a layout style in fourth; a grid stores its nested binder there.
     */
    fun layoutType(): LayoutStyle = fourth as LayoutStyle

    fun overlapSize(): StateValue = sixth as StateValue

    fun infiniteScroll(): StateValue = ninth as StateValue

    fun spacing(): StateValue = sixth as StateValue

    fun pullToRefresh(): StateValue = tenth as StateValue

    /**
     * axisCount, pagingMode, spacing and infiniteScroll read the card's seventh, eighth, sixth and
     * ninth slots.
     */
    fun axisCount(): StateValue = seventh as StateValue

    fun pagingMode(): StateValue = eighth as StateValue

    /**
     * Returns the overlap list's shared OverlapSizeInfo flow, the same object held in ninth.
     */
    fun overlapSizeInfo(): MutableStateFlow<OverlapSizeInfo> = tenth as MutableStateFlow<OverlapSizeInfo>
}
