/*
 * Packs unrelated three-argument callbacks into one class: kind picks a branch of invoke, and
 * target and payload are cast to whatever that branch needs, so pairing a kind with the wrong
 * target or payload fails with a ClassCastException only when invoked. Most branches read a
 * modifier or composer from arg1 and arg2 and keep objects in the composer, replacing a stored
 * value only when it is u0.l.a or an f or h check on its inputs returns true. Branches 3 and 8 and
 * the final else use no composer: they size a placeable, forward output data and set a typeface
 * span.
 */
package app.ui.compose

import android.content.res.Configuration
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.material3.O4_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.google.android.gms.internal.mlkit_vision_barcode.T4_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPOutput
import com.zoho.desk.platform.proto.ui.item.ZPDirection
import com.zoho.desk.platform.proto.ui.item.ZPSize
import app.fab2.DimensionUtils
import app.fab2.ScreenSupport
import app.fab2.TextStyleMapper
import app.output.OutputRecord
import app.screen.ReferenceDispatcher
import app.screen2.MaxSizeLayoutMeasure
import app.screen2.ViewGenerationData
import app.state.ParentScrollState
import app.ui.binding.ButtonBinding
import app.ui.binding.ItemProperty
import app.ui.binding.TooltipKey
import app.webview.WebViewResizeEffect
import app.webview.WebViewSizeDefaults
import web.editor.EditorWebView
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda

/**
 * kind is fixed per instance and chooses the branch; any value outside 0 to 9 runs the span
 * branch, so an unknown kind does not fail at once but casts target to Spannable.
 */
class ItemLambda(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Fixes kind 3, so predicate becomes target and transition becomes payload for the measuring
     * branch.
     */
    constructor(predicate: Function1<*, *>, transition: X.n0_2) : this(3, predicate, transition)

    /**
     * Fixes kind 5: content becomes target and is invoked on the reused list, and block becomes
     * payload and is handed to that list's a call.
     */
    constructor(content: Function1<*, *>, block: Z.b_2) : this(5, content, block)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (kind) {
            0 -> {
                // Renders the bound button text with the item's text style
                val modifier = arg1 as G0.r_2
                val composer = arg2 as u0.m_2
                // The 0xe bits are filled only when the caller left them zero: 4 when f(modifier)
                // is true, otherwise 2.
                var changed = (arg3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or (if ((composer as u0.p_2).f(modifier)) 4 else 2)
                }
                // Skips only when the masked bits equal 18 and A() is true; for example changed 16
                // with f false becomes 18 and can skip, while changed 4 masks to 0 and always
                // renders.
                if ((changed and 0x5b) == 18 && (composer as u0.p_2).A()) {
                    composer.N()
                } else {
                    val n = target as ButtonBinding
                    // The flag passed on moves the modifier bits up six places into 0x380 and adds
                    // 0x40: changed 4 gives 0x100 plus 0x40, which is 0x140.
                    Components.AlignedText(
                        n.key,
                        n,
                        modifier,
                        TextStyleMapper.createTextStyle(
                            (payload as ViewGenerationData).scope,
                            n.style,
                            composer,
                            72, 4,
                        ),
                        composer,
                        ((changed shl 6) and 0x380) or 0x40,
                    )
                }
                return Unit
            }

            1 -> {
                // Renders the tooltip's child item inside the slot
                val slotBoundary = arg1 as O4_2
                val composer2 = arg2 as u0.m_2
                val child = ((target as TooltipKey).property as ItemProperty).item
                // A tooltip with no child item renders nothing and returns Unit.
                if (child != null) {
                    val composerImpl = composer2 as u0.p_2
                    val vgData = payload as ViewGenerationData
                    val slotCurInvalid = composerImpl.f(vgData)
                    var slot = composerImpl.J()
                    // The copied ViewGenerationData is rebuilt only when f(vgData) reports a
                    // change or nothing is stored yet; its uiKey joins parentKey with "." appended
                    // (null when parentKey is null) and child.key, so a parent key "list"
                    // contributes "list.".
                    if (slotCurInvalid || slot === u0.l.a) {
                        val parentKey = vgData.key
                        slot = vgData.copy(
                            uiKey = androidx.camera.camera2.internal.C_2.z(parentKey?.plus("."), child.key),
                            zpItem = child,
                            slotBoundary = slotBoundary,
                        )
                        composerImpl.d0(slot)
                    }
                    ScreenSupport.renderItem(slot as ViewGenerationData, null, composerImpl, 0)
                }
                return Unit
            }

            2 -> {
                // Sizes the web view modifier from the measured content when the item wraps its content
                var modifier2 = arg1 as G0.r_2
                val composer3 = arg2 as u0.p_2
                composer3.U(-454193625)
                val webView = target as EditorWebView
                val ctx = webView.getContext()
                var wrapWidthValue = composer3.J()
                val slot2 = u0.l.a
                var wrapHeightFlag = true
                val vgData2 = payload as ViewGenerationData
                // wrapWidth is true only when a width is given with type wrapContent; a missing
                // size or width counts as not wrapping.
                if (wrapWidthValue === slot2) {
                    val widthType = vgData2.zpItem.size?.width?.type
                    wrapWidthValue = widthType == ZPSize.ZPItemSizeType.wrapContent
                    composer3.d0(wrapWidthValue)
                }
                val wrapWidth = wrapWidthValue as Boolean
                var wrapHeightValue = composer3.J()
                // Height uses the opposite default: wrapHeight stays true unless a height is set
                // with a type other than wrapContent, so an item with no size wraps its height but
                // not its width.
                if (wrapHeightValue === slot2) {
                    val item = vgData2.zpItem
                    if (item.size != null) {
                        if (item.size?.height != null) {
                            val heightType = item.size?.height?.type
                            if (heightType != ZPSize.ZPItemSizeType.wrapContent) {
                                wrapHeightFlag = false
                            }
                        }
                    }
                    wrapHeightValue = wrapHeightFlag
                    composer3.d0(wrapHeightValue)
                }
                val wrapHeight = wrapHeightValue as Boolean
                val uiKey = vgData2.uiKey
                val contentHeightState = com.google.android.gms.internal.mlkit_vision_barcode.i0_2.c(
                    arrayOf<Any?>(vgData2.zpItem, uiKey), null, null,
                    WebViewSizeDefaults.heightInitializer, composer3, 3080, 6,
                ) as u0.Y_2
                val itemWidthState = com.google.android.gms.internal.mlkit_vision_barcode.i0_2.c(
                    arrayOf<Any?>(vgData2.zpItem, uiKey), null, null,
                    WebViewSizeDefaults.widthInitializer, composer3, 3080, 6,
                ) as u0.Y_2
                composer3.U(1211293307)
                composer3.U(-930509125)
                val unitChanged = composer3.f(Unit)
                val contentChanged = composer3.f(Unit) or unitChanged
                val cached = composer3.J()
                // Copies the current state into the web view before storing it: a negative stored
                // height is written as 0 (for example -1 becomes 0), and the item width and both
                // wrap flags are set on the view.
                if (contentChanged || cached === slot2) {
                    val measuredContentHeight = webView.getMeasuredContentHeight()
                    val height = (contentHeightState as u0.f0_2).i()
                    (measuredContentHeight as u0.f0_2).j(if (height < 0) 0 else height)
                    webView.setCurrentItemWidth((itemWidthState as u0.f0_2).i())
                    webView.setCacheWidth(wrapWidth)
                    webView.setCacheHeight(wrapHeight)
                    composer3.d0(webView)
                }
                composer3.q(false)
                composer3.q(false)
                u0.J_2.c(
                    webView,
                    WebViewResizeEffect(wrapWidth, itemWidthState, webView, wrapHeight, contentHeightState),
                    composer3,
                )
                val measuredHeight = (webView.getMeasuredContentHeight() as u0.f0_2).i()
                // Height is fixed from the measured content only when wrapping and the measurement
                // is above zero; a zero measurement leaves modifier2 without a height, and the
                // pixel value goes through pxToDp with the view's context.
                if (wrapHeight && measuredHeight > 0) {
                    modifier2 = modifier2.p(
                        androidx.compose.foundation.layout.c_2.g(DimensionUtils.pxToDp(measuredHeight, ctx)),
                    )
                }
                // Width follows the same rule: it is added only when wrapping and the stored item
                // width is above zero.
                if (wrapWidth) {
                    val widthState = itemWidthState as u0.f0_2
                    if (widthState.i() > 0) {
                        val width = widthState.i()
                        modifier2 = modifier2.p(
                            androidx.compose.foundation.layout.c_2.q(DimensionUtils.pxToDp(width, ctx)),
                        )
                    }
                }
                // Matches U(-454193625) from the start of the branch, just as the two q(false)
                // calls after the cached block match the two U calls before it; the branch makes
                // three U calls and three q(false) calls.
                composer3.q(false)
                return modifier2
            }

            3 -> {
                // Measures at zero size during lookahead when the target state is rejected
                val measureScope = arg1 as androidx.compose.ui.layout.L_2
                val placeable = (arg2 as androidx.compose.ui.layout.I_2).b((arg3 as t1.a_2).a)
                val size: Long
                // When r() is false, or the predicate accepts the current value of payload's d,
                // the placeable's own a and b are packed into size.
                if (measureScope.r()) {
                    val value = (payload as X.n0_2).d.getValue()
                    size = if (!(target as Function1<Any?, Boolean>).invoke(value)) {
                        0L
                    } else {
                        T4_2.a(placeable.a, placeable.b)
                    }
                } else {
                    size = T4_2.a(placeable.a, placeable.b)
                }
                // Width comes from the high 32 bits of size and height from the low 32 bits, so
                // the rejected case's 0L reports 0 by 0 even though the placeable was still
                // measured against the constraints.
                val width = (size shr 32).toInt()
                val height = (size and 0xffffffffL).toInt()
                return measureScope.V(width, height, emptyMap(), J0.h_2(placeable, 2))
            }

            4 -> {
                // Wraps the indication instance for the interaction source
                val composer6 = arg2 as u0.p_2
                composer6.T(-353972293)
                val instance = (target as Y.g0_2).b(payload as c0.n_2, composer6)
                val instanceChanged = composer6.f(instance)
                var remembered = composer6.J()
                // A new Y.j0_2 wrapper is made only when the instance from target changes, so the
                // same instance keeps the same wrapper across compositions.
                if (instanceChanged || remembered === u0.l.a) {
                    remembered = Y.j0_2(instance)
                    composer6.d0(remembered)
                }
                val result = remembered as Y.j0_2
                composer6.q(false)
                return result
            }

            5 -> {
                // Rebuilds the item list on each composition and renders it
                val composer12 = arg2 as u0.m_2
                // Skips only when arg3 masked by 0x11 equals 16 and A() is true: arg3 16 can skip,
                // while 17 or 1 always renders.
                if (((arg3 as Number).toInt() and 0x11) == 16 && (composer12 as u0.p_2).A()) {
                    composer12.N()
                } else {
                    val composerImpl = composer12 as u0.p_2
                    var remembered = composerImpl.J()
                    if (remembered === u0.l.a) {
                        remembered = Z.i_2()
                        composerImpl.d0(remembered)
                    }
                    val list = remembered as Z.i_2
                    // The same remembered list object is reused across compositions, so entries
                    // left from the previous composition are cleared before target is invoked on
                    // it again.
                    list.a.clear()
                    (target as Function1<Z.i_2, Unit>).invoke(list)
                    list.a(payload as Z.b_2, composerImpl, 0)
                }
                return Unit
            }

            6 -> {
                // Animates the selection magnifier position
                val composer7 = arg2 as u0.p_2
                composer7.T(759876635)
                var derived = composer7.J()
                val empty = u0.l.a
                if (derived === empty) {
                    // derived is created once from the target function and never rebuilt, even if
                    // a later composition passes a different target.
                    derived = u0.d_2.t(target as Function0<Any?>)
                    composer7.d0(derived)
                }
                val snapshotState = derived as u0.W0_2
                var animatable = composer7.J()
                if (animatable === empty) {
                    // The animatable is also built only once, starting from the derived value's
                    // current a, with V_2.c as the threshold and V_2.b as the converter.
                    val initial = L0.c_2((snapshotState.getValue() as L0.c_2).a)
                    val threshold = L0.c_2(androidx.compose.foundation.text.selection.V_2.c)
                    val converter = androidx.compose.foundation.text.selection.V_2.b
                    animatable = X.d_2(initial, converter, threshold, 8)
                    composer7.d0(animatable)
                }
                val bridgeState = animatable as X.d_2
                val bridgeChanged = composer7.h(bridgeState)
                var effect = composer7.J()
                // The effect is rebuilt when h(bridgeState) reports a change, and it is passed to
                // u0.J_2.f keyed on Unit.
                if (bridgeChanged || effect === empty) {
                    effect = androidx.compose.foundation.text.selection.U_2(snapshotState, bridgeState, null)
                    composer7.d0(effect)
                }
                u0.J_2.f(Unit, effect as Function2<Any?, Any?, Any?>, composer7)
                val animationState = bridgeState.c
                val stateChanged = composer7.f(animationState)
                var getter = composer7.J()
                // getter is rebuilt when bridgeState.c changes; payload turns it into the modifier
                // this branch returns.
                if (stateChanged || getter === empty) {
                    getter = X.a0_2(2, animationState)
                    composer7.d0(getter)
                }
                val result = (payload as Function1<Function0<Any?>, G0.r_2>).invoke(getter as Function0<Any?>)
                composer7.q(false)
                return result
            }

            7 -> {
                // Bounds content to the screen size along a direction that is not already scrolled
                var modifier7 = arg1 as G0.r_2
                val composer8 = arg2 as u0.p_2
                composer8.U(-266239670)
                val configuration = composer8.k(AndroidCompositionLocals_androidKt.a) as Configuration
                val localDensity = composer8.k(c1.p0.f) as t1.b_2
                // Both bounds are screenHeightDp and screenWidthDp passed through the local
                // density's z and truncated to Int.
                val maxHeight = localDensity.z(configuration.screenHeightDp).toInt()
                val maxWidth = localDensity.z(configuration.screenWidthDp).toInt()
                val vertical = ZPDirection.vertical
                val empty = u0.l.a
                val scrollState = payload as ParentScrollState
                val companion = G0.o_2.a
                val direction = target as ZPDirection
                // A vertical direction inside a vertical scroll, a horizontal one inside a
                // horizontal scroll, or any other direction falls to the last branch and returns
                // modifier7 unchanged.
                if (direction == vertical && !scrollState.inVerticalScroll) {
                    composer8.U(2020699536)
                    val heightChanged = composer8.f(maxHeight)
                    var policy = composer8.J()
                    // The policy is rebuilt when maxHeight changes, for example after a
                    // configuration change alters screenHeightDp; MaxSizeLayoutMeasure gets 0 here
                    // and 1 in the horizontal branch.
                    if (heightChanged || policy === empty) {
                        policy = MaxSizeLayoutMeasure(maxHeight, 0)
                        composer8.d0(policy)
                    }
                    modifier7 = modifier7.p(
                        androidx.compose.ui.layout.t_2.k(companion, policy as Function3<Any?, Any?, Any?, Any?>),
                    )
                    composer8.q(false)
                } else if (direction == ZPDirection.horizontal && !scrollState.inHorizontalScroll) {
                    composer8.U(2020700215)
                    val widthChanged = composer8.f(maxWidth)
                    var policy = composer8.J()
                    if (widthChanged || policy === empty) {
                        policy = MaxSizeLayoutMeasure(maxWidth, 1)
                        composer8.d0(policy)
                    }
                    modifier7 = modifier7.p(
                        androidx.compose.ui.layout.t_2.k(companion, policy as Function3<Any?, Any?, Any?, Any?>),
                    )
                    composer8.q(false)
                } else {
                    composer8.U(2020700791)
                    composer8.q(false)
                }
                composer8.q(false)
                return modifier7
            }

            8 -> {
                // Forwards to handleOutput with payload as the map; outputData and eventData may
                // be null and are passed on as they are.
                val outputData = arg1 as ZPOutput?
                val eventData = arg2 as TypedValue?
                val outputLog = arg3 as OutputRecord
                (target as ReferenceDispatcher).handleOutput(
                    payload as HashMap<String, Any?>,
                    outputData,
                    eventData,
                    outputLog,
                )
                return Unit
            }

            9 -> {
                // Tracks presses from the interaction source through pointer input
                val composer14 = arg2 as u0.p_2
                composer14.T(-102778667)
                val rememberedScope = composer14.J()
                val empty = u0.l.a
                // The coroutine scope is the stored value or, when nothing is stored, comes from
                // B.f_2.r over a context from u0.J_2.i.
                val coroutineScope = (
                    (
                        if (rememberedScope === empty) {
                            B.f_2.r(u0.J_2.i(EmptyCoroutineContext, composer14), composer14)
                        } else {
                            rememberedScope
                        }
                    ) as u0.x_2
                ).a
                var pressState = composer14.J()
                // pressState is created once holding null and is shared by the disposable and the
                // pointer block.
                if (pressState === empty) {
                    pressState = u0.d_2.z(null, u0.b0_2.e)
                    composer14.d0(pressState)
                }
                val mutableState20 = pressState as u0.a0_2
                val updatedCallback = u0.d_2.C(target as Function1<Any?, Any?>, composer14)
                val interactionSource = payload as c0.o_2
                val sourceChanged = composer14.f(interactionSource)
                var disposable = composer14.J()
                // The disposable is rebuilt for a new interaction source and is passed to u0.J_2.c
                // keyed on that source.
                if (sourceChanged || disposable === empty) {
                    disposable = app.chat.internal.T_2(17, mutableState20, interactionSource)
                    composer14.d0(disposable)
                }
                u0.J_2.c(interactionSource, disposable as Function1<Any?, Any?>, composer14)
                val companion = G0.o_2.a
                // The pointer block depends on the scope, the interaction source and the updated
                // callback, so a change to any one of them builds a new block.
                val inputChanged = composer14.h(coroutineScope) or
                    composer14.f(interactionSource) or
                    composer14.f(updatedCallback)
                var pointerBlock = composer14.J()
                if (inputChanged || pointerBlock === empty) {
                    val block = l0.q0(coroutineScope, mutableState20, payload as c0.o_2, updatedCallback, null)
                    composer14.d0(block)
                    pointerBlock = block
                }
                val result = androidx.compose.ui.input.pointer.E_2.a(
                    companion,
                    interactionSource,
                    pointerBlock as Function2<Any?, Any?, Any?>,
                )
                composer14.q(false)
                return result
            }

            else -> {
                // Applies the resolved typeface as a span over the given range
                val spanStyle = arg1 as androidx.compose.ui.text.D_2
                val start = (arg2 as Number).toInt()
                val end = (arg3 as Number).toInt()
                val fontFamily = spanStyle.f
                // Missing weight, style and synthesis fall back to n1.l.f, 0 and 1; fontFamily is
                // passed on as it is.
                val fontWeight = spanStyle.c ?: n1.l.f
                val fontStyle = spanStyle.d?.a ?: 0
                val fontSynthesis = spanStyle.e?.a ?: 1
                val typefaceState = (payload as androidx.compose.foundation.text.selection.W_2).f as p1.d_2
                val resolved = (typefaceState.e as n1.f_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
                val typeface: Typeface
                // A result that is not an n1.v_2 is wrapped, together with the previous
                // typefaceState.j, in a new holder that replaces j, and the typeface is read from
                // the holder's d; an n1.v_2 yields its a directly.
                if (resolved !is n1.v_2) {
                    val previous = typefaceState.j
                    val holder = androidx.work.r_2(resolved, previous)
                    typefaceState.j = holder
                    typeface = holder.d as Typeface
                } else {
                    typeface = resolved.a as Typeface
                }
                (target as Spannable).setSpan(l1.b_2(typeface, 1), start, end, 33)
                return Unit
            }
        }
    }
}
