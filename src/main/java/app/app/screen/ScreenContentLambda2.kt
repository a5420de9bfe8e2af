/*
 * Holds three composable bodies in one class: each constructor fixes caseIndex and fills the same
 * generic fields, and invoke casts them back according to that index. Case 0 lays out a screen
 * body: it computes padding, adds a collapsing header and scrollable body, adds an optional FAB
 * group, then the screen overlay. Case 1 builds a dropdown menu anchor and opens the menu through
 * the scope passed in p1. Case 2 renders the dropdown items and runs a focus and keyboard effect
 * keyed on active. Every case first folds a bit for p1 into the flags from p3 and may skip all
 * work through composer.N(). Field casts in invoke only hold for the constructor that set the
 * matching caseIndex.
 */
package app.screen

import androidx.compose.ui.unit.LayoutDirection
import app.ui.binding.Dropdown
import com.google.android.gms.internal.mlkit_vision_barcode.C7_2
import com.google.android.gms.internal.mlkit_vision_barcode.T6_2
import com.google.android.gms.internal.mlkit_vision_barcode.a7_2
import com.google.android.gms.internal.mlkit_vision_barcode.q7_2
import components.ContentWrapperLambda
import app.ui.compose.DismissLambda
import components.ExpandedChangeLambda
import app.ui.compose.FocusKeyboardEffect
import components.InsetsModifierLambda
import app.ui.compose.ItemRenderers
import app.ui.focus.KeyboardController
import kotlin.jvm.internal.Lambda
import overlay.ScreenOverlay
import state.FabGroupState
import app.state.ScreenData
import ui.ColorMapper
import ui.FabGroupRenderer
import ui.ShapeMapper
import app.screen2.ViewGenerationData

/**
 * Screen content lambda. The case index selects which content is built.
 */
class ScreenContentLambda2 : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * The constructors set 0, 1 or 2. invoke treats any value other than 0 and 1 as case 2.
     */
    @JvmField val caseIndex: Int
    /**
     * Holds the screen content in case 0, the menu anchor content in case 1 and the onEvent
     * callback in case 2.
     */
    @JvmField val content: Function<*>
    /**
     * Holds ScreenData in case 0, the anchor modifier in case 1 and the Dropdown in case 2.
     */
    @JvmField val owner: Any?
    @JvmField val changed: Int
    /**
     * In case 0 it decides whether the FAB offset is applied. In case 1 it is the first argument
     * to scope.a. In case 2 it keys the focus and keyboard effect.
     */
    @JvmField val active: Boolean
    /**
     * Holds the ScreenViewModel in case 0, onEvent in case 1 and ViewGenerationData in case 2.
     */
    @JvmField val model: Any?
    @JvmField val firstExtra: Any?
    @JvmField val secondExtra: Any?

    constructor(
        dropdown: Dropdown,
        viewData: ViewGenerationData,
        changed: Int,
        active: Boolean,
        onEvent: Function1<*, *>,
        keyboard: KeyboardController,
        focusRequester: K0.t_2,
    ) : super(3) {
        // Builds the dropdown-items body. firstExtra holds the keyboard controller and secondExtra
        // holds the focus requester.
        caseIndex = 2
        owner = dropdown
        model = viewData
        this.changed = changed
        this.active = active
        content = onEvent
        firstExtra = keyboard
        secondExtra = focusRequester
    }

    /**
     * p1 is the scope or padding for the case, p2 is the composer and p3 carries the Int flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Slot values read through J() are compared with this sentinel to detect a slot that has
        // never been filled.
        val empty = u0.l.a
        val modifierCompanion = G0.o_2.a
        when (caseIndex) {
            0 -> {
                val innerPadding = p1 as d0.n0_2
                val composer = p2 as u0.m_2
                val flags = (p3 as Number).toInt()
                // Bits are added only when the 0xe bits are clear. Example: flags 0 with
                // f(innerPadding) true gives 4; with f false it gives 2.
                val dirty = if ((flags and 0xe) == 0) {
                    flags or (if ((composer as u0.p_2).f(innerPadding)) 4 else 2)
                } else {
                    flags
                }
                // Nothing changed since the last composition: skip.
                if ((dirty and 0x5b) == 18 && (composer as u0.p_2).A()) {
                    (composer as u0.p_2).N()
                } else {
                    val layoutDirectionLocal = c1.p0.l
                    val composerImpl = composer as u0.p_2
                    // Start and end are resolved with the layout direction read from the composer,
                    // while top and bottom need no direction.
                    val start = innerPadding.b(composerImpl.k(layoutDirectionLocal) as LayoutDirection)
                    val end = innerPadding.d(composerImpl.k(layoutDirectionLocal) as LayoutDirection)
                    val top = innerPadding.c()
                    val bottom = innerPadding.a()
                    val data = owner as ScreenData
                    // The bottom-bar height is subtracted from the bottom inset, clamped at zero.
                    // Example: a bottom of 80 and a bar of 56 give 24, while a bar of 100 gives
                    // max(-20, 0) = 0.
                    val bottomPadding = Math.max(
                        bottom - ((data.bottomBar.heightState as u0.i0_2<*>).value as t1.e_2).a,
                        0f
                    )
                    val contentPadding = d0.p0(start, top, end, bottomPadding)
                    val fillModifier = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f)
                    val insets = d0.I0_2.a
                    // A full-size modifier (fraction 1.0f) goes through G0.a_2.b with an
                    // InsetsModifierLambda over innerPadding, then receives contentPadding.
                    val paddedModifier = androidx.compose.foundation.layout.b_2.j(
                        G0.a_2.b(fillModifier, c1.o_2.k, InsetsModifierLambda(innerPadding, 9)),
                        contentPadding
                    )
                    val measurePolicy = d0.p_2.e(G0.b_2.g, false)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = G0.a_2.d(paddedModifier, composerImpl)
                    val nodeFactory = androidx.compose.ui.node.k.b
                    // Opens a node. The O flag chooses between l(nodeFactory) and g0(), and the
                    // measure policy, local map, key hash and modifier are then set in that order.
                    // The final q(true) of this branch closes it.
                    composerImpl.X()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.g0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.k.g
                    u0.d_2.E(measurePolicy, setMeasurePolicy, composerImpl)
                    val setLocalMap = androidx.compose.ui.node.k.f
                    u0.d_2.E(localMap, setLocalMap, composerImpl)
                    val setKeyHash = androidx.compose.ui.node.k.j
                    // The key hash is written only when O is set or the stored value differs from
                    // compositeKeyHash.
                    if (composerImpl.O || composerImpl.J() != compositeKeyHash) {
                        B.f_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.k.d
                    u0.d_2.E(materialized, setModifier, composerImpl)
                    val layoutModifier = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f)
                    val layout = data.layout
                    // A header is reported only when the collapsing header's segment has an item,
                    // so a header without one is treated as absent.
                    val hasHeader = layout.container?.collapsingHeader?.collapsingHeaderSegment?.item != null
                    val viewModel = model as ScreenViewModel
                    // Each scroll callback stays null when its action is absent.
                    // ScrollActionLambda receives 0 for onScroll and 1 for onScrollEnd.
                    val onScroll = layout.container?.collapsingHeader?.action?.onScroll?.let {
                        ScrollActionLambda(it, viewModel, 0)
                    }
                    val onScrollEnd = layout.container?.collapsingHeader?.action?.onScrollEnd?.let {
                        ScrollActionLambda(it, viewModel, 1)
                    }
                    val screenContent = content as C0.g_2
                    C7_2.a(
                        layoutModifier,
                        hasHeader,
                        C0.h_2.b(268518370, CollapsingHeaderContent(data, screenContent, changed, 0), composerImpl),
                        C0.h_2.b(-38947678, ScrollableBodyContent(data, screenContent, changed), composerImpl),
                        onScroll,
                        onScrollEnd,
                        composerImpl,
                        3462
                    )
                    val fabGroupList = layout.container?.fabGroupView?.fabGroupList
                    // This group is opened whether or not a FAB list exists, and the q(false)
                    // after the if closes it in both cases.
                    composerImpl.U(-53589407)
                    if (fabGroupList != null) {
                        val density = composerImpl.k(c1.p0.f) as t1.b_2
                        val baseModifier = androidx.compose.foundation.layout.c_2.a
                        val densityChanged = composerImpl.f(density)
                        val fabOffsetState = firstExtra as u0.a0_2<*>
                        val offsetChanged = densityChanged or composerImpl.f(fabOffsetState)
                        val fabSizeState = secondExtra as u0.a0_2<*>
                        val invalid = offsetChanged or composerImpl.f(fabSizeState)
                        // The offset factory is reused from the slot unless density, the offset
                        // state or the size state changed, or the slot still holds the sentinel.
                        // In those cases a new FabOffsetLambda is stored through d0.
                        var offsetModifierFactory = composerImpl.J()
                        if (invalid || offsetModifierFactory === empty) {
                            offsetModifierFactory = FabOffsetLambda(density, fabOffsetState, fabSizeState, 1)
                            composerImpl.d0(offsetModifierFactory)
                        }
                        val offsetModifier = offsetModifierFactory as (Any?) -> Any?
                        // The offset is only applied while active.
                        val fabModifier = if (active) {
                            baseModifier.p(offsetModifier.invoke(modifierCompanion) as G0.r_2)
                        } else {
                            baseModifier
                        }
                        val fabMeasurePolicy = d0.p_2.e(G0.b_2.a, false)
                        val fabKeyHash = composerImpl.P
                        val fabLocalMap = composerImpl.m()
                        val fabMaterialized = G0.a_2.d(fabModifier, composerImpl)
                        composerImpl.X()
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.g0()
                        }
                        u0.d_2.E(fabMeasurePolicy, setMeasurePolicy, composerImpl)
                        u0.d_2.E(fabLocalMap, setLocalMap, composerImpl)
                        if (composerImpl.O || composerImpl.J() != fabKeyHash) {
                            B.f_2.t(fabKeyHash, composerImpl, fabKeyHash, setKeyHash)
                        }
                        u0.d_2.E(fabMaterialized, setModifier, composerImpl)
                        // FabGroupState is created from fabGroupList only when the slot is empty.
                        // Later compositions reuse it without comparing the list.
                        var fabState = composerImpl.J()
                        if (fabState === empty) {
                            fabState = FabGroupState(fabGroupList)
                            composerImpl.d0(fabState)
                        }
                        val padding = composerImpl.k(PaddingLocals.localContentPadding) as d0.n0_2
                        // Only the bottom side receives padding, taken from padding.a() of the
                        // local content padding. The other three sides are 0.
                        val fabPadding = androidx.compose.foundation.layout.b_2.c(0.0f, 0.0f, 0.0f, padding.a(), 7)
                        FabGroupRenderer.render(
                            fabState as FabGroupState,
                            data.actionHandler,
                            data,
                            fabPadding,
                            composerImpl,
                            ((changed shl 6) and 0x380) or 0x46
                        )
                        // Closes the FAB box node opened by the X() call above.
                        composerImpl.q(true)
                    }
                    composerImpl.q(false)
                    // The overlay is drawn last, after the body and FAB, from the view model's
                    // current overlay value. Example flags: changed = 0x6 gives 0x30 from the
                    // first term and 0 from the second, so 0x30.
                    q7_2.k(
                        viewModel.overlayState.value as ScreenOverlay,
                        data,
                        screenContent,
                        composerImpl,
                        ((changed shl 3) and 0x70) or ((changed shr 12) and 0x380)
                    )
                    composerImpl.q(true)
                }
                return Unit
            }
            1 -> {
                // In case 1, p1 is the dropdown scope, and its fields a through h supply focus,
                // expansion, editability and description values.
                val scope = p1 as androidx.compose.material3.h1_2
                val composer = p2 as u0.m_2
                var flags = (p3 as Number).toInt()
                if ((flags and 0xe) == 0) {
                    flags = flags or (if ((composer as u0.p_2).f(scope)) 4 else 2)
                }
                if ((flags and 0x5b) == 18 && (composer as u0.p_2).A()) {
                    (composer as u0.p_2).N()
                } else {
                    val focusRequester = scope.a
                    val anchorModifier = androidx.compose.ui.focus.a_2.a(owner as G0.r_2, focusRequester)
                    val expandedState = scope.g
                    val onExpandedChange = scope.h
                    val editable = scope.b
                    // The anchor state is built from the scope's expanded state, expanded-change
                    // callback and editable flag, and drives the pointer modifier below.
                    val anchorState = androidx.compose.material3.g1_2(expandedState, onExpandedChange, editable)
                    val pointerModifier = androidx.compose.ui.input.pointer.E_2.a(
                        modifierCompanion,
                        anchorState,
                        androidx.compose.material3.l1_2(anchorState, null)
                    )
                    val toggleDescription = scope.e
                    val keyboardController = scope.f
                    val expandedDescription = scope.c
                    val collapsedDescription = scope.d
                    val menuAnchorModifier = anchorModifier.p(
                        i1.n_2.b(
                            pointerModifier,
                            false,
                            Y.v_2(
                                editable,
                                expandedDescription,
                                collapsedDescription,
                                toggleDescription,
                                anchorState,
                                keyboardController
                            )
                        )
                    )
                    // shifted feeds two masks. Example: changed = 0x7000 gives shifted 7, so
                    // content gets 7 and 0x70 = 0, and scope.a gets 7 and 0xe = 6.
                    val shifted = changed shr 12
                    (content as C0.g_2).invoke(menuAnchorModifier, composer, shifted and 0x70)
                    val composerImpl = composer as u0.p_2
                    val onEvent = model as Function1<*, *>
                    val eventChanged = composerImpl.f(onEvent)
                    // The dismiss callback is reused unless onEvent changed or the slot still
                    // holds the sentinel. In those cases a new ExpandedChangeLambda is stored.
                    var dismissCallback = composerImpl.J()
                    if (eventChanged || dismissCallback === empty) {
                        dismissCallback = ExpandedChangeLambda(0, onEvent)
                        composerImpl.d0(dismissCallback)
                    }
                    val onDismissRequest = dismissCallback as Function0<*>
                    val dropdown = firstExtra as Dropdown
                    // The menu's padding modifier, shape and background colour come from the
                    // dropdown's style. The colour call passes 0L alongside the style colour.
                    val menuStyleModifier = a7_2.g(dropdown.style().padding(), false, null, null, composerImpl, 14)
                    val menuColors = T6_2.b(composerImpl)
                    val menuShape = ShapeMapper.toShape(dropdown.style().shape(), composerImpl)
                    val menuColor = ColorMapper.toColor(dropdown.style().backgroundColor(), 0L, composerImpl, 0, 1)
                    val itemsContent = secondExtra as C0.g_2
                    val menuContent = C0.h_2.b(1305855087, ContentWrapperLambda(itemsContent, 0), composerImpl)
                    // active is the first argument, so the menu's shown state follows active.
                    // Example for the last flag: flags 0x4 gives (0x4 shl 3) and 0x70 = 0x20, and
                    // or-ing with 6 gives 0x26.
                    scope.a(
                        active,
                        onDismissRequest,
                        menuStyleModifier,
                        menuColors,
                        true,
                        menuShape,
                        menuColor,
                        0.0f,
                        0.0f,
                        null,
                        menuContent,
                        composerImpl,
                        (shifted and 0xe) or 0x6000,
                        6 or ((flags shl 3) and 0x70)
                    )
                }
                return Unit
            }
            else -> {
                // This is case 2, reached for caseIndex 2 and for any other value besides 0 and 1.
                val columnScope = p1 as d0.x_2
                val composer = p2 as u0.m_2
                var flags = (p3 as Number).toInt()
                if ((flags and 0xe) == 0) {
                    flags = flags or (if ((composer as u0.p_2).f(columnScope)) 4 else 2)
                }
                if ((flags and 0x5b) == 18 && (composer as u0.p_2).A()) {
                    (composer as u0.p_2).N()
                } else {
                    val viewData = model as ViewGenerationData
                    val prefix = viewData.itemKeyPrefix
                    val key = viewData.key
                    // Example: prefix "list" with key "name" gives "list.name.dd". Without a
                    // prefix, the key is built by C_2.z from the key and ".dd".
                    val rootKey = if (prefix != null) {
                        "$prefix.$key.dd"
                    } else {
                        androidx.camera.camera2.internal.C_2.z(key, ".dd")
                    }
                    val dropdown = owner as Dropdown
                    val onEvent = content as Function1<*, *>
                    // The items receive this DismissLambda built from the dropdown and onEvent,
                    // rather than onEvent itself.
                    val dismiss = DismissLambda(dropdown, onEvent, 3)
                    ItemRenderers.renderDropDownItems(
                        columnScope,
                        dropdown,
                        rootKey,
                        viewData,
                        dismiss,
                        composer,
                        (flags and 0xe) or 0x6040 or ((changed shl 6) and 0x1c00)
                    )
                    val keyboard = firstExtra as KeyboardController
                    val focusRequester = secondExtra as K0.t_2
                    // Runs after the items. It passes active both as the first argument and inside
                    // FocusKeyboardEffect, together with the keyboard controller and focus
                    // requester.
                    u0.J_2.f(active, FocusKeyboardEffect(active, keyboard, focusRequester, null), composer)
                }
                return Unit
            }
        }
    }

    /**
     * Builds the dropdown-menu body (case 1). owner holds the anchor modifier, model holds
     * onEvent, and the extras hold the Dropdown and the items content.
     */
    constructor(
        menuAnchorContent: C0.g_2,
        modifier: G0.r_2,
        changed: Int,
        active: Boolean,
        onEvent: Function1<*, *>,
        dropdown: Dropdown,
        itemsContent: C0.g_2,
    ) : super(3) {
        caseIndex = 1
        content = menuAnchorContent
        owner = modifier
        this.changed = changed
        this.active = active
        model = onEvent
        firstExtra = dropdown
        secondExtra = itemsContent
    }

    /**
     * Builds the screen body (case 0). The two extras are the FAB offset and FAB size states read
     * by FabOffsetLambda.
     */
    constructor(
        data: ScreenData,
        viewModel: ScreenViewModel,
        screenContent: C0.g_2,
        changed: Int,
        active: Boolean,
        fabOffsetState: u0.a0_2<*>,
        fabSizeState: u0.a0_2<*>,
    ) : super(3) {
        caseIndex = 0
        owner = data
        model = viewModel
        content = screenContent
        this.changed = changed
        this.active = active
        firstExtra = fabOffsetState
        secondExtra = fabSizeState
    }
}
