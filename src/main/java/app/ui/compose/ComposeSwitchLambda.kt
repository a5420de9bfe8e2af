/*
 * Runs one of thirteen callback bodies behind a single two-argument invoke. The constructor stores
 * three untyped payloads and a variant number, and invoke casts t, u and the payloads to the types
 * that variant expects. Variant 0 formats and forwards a slider value, and variant 2 moves two
 * swipe states toward a shared target. Variant 11 and the fallback branch size grid tracks from
 * constraints and return a result; the other variants work through the composer passed as t and
 * return Unit. No state is kept between calls beyond the four fields, which are fixed at
 * construction.
 */
package app.ui.compose

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.material3.O4_2
import androidx.compose.material3.Y3_2
import androidx.compose.material3.Z3_2
import androidx.compose.ui.unit.LayoutDirection

import app.ui.animation.OffsetLambda
import app.ui.binding.BottomBarItem
import app.ui.binding.ValueBinding
import app.ui.content.ContentGroupLambda
import app.ui.layout.SelectionLayout
import app.screen2.ScreenState
import app.state.SwipeState
import app.fab2.ThemeResolver

import com.google.android.gms.internal.mlkit_vision_barcode.B7_2
import com.google.android.gms.internal.mlkit_vision_barcode.T6_2
import com.zoho.desk.platform.proto.ui.item.ZPDefaultSlider

import kotlin.jvm.internal.Lambda

// Several two-argument lambdas share this class; `variant` selects the body.
class ComposeSwitchLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Payload read by each variant under its own cast; a payload that does not match the chosen
     * variant's cast throws ClassCastException when invoke runs, not at construction.
     */
    @JvmField val p1: Any?;
    @JvmField val p2: Any?;
    @JvmField val p3: Any?;
    /**
     * Selects the body in invoke: 0 through 11 each have their own branch, and any other value,
     * including negatives, runs the horizontal-grid body at the end.
     */
    @JvmField val variant: Int;

    /**
     * Fixes variant 3, so these three arguments must be the state, modifier and function that
     * branch casts p1, p2 and p3 to.
     */
    constructor(state: Z.b_2, modifier: G0.r_2, function: Function1<*, *>) : super(2) {
        variant = 3;
        p1 = state;
        p2 = modifier;
        p3 = function;
    }


    /**
     * The caller picks index, and nothing checks that first, second and third suit that branch
     * until invoke casts them.
     */
    constructor(first: Any?, second: Any?, third: Any?, index: Int) : super(2) {
        variant = index;
        p1 = first;
        p2 = second;
        p3 = third;
    }

    override fun invoke(t: Any?, u: Any?): Any? {
        // Shared defaults: returnState starts as G0.o_2.a and is the first modifier for variants
        // 5, 8 and 9, firstState feeds the measure-policy calls of 8 and 9, and defaultEnabled
        // (true) is the fallback in variants 0 and 5.
        var firstState = G0.b_2.a;
        var subItems: Boolean? = null;
        var returnState: G0.r_2 = G0.o_2.a;
        val defaultEnabled = true;
        val p2v = p2
        val p3v = p3
        val p1v = p1
        when (variant) {
            0 -> {
                // t is the slider value, converted to Float whatever Number type arrives; u must
                // be a Boolean or the cast throws, but its value is not used afterwards.
                val x1 = (t as Number).toFloat();
                u as Boolean;
                val thumbLabel = (p1v as ZPDefaultSlider).sliderLabel;
                val valueBinding = (p2v as ValueBinding);
                val formattedValue: String;
                // Formatting goes through labelState().c0() only when a label with a format method
                // id exists, and a null result becomes the empty string; otherwise 0.5f is shown
                // as "0.5" by Float.toString.
                if (thumbLabel != null && thumbLabel.valueFormatMethodId != null) {
                    formattedValue = valueBinding.labelState().c0().invoke(x1) as String? ?: "";
                } else {
                    formattedValue = x1.toString();
                }
                val state: androidx.camera.camera2.internal.ComponentState = valueBinding.labelState();
                // Both arms write the same text into state.f, so the label updates whatever
                // state.a holds.
                when (state.a) {
                    20 -> (state.f as u0.i0_2).setValue(formattedValue);
                    else -> (state.f as u0.i0_2).setValue(formattedValue);
                };
                // A missing option or a null isEnabled leaves subItems null, which falls back to
                // defaultEnabled, so the value is still forwarded; only a resolved false stops the
                // call to p3.
                val trackOption = valueBinding.config().option;
                if (trackOption != null) {
                    val isEnabled = trackOption.isEnabled();
                    if (isEnabled != null) {
                        subItems = ThemeResolver.resolveBoolean(isEnabled, true);
                    };
                };
                if (subItems ?: defaultEnabled) {
                    (p3v as u0.e0_2).j(x1);
                };
                return Unit;
            };
            1 -> {
                val composer = t as u0.m_2;
                // u is a flags word: with u = 2 or u = 6 the mask gives 2, so if the composer's
                // A() also returns true only N() runs and nothing is emitted; u = 3 gives 3 and
                // always builds the content.
                if (((u as Number).toInt() and 11) == 2 && (composer as u0.p_2).A()) {
                    (composer as u0.p_2).N();
                } else {
                    // The node modifier is p1 followed by p2, formed by p1.p(p2); this overwrites
                    // the default held in returnState.
                    returnState = (p1v as G0.r_2).p(p2v as G0.r_2);
                    val rowMeasurePolicy = d0.w0_2.b(d0.l.a, G0.b_2.j, composer, 0);
                    val remember2 = composer as u0.p_2;
                    val compositionLocalMap = remember2.P;
                    val measurePolicy = remember2.m();
                    val modifier = G0.a_2.d(returnState, composer);
                    val composeUiNode = androidx.compose.ui.node.l.h0;
                    val constructor = androidx.compose.ui.node.k.b;
                    val applier = remember2.a;
                    // Node sequence shared by several variants: X() first, then l(constructor)
                    // when O is true or g0() otherwise, then the node's fields, then the content,
                    // and q(true) last; these calls stay paired and in this order.
                    remember2.X();
                    if (remember2.O) {
                        remember2.l(constructor);
                    } else {
                        remember2.g0();
                    };
                    val setMeasurePolicy = LayoutNodeUpdater.updateNode(composeUiNode, composer, rowMeasurePolicy, composer, measurePolicy);
                    // The key hash is written only when O is true or J() differs from the value
                    // read from P before X(), so an unchanged value skips the write.
                    if (remember2.O || remember2.J() != compositionLocalMap) {
                        LayoutNodeUpdater.setKeyHash(compositionLocalMap, composer, compositionLocalMap, setMeasurePolicy);
                    };
                    u0.d_2.E(modifier, androidx.compose.ui.node.k.d, composer);
                    // Content p3 runs with d0.z0_2.a, the composer and 54, after the modifier is
                    // written and before q(true).
                    val flags = d0.z0_2.a;
                    val key2 = 54;
                    (p3v as C0.g_2).e(flags, composer, key2);
                    remember2.q(true);
                };
                return Unit;
            };
            2 -> {
                var it = t as androidx.compose.ui.input.pointer.u_2;
                val x2 = (u as Number).toFloat();
                val firstState = (p1v as SwipeState);
                val firstOffset = (firstState.offset.d() as Number).toFloat();
                val secondState = (p2v as SwipeState);
                // Target is both current offsets plus the delta: offsets 10 and 5 with u = 3 give
                // h = 18, and the same h goes to the OffsetLambda for each state, index 0 for the
                // first and 1 for the second.
                val h = (secondState.offset.d() as Number).toFloat() + firstOffset + x2;
                val second = OffsetLambda(firstState, h, null, 0);
                val third = (p3v as p8.f_2);
                // p3 receives two separate k8.K_2.m calls, one per state, each with 3 as the last
                // argument.
                k8.K_2.m(third, null, null, second, 3);
                k8.K_2.m(third, null, null, OffsetLambda(secondState, h, null, 1), 3);
                return Unit;
            };
            3 -> {
                val composer = t as u0.m_2;
                if (((u as Number).toInt() and 3) == 2 && (composer as u0.p_2).A()) {
                    (composer as u0.p_2).N();
                    return Unit;
                };
                val function = p3v as Function1<*, *>;
                val state = p1v as Z.b_2;
                // An ItemLambda capturing function and state is wrapped by C0.h_2.c under a fixed
                // key, then passed with state and modifier to Z.p_2.a.
                val remember1 = C0.h_2.c(1156688164, ItemLambda(function, state), composer);
                val modifier = p2v as G0.r_2;
                Z.p_2.a(state, modifier, remember1, composer, 384);
                return Unit;
            };
            4 -> {
                val composer = t as u0.m_2;
                if (((u as Number).toInt() and 11) == 2 && (composer as u0.p_2).A()) {
                    (composer as u0.p_2).N();
                    return Unit;
                };
                // Only the entry of the BottomBarItem is resolved, through ThemeResolver with the
                // composer; the result, the ScreenState and p3 go to B7_2.b.
                val entry = (p1v as BottomBarItem).entry;
                val barItem = ThemeResolver.resolveBarItem(entry, composer);
                val data = p2v as ScreenState;
                val item = p3v as S2.h_2;
                B7_2.b(barItem, data, item, composer, 576);
                return Unit;
            };
            5 -> {
                val composer = t as u0.m_2;
                if (((u as Number).toInt() and 3) == 2 && (composer as u0.p_2).A()) {
                    (composer as u0.p_2).N();
                    return Unit;
                };
                val b0 = (p2v as androidx.compose.foundation.text.selection.b0_2);
                val w = androidx.compose.foundation.text.selection.w_2(b0, 3);
                // Modifier chain from b0: a pointer handler built from a0_2(b0, w) is added only
                // when b0.d() is true, otherwise returnState passes through unchanged; x_2
                // callbacks 4 and 5 and b0.h are layered on top.
                var r: G0.r_2 = androidx.compose.foundation.e_2.b(androidx.compose.ui.focus.a_2.b(androidx.compose.ui.focus.a_2.a(androidx.compose.ui.layout.t_2.m(if (b0.d()) {
                    androidx.compose.ui.input.pointer.E_2.a(returnState, Unit, androidx.compose.foundation.text.selection.a0_2(b0, w, null))
                } else {
                    returnState
                }, androidx.compose.foundation.text.selection.x_2(b0, 4)), b0.h), androidx.compose.foundation.text.selection.x_2(b0, 5)), 3);
                val it2 = androidx.compose.foundation.text.selection.x_2(b0, 6);
                // A second pointer handler from x_2(b0, 6) and a key handler from x_2(b0, 7) wrap
                // the chain built above.
                r = androidx.compose.ui.input.key.a_2.a(androidx.compose.ui.input.pointer.E_2.a(r, 8675309, androidx.compose.foundation.text.selection.H_2(it2, null)), androidx.compose.foundation.text.selection.x_2(b0, 7));
                // The extra modifier needs b0.c() non-null, b0.g() true, a selection whose a
                // differs from b, and Y.p0.a() true; a null selection yields !defaultEnabled,
                // which is false. Example: a = 3, b = 3 adds nothing, while a = 3, b = 7 adds it.
                if (b0.c() != null && (b0.g())) {
                    val selection = b0.e();
                    val t3: Boolean = if (selection != null) {
                        selection.a != selection.b
                    } else {
                        !defaultEnabled
                    };
                    if (t3 && Y.p0.a()) {
                        val func = MultiCaseLambda(b0, 4);
                        returnState = G0.a_2.b(returnState, c1.o_2.k, func);
                    };
                };
                val combined = r.p(returnState);
                // Final order is p1, then r, then returnState, as p1.p(r.p(returnState)).
                val modifier = (p1v as G0.r_2).p(combined);
                val f2 = 1375295262;
                // Content is ContentGroupLambda 4 over p3 and b0, wrapped under a fixed key and
                // passed to SelectionLayout.layout with the combined modifier.
                val c2 = C0.h_2.c(f2, ContentGroupLambda(4, p3v as C0.g_2, b0), composer);
                SelectionLayout.layout(modifier, c2, composer, 48);
                return Unit;
            };
            6 -> {
                val composer = t as u0.m_2;
                if (((u as Number).toInt() and 3) == 2 && (composer as u0.p_2).A()) {
                    (composer as u0.p_2).N();
                    return Unit;
                };
                val n = androidx.compose.material3.I1_2.c;
                // p1 gets a size call with I1_2.c as its second value and then IntrinsicSize.Max,
                // after which T6_2.c applies p2.
                val y1 = androidx.compose.foundation.layout.b_2.o(androidx.compose.foundation.layout.b_2.m(p1v as G0.r_2, 0.0f, n, 1), IntrinsicSize.Max);
                val compositing = T6_2.c(y1, (p2v as Y.I0_2), false, 14);
                val measurePolicy = d0.v_2.a(d0.l.c, G0.b_2.m, composer, 0);
                val remember2 = (composer as u0.p_2);
                val compositionLocalMap = remember2.P;
                val stateKey = remember2.m();
                val modifier = G0.a_2.d(compositing, composer);
                val key2 = androidx.compose.ui.node.k.b;
                // Same open, write, content, close sequence as variant 1, but the measure policy
                // and locals are written through E with k.g and k.f, and the key hash through
                // B.f_2.t.
                remember2.X();
                if (remember2.O) {
                    remember2.l(key2);
                } else {
                    remember2.g0();
                };
                u0.d_2.E(measurePolicy, androidx.compose.ui.node.k.g, composer);
                u0.d_2.E(stateKey, androidx.compose.ui.node.k.f, composer);
                val setKeyHash = androidx.compose.ui.node.k.j;
                if (remember2.O || remember2.J() != compositionLocalMap) {
                    B.f_2.t(compositionLocalMap, remember2, compositionLocalMap, setKeyHash);
                };
                u0.d_2.E(modifier, androidx.compose.ui.node.k.d, composer);
                // Content p3 runs with d0.y_2.a, the composer and 6 before q(true).
                val flags = d0.y_2.a;
                val key3 = 6;
                (p3v as C0.g_2).e(flags, composer, key3);
                remember2.q(true);
                return Unit;
            };
            7 -> {
                val composer = t as u0.m_2;
                if (((u as Number).toInt() and 3) == 2 && (composer as u0.p_2).A()) {
                    (composer as u0.p_2).N();
                    return Unit;
                };
                val key = (composer as u0.p_2);
                // Three remembered objects follow: a J() result equal to the u0.l.a sentinel is
                // replaced by a new object stored with d0, and any other result is reused; the
                // second is built from the first and the third from the second, so the reads keep
                // this order.
                var value2 = key.J();
                val empty = u0.l.a;
                if (value2 == empty) {
                    value2 = Z3_2();
                    key.d0(value2);
                };
                val third = value2 as Z3_2;
                val rememberState = androidx.compose.foundation.layout.c_2.a;
                // The third content entry is ContentGroupLambda 14 over p3 and the remembered
                // Z3_2; with p1 and p2 it forms the three-entry list that t_2.f combines.
                val lambda = C0.h_2.c(1236693605, ContentGroupLambda(14, p3v as Function3<*, *, *>, third), key);
                val list = kotlin.collections.d_2.j(arrayOf<Function2<*, *, *>>(p1v as C0.g_2, p2v as Function2<*, *, *>, lambda));
                var mutableInterval = key.J();
                if (mutableInterval == empty) {
                    mutableInterval = Y3_2(third);
                    key.d0(mutableInterval);
                };
                val lazyLayout = mutableInterval as androidx.compose.ui.layout.N_2;
                val content = androidx.compose.ui.layout.t_2.f(list);
                var mutablePixel = key.J();
                if (mutablePixel == empty) {
                    mutablePixel = androidx.compose.ui.layout.O_2(lazyLayout);
                    key.d0(mutablePixel);
                };
                val measurePolicy = mutablePixel as androidx.compose.ui.layout.J_2;
                val keyHash = key.P;
                val localMap = key.m();
                val modifier = G0.a_2.d(rememberState, key);
                val key3 = androidx.compose.ui.node.k.b;
                key.X();
                if (key.O) {
                    key.l(key3);
                } else {
                    key.g0();
                };
                u0.d_2.E(measurePolicy, androidx.compose.ui.node.k.g, key);
                u0.d_2.E(localMap, androidx.compose.ui.node.k.f, key);
                val setKeyHash = androidx.compose.ui.node.k.j;
                if (key.O || key.J() != keyHash) {
                    B.f_2.t(keyHash, key, keyHash, setKeyHash);
                };
                u0.d_2.E(modifier, androidx.compose.ui.node.k.d, key);
                // The combined content goes to d0.J_2.q with 0 and true, after the modifier is
                // written.
                d0.J_2.q(0, content, key, true);
                return Unit;
            };
            8 -> {
                val composer = t as u0.m_2;
                if (((u as Number).toInt() and 3) == 2 && (composer as u0.p_2).A()) {
                    (composer as u0.p_2).N();
                    return Unit;
                };
                // The modifier is returnState plus MultiCaseLambda 6 over p1, and the measure
                // policy comes from firstState with false.
                val offset = G0.a_2.b(returnState, c1.o_2.k, MultiCaseLambda(p1v as X.n0_2, 6));
                val contains = d0.p_2.e(firstState, false);
                val key = (composer as u0.p_2);
                val keyHash = key.P;
                val measures = key.m();
                val value2 = G0.a_2.d(offset, composer);
                val d1 = androidx.compose.ui.node.k.b;
                key.X();
                if (key.O) {
                    key.l(d1);
                } else {
                    key.g0();
                };
                u0.d_2.E(contains, androidx.compose.ui.node.k.g, composer);
                u0.d_2.E(measures, androidx.compose.ui.node.k.f, composer);
                val setKeyHash = androidx.compose.ui.node.k.j;
                if (key.O || key.J() != keyHash) {
                    B.f_2.t(keyHash, key, keyHash, setKeyHash);
                };
                u0.d_2.E(value2, androidx.compose.ui.node.k.d, composer);
                // p2 is called with p3 cast to O4_2, the composer and 6.
                val f5 = 6;
                (p2v as C0.g_2).e(p3v as O4_2, composer, f5);
                key.q(true);
                return Unit;
            };
            9 -> {
                val composer = t as u0.m_2;
                if (((u as Number).toInt() and 3) == 2 && (composer as u0.p_2).A()) {
                    (composer as u0.p_2).N();
                    return Unit;
                };
                // The starting modifier is tagged "Container"; the draw modifier combines a
                // property reference to p1's getValue with padding p2 through Y.v_2.
                val modifier2 = androidx.compose.ui.layout.t_2.l(returnState, "Container");
                val f2 = androidx.compose.material3.internal.p0(0, 0, u0.a0_2::class.java, p1v as u0.a0_2, "value", "getValue()Ljava/lang/Object;");
                val dimension = androidx.compose.material3.k2_2.a;
                val drawModifier = androidx.compose.ui.draw.a_2.c(modifier2, Y.v_2(21, f2, p2v as d0.n0_2));
                // Same helper as in variant 8, but with true as the second argument.
                val measurePolicy = d0.p_2.e(firstState, true);
                val key3 = (composer as u0.p_2);
                val compositionLocalMap = key3.P;
                val localMap = key3.m();
                val any = G0.a_2.d(drawModifier, composer);
                val key4 = androidx.compose.ui.node.k.b;
                key3.X();
                if (key3.O) {
                    key3.l(key4);
                } else {
                    key3.g0();
                };
                u0.d_2.E(measurePolicy, androidx.compose.ui.node.k.g, composer);
                u0.d_2.E(localMap, androidx.compose.ui.node.k.f, composer);
                val setKeyHash = androidx.compose.ui.node.k.j;
                if (key3.O || key3.J() != compositionLocalMap) {
                    B.f_2.t(compositionLocalMap, key3, compositionLocalMap, setKeyHash);
                };
                u0.d_2.E(any, androidx.compose.ui.node.k.d, composer);
                // p3 runs with the composer and 0 inside the node, before q(true).
                val f3 = 0;
                (p3v as Function2<Any?, Any?, Any?>).invoke(composer, f3);
                key3.q(true);
                return Unit;
            };
            10 -> {
                val composer = t as u0.m_2;
                if (((u as Number).toInt() and 3) == 2 && (composer as u0.p_2).A()) {
                    (composer as u0.p_2).N();
                    return Unit;
                };
                val view = p1v as c1.u_2;
                val content = p3v as C0.g_2;
                // Past the flags check, view, p2 and content go straight to c1.p0.a with 0.
                c1.p0.a(view, p2v as c1.e0_2, content, composer, 0);
                return Unit;
            };
            11 -> {
                val density = t as t1.b_2;
                val constraints = (u as t1.a_2).a;
                // Unbounded width throws before any sizing, because the available width below
                // subtracts padding from i(constraints).
                if (t1.a_2.i(constraints) == Int.MAX_VALUE) {
                    throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.");
                };
                // Direction is fixed to Ltr, so start and end padding are read as left and right
                // whatever the real layout direction is.
                val direction = LayoutDirection.Ltr;
                val padding = p1v as d0.n0_2;
                val intervalStart = androidx.compose.foundation.layout.b_2.f(padding, direction);
                val horizontalPadding = androidx.compose.foundation.layout.b_2.e(padding, direction) + intervalStart;
                // Available width is i(constraints) minus P of the padding sum; with i giving 1080
                // and P giving 96, f3 = 984.
                val f3 = t1.a_2.i(constraints) - density.P(horizontalPadding);
                val arrangement = p3v as d0.g_2;
                val x2 = density.P(arrangement.a());
                // Track sizes come from p2.a with the available size and the converted spacing;
                // requestedSize has the same length, is filled by arrangement.b, and both arrays
                // form the returned f0.w_2.
                val sizes = (p2v as f0.a_2).a(f3, x2).toIntArray();
                val requestedSize = IntArray(sizes.size);
                arrangement.b(density, f3, sizes, direction, requestedSize);
                return f0.w_2(sizes, requestedSize);
            };
            else -> {
                // Runs for variant 12 and up and for any negative variant; it mirrors variant 11
                // along height, using h(constraints), padding c() plus a(), and arrangement.c
                // without a direction.
                val density = t as t1.b_2;
                val constraints = (u as t1.a_2).a;
                if (t1.a_2.h(constraints) == Int.MAX_VALUE) {
                    throw IllegalArgumentException("LazyHorizontalGrid's height should be bound by parent.");
                };
                val padding = p1v as d0.n0_2;
                val paddingStart = padding.c();
                val verticalPadding = padding.a() + paddingStart;
                // With h giving 2000 and P giving 64, f4 = 1936.
                val f4 = t1.a_2.h(constraints) - density.P(verticalPadding);
                val arrangement = p3v as d0.i_2;
                val i2 = density.P(arrangement.a());
                val sizes = (p2v as f0.a_2).a(f4, i2).toIntArray();
                val requestedSize = IntArray(sizes.size);
                arrangement.c(density, f4, sizes, requestedSize);
                return f0.w_2(sizes, requestedSize);
            };
        };
    }
}
