/*
 * Holds the arguments for one composable call and replays that call when invoked with a composer.
 * Each secondary constructor fixes a branch number and stores its typed arguments in the untyped
 * slots label, value1, value2, value3, enabled and callback. invoke then uses the branch to pick
 * the target function and casts each slot back to the type it needs.
 */
package app.ui.compose

import androidx.compose.material3.l3_2
import androidx.compose.material3.p3_2
import com.google.android.gms.internal.mlkit_vision_barcode.d6_2
import com.zoho.desk.platform.proto.ui.item.ZPDefaultSlider
import com.zoho.desk.platform.proto.ui.item.ZPRangeSlider
import components.ItemViews
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import model.ItemData
import model.RangeSliderData
import model.SliderData
import model.ViewConfig
import model.ViewData
import model.ViewState
import screen.ActionHandler
import screen.ComponentContext

// Recomposes one of several composables, picked by branch, with the captured arguments
class ComposeContentLambda2 private constructor(private val label: Any?, private val value1: Any?, private val value2: Any?, private val value3: Any?, private val enabled: Boolean, private val callback: Any?, private val changedBits: Int, private val branch: Int) : Function2<Any, Int, Any> {

    /**
     * The slot a value lands in does not always match its parameter name, so each arm in invoke
     * must cast a slot to the type its branch's constructor stored there; here callback holds a
     * ComponentContext and label holds a ViewData.
     */
    constructor(value2: G0.r_2, callback: ComponentContext, label: ViewData, value1: ViewState, enabled: Boolean, value3: ViewConfig, changedBits: Int) : this(label, value1, value2, value3, enabled, callback, changedBits, 2)

    constructor(label: String, value1: SliderData, value2: G0.r_2, value3: ZPDefaultSlider, callback: ComponentContext, enabled: Boolean, changedBits: Int) : this(label, value1, value2, value3, enabled, callback, changedBits, 0)

    /**
     * Branch 6 shifts the names: the value3 parameter (p3_2) is stored in label, value4 is stored
     * in value3, and the callback slot holds a second Function3.
     */
    constructor(value2: G0.r_2, value3: p3_2, enabled: Boolean, value1: c0.o_2, value4: Function3<*, *, *, *>, callback: Function3<*, *, *, *>, changedBits: Int) : this(value3, value1, value2, value4, enabled, callback, changedBits, 6)

    constructor(enabled: Boolean, value2: G0.r_2, value1: W.I_2, value3: W.J_2, label: String, callback: C0.g_2, changedBits: Int) : this(label, value1, value2, value3, enabled, callback, changedBits, 3)

    constructor(value2: G0.r_2, value1: ItemData, label: String, value3: ActionHandler, callback: Function0<*>, enabled: Boolean, changedBits: Int) : this(label, value1, value2, value3, enabled, callback, changedBits, 7)

    constructor(label: String, enabled: Boolean, value1: Z.b_2, value2: G0.r_2, value3: Function3<*, *, *, *>, callback: Function0<*>, changedBits: Int) : this(label, value1, value2, value3, enabled, callback, changedBits, 4)

    constructor(label: String, value1: RangeSliderData, value2: G0.r_2, callback: ComponentContext, value3: ZPRangeSlider, enabled: Boolean, changedBits: Int) : this(label, value1, value2, value3, enabled, callback, changedBits, 1)

    /**
     * Branch 5 is the only branch without its own case in invoke; it falls to the else arm, as
     * would any branch value outside 0 to 7.
     */
    constructor(label: C0.g_2, value1: C0.g_2, value2: C0.g_2, value3: C0.g_2, enabled: Boolean, callback: Function0<*>, changedBits: Int) : this(label, value1, value2, value3, enabled, callback, changedBits, 5)

    /**
     * p1 is the composer and p2 is not read. Every arm sets the lowest bit of the captured
     * changedBits, passes the result through u0.d_2.J, and gives that to the target as its last
     * argument, after the composer; for example, changedBits 6 becomes 7 before J. If a slot's
     * stored type differs from the arm's cast, a ClassCastException is thrown, so a branch's
     * constructor and its arm must change together.
     */
    override fun invoke(p1: Any, p2: Int): Any {
        when (branch) {
            6 -> {
                val composer = p1 as u0.m_2; val i = u0.d_2.J(changedBits or 0b1)
                l3_2.g(value2 as G0.r_2, label as p3_2, enabled, value1 as c0.o_2, value3 as Function3<*, *, *, *>, callback as Function3<*, *, *, *>, composer, i)
            }
            0 -> {
                val composer = p1 as u0.m_2; val i = u0.d_2.J(changedBits or 0b1)
                PlatformViews.defaultSlider(label as String, value1 as SliderData, value2 as G0.r_2, value3 as ZPDefaultSlider, callback as ComponentContext, enabled, composer, i)
            }
            2 -> {
                val composer = p1 as u0.m_2; val i = u0.d_2.J(changedBits or 0b1)
                d6_2.c(value2 as G0.r_2, callback as ComponentContext, label as ViewData, value1 as ViewState, enabled, value3 as ViewConfig, composer, i)
            }
            3 -> {
                val composer = p1 as u0.m_2; val i = u0.d_2.J(changedBits or 0b1)
                androidx.compose.animation.a_2.b(enabled, value2 as G0.r_2, value1 as W.I_2, value3 as W.J_2, label as String, callback as C0.g_2, composer, i)
            }
            7 -> {
                val composer = p1 as u0.m_2; val i = u0.d_2.J(changedBits or 0b1)
                ItemViews.itemView(value2 as G0.r_2, value1 as ItemData, label as String, value3 as ActionHandler, callback as Function0<*>, enabled, composer, i)
            }
            4 -> {
                val composer = p1 as u0.m_2; val i = u0.d_2.J(changedBits or 0b1)
                Z.p_2.b(label as String, enabled, value1 as Z.b_2, value2 as G0.r_2, value3 as Function3<*, *, *, *>, callback as Function0<*>, composer, i)
            }
            1 -> {
                val composer = p1 as u0.m_2; val i = u0.d_2.J(changedBits or 0b1)
                PlatformViews.rangeSlider(label as String, value1 as RangeSliderData, value2 as G0.r_2, callback as ComponentContext, value3 as ZPRangeSlider, enabled, composer, i)
            }
            else -> {
                val composer = p1 as u0.m_2; val i = u0.d_2.J(changedBits or 0b1)
                androidx.compose.material3.T1_2.c(label as C0.g_2, value1 as C0.g_2, value2 as C0.g_2, value3 as C0.g_2, enabled, callback as Function0<*>, composer, i)
            }
        }
        // The result is Unit in every case; the target's own return value is not used.
        return Unit
    }
}
