package app.callbacks2

import a0.y0_2
import G0.r_2
import L0.f_2
import M0.U_2
import androidx.compose.ui.graphics.a_2
import com.zoho.platform.ui.screen.component.CollapsingState
import kotlin.jvm.functions.Function1
import t1.j_2
import u0.e0_2

/**
 * Mode 0 builds the draggable anchors, 1 stores a measured size, 2 offsets a graphics layer,
 * 3 applies that graphics layer, any other mode stores a float.
 */
class DraggableStateLambda(val state: e0_2, val mode: Int): Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(any: Any?): Any? = when(mode) {
        3 -> a_2.a(any as r_2, DraggableStateLambda(state, 2) as Function1<U_2, Unit>)
        2 -> {
            any as U_2
            val dpToPx: Float = f_2.d(any.y);
            any.o(state.i() * dpToPx)
        }
        1 -> state.j(((any as j_2).a and 0xFFFFFFFFL).toInt().toFloat())
        0 -> run {
            any as y0_2
            any.a.f(CollapsingState.COLLAPSED, -state.i())
            any.a.f(CollapsingState.EXPANDED, 0f)
        }
        else -> state.j(((any as Number)).toFloat())
    }
}
