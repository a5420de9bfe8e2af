/*
 * Each instance acts as one no-argument callback: invoke casts target to the type its kind expects
 * and runs that branch, returning a value or Unit. Kinds 0 through 25 each have a branch and every
 * other kind falls to the popup check, so kind and target must be paired when an instance is
 * built; a mismatched target fails with ClassCastException only when invoked. The two constructor
 * values are the only state, so an instance can be invoked repeatedly and each call reads target's
 * fields as they are at that moment.
 */
package app.compose.internal

import C7.e_2
import C7.n_2

import L0.f_2

import U.K_2

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.internal.j0_2
import androidx.compose.runtime.Recomposer.State
import androidx.compose.ui.text.g_2

import app.list.DefaultListBinder
import app.list.SectionItemsBuilder

import com.google.android.gms.internal.mlkit_vision_barcode.R4_2
import com.google.android.gms.internal.mlkit_vision_barcode.a6_2
import com.zoho.desk.platform.proto.type.TypedValue

import j0.c_2

import j7.r_2

import kotlin.collections.d_2
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KType
import kotlin.time.AbstractLongTimeSource

import l0.T_2
import l0.s0_2
import l0.w0_2

import n0.t_2
import n0.z

import n8.c0_2
import n8.e0_2

import o0.m_2
import o0.p_2

import r0.b_2

import t1.h_2
import t1.i_2

import u0.O_2
import u0.P_2
import u0.Z_2
import u0.l0_2
import u0.x0_2

import u2.D_2
import u2.E_2

import x1.u_2

import y8.d0_2

// Zero-argument lambdas merged into one class: `kind` selects the body and
// `target` is the value that body captured.
class LambdaDispatcher(val target: Any?, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            target as AbstractLongTimeSource
            0L
        }
        1 -> {
            val toggle = target as c_2
            // Passes the inverse of target's z0 to its A0 function, so each invocation requests
            // the opposite of the value at call time.
            toggle.A0.invoke(!toggle.z0)
            Unit
        }
        2 -> (target as r_2).c
        3 -> (target as Array<*>).iterator()
        4 -> target as g_2?
        5 -> (target as T_2).d()
        6 -> w0_2(target as Orientation, 0.0f)
        7 -> {
            val bounds = target as i_2
            h_2(R4_2.a(bounds.a, bounds.b))
        }
        8 -> {
            // If the service lookup returns null, the non-null cast to InputMethodManager throws
            // instead of returning null.
            val systemService = ((target as t_2).b as View).context.getSystemService("input_method")
            systemService as InputMethodManager
        }
        // Passing false as fullEditor asks BaseInputConnection for a minimal connection rather
        // than a full text editor.
        9 -> BaseInputConnection((target as z).a, false)
        // Kinds 10 and 11 clear the node's field before calling m, l and k in that order, and both
        // return true.
        10 -> { val node = target as m_2
                node.v0 = null
                androidx.compose.ui.node.g_2.m(node)
                androidx.compose.ui.node.g_2.l(node)
                androidx.compose.ui.node.g_2.k(node)
                true }
        11 -> { val node = target as p_2
                node.q0 = null
                androidx.compose.ui.node.g_2.m(node)
                androidx.compose.ui.node.g_2.l(node)
                androidx.compose.ui.node.g_2.k(node)
                true }
        12 -> {
            val bytes = target as ByteArray
            val buffer = e_2()
            // On any failure the buffer is closed before the throwable is rethrown.
            try {
                n_2.a(buffer, bytes)
                buffer.l()
            } catch (e: Throwable) {
                buffer.close()
                throw e
            }
        }
        13 -> { val state = target as r0.a_2
                // Flips the Boolean held in state.j; a non-Boolean value there throws
                // ClassCastException.
                state.j.value = !(state.j.value as Boolean)
                Unit }
        14 -> { androidx.compose.ui.node.g_2.k(target as b_2)
                Unit }
        15 -> {
            val brush = target as r1.b_2
            var result: Any? = null
            // 9205357640488583168 packs two NaN floats, i.e. an unspecified size.
            if ((brush.c.value as f_2).a != 9205357640488583168L) {
                val size = brush.c
                // result stays null unless the size is specified and f_2.e returns false for it.
                if (!f_2.e((size.value as f_2).a)) {
                    result = brush.a.b((size.value as f_2).a)
                }
            }
            result
        }
        // Any Number returned by d() is accepted and converted to Float.
        16 -> (((target as s0.p_2) as s0.r_2).a.d() as Number).toFloat()
        17 -> {
            val content = target as l0_2
            val k = K_2(content.a.size)
            val entries = content.a
            val count = entries.size
            for (i in 0 until count) {
                val pe = entries[i] as P_2
                var newElem: Any? = pe
                val scope = pe.b
                // Entries with a non-null b are keyed by the pair of a and b, so equal a values
                // with different b values land in separate groups.
                val key: Any = if (scope != null) O_2(pe.a, pe.b) else pe.a
                val idx = k.e(key)
                // A negative index marks a missing key, and its bitwise inverse is the slot the
                // new key goes into; for example idx -3 gives slot 2.
                val miss = idx < 0
                val getMatching = if (miss) null else k.c[idx]
                if (getMatching != null) {
                    // If the stored value is already a MutableList the entry is appended to it;
                    // otherwise the stored value and the entry are passed to d_2.k and its result
                    // is stored.
                    newElem = if (getMatching is MutableList<*>) {
                        @Suppress("UNCHECKED_CAST")
                        val list = getMatching as MutableList<Any?>
                        list.add(newElem)
                        list
                    } else {
                        d_2.k(getMatching, newElem)
                    }
                }
                if (miss) {
                    val ins = idx.inv()
                    k.b[ins] = key
                    k.c[ins] = newElem
                } else {
                    k.c[idx] = newElem
                }
            }
            Z_2(k)
        }
        18 -> { val t = target as x0_2
                // The waiter is taken and the state checked while holding t.b; the states
                // ShuttingDown and ShutDown compare at or below ShuttingDown and throw instead of
                // yielding a waiter.
                val waiter = synchronized(t.b) {
                    val w = t.t()
                    if ((t.r.value as State) <= State.ShuttingDown)
                        throw k8.K_2.a("Recomposer shutdown; frame clock awaiter will never resume", t.d)
                    w
                }
                // Resuming after the lock is released keeps the continuation from running while
                // t.b is held; a null waiter means nothing is resumed.
                if (waiter != null)
                    @Suppress("UNCHECKED_CAST")
                    (waiter as k8.h_2<Unit>).resumeWith(Result.success(Unit))
                Unit }
        19 -> {
            target as u2.n_2
            E_2()
        }
        20 -> { val serializer = target as u8.e_2
                // The descriptor carries the serial name kotlinx.serialization uses for
                // polymorphic serializers.
                val descriptor = a6_2.c("kotlinx.serialization.Polymorphic", w8.c_2.b, arrayOf<w8.g_2>(), s0_2(serializer, 13))
                w8.b_2(descriptor, serializer.a)
        }
        // An empty list throws IndexOutOfBoundsException, and a first element that is not a KType
        // throws ClassCastException.
        21 -> ((target as ArrayList<*>).get(0) as KType).h()
        22 -> { (target as D_2).o()
                Unit }
        23 -> { val l = (target as w2.c_2).l
                val u = Unit
                l.i(u)
                u }
        24 -> {
            val binder = target as DefaultListBinder
            val first = binder.d
            val transform = SectionItemsBuilder(binder, null, 0)
            val flows = arrayOf<n8.g_2>(first, binder.f, binder.h)
            // The flows are passed in the order d, f, h, together with a SectionItemsBuilder bound
            // to this binder, then binder.b, e0_2.a and a new TypedValue.
            c0_2.s(j0_2(flows, transform), binder.b, e0_2.a, TypedValue())
        }
        25 -> d0_2.f((target as w8.h_2), (target as w8.h_2).k_2)
        else -> {
            val popup = target as u_2
            val coordinates = u_2.h(popup)
            val attached = if (coordinates != null && coordinates.L()) coordinates else null
            // True only when the popup has coordinates, their L() is true and popupContentSize is
            // set; any kind outside 0 to 25 also lands in this branch.
            !(attached == null || popup.popupContentSize == null)
        }
    }
}
