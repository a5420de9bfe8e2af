/*
 * Turns a grid definition into observable state for a list view: each setting becomes a
 * MutableStateFlow seeded from the definition's own ZPInputParam, or from an o0_2.b fallback in
 * ZPScope.Static when the definition or that field is absent. Each flow is then passed, with
 * getStateVariable and coroutineScope, to g5_2.f. For most settings the result is wrapped in a
 * StateValue together with the definition's raw value_. The ButtonSet overrides hand those
 * StateValues, the SpacingState inset and the scroll PropertyBinder to callers. All fields are
 * assigned in init, so they are ready only once construction finishes.
 */
package app.list

import app.binding.StateValue
import app.binding.ValueSource
import app.ui.binding.PropertyBinder
import app.ui.binding.ListViewAction
import app.ui.binding.Loader
import app.ui.binding.SpacingState
import com.google.android.gms.internal.mlkit_vision_barcode.B5_2
import com.google.android.gms.internal.mlkit_vision_barcode.e6_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPGridProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * property may be null, and then every field takes its fallback, such as a main-axis count of 1
 * and spacing of 0.0f.
 */
class GridPropertyState(
    property: ZPGridProperty?,
    val getStateVariable: Function1<Any?, Any?>,
    val coroutineScope: CoroutineScope
) : ButtonSet {
    val draggableState: MutableStateFlow<ZPInputParam>
    val inset: SpacingState
    val alignment: MutableStateFlow<ZPInputParam?>
    val direction: MutableStateFlow<ZPInputParam?>
    val directionProperty: StateValue
    val scrollState: PropertyBinder

    /**
     * The scroll binder is also the loader, so loading and scroll state come from one
     * PropertyBinder instance.
     */
    override fun getLoader(): Loader = scrollState

    val lazyLoaded: MutableStateFlow<ZPInputParam>
    val lazyLoadedProperty: StateValue
    val scrollAction: ListViewAction

    val reversed: MutableStateFlow<ZPInputParam>
    val reversedProperty: StateValue
    val stickyHeader: MutableStateFlow<ZPInputParam>
    val mainAxisCount: MutableStateFlow<ZPInputParam>
    val mainAxisCountProperty: StateValue
    val itemSpacing: MutableStateFlow<ZPInputParam>
    val itemSpacingProperty: StateValue
    val lineSpacing: MutableStateFlow<ZPInputParam>
    val lineSpacingProperty: StateValue

    override fun getPrimaryAction(): ValueSource {
        return directionProperty
    }

    override fun getNextAction(): ValueSource {
        return lineSpacingProperty
    }

    override fun getSkipAction(): ValueSource {
        return lazyLoadedProperty
    }

    override fun getRetryAction(): ValueSource {
        return itemSpacingProperty
    }

    override fun getHelpAction(): ValueSource {
        return reversedProperty
    }

    override fun getFinishAction(): ValueSource {
        return mainAxisCountProperty
    }

    override fun getFormatter(): SpacingState {
        return inset
    }

    init {
        // Without an isDraggable param the flow starts from o0_2.b called with ZPScope.Static and
        // null, the same fallback pattern used for the other boolean settings below.
        draggableState = MutableStateFlow(property?.isDraggable ?: o0_2.b(ZPScope.Static, null))
        g5_2.f(draggableState, getStateVariable, coroutineScope)
        property?.isDraggable?.value_

        // Inset is built by SpacingState from the definition's listInset with the same lookup
        // function and scope; getFormatter returns this object.
        inset = SpacingState(property?.listInset, getStateVariable, coroutineScope)

        // The definition gives the alignment along the grid's cross axis as one param; a missing
        // alignment falls back to enum value 0.
        alignment = MutableStateFlow(property?.alignment ?: o0_2.b(ZPScope.Static, 0))
        g5_2.f(alignment, getStateVariable, coroutineScope)

        // Direction is read as a number that defaults to 0 when the definition or its direction is
        // missing, and its flow comes from e6_2.a rather than a plain MutableStateFlow.
        direction = e6_2.a(property?.direction?.value ?: 0, ZPScope.Static)
        // Unlike the other StateValues, no raw definition value is passed here; the second
        // argument is null.
        directionProperty = StateValue(g5_2.f(direction, getStateVariable, coroutineScope), null, null)

        scrollState = PropertyBinder(property?.scrollProperty, getStateVariable, coroutineScope)

        lazyLoaded = MutableStateFlow(property?.isLazyLoaded ?: o0_2.b(ZPScope.Static, null))
        lazyLoadedProperty = StateValue(
            g5_2.f(lazyLoaded, getStateVariable, coroutineScope),
            property?.isLazyLoaded?.value_,
            null
        )

        // onScroll is bound through B5_2.i only when present; with no action or no onScroll,
        // ListViewAction gets null for all three arguments.
        scrollAction = ListViewAction(
            property?.action?.onScroll?.let { B5_2.i(it, getStateVariable, coroutineScope) }, null, null
        )

        reversed = MutableStateFlow(property?.isReversed ?: o0_2.b(ZPScope.Static, null))
        reversedProperty = StateValue(
            g5_2.f(reversed, getStateVariable, coroutineScope),
            property?.isReversed?.value_,
            null
        )

        stickyHeader = MutableStateFlow(property?.isStickyHeader ?: o0_2.b(ZPScope.Static, null))
        g5_2.f(stickyHeader, getStateVariable, coroutineScope)
        property?.isStickyHeader?.value_

        // Example: a definition without mainAxisCount seeds the flow from o0_2.b(Static, 1), while
        // the StateValue's second argument stays null because it reads only the definition's own
        // value_.
        mainAxisCount = MutableStateFlow(property?.mainAxisCount ?: o0_2.b(ZPScope.Static, 1))
        mainAxisCountProperty = StateValue(
            g5_2.f(mainAxisCount, getStateVariable, coroutineScope),
            property?.mainAxisCount?.value_,
            null
        )

        // Both spacing flows fall back to 0.0f when unset; as with mainAxisCount, the StateValue's
        // raw value is then null.
        itemSpacing = MutableStateFlow(property?.itemSpacing ?: o0_2.b(ZPScope.Static, 0.0f))
        itemSpacingProperty = StateValue(
            g5_2.f(itemSpacing, getStateVariable, coroutineScope),
            property?.itemSpacing?.value_,
            null
        )

        lineSpacing = MutableStateFlow(property?.lineSpacing ?: o0_2.b(ZPScope.Static, 0.0f))
        lineSpacingProperty = StateValue(
            g5_2.f(lineSpacing, getStateVariable, coroutineScope),
            property?.lineSpacing?.value_,
            null
        )
    }
}
