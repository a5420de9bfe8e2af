/*
 * Holds the bindable layout values for one item, built from one of three protos: an item size, a
 * card property or a chip view property, with type recording which. Each constructor puts proto
 * fields into MutableStateFlow holders, passes each holder to g5_2.f with getStateVariable and
 * coroutineScope, and wraps the result in a StateValue together with the proto's raw value_.
 * Missing fields are filled with o0_2.b values in ZPScope.Static. The same untyped fields hold
 * different things per constructor, so each getter casts and fits only the builds that stored that
 * type. applySize later rebinds a size build's width, height, padding and margin in place.
 */
package app.ui.binding

import androidx.compose.runtime.mutableStateOf

import com.zoho.desk.platform.proto.type.ZPInputParam

import kotlinx.coroutines.flow.StateFlow

import kotlinx.coroutines.flow.MutableStateFlow

import androidx.camera.camera2.internal.ComponentState
import app.binding.StateValue
import app.binding.ValueParam
import app.binding.ValueSource
import com.google.android.gms.internal.mlkit_vision_barcode.E5_2
import app.list.ActionBarState
import app.list.ActionSet
import app.list.BarrelLayoutStyle
import app.list.DefaultLoader
import app.list.LayoutStyle
import app.list.ParallaxLayoutStyle
import app.list.ScaleLayoutStyle
import app.list.StackedLayoutStyle
import com.google.android.gms.internal.mlkit_vision_barcode.B5_2
import com.google.android.gms.internal.mlkit_vision_barcode.N5_2
import com.google.android.gms.internal.mlkit_vision_barcode.e6_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPCardProperty
import com.zoho.desk.platform.proto.ui.item.ZPChipViewProperty
import com.zoho.desk.platform.proto.ui.item.ZPItemSize
import com.zoho.desk.platform.proto.ui.item.ZPSize
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

/**
 * Implements ActionBarState and ActionSet by handing out its stored fields, and several interface
 * getters return the same field, for example getSkipAction and getLeftAction both give
 * axisCountValue.
 */
open class ItemLayoutState: ActionBarState, ActionSet {
    // 0 = built from a ZPItemSize, 1 = from a ZPCardProperty, 2 = from a ZPChipViewProperty
    @JvmField val type: Int
    /**
     * Resolves a ValueParam to a ValueSource. Size builds call it directly for most fields, while
     * the other builds hand it on to each binding they create.
     */
    @JvmField val getStateVariable: (ValueParam) -> ValueSource
    /**
     * Passed with getStateVariable to every binding helper and nested state the constructors
     * create.
     */
    @JvmField val coroutineScope: CoroutineScope

    // What the following fields hold depends on the constructor that built the instance.
    @JvmField val listInset: Any?
    @JvmField val direction: Any?
    @JvmField val directionValue: ValueSource
    @JvmField val spacing: Any?
    @JvmField val spacingValue: Any?
    @JvmField val axisCount: Any?
    @JvmField val axisCountValue: Any?
    @JvmField val pagingMode: Any?
    @JvmField val pagingModeValue: Any?
    @JvmField val layoutEffect: Any?
    @JvmField val scrollEndAction: Any?
    @JvmField val infiniteScroll: Any?
    @JvmField val infiniteScrollValue: Any?

    constructor(
        property: ZPChipViewProperty?,
        getStateVariable: (ValueParam) -> ValueSource,
        coroutineScope: CoroutineScope
    ) {
        // Chip builds store mainAxisCount in spacing, itemSpacing in axisCount, lineSpacing in
        // pagingMode and alignment in infiniteScroll.
        type = 2
        this.getStateVariable = getStateVariable
        this.coroutineScope = coroutineScope

        listInset = SpacingState(property?.listInset, getStateVariable, coroutineScope);

        // A missing property or direction falls back to index 0, so direction is created in every
        // chip build.
        val directionIndex = property?.direction?.value ?: 0

        direction = e6_2.a(directionIndex, ZPScope.Static)

        // The cast requires e6_2.a to return a MutableStateFlow. This StateValue gets null as its
        // raw value, unlike the fields below, which pass the proto's value_.
        directionValue = StateValue(g5_2.f(direction as MutableStateFlow<ZPInputParam?>, getStateVariable, coroutineScope), null, null)

        spacing = property?.mainAxisCount?.let { MutableStateFlow(it) }
            ?: MutableStateFlow(o0_2.b(ZPScope.Static, 1))

        // value_ is null when mainAxisCount is absent, and the flow above then holds the o0_2.b
        // fallback built from 1.
        spacingValue = StateValue(g5_2.f(spacing as MutableStateFlow<ZPInputParam?>, getStateVariable, coroutineScope), property?.mainAxisCount?.value_, null)

        axisCount = property?.itemSpacing?.let { MutableStateFlow(it) }
            ?: MutableStateFlow(o0_2.b(ZPScope.Static, 0.0f))

        axisCountValue = StateValue(g5_2.f(axisCount as MutableStateFlow<ZPInputParam?>, getStateVariable, coroutineScope), property?.itemSpacing?.value_, null)

        pagingMode = property?.lineSpacing?.let{MutableStateFlow(it)}?:MutableStateFlow(o0_2.b(ZPScope.Static,0.0f));

        pagingModeValue = StateValue(g5_2.f(pagingMode as MutableStateFlow<ZPInputParam?>, getStateVariable, coroutineScope), property?.lineSpacing?.value_, null)

        layoutEffect = PropertyBinder(property?.scrollProperty, getStateVariable, coroutineScope);

        // Alignment is read as its enum value, 0 when missing, and wrapped fresh, so no proto
        // value_ reaches infiniteScrollValue.
        val textAlignment = property?.alignment?.value ?: 0

        infiniteScroll = MutableStateFlow(o0_2.b(ZPScope.Static, textAlignment))

        infiniteScrollValue = StateValue(g5_2.f(infiniteScroll as MutableStateFlow<ZPInputParam?>, getStateVariable, coroutineScope), null, null)

        // scrollEndAction and layoutEffect refer to the same PropertyBinder, so getLoader and any
        // cast of layoutEffect see one object.
        scrollEndAction = layoutEffect

    }
    constructor(
        property: ZPCardProperty?,
        getStateVariable: (ValueParam) -> ValueSource,
        coroutineScope: CoroutineScope
    ) {
        // Card builds store spacing, axisCount and pagingMode under their own names. The axis
        // count fallback is built from 1 and the spacing fallback from 0.0f.
        type = 1
        this.getStateVariable = getStateVariable
        this.coroutineScope = coroutineScope

        listInset = SpacingState(property?.listInset, getStateVariable, coroutineScope);

        val directionIndex = property?.direction?.value ?: 0

        direction = e6_2.a(directionIndex, ZPScope.Static)

        directionValue = StateValue(g5_2.f(direction as MutableStateFlow<ZPInputParam?>, getStateVariable, coroutineScope), null, null)

        spacing = property?.spacing?.let { MutableStateFlow(it) }
            ?: MutableStateFlow(o0_2.b(ZPScope.Static, 0.0f))

        spacingValue = StateValue(g5_2.f(spacing as MutableStateFlow<ZPInputParam?>, getStateVariable, coroutineScope), property?.spacing?.value_, null)

        axisCount = property?.axisCount?.let { MutableStateFlow(it) }
            ?: MutableStateFlow(o0_2.b(ZPScope.Static, 1))

        axisCountValue = StateValue(g5_2.f(axisCount as MutableStateFlow<ZPInputParam?>, getStateVariable, coroutineScope), property?.axisCount?.value_, null)

        // pagingMode is rebuilt from the enum value, 0 when missing, so pagingModeValue gets no
        // raw value_.
        pagingMode = MutableStateFlow(
            o0_2.b(ZPScope.Static, property?.pagingMode?.value ?: 0)
        )

        pagingModeValue = StateValue(g5_2.f(pagingMode as MutableStateFlow<ZPInputParam?>, getStateVariable, coroutineScope), null, null)


        val layoutType = property?.layoutType
        // Stays DefaultLoader.INSTANCE when layoutType is null or sets none of the four styles.
        var layoutStyle: Any = DefaultLoader.INSTANCE
        // Only the first non-null of scale, stack, curved and parallax is used. For example, a
        // layoutType that sets both scale and stack yields a ScaleLayoutStyle, and stack is
        // ignored.
        if (layoutType != null) {
            val scale = layoutType.scale
            if (scale != null) {
                // Each missing style parameter gets an o0_2.b fallback built from 0.0f, and its
                // StateValue then gets a null raw value.
                val offScreenScale = MutableStateFlow(scale.offScreenScale ?: o0_2.b(ZPScope.Static, 0.0f))
                val offScreenOpacity = MutableStateFlow(scale.offScreenOpacity ?: o0_2.b(ZPScope.Static, 0.0f))
                val offScreenScaleValue = StateValue(g5_2.f(offScreenScale, getStateVariable, coroutineScope), scale.offScreenScale?.value_, null)
                val offScreenOpacityValue = StateValue(g5_2.f(offScreenOpacity, getStateVariable, coroutineScope), scale.offScreenOpacity?.value_, null)
                // ScaleLayoutStyle receives both flows as well as both values.
                layoutStyle = ScaleLayoutStyle(offScreenScaleValue, offScreenOpacityValue, offScreenScale, offScreenOpacity)
            } else {
                val stack = layoutType.stack
                if (stack != null) {
                    val stackedCardScale = MutableStateFlow(stack.stackedCardScale ?: o0_2.b(ZPScope.Static, 0.0f))
                    val visibleStackDepth = MutableStateFlow(stack.visibleStackDepth ?: o0_2.b(ZPScope.Static, 0.0f))
                    val stackedCardOpacity = MutableStateFlow(stack.stackedCardOpacity ?: o0_2.b(ZPScope.Static, 0.0f))
                    val stackedCardPeek = MutableStateFlow(stack.stackedCardPeek ?: o0_2.b(ZPScope.Static, 0.0f))
                    val stackedCardScaleValue = StateValue(g5_2.f(stackedCardScale, getStateVariable, coroutineScope), stack.stackedCardScale?.value_, null)
                    val visibleStackDepthValue = StateValue(g5_2.f(visibleStackDepth, getStateVariable, coroutineScope), stack.visibleStackDepth?.value_, null)
                    val stackedCardOpacityValue = StateValue(g5_2.f(stackedCardOpacity, getStateVariable, coroutineScope), stack.stackedCardOpacity?.value_, null)
                    val stackedCardPeekValue = StateValue(g5_2.f(stackedCardPeek, getStateVariable, coroutineScope), stack.stackedCardPeek?.value_, null)
                    // StackedLayoutStyle receives only the four StateValues, not their flows.
                    layoutStyle = StackedLayoutStyle(stackedCardScaleValue, visibleStackDepthValue, stackedCardOpacityValue, stackedCardPeekValue)
                } else {
                    val curved = layoutType.curved
                    if (curved != null) {
                        val barrelCurvature = MutableStateFlow(curved.barrelCurvature ?: o0_2.b(ZPScope.Static, 0.0f))
                        val unFocusedCardScale = MutableStateFlow(curved.unFocusedCardScale ?: o0_2.b(ZPScope.Static, 0.0f))
                        val barrelCurvatureValue = StateValue(g5_2.f(barrelCurvature, getStateVariable, coroutineScope), curved.barrelCurvature?.value_, null)
                        val unFocusedCardScaleValue = StateValue(g5_2.f(unFocusedCardScale, getStateVariable, coroutineScope), curved.unFocusedCardScale?.value_, null)
                        // BarrelLayoutStyle gets both values but only the unFocusedCardScale flow.
                        layoutStyle = BarrelLayoutStyle(barrelCurvatureValue, unFocusedCardScaleValue, unFocusedCardScale)
                    } else {
                        val parallax = layoutType.parallax
                        if (parallax != null) {
                            val intensityParam = MutableStateFlow(parallax.intensity ?: o0_2.b(ZPScope.Static, 0.0f))
                            val intensity = g5_2.f(intensityParam, getStateVariable, coroutineScope)
                            val intensityValue = StateValue(intensity, parallax.intensity?.value_, null)
                            // parallaxChildKey is passed on as it is, null included.
                            layoutStyle = ParallaxLayoutStyle(intensityValue, parallax.parallaxChildKey, intensityParam)
                        }
                    }
                }
            }
        }
        layoutEffect = layoutStyle;
        // A CardViewAction is created in every card build. Its argument is null when there is no
        // action or no onScrollEnd, so getStyle's cast holds for every card build.
        scrollEndAction = CardViewAction(property?.action?.onScrollEnd?.let {
            B5_2.i(
                it,
                getStateVariable,
                coroutineScope
            )
        });
        // Falls back to an o0_2.b value built from false when isInfiniteScroll is missing.
        infiniteScroll = property?.isInfiniteScroll?.let { MutableStateFlow(it) }
            ?: MutableStateFlow(o0_2.b(ZPScope.Static, false));

        infiniteScrollValue = StateValue(g5_2.f(infiniteScroll as MutableStateFlow<ZPInputParam?>, getStateVariable, coroutineScope), property?.isInfiniteScroll?.value_, null)


    }
    constructor(
        componentSize: ZPItemSize?,
        getStateVariable: (ValueParam) -> ValueSource,
        coroutineScope: CoroutineScope
    ) {
        // Size builds resolve most size fields straight through getStateVariable rather than
        // through flows, and only size builds put a MutableState into listInset.
        type = 0
        this.getStateVariable = getStateVariable
        this.coroutineScope = coroutineScope;
        // Starts as null and is not derived from componentSize.
        listInset = mutableStateOf<Boolean?>(null)
        direction = getStateVariable(ValueParam(componentSize?.weight))
        // Width and height go through N5_2.b, and applySize later casts these results to SizeData
        // to update them in place.
        spacingValue = N5_2.b(componentSize?.width,getStateVariable,coroutineScope);
        axisCount = N5_2.b(componentSize?.height,getStateVariable,coroutineScope);
        // scrollEndAction holds the padding and infiniteScroll holds the margin, and applySize
        // reapplies both.
        scrollEndAction = SpacingState(componentSize?.padding,getStateVariable,coroutineScope);
        infiniteScroll = SpacingState(componentSize?.margin,getStateVariable,coroutineScope);
        // minWidth, minHeight, maxWidth and maxHeight land in axisCountValue, pagingMode,
        // pagingModeValue and layoutEffect, in that order.
        axisCountValue = getStateVariable(ValueParam(componentSize?.minWidth));
        pagingMode = getStateVariable(ValueParam(componentSize?.minHeight));
        pagingModeValue = getStateVariable(ValueParam(componentSize?.maxWidth));
        layoutEffect = getStateVariable(ValueParam(componentSize?.maxHeight));
        // Position and huggingPriority pass TypedValue(null, 0) as a second ValueParam argument,
        // which the other size fields omit.
        directionValue = getStateVariable(ValueParam(componentSize?.position
            ,TypedValue(null, 0)))
        spacing = getStateVariable(ValueParam(componentSize?.huggingPriority
            , TypedValue(null, 0)))

        val resistantPriority = getStateVariable(ValueParam(componentSize?.resistantPriority
            , TypedValue(null, 0)))

        // Null when sizeAnimation is absent; otherwise it holds E5_2.j's result.
        infiniteScrollValue = componentSize?.sizeAnimation?.let{E5_2.j(it, getStateVariable, coroutineScope)}

    }

    /**
     * Only card builds store a CardViewAction in scrollEndAction, and on other builds this cast
     * throws ClassCastException.
     */
    override fun getStyle(): CardViewAction = scrollEndAction as CardViewAction

    /**
     * Casts whatever the build stored in axisCount: the itemSpacing flow for chips, the axisCount
     * flow for cards, or the N5_2.b height result for sizes.
     */
    open fun getAxisCount(): ComponentState = axisCount as ComponentState

    override fun getPrimaryAction(): ValueSource = when (type) {
        1 -> directionValue as StateValue

        else -> {
            directionValue as StateValue
        }
    }

    open fun getSpacing(): ValueSource = spacing as ValueSource

    /**
     * Returns the same pagingModeValue as getRightAction.
     */
    override fun getOpenAction(): ValueSource = pagingModeValue as StateValue

    override fun getFormatter(): SpacingState = when (type) {
        1 -> listInset as SpacingState

        else -> {
            listInset as SpacingState
        }
    }

    /**
     * Only chip builds store a PropertyBinder in scrollEndAction.
     */
    override fun getLoader(): Loader = scrollEndAction as PropertyBinder

    /**
     * Only size builds hold a SpacingState here, namely the margin.
     */
    open fun getInfiniteScroll(): SpacingState = infiniteScroll as SpacingState

    override fun getRetryAction(): ValueSource = infiniteScrollValue as StateValue

    /**
     * Returns the same object as getLeftAction.
     */
    override fun getSkipAction(): ValueSource = axisCountValue as StateValue

    open fun getLayoutEffect(): ComponentState = layoutEffect as ComponentState

    open fun getPagingModeValue(): ComponentState = pagingModeValue as ComponentState

    /**
     * getFooterAction returns this same spacingValue.
     */
    override fun getCancelAction(): ValueSource = spacingValue as StateValue

    open fun getPagingMode(): ComponentState = pagingMode as ComponentState

    open fun getAxisCountValue(): ComponentState = axisCountValue as ComponentState

    /**
     * Fits size builds only, where scrollEndAction is the padding SpacingState.
     */
    open fun getScrollEndState(): SpacingState = scrollEndAction as SpacingState

    /**
     * Needs no cast, because directionValue is declared as ValueSource.
     */
    open fun getDirectionValue(): ValueSource = directionValue

    open fun getDirection(): ValueSource = direction as ValueSource

    /**
     * Card builds fill layoutEffect with the chosen layout style or DefaultLoader.INSTANCE. Chip
     * builds put a PropertyBinder there, and size builds put the maxHeight binding there.
     */
    override fun getFallbackState(): LayoutStyle = layoutEffect as LayoutStyle

    open fun getSpacingValue(): ComponentState = spacingValue as ComponentState

    /**
     * Returns the same infiniteScrollValue as getRetryAction.
     */
    override fun getHeaderAction(): ValueSource = infiniteScrollValue as StateValue

    override fun getFooterAction(): ValueSource = spacingValue as StateValue

    /**
     * Unchecked cast, and only size builds hold a MutableState here, since chip and card builds
     * put a SpacingState in listInset.
     */
    open fun getListInsetState(): MutableState<Boolean?> = listInset as MutableState<Boolean?>

    override fun getLeftAction(): ValueSource = axisCountValue as StateValue

    override fun getRightAction(): ValueSource = pagingModeValue as StateValue




    /**
     * Writes through listInset, so listInset must be a MutableState, as getListInsetState casts.
     */
    open fun setInfiniteScroll(value: Boolean?) { getListInsetState().value = value }



    /**
     * A newer size (size builds only) rebinds the width and height it gives, a missing type being
     * wrapContent, and the padding and margin; the other values keep their binding.
     */
    open fun applySize(componentSize: ZPItemSize?){
        // Chip and card builds keep other objects in these fields, so they return here untouched,
        // as does a null size.
        if (type != 0 || componentSize == null) return
        // Pairs each new size with its existing holder: width with spacingValue and height with
        // axisCount, both filled from N5_2.b in size builds. A null width or height leaves its
        // holder as it was.
        listOf(componentSize.width to spacingValue, componentSize.height to axisCount).forEach { (size, data) ->
            if (size == null) return@forEach
            (data as SizeData).setValue2(size.value_)
            // A size with no type is written as wrapContent's value. For example, a new width with
            // a value_ and no type keeps that value_ and switches its type to wrapContent.
            data.setTypeValue(o0_2.b(ZPScope.Static, (size.type ?: ZPSize.ZPItemSizeType.wrapContent).value))
        }
        (scrollEndAction as SpacingState).applySpacing(componentSize.padding)
        (infiniteScroll as SpacingState).applySpacing(componentSize.margin)
    }



}
