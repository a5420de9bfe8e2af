/*
 * Implements a three-argument composable callback whose behaviour is chosen by variant. Variants 0
 * and 1 take a modifier and a composer and return a new modifier, while any other variant emits
 * menu row content into the composer and returns Unit. content holds an EditorWebView for variant
 * 0, a no-argument callback for variant 1 and a composable content function otherwise, and
 * expanded feeds into every branch. Each U or T call is matched by q(false) before the branch or
 * label selection finishes, so the calls must stay paired.
 */
package app.webview

import M0.Z_2
import M0.w_2
import androidx.compose.foundation.text.selection.v0_2
import androidx.compose.foundation.text.selection.w0_2
import androidx.compose.material3.C1_2
import androidx.compose.material3.u_2
import com.google.android.gms.internal.mlkit_vision_barcode.d5_2
import d0.y0_2
import web.editor.EditorWebView

class MenuIconLambda private constructor(
    val variant: Int,
    val content: Any,
    val expanded: Boolean,
) : (Any?, Any?, Any?) -> Any {

    constructor(content: Function<*>, expanded: Boolean, variant: Int) : this(variant, content, expanded)

    /**
     * The constructor that takes an editor always selects variant 0.
     */
    constructor(expanded: Boolean, editor: EditorWebView) : this(0, editor, expanded)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val empty = u0.l.a

        when (variant) {
            // Clickable modifier that brings the editor into view
            0 -> {
                val modifier = p1 as G0.r_2
                val composer = p2 as u0.m_2
                (p3 as Number).toInt()
                val composerImpl = composer as u0.p_2
                composerImpl.U(843483534)
                // A new requester is built and stored with d0 only when J yields the empty marker,
                // so later recompositions reuse the same instance.
                var remembered = composerImpl.J()
                if (remembered === empty) {
                    remembered = i0.c_2()
                    composerImpl.d0(remembered)
                }
                val requester = remembered as i0.c_2
                val rememberedSource = composerImpl.J()
                val interactionSource =
                    (if (rememberedSource === empty) B.f_2.h(composerImpl) else rememberedSource) as c0.o_2
                // The click handler is an EditorActionLambda with variant 1 over the same editor,
                // and expanded goes to the clickable call in the fourth position.
                val onClick = EditorActionLambda(content as EditorWebView, 1)
                val result = androidx.compose.foundation.relocation.a_2.a(
                    androidx.compose.foundation.d_2.b(modifier, interactionSource, null, expanded, null, onClick, 24),
                    requester
                )
                composerImpl.q(false)
                return result
            }
            // Drawing modifier using the current selection color
            1 -> {
                val modifier = p1 as G0.r_2
                val composer = p2 as u0.m_2
                (p3 as Number).toInt()
                val composerImpl = composer as u0.p_2
                composerImpl.T(-196777734)
                val color = (composerImpl.k(w0_2.a) as v0_2).a
                val colorChanged = composerImpl.e(color)
                val callback = content as () -> Any?
                val changed = colorChanged or composerImpl.f(callback) or composerImpl.g(expanded)
                // changed is built with or rather than ||, so the color, callback and expanded
                // checks all run on each call. The draw callback is rebuilt when any of them
                // changed or when nothing was stored yet.
                var draw = composerImpl.J()
                if (changed || draw === empty) {
                    draw = androidx.compose.foundation.text.selection.g_2(color, callback, expanded)
                    composerImpl.d0(draw)
                }
                val result = androidx.compose.ui.draw.a_2.b(modifier, draw as Function1<Any?, Unit>)
                composerImpl.q(false)
                return result
            }
            // Menu row content followed by a drop-down arrow icon
            else -> {
                p1 as y0_2
                val composer = p2 as u0.m_2
                // When this test holds, only N is called and nothing below is emitted.
                if (((p3 as Number).toInt() and 0x11) == 16 && (composer as u0.p_2).A()) {
                    (composer as u0.p_2).N()
                } else {
                    (content as C0.g_2).invoke(composer, 0)
                    val modifier = G0.o_2.a
                    d0.d_2.b(androidx.compose.foundation.layout.c_2.l(modifier, u_2.d), composer)
                    // The drop-down icon is built on first use and kept in a shared static field,
                    // so later rows reuse it instead of rebuilding the path.
                    var icon = com.google.android.gms.internal.mlkit_vision_barcode.v0_2.a
                    if (icon == null) {
                        val builder = S0.e_2("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = Z_2(w_2.b)
                        val pathNodes = ArrayList<Any>(32)
                        pathNodes.add(S0.n_2(7.0f, 10.0f))
                        pathNodes.add(S0.u_2(5.0f, 5.0f))
                        pathNodes.add(S0.u_2(5.0f, -5.0f))
                        pathNodes.add(S0.j_2.c)
                        S0.e_2.a(builder, pathNodes, fill)
                        icon = builder.b()
                        com.google.android.gms.internal.mlkit_vision_barcode.v0_2.a = icon
                    }
                    val label: String
                    // Both the string resource picked here and the 0 or 180 angle passed with the
                    // icon follow expanded, so the label and the icon change together.
                    if (expanded) {
                        val composerImpl = composer as u0.p_2
                        composerImpl.T(-1360040181)
                        label = androidx.compose.material3.internal.q_2.m(composer, 2131951822)
                        composerImpl.q(false)
                    } else {
                        val composerImpl = composer as u0.p_2
                        composerImpl.T(-1359945910)
                        label = androidx.compose.material3.internal.q_2.m(composer, 2131951826)
                        composerImpl.q(false)
                    }
                    C1_2.a(icon, label, d5_2.a(modifier, if (expanded) 180.0f else 0.0f), 0L, composer, 0, 8)
                }
                return Unit
            }
        }
    }
}
