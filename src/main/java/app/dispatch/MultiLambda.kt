/*
 * A single two-argument function object that switches on an integer kind to run one of many
 * unrelated callbacks. Each branch works on the captured object in its own way. Construction fixes
 * kind and captured once. invoke casts both arguments and captured, without checks, to the types
 * that kind expects, so a mismatched pair fails with ClassCastException only at call time.
 * Branches cover saving values, folding sets into a pending holder, widening a latitude/longitude
 * box, reflective member writes, HTTP header forwarding, composable bodies, selection updates,
 * comparators and alignment. Kind 24 delegates to another MultiLambda, and every kind outside
 * 0..28 runs the final branch.
 */
package app.dispatch

import D0.c_2
import D0.d_2
import E0.E_2
import E0.u_2
import android.graphics.RectF
import androidx.compose.animation.EnterExitState
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.ui.unit.LayoutDirection
import app.action.ActionSource
import app.screen.ScreenViewModel
import app.screen.ViewModelFunctionReference
import com.google.android.gms.maps.model.LatLng
import com.zoho.desk.platform.proto.ui.item.ZPAction
import com.zoho.platform.appstart.PlatformActivity
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * The arity 2 passed to Lambda matches Function2; arguments are untyped because each kind reads
 * them differently.
 */
public class MultiLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke; 0 through 28 have their own branches and any other value runs
     * the last one.
     */
    @JvmField
    public val kind: Int

    /**
     * Required type depends on kind, for example a HashMap for kind 2, a Method for kind 7, a
     * Field for kind 8 and another MultiLambda for kind 24.
     */
    @JvmField
    public val captured: Any?

    public constructor(captured: Any?, kind: Int) : super(2) {
        // Nothing checks that captured suits kind; the mismatch only surfaces when invoke runs.
        this.kind = kind
        this.captured = captured
    }

    /**
     * Shortcut for kind 0; the cast to Lambda throws for a Function2 that is not a Lambda
     * subclass.
     */
    public constructor(captured: Function2<*, *, *>) : super(2) {
        this.kind = 0
        this.captured = captured as Lambda<*>
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (kind) {
            0 -> {
                val arg0 = p0 as d_2
                // The captured function produces the list; each non-null item must pass arg0.b's
                // check, and when arg0.b is null every item passes.
                val result = (captured as Function2<Any?, Any?, List<Any?>>)(arg0, p1)
                for (item in result) {
                    // A rejected item throws IllegalArgumentException, so the list is returned
                    // either whole or not at all.
                    require(if (item != null) arg0.b?.a(item) ?: true else true) {
                        "item can't be saved"
                    }
                }
                // An empty result gives null rather than an empty list; a non-empty one is copied
                // into a fresh ArrayList, so later changes to the source list do not reach the
                // copy.
                return if (result.isNotEmpty()) ArrayList(result) else null
            }
            1 -> {
                val arg0 = p0 as d_2
                val arg1 = p1 as u0.a0_2
                // Only u_2 values can be handled here; any other implementation throws
                // IllegalArgumentException with the message below.
                require(arg1 is u_2) {
                    "If you use a custom MutableState implementation you have to write a custom Saver " +
                        "and pass it as a saver param to rememberSaveable()"
                }
                val currentValue = arg1.value
                // Applies the captured object's b function to the current value; a null result
                // makes the whole branch return null.
                val savedValue = ((captured as n0.t_2).b as Function2<Any?, Any?, Any?>)(arg0, currentValue)
                return savedValue?.let {
                    u0.d_2.z(it, arg1.f())
                }
            }
            2 -> {
                val arg0 = p0 as String
                val arg1 = p1 as List<*>
                (captured as HashMap<Any?, Any?>)[arg0] =
                    h8.m_2.n(h8.m_2.n(arg1.toString(), "[", "", false), "]", "", false)
                return Unit
            }
            3 -> {
                val arg0 = p0 as Set<*>
                p1 as E0.i_2
                val holder = captured as E_2
                // Compare-and-set loop: newValue is rebuilt from whatever is stored now, so sets
                // from concurrent callers are folded in, not overwritten.
                while (true) {
                    val pending = holder.b
                    val prevValue = pending.get()
                    val newValue: Collection<*> = when {
                        // Null means nothing is pending yet, so the incoming set is stored as is;
                        // a stored Set is merged through d_2.j and a stored List gets the new
                        // items appended.
                        prevValue == null -> arg0
                        prevValue is Set<*> -> kotlin.collections.d_2.j(prevValue, arg0) as Collection<*>
                        prevValue is List<*> -> prevValue + (H5.a_2.c(arg0) as Iterable<Any?>)
                        else -> {
                            u0.q_2.c("Unexpected notification")
                            throw NullPointerException()
                        }
                    }
                    // Retries the same swap only while the stored value is still prevValue; once
                    // another writer replaces it, control returns to the outer loop to recompute.
                    do {
                        if (pending.compareAndSet(prevValue, newValue)) {
                            // The callback in holder.a runs only after a successful swap and only
                            // when E_2.a(holder) returns true.
                            if (E_2.a(holder)) {
                                (holder.a as Function1<Any?, Any?>)(c_2(holder, 6))
                            }
                            return Unit
                        }
                    } while (pending.get() === prevValue)
                }
            }
            4 -> {
                val arg0 = p0 as G0.r_2
                var arg1: G0.r_2 = p1 as G0.p_2
                // A G0.l is first expanded by calling its factory with G0.o_2.a and the captured
                // composer, and the result goes through G0.a_2.c before arg0.p combines it.
                if (arg1 is G0.l) {
                    val factory = arg1.b as Function3<Any?, Any?, Any?, Any?>
                    val composer = captured as u0.m_2
                    arg1 = G0.a_2.c(factory(G0.o_2.a, composer, 0) as G0.r_2, composer)
                }
                return arg0.p(arg1)
            }
            5 -> {
                val arg0 = p0 as ZPAction
                val arg1 = p1 as HashMap<*, *>
                val viewModel = captured as ScreenViewModel
                // The action is built from arg0, a function reference to getStateVariable and
                // androidx.lifecycle.Z_2.k(viewModel), tagged ActionSource.DEFAULT, and handed
                // with the map to handleAction.
                viewModel.handleAction(
                    com.google.android.gms.internal.mlkit_vision_barcode.B5_2.g(
                        arg0,
                        ViewModelFunctionReference(
                            1,
                            viewModel,
                            ScreenViewModel::class.java,
                            "getStateVariable",
                            "getStateVariable(Lcom/zoho/platform/data/state/StateVariable;)Lcom/zoho/platform/data/state/StateData;",
                            0,
                            5,
                        ),
                        androidx.lifecycle.Z_2.k(viewModel),
                    ).b(ActionSource.DEFAULT),
                    arg1,
                )
                return Unit
            }
            6 -> {
                val arg0 = (p0 as Number).toDouble()
                val arg1 = (p1 as Number).toDouble()
                val point = LatLng(arg0, arg1)
                val builder = captured as z4.j_2
                val latitude = point.latitude
                // Latitude only widens the min/max pair in a and b; it never wraps.
                builder.a = Math.min(builder.a, latitude)
                builder.b = Math.max(builder.b, latitude)
                val longitude = point.longitude
                // A NaN in c marks that no longitude has been recorded yet, so the first point
                // sets both c and d to its own longitude.
                if (builder.c.isNaN()) {
                    builder.c = longitude
                    builder.d = longitude
                } else {
                    val west = builder.c
                    val east = builder.d
                    // When c is at most d the range is ordinary; otherwise it crosses ±180. For
                    // example, with c = 170 and d = -170, a longitude of 175 satisfies c <= 175
                    // and counts as inside.
                    val outside = if (west <= east) {
                        !(west <= longitude) || !(longitude <= east)
                    } else {
                        !(west <= longitude) && !(longitude <= east)
                    }
                    // Example: with c = 10, d = 20 and longitude 0, the west distance (10 - 0 +
                    // 360) % 360 = 10 beats the east distance (0 - 20 + 360) % 360 = 340, so c
                    // becomes 0.
                    if (outside) {
                        // Extend towards the side that needs the smaller wrap-around distance.
                        if ((west - longitude + 360.0) % 360.0 < (longitude - east + 360.0) % 360.0) {
                            builder.c = longitude
                        } else {
                            builder.d = longitude
                        }
                    }
                }
                return Unit
            }
            7 -> {
                val arg0 = p0 as com.squareup.wire.l
                (captured as Method).invoke(arg0, p1)
                return Unit
            }
            8 -> {
                val arg0 = p0 as com.squareup.wire.l
                (captured as Field).set(arg0, p1)
                return Unit
            }
            9 -> {
                val arg0 = p0 as EnterExitState
                val arg1 = p1 as EnterExitState
                // True only when both states are PostExit and the captured object's a.e flag is
                // false.
                return arg0 == EnterExitState.PostExit &&
                    arg1 == EnterExitState.PostExit &&
                    !(captured as W.J_2).a.e
            }
            10 -> {
                val arg0 = p0 as androidx.compose.ui.input.pointer.u_2
                val arg1 = (p1 as L0.c_2).a
                val arg2 = captured as a0.v0_2
                // Nothing happens unless the captured predicate x accepts the pointer input.
                if (arg2.x.invoke(arg0) as Boolean) {
                    // The first accepted event lazily creates Y with capacity Int.MAX_VALUE, sets
                    // n0 so this runs once, and starts a0.u0_2 through k8.K_2.m on z0().
                    if (!arg2.n0) {
                        if (arg2.Y == null) {
                            arg2.Y = com.google.android.gms.internal.mlkit_common.t_2.a(Int.MAX_VALUE, 6, null)
                        }
                        arg2.n0 = true
                        k8.K_2.m(arg2.z0(), null, null, a0.u0_2(arg2, null), 3)
                    }
                    val signX = Math.signum(L0.c_2.d(arg0.c))
                    val position = arg0.c
                    val signY = Math.signum(L0.c_2.e(position))
                    // arg1's components take the signs of the position's components: position (-5,
                    // 3) with arg1 (2, 4) passes -2 and 4 to q5_2.a, and a zero position component
                    // gives 0.
                    val contentOffset = L0.c_2.g(
                        position,
                        com.google.android.gms.internal.mlkit_vision_barcode.q5_2.a(
                            L0.c_2.d(arg1) * signX,
                            L0.c_2.e(arg1) * signY,
                        ),
                    )
                    // If Y is still null the offset is dropped.
                    arg2.Y?.j(a0.U_2(contentOffset))
                }
                return Unit
            }
            11 -> {
                val arg0 = (p0 as Number).toFloat()
                val arg1 = (p1 as Number).toFloat()
                val arg2 = captured as a0.k1_2
                k8.K_2.m(arg2.z0(), null, null, a0.i1_2(arg2, arg0, arg1, null), 3)
                // Always returns true once the work is queued, whatever the two values are.
                return true
            }
            12 -> {
                val arg0 = p0 as u0.m_2
                val arg1 = (p1 as Number).toInt()
                // The flags are masked with 0b1011. For example 0b0110 masks to 0b10 and can take
                // the N() path if A() is true, while 0b1010 stays 0b1010 and always runs the body.
                if ((arg1 and 0b1011) == 0b10 && (arg0 as u0.p_2).A()) {
                    (arg0 as u0.p_2).N()
                } else {
                    val activity = captured as PlatformActivity
                    val platformKey = activity.platformKey
                    val extras = activity.intent.extras
                    // Extras are read twice from the same intent; with no extras the navigation id
                    // is null.
                    val navigationExtras = activity.intent.extras
                    com.google.android.gms.internal.mlkit_vision_barcode.n7_2.b(
                        platformKey,
                        navigationExtras?.getString("NAVIGATION_ID"),
                        extras,
                        null,
                        null,
                        null,
                        arg0,
                        0b1000000000,
                        0b111000,
                    )
                }
                return Unit
            }
            13 -> {
                val arg0 = p0 as Boolean
                val arg1 = (p1 as Number).toLong()
                val arg2 = captured as androidx.compose.foundation.text.selection.b0_2
                val previousSelection = arg2.e()
                val emptySubselections = U.t_2.a
                val subselections = U.E_2()
                val containerCoordinates = arg2.j()
                val registrar = arg2.a
                // Selectables come in the order registrar.c gives for this container, and the
                // merge below relies on that order.
                val selectables = registrar.c(containerCoordinates)
                var newSelection: androidx.compose.foundation.text.selection.q_2? = null
                for (index in 0 until selectables.size) {
                    val selectable = selectables[index] as androidx.compose.foundation.text.selection.m_2
                    // Only a selectable whose a equals arg1 yields a subselection; every other one
                    // contributes null.
                    val subselection = if (selectable.a == arg1) selectable.d() else null
                    if (subselection != null) {
                        subselections.h(subselection, selectable.a)
                    }
                    // The first non-null subselection becomes the selection; later ones extend it.
                    if (newSelection != null) {
                        if (subselection != null) {
                            var currentAnchor = subselection.b
                            val currentReversed = subselection.c
                            val previousReversed = newSelection.c
                            // When neither side is reversed, the selection is copied with its end
                            // moved to the new anchor; otherwise a new reversed selection spans
                            // from the current anchor back to the earlier one.
                            if (!previousReversed && !currentReversed) {
                                newSelection = androidx.compose.foundation.text.selection.q_2.a(
                                    newSelection, null, currentAnchor, false, 5,
                                )
                            } else {
                                if (currentReversed) {
                                    currentAnchor = subselection.a
                                }
                                val previousAnchor = if (previousReversed) newSelection.b else newSelection.a
                                newSelection = androidx.compose.foundation.text.selection.q_2(
                                    currentAnchor, previousAnchor, true,
                                )
                            }
                        }
                    } else {
                        newSelection = subselection
                    }
                }
                // Feedback fires only when g() is true and the merged result differs from the
                // selection read before the loop.
                if (arg2.g() && newSelection != previousSelection) {
                    val haptics = arg2.e
                    if (haptics != null) {
                        (haptics as U0.b_2).a()
                    }
                }
                // The subselections and callback d are updated only on a real change, so repeated
                // identical updates do not notify.
                if (newSelection != arg2.e()) {
                    registrar.k.value = subselections
                    (arg2.d as Function1<Any?, Any?>)(newSelection)
                }
                // These three calls run on every path, even when nothing changed.
                arg2.l(arg0)
                arg2.h.b()
                arg2.n(false)
                return Unit
            }
            14 -> {
                val arg0 = p0 as androidx.compose.foundation.text.selection.m_2
                val arg1 = p1 as androidx.compose.foundation.text.selection.m_2
                val firstCoordinates = arg0.c()
                val secondCoordinates = arg1.c()
                val container = captured as androidx.compose.ui.layout.s_2
                var secondOffset = 0L
                // A selectable without coordinates is treated as offset 0, so it sorts with
                // anything placed at offset 0.
                val firstOffset = if (firstCoordinates != null) container.l(firstCoordinates, 0L) else 0L
                if (secondCoordinates != null) {
                    secondOffset = container.l(secondCoordinates, 0L)
                }
                // Orders by the e component first and breaks ties with d: offsets with d 10 and e
                // 5 against d 2 and e 5 tie on e, so the first sorts after the second.
                return if (L0.c_2.e(firstOffset) == L0.c_2.e(secondOffset)) {
                    compareValues(L0.c_2.d(firstOffset), L0.c_2.d(secondOffset))
                } else {
                    compareValues(L0.c_2.e(firstOffset), L0.c_2.e(secondOffset))
                }
            }
            15 -> {
                val arg0 = p0 as androidx.compose.ui.input.pointer.u_2
                val arg1 = (p1 as L0.c_2).a
                val arg2 = captured as androidx.compose.material3.K_2
                // Queues material3.E_2 with the offset, then J4_2.r runs at once with the captured
                // fields.
                k8.K_2.m(arg2.z0(), null, null, androidx.compose.material3.E_2(arg2, arg1, null), 3)
                androidx.compose.material3.J4_2.r(
                    arg2.p,
                    arg2.X,
                    arg2.Y,
                    androidx.compose.ui.node.o_2.f(arg2).y.z(androidx.compose.material3.J4_2.f),
                    arg2.Z,
                )
                return Unit
            }
            16 -> {
                val arg0 = p0 as u0.m_2
                val arg1 = (p1 as Number).toInt()
                // With mask 0b11, a value of 0b10 takes the N() path when A() is true, and values
                // 0b00, 0b01 and 0b11 always build the indicator.
                if ((arg1 and 0b11) == 0b10 && (arg0 as u0.p_2).A()) {
                    (arg0 as u0.p_2).N()
                } else {
                    val modifier = com.google.android.gms.internal.mlkit_vision_barcode.c5_2.a(
                        androidx.compose.ui.layout.t_2.l(G0.o_2.a, "indicatorRipple"),
                        androidx.compose.material3.L2_2.a(t0.p_2.d, arg0),
                    )
                    // The indicator is built from the captured object with this indication on a
                    // modifier named indicatorRipple.
                    val indication = androidx.compose.material3.z2_2.c(0.0f, arg0, 0, 0b0111)
                    d0.p_2.a(
                        androidx.compose.foundation.f_2.a(
                            modifier,
                            captured as androidx.compose.material3.internal.k0_2,
                            indication,
                        ),
                        arg0,
                        0,
                    )
                }
                return Unit
            }
            17 -> {
                val arg0 = p0 as u0.m_2
                val arg1 = (p1 as Number).toInt()
                if ((arg1 and 0b11) == 0b10 && (arg0 as u0.p_2).A()) {
                    (arg0 as u0.p_2).N()
                } else {
                    val contents = captured as List<*>
                    val size = contents.size
                    // Each item gets its own X(), node setup and q(true) around its content, so
                    // these calls stay paired per item in this order.
                    for (index in 0 until size) {
                        val content = contents[index] as Function2<Any?, Any?, Any?>
                        val composer = arg0 as u0.p_2
                        val hash = composer.P
                        val factory = androidx.compose.ui.node.k.c
                        composer.X()
                        // O chooses between creating a node with the factory and reusing one
                        // through g0().
                        if (composer.O) {
                            composer.l(factory)
                        } else {
                            composer.g0()
                        }
                        val hashSetter = androidx.compose.ui.node.k.j
                        // The hash is written when O is set or the stored J() value differs from
                        // the composer's P.
                        if (composer.O || composer.J() != hash) {
                            B.f_2.t(hash, composer, hash, hashSetter)
                        }
                        content(arg0, 0)
                        composer.q(true)
                    }
                }
                return Unit
            }
            18 -> {
                val arg0 = p0 as M0.t_2
                val arg1 = p1 as P0.b_2
                val coordinator = captured as androidx.compose.ui.node.j0_2
                // When F() is true, the work runs through the snapshot observer and u0 is cleared;
                // otherwise u0 is set to true.
                if (coordinator.l.F()) {
                    val snapshotObserver =
                        (androidx.compose.ui.node.L_2.a(coordinator.l) as c1.u_2).snapshotObserver
                    val defaults = androidx.compose.ui.node.j0_2.w0
                    snapshotObserver.a(
                        coordinator,
                        androidx.compose.ui.node.f_2.h,
                        C8.g_2(coordinator, arg0, arg1, 13),
                    )
                    coordinator.u0 = false
                } else {
                    coordinator.u0 = true
                }
                return Unit
            }
            19 -> {
                val arg0 = p0 as RectF
                val arg1 = p1 as RectF
                val firstRect = M0.S_2.H(arg0)
                val secondRect = M0.S_2.H(arg1)
                // The captured object's a decides the operation: 13 calls h on the converted
                // rects, and any other value calls a on the second with c() of the first.
                return when ((captured as E.d_2).a) {
                    13 -> firstRect.h(secondRect)
                    else -> secondRect.a(firstRect.c())
                }
            }
            20 -> {
                val arg0 = p0 as u0.m_2
                val arg1 = (p1 as Number).toInt()
                if ((arg1 and 0b11) == 0b10 && (arg0 as u0.p_2).A()) {
                    (arg0 as u0.p_2).N()
                } else {
                    (captured as c1.a_2).a(arg0, 0)
                }
                return Unit
            }
            21 -> {
                val arg0 = (p0 as Number).toInt()
                val arg1 = p1 as LayoutDirection
                // Passes 0 as the first size, so the result depends only on arg0 and the
                // direction.
                return (captured as G0.g_2).a(0, arg0, arg1)
            }
            22 -> {
                val arg0 = (p0 as t1.j_2).a
                val arg1 = p1 as LayoutDirection
                return t1.h_2((captured as G0.d_2).a(0L, arg0, arg1))
            }
            23 -> {
                val arg0 = (p0 as t1.j_2).a
                val arg1 = p1 as LayoutDirection
                val alignmentOffset = com.google.android.gms.internal.mlkit_vision_barcode.R4_2.a(
                    (captured as G0.c_2).a(0, (arg0 shr 32).toInt(), arg1),
                    0,
                )
                return t1.h_2(alignmentOffset)
            }
            24 -> {
                val arg0 = p0 as String
                val arg1 = p1 as List<*>
                val httpHeaders = s7.u_2.a
                // Content-Length and Content-Type are not forwarded.
                if ("Content-Length" != arg0 && "Content-Type" != arg0) {
                    val block = captured as MultiLambda
                    // Names listed in g7.m_2.a are forwarded once per value; all others are
                    // joined, so values a and b arrive as a,b. A non-String value makes the cast
                    // throw.
                    if (g7.m_2.a.contains(arg0)) {
                        for (item in arg1) {
                            block(arg0, item as String)
                        }
                    } else {
                        block(arg0, arg1.joinToString(","))
                    }
                }
                return Unit
            }
            25 -> {
                p0 as a0.S0_2
                val arg1 = (p1 as Number).toInt()
                val state = captured as h0.H_2
                // The raw index is first mapped through state.i before r.j receives it.
                val index = state.i(arg1)
                state.r.j(index)
                return Unit
            }
            26 -> {
                val arg0 = p0 as String
                val arg1 = p1 as String
                val httpHeaders = s7.u_2.a
                // Unlike kind 24, Content-Type is passed through here.
                if (arg0 != "Content-Length") {
                    (captured as B8.d_2).C(arg0, arg1)
                }
                return Unit
            }
            27 -> {
                p0 as d_2
                val arg1 = (p1 as Number).toLong()
                // Returns the position itself when the check passes and null otherwise.
                return if (androidx.compose.foundation.text.selection.j0_2.a(
                        captured as androidx.compose.foundation.text.selection.g0_2,
                        arg1,
                    )
                ) {
                    arg1
                } else {
                    null
                }
            }
            28 -> {
                val arg0 = p0 as u0.m_2
                (p1 as Number).toInt()
                val composer = arg0 as u0.p_2
                // The fixed key given to T and the q(false) call bracket the read of the menu
                // label.
                composer.T(-1451087197)
                val str = (captured as TextContextMenuItems).a(composer)
                composer.q(false)
                return str
            }
            else -> {
                // The pointer argument is only type-checked; only the offset reaches the captured
                // object.
                p0 as androidx.compose.ui.input.pointer.u_2
                val arg1 = (p1 as L0.c_2).a
                (captured as l0.d0_2).d(arg1)
                return Unit
            }
        }
    }
}
