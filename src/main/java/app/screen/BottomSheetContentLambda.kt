/*
 * Composable content for a draggable bottom sheet. It builds a modifier chain of fill, offset,
 * color and shape, vertical dragging on the sheet's anchored state, nested scroll, custom layout
 * and semantics. It then emits a Box node containing a Column node that runs the `content` slot.
 * Each callback object (offset, drag-stopped, nested-scroll connection, semantics) is kept in a
 * composer slot. It is rebuilt only when its keys change or the slot holds the empty sentinel, so
 * slot reads must keep the same order on every composition.
 */
package app.screen

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.FillElement
import com.google.android.gms.internal.mlkit_vision_barcode.c5_2
import com.zoho.platform.base.manager.ui.BottomSheetType
import kotlin.jvm.internal.Lambda

class BottomSheetContentLambda(
    val modifier: G0.r_2,
    val sheetState: BottomSheetState,
    val sheetOffset: Float,
    val changed: Int,
    val color: Long,
    val shape: k0.f_2,
    val animationScope: D0.j_2,
    val contentPadding: d0.p0,
    val sheetType: BottomSheetType,
    val accessibility: C8.g_2,
    val content: C0.g_2,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as d0.u_2
        val composer = p2 as u0.m_2
        val changedFlags = (p3 as Number).toInt()
        // If the low bits (`0xe`) carry no information about `scope`, the composer is asked: 4
        // means changed, 2 means unchanged. Example: flags 0 with an unchanged scope gives dirty
        // 2.
        val dirty = if ((changedFlags and 0xe) == 0) {
            changedFlags or (if ((composer as u0.p_2).f(scope)) 4 else 2)
        } else {
            changedFlags
        }
        // Nothing changed and the composer may skip this group.
        if ((dirty and 0x5b) == 18 && (composer as u0.p_2).A()) {
            (composer as u0.p_2).N()
        } else {
            val maxHeight = t1.a_2.h(scope.b)
            val localDensity = c1.p0.f
            val composerImpl = composer as u0.p_2
            // The density read here is discarded. The value that is used is read again further
            // down.
            composerImpl.k(localDensity) as t1.b_2
            val fill: FillElement = androidx.compose.foundation.layout.c_2.a
            val filled = modifier.p(fill)
            val offsetDp = sheetOffset
            val offset = t1.e_2(offsetDp)
            val state = sheetState
            val stateChanged = composerImpl.f(state)
            // Kotlin's `or` does not short-circuit, so both `f` calls run on every composition and
            // the slot positions stay aligned.
            val offsetInvalid = composerImpl.f(offset) or stateChanged
            var offsetBlock = composerImpl.J()
            val empty = u0.l.a
            // Slot pattern: `J` returns the stored value and `d0` stores a new one. A new
            // `SheetOffsetLambda` is created only on first use or when the state or offset
            // changes.
            if (offsetInvalid || offsetBlock === empty) {
                offsetBlock = SheetOffsetLambda(state, offsetDp, 0)
                composerImpl.d0(offsetBlock)
            }
            val offsetModifier = androidx.compose.foundation.layout.b_2.h(filled, offsetBlock as Function1<*, *>)
            val sheetShape = shape
            val background = c5_2.a(androidx.compose.foundation.a_2.b(offsetModifier, color, sheetShape), sheetShape)
            val anchoredState = state.anchoredState
            val draggableState = anchoredState.draggableState as n0.t_2
            val orientation = Orientation.Vertical
            val gestureEnabled = state.isGestureEnabled()
            // The drag is flagged as animating while the anchored state's animation target holds a
            // non-null value.
            val animating = (anchoredState.animationTarget as u0.i0_2).value != null
            val scope2 = animationScope
            val scopeChanged = composerImpl.f(scope2)
            var dragStopped = composerImpl.J()
            // `DragStoppedLambda` is keyed only on `animationScope`.
            if (scopeChanged || dragStopped === empty) {
                dragStopped = DragStoppedLambda(scope2, null)
                composerImpl.d0(dragStopped)
            }
            val draggable = a0.z0_2.a(background, draggableState, orientation, gestureEnabled, null, animating, dragStopped as Function3<*, *, *, *>, false, 168)

            // Box that holds the draggable sheet surface.
            val boxPolicy = d0.p_2.e(G0.b_2.a, false)
            val boxKeyHash = composerImpl.P
            val boxLocals = composerImpl.m()
            val boxModifier = G0.a_2.d(draggable, composerImpl)
            val nodeConstructor = androidx.compose.ui.node.k.b
            // When `O` is true a node is built from `nodeConstructor`; otherwise `g0` is called.
            // The Column below repeats this sequence.
            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.g0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.k.g
            u0.d_2.E(boxPolicy, setMeasurePolicy, composerImpl)
            val setLocals = androidx.compose.ui.node.k.f
            u0.d_2.E(boxLocals, setLocals, composerImpl)
            val setKeyHash = androidx.compose.ui.node.k.j
            // The key hash is written only when `O` is true or the stored value differs from the
            // current hash.
            if (composerImpl.O || composerImpl.J() != boxKeyHash) {
                B.f_2.t(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.k.d
            u0.d_2.E(boxModifier, setModifier, composerImpl)

            // The nested-scroll connection is keyed on `state` only, even though it also captures
            // `scope2`.
            val connectionChanged = composerImpl.f(state)
            var connection = composerImpl.J()
            if (connectionChanged || connection === empty) {
                connection = SheetNestedScrollConnection(state, scope2)
                composerImpl.d0(connection)
            }
            val nestedScrollConnection = connection as X0.a_2
            val columnBase = androidx.compose.ui.input.nestedscroll.a_2.a(
                androidx.compose.foundation.layout.b_2.j(fill, contentPadding),
                nestedScrollConnection,
                null
            )
            val density = composerImpl.k(localDensity) as t1.b_2
            val sheetLocal = b7.b_2.a
            // The sheet offset is converted to pixels with the density read from the composition
            // local, then passed to `SheetLayoutLambda` with `maxHeight`, `sheetType` and `state`.
            val offsetPx = density.z(offsetDp)
            val type = sheetType
            val sized = androidx.compose.ui.layout.t_2.n(columnBase, SheetLayoutLambda(maxHeight, type, offsetPx, state))
            val info = accessibility
            val infoChanged = composerImpl.f(info)
            var semanticsBlock = composerImpl.J()
            if (infoChanged || semanticsBlock === empty) {
                semanticsBlock = A8.b_2(info, 8)
                composerImpl.d0(semanticsBlock)
            }
            val semantics = i1.n_2.b(sized, false, semanticsBlock as Function1<*, *>)

            // Column that hosts the sheet content.
            val columnPolicy = d0.v_2.a(d0.l.c, G0.b_2.m, composerImpl, 0)
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnModifier = G0.a_2.d(semantics, composerImpl)
            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.g0()
            }
            u0.d_2.E(columnPolicy, setMeasurePolicy, composerImpl)
            u0.d_2.E(columnLocals, setLocals, composerImpl)
            if (composerImpl.O || composerImpl.J() != columnKeyHash) {
                B.f_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            u0.d_2.E(columnModifier, setModifier, composerImpl)
            val columnScope = d0.y_2.a
            // The upper flag bits of `changed` are moved down and masked, then marked with 6.
            // Example: `changed` `0x10000000` gives `0x10 or 6 = 0x16`.
            val contentChanged = ((changed shr 24) and 0x70) or 6
            content.e(columnScope, composerImpl, contentChanged)
            // The first call closes the Column node and the second closes the Box node, the
            // reverse of the order they were opened.
            composerImpl.q(true)
            composerImpl.q(true)
        }
        return Unit
    }
}
