/*
 * Turns an optional list or web viewer definition into observable state: each setting becomes a
 * MutableStateFlow seeded from the definition or a fixed fallback and is passed, with the
 * state-variable lookup and coroutine scope, to g5_2.f. Most results are then wrapped in a
 * StateValue. Both constructors fill one shared set of fields, so what a field means depends on
 * which constructor ran. The typed accessors and ButtonState overrides read those fields back,
 * casting the Any-typed ones. With no primary constructor, every val must be assigned in both
 * constructors.
 */
package app.ui.binding

import app.binding.StateValue
import app.binding.ValueParam
import app.binding.ValueSource
import app.list.ButtonState
import com.google.android.gms.internal.mlkit_vision_barcode.B5_2
import com.google.android.gms.internal.mlkit_vision_barcode.e6_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPDirection
import com.zoho.desk.platform.proto.ui.item.ZPListProperty
import com.zoho.desk.platform.proto.ui.item.ZPWebViewerProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

// Backs both list and web viewer properties; each constructor fills the same fields with its own values.
class ListBindingState : ButtonState {

    /**
     * Both constructors pass this lookup to every binding they build; the list constructor also
     * casts it so PropertyBinder can take a ValueParam.
     */
    val getStateVariable: Function1<*, Any?>
    val coroutineScope: CoroutineScope

    /**
     * In a list instance these six flows hold the draggable, alignment, direction, lazy-loaded,
     * reversed and sticky-header params. The web viewer constructor reuses them, in that order,
     * for zoom, scroll-enabled, cache, scroll-indicator, JavaScript and local-storage.
     */
    val draggableState: MutableStateFlow<ZPInputParam>
    val alignmentState: MutableStateFlow<ZPInputParam>
    val directionState: MutableStateFlow<ZPInputParam>
    /**
     * These private StateValues are read only through the accessors below. In the web viewer,
     * directionFlow, lazyLoadedFlow, reversedFlow and stickyHeaderFlow hold zoom, scroll-enabled,
     * cache and scroll-indicator.
     */
    private val directionFlow: StateValue
    val lazyLoadedState: MutableStateFlow<ZPInputParam>
    private val lazyLoadedFlow: StateValue
    val reversedState: MutableStateFlow<ZPInputParam>
    private val reversedFlow: StateValue
    val stickyHeaderState: MutableStateFlow<ZPInputParam>
    private val stickyHeaderFlow: StateValue
    /**
     * These are typed Any because the constructors store different types here. The list one stores
     * a SpacingState, one PropertyBinder in both scrollProperty and scrollHolder, and a
     * ListViewAction. The web viewer one stores a MutableStateFlow and three StateValues.
     */
    val listInset: Any
    private val scrollProperty: Any
    private val scrollHolder: Any
    private val swipeActions: Any

    /**
     * Each cast matches what one constructor stores. So actions(), inset() and scroll() match a
     * list instance, while localStorageEnabled(), singlePageNavigation() and javaScriptEnabled()
     * match a web viewer instance.
     */
    fun actions(): ListViewAction = swipeActions as ListViewAction
    fun localStorageEnabled(): ValueSource = scrollHolder as StateValue
    fun direction(): ValueSource = directionFlow
    fun stickyHeader(): ValueSource = stickyHeaderFlow
    fun inset(): SpacingState = listInset as SpacingState
    fun scroll(): Loader = scrollHolder as PropertyBinder
    fun lazyLoaded(): ValueSource = lazyLoadedFlow
    /**
     * Pairs that share a field return the same StateValue: lazyLoaded/scrollEnabled,
     * direction/zoomEnabled, reversed/cacheEnabled and stickyHeader/scrollIndicatorEnabled. Which
     * name fits depends on the constructor.
     */
    fun scrollEnabled(): ValueSource = lazyLoadedFlow
    fun reversed(): ValueSource = reversedFlow
    fun singlePageNavigation(): ValueSource = swipeActions as StateValue
    fun scrollIndicatorEnabled(): ValueSource = stickyHeaderFlow
    fun cacheEnabled(): ValueSource = reversedFlow
    fun javaScriptEnabled(): ValueSource = scrollProperty as StateValue
    fun zoomEnabled(): ValueSource = directionFlow

    // The list layout as MultiState hands it out (ButtonState): the four flows in their order,
    // the inset, the swipe actions and the scroll holder.
    override fun getSecondaryButton(): ValueSource = directionFlow
    override fun getTertiaryButton(): ValueSource = lazyLoadedFlow
    override fun getFooterButton(): ValueSource = reversedFlow
    override fun getPrimaryButton(): ValueSource = stickyHeaderFlow
    /**
     * These three go through the casting accessors, so they yield the list constructor's
     * SpacingState, ListViewAction and PropertyBinder.
     */
    override fun getFormatter(): SpacingState = inset()
    override fun getAdapter(): ListViewAction = actions()
    override fun getLoader(): Loader = scroll()

    constructor(
        property: ZPListProperty?,
        getStateVariable: Function1<*, Any?>,
        coroutineScope: CoroutineScope
    ) {
        this.getStateVariable = getStateVariable
        this.coroutineScope = coroutineScope
        // When property or isDraggable is missing, the fallback is built from ZPScope.Static and
        // null.
        val referenced =
            property?.isDraggable ?: o0_2.b(ZPScope.Static, null)
        draggableState = MutableStateFlow(referenced)
        // The g5_2.f result is dropped here, whereas direction and the later flows keep theirs
        // inside a StateValue.
        g5_2.f(draggableState, getStateVariable, coroutineScope)
        property?.isDraggable?.value_

        val listInset = property?.listInset
        // This is built even when property or its inset is null; SpacingState then receives null.
        this.listInset = SpacingState(listInset, getStateVariable, coroutineScope)

        // The alignment axis follows direction. Horizontal reads the horizontal alignment, and
        // anything else, including an absent property, reads the vertical one. A missing alignment
        // value becomes 0.
        // The definition gives the alignment along the list's cross axis as one param.
        this.alignmentState = MutableStateFlow(property?.alignment ?: o0_2.b(ZPScope.Static, 0))
        g5_2.f(alignmentState, getStateVariable, coroutineScope)

        // The direction's numeric value goes to e6_2.a, or 0 when property or direction is
        // missing, and the result is cast to MutableStateFlow.
        this.directionState = e6_2.a(
            property?.direction?.value ?: 0,
            ZPScope.Static
        ) as MutableStateFlow<ZPInputParam>
        // Unlike lazyLoaded, reversed and stickyHeader, this StateValue gets null as its second
        // argument rather than the definition's own value.
        directionFlow = StateValue(
            g5_2.f(
                directionState,
                getStateVariable,
                coroutineScope
            ),
            null,
            null
        )

        // getStateVariable arrives as Function1<*, Any?>, but PropertyBinder needs a ValueParam
        // lookup; hence the unchecked cast, which the annotation silences.
        @Suppress("UNCHECKED_CAST")
        scrollProperty = PropertyBinder(
            property?.scrollProperty,
            getStateVariable as (ValueParam) -> Any?,
            coroutineScope
        )
        // scrollHolder points to the same PropertyBinder, which scroll() and getLoader() return.
        scrollHolder = scrollProperty


        // The fallback is built from ZPScope.Static and true; this is the only list setting whose
        // fallback is true.
        lazyLoadedState = MutableStateFlow(
            property?.isLazyLoaded ?: o0_2.b(ZPScope.Static, true)
        )

        // The second argument is the definition's raw value_, or null when property or
        // isLazyLoaded is missing.
        lazyLoadedFlow = StateValue(
            g5_2.f(
                lazyLoadedState,
                getStateVariable,
                coroutineScope
            ),
            property?.isLazyLoaded?.value_,
            null
        )



        // B5_2.i builds each handler only when it is present, so a missing action or handler
        // leaves that slot null.
        val action = property?.action
        swipeActions = ListViewAction(
            onScroll = action?.onScroll?.let {
                B5_2.i(
                    it,
                    getStateVariable,
                    coroutineScope
                )
            },
            onItemLeftSwipe = action?.onItemLeftSwipe?.let {
                B5_2.i(
                    it,
                    getStateVariable,
                    coroutineScope
                )
            },
            onItemRightSwipe = action?.onItemRightSwipe?.let {
                B5_2.i(
                    it,
                    getStateVariable,
                    coroutineScope
                )
            }
        )

        // Reversed and sticky header follow the lazy-loaded pattern but fall back to
        // ZPScope.Static with null.
        reversedState = MutableStateFlow(
            property?.isReversed
                ?: o0_2.b(ZPScope.Static, null)
        )
        reversedFlow = StateValue(
            g5_2.f(
                reversedState,
                getStateVariable,
                coroutineScope
            ),
            property?.isReversed?.value_,
            null
        )

        stickyHeaderState = MutableStateFlow(
            property?.isStickyHeader
                ?: o0_2.b(ZPScope.Static, null)
        )
        stickyHeaderFlow = StateValue(
            g5_2.f(
                stickyHeaderState,
                getStateVariable,
                coroutineScope
            ),
            property?.isStickyHeader?.value_,
            null
        )
    }

    constructor(
        property: ZPWebViewerProperty?,
        getStateVariable: Function1<*, Any?>,
        coroutineScope: CoroutineScope
    ) {
        this.getStateVariable = getStateVariable
        this.coroutineScope = coroutineScope
        // Zoom lives in draggableState, and its StateValue in directionFlow, so zoomEnabled() and
        // getSecondaryButton() both read it. The fallback uses ZPScope.Static with false.
        draggableState = MutableStateFlow(
            property?.isZoomEnabled
                ?: o0_2.b(ZPScope.Static, false)
        )
        directionFlow = StateValue(
            g5_2.f(
                draggableState,
                getStateVariable,
                coroutineScope
            ),
            property?.isZoomEnabled?.value_,
            null
        )

        // Scroll-enabled lives in alignmentState and lazyLoadedFlow, so scrollEnabled(),
        // lazyLoaded() and getTertiaryButton() read it.
        alignmentState = MutableStateFlow(
            property?.isScrollEnabled ?: o0_2.b(ZPScope.Static, true)
        )
        lazyLoadedFlow = StateValue(
            g5_2.f(
                alignmentState,
                getStateVariable,
                coroutineScope
            ),
            property?.isScrollEnabled?.value_,
            null
        )

        // Cache lives in directionState and reversedFlow. Here directionState is a plain
        // MutableStateFlow, not an e6_2.a result.
        directionState = MutableStateFlow(
            property?.isCacheEnabled
                ?: o0_2.b(ZPScope.Static, true)
        )
        reversedFlow = StateValue(
            g5_2.f(
                directionState,
                getStateVariable,
                coroutineScope
            ),
            property?.isCacheEnabled?.value_,
            null
        )

        // Scroll indicator lives in lazyLoadedState and stickyHeaderFlow, so
        // scrollIndicatorEnabled() and getPrimaryButton() read it.
        lazyLoadedState = MutableStateFlow(
            property?.isScrollIndicatorEnabled
                ?: o0_2.b(ZPScope.Static, true)
        )
        stickyHeaderFlow = StateValue(
            g5_2.f(
                lazyLoadedState,
                getStateVariable,
                coroutineScope
            ),
            property?.isScrollIndicatorEnabled?.value_,
            null
        )

        // JavaScript lives in reversedState, with its StateValue in scrollProperty for
        // javaScriptEnabled().
        reversedState = MutableStateFlow(
            property?.isJavaScriptEnabled
                ?: o0_2.b(ZPScope.Static, true)
        )
        scrollProperty = StateValue(
            g5_2.f(
                reversedState,
                getStateVariable,
                coroutineScope
            ),
            property?.isJavaScriptEnabled?.value_,
            null
        )

        // Local storage lives in stickyHeaderState, with its StateValue in scrollHolder for
        // localStorageEnabled().
        stickyHeaderState = MutableStateFlow(
            property?.isLocalStorageEnabled
                ?: o0_2.b(ZPScope.Static, true)
        )
        scrollHolder = StateValue(
            g5_2.f(
                stickyHeaderState,
                getStateVariable,
                coroutineScope
            ),
            property?.isLocalStorageEnabled?.value_,
            null
        )

        // Single-page navigation reuses listInset for its flow, falling back to ZPScope.Static
        // with false, and swipeActions for its StateValue. The cast below recovers the flow type
        // from the Any field.
        listInset = MutableStateFlow(
            property?.isSinglePageNavigation
                ?: o0_2.b(ZPScope.Static, false)
        )
        swipeActions = StateValue(
            g5_2.f(
                listInset as MutableStateFlow<ZPInputParam>,
                getStateVariable,
                coroutineScope
            ),
            property?.isSinglePageNavigation?.value_,
            null
        )
    }
}
