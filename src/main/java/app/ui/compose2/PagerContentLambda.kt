/*
 * Builds a paged flow layout: mode 0 calls d0.O_2.b and any other mode calls d0.O_2.a. Each path
 * keeps a ModifierBlockLambda in the composer slot, keyed on initialPage and pageCount, and
 * attaches it to the modifier. It then resolves line and item spacing through LayoutDimens with
 * 0.0f as the fallback. Each path ends with a FlowContentLambda of the same mode as content.
 */
package app.ui.compose2

import G0.g_2
import G0.h_2
import G0.r_2
import app.fab2.LayoutDimens
import app.list.DetailState
import app.screen2.ViewGenerationData
import u0.f0_2
import u0.m_2
import u0.p_2

public class PagerContentLambda(
    private val modifier: r_2,
    private val initialPage: Int,
    private val pageCount: Int,
    private val pagerState: DetailState,
    private val scrollConfig: h_2,
    private val onSwipe: g_2,
    private val content: ViewGenerationData,
    private val layout: f0_2,
    private val mode: Int,
) : (m_2, Int) -> Unit {

    /**
     * The warning comes from casting the slot value to a function type, whose parameter type is
     * not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: m_2, changed: Int) {
        val a = u0.l.a
        when (mode) {
            0 -> {
                // skip when the inputs are unchanged and the composer allows it
                if ((changed and 0xb) == 2 && (composer as p_2).A()) {
                    composer.N()
                } else {
                    val composerImpl = composer as p_2
                    // reuse the remembered block unless one of its keys changed
                    val keysChanged = composerImpl.f(initialPage) or composerImpl.f(pageCount)
                    var onClick = composerImpl.J()
                    // A new block is made when either key changed or the slot still holds u0.l.a.
                    // d0 stores the new block so that later passes reuse it.
                    if (keysChanged || onClick === a) {
                        onClick = ModifierBlockLambda(initialPage, pageCount, 3)
                        composerImpl.d0(onClick)
                    }
                    val r = i1.n_2.b(modifier, false, onClick as (Any?) -> Unit)
                    val a1 = d0.l.a
                    // Line spacing goes with scrollConfig into h with false, and item spacing goes
                    // with onSwipe into h1 with true.
                    val m1 = LayoutDimens.resolveFloatOr(pagerState.spacing().lineSpacing(), 0.0f, composerImpl, 0, 1)
                    val h = d0.h_2(m1, false, d0.k(scrollConfig, 0))
                    val m2 = LayoutDimens.resolveFloatOr(pagerState.spacing().itemSpacing(), 0.0f, composerImpl, 0, 1)
                    val h1 = d0.h_2(m2, true, D0.a_2(onSwipe, 21))
                    val g = C0.h_2.b(1715666201, FlowContentLambda(pagerState, content, layout, 0), composerImpl)
                    // In both modes item spacing lands in the second argument and line spacing in
                    // the third. Only which of the two carries onSwipe and which carries
                    // scrollConfig differs.
                    d0.O_2.b(r, h1, h, pageCount, 0, null, g, composerImpl, 1572864)
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && (composer as p_2).A()) {
                    composer.N()
                } else {
                    val composerImpl = composer as p_2
                    val keysChanged = composerImpl.f(initialPage) or composerImpl.f(pageCount)
                    var onClick = composerImpl.J()
                    if (keysChanged || onClick === a) {
                        // Mode 1 builds the block with mode 4 instead of 3 and keeps the same
                        // keys.
                        onClick = ModifierBlockLambda(initialPage, pageCount, 4)
                        composerImpl.d0(onClick)
                    }
                    val r = i1.n_2.b(modifier, false, onClick as (Any?) -> Unit)
                    val a1 = d0.l.a
                    // Here item spacing pairs with scrollConfig and line spacing pairs with
                    // onSwipe, the reverse of mode 0.
                    val m1 = LayoutDimens.resolveFloatOr(pagerState.spacing().itemSpacing(), 0.0f, composerImpl, 0, 1)
                    val h = d0.h_2(m1, false, d0.k(scrollConfig, 0))
                    val m2 = LayoutDimens.resolveFloatOr(pagerState.spacing().lineSpacing(), 0.0f, composerImpl, 0, 1)
                    val h1 = d0.h_2(m2, true, D0.a_2(onSwipe, 21))
                    val g = C0.h_2.b(201492452, FlowContentLambda(pagerState, content, layout, 1), composerImpl)
                    d0.O_2.a(r, h, h1, pageCount, 0, null, g, composerImpl, 1572864)
                }
            }
        }
    }
}
