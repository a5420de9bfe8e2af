/*
 * Renders one grid item in three stages, in a fixed order of composer calls. It keeps the item
 * state read by J() unless model, s, index, itemKey or mode changed or the slot holds u0.l.a;
 * otherwise it rebuilds the state with model.k and stores it with d0(). It handles the W6.t_2
 * content the same way, keyed on the state's a and b fields and on mode. Finally it emits a node
 * with a height cap that hosts that content through L5_2.b.
 */
package app.ui.compose2

import K6.n2_2
import com.google.android.gms.internal.mlkit_vision_barcode.L5_2
import kotlin.jvm.internal.Lambda

class LazyGridItemLambda(
    val mode: Int,
    val boxConstraints: d0.u_2,
    val itemProvider: app.list.B_2,
    val contentConfig: c7.p_2,
) : Lambda<Unit>(8), Function8<f0.k, String, Int, Int, app.list.F_2, x6.k, u0.m_2, Int, Unit> {

    override fun invoke(
        scope: f0.k,
        s: String,
        index: Int,
        itemKey: Int,
        item: app.list.F_2,
        model: x6.k,
        composer: u0.m_2,
        flags: Int,
    ) {
        // The five f() results are joined with the non-short-circuit or, so every key reaches f()
        // even after an earlier one returns true.
        val keys = arrayOfNulls<Any>(5)
        keys[0] = model
        keys[1] = s
        keys[2] = index
        keys[3] = itemKey
        val modeKey = mode
        keys[4] = modeKey
        var changed = false
        for (i1 in 0 until 5) {
            val key = keys[i1]
            changed = changed or (composer as u0.p_2).f(key)
        }
        val composerImpl = composer as u0.p_2
        var remembered = composerImpl.J()
        val empty = u0.l.a
        if (changed || remembered === empty) {
            remembered = model.k(s, itemProvider.l().d())
            composerImpl.d0(remembered)
        }
        val itemState = remembered as q6.h_2
        val stateId = itemState.a
        val boxedMode: Int = modeKey
        val stateChanged = composerImpl.f(stateId) or composerImpl.f(itemState.b) or composerImpl.f(boxedMode)
        var content = composerImpl.J()
        // A rebuild also recreates both callbacks and the model.l status, bound to the current
        // index and itemKey.
        if (stateChanged || content === empty) {
            val config = contentConfig
            val itemDirection = config.d
            val onAction = GridItemCallback(model, index, itemKey, 0)
            val onStateAction = GridItemStateCallback(model, index, itemKey, itemState, 0)
            val itemStatus = model.l(index, itemKey)
            val title = config.e
            val created = W6.t_2(itemState, item, itemDirection, onAction, onStateAction, title, null, null, itemStatus)
            composerImpl.d0(created)
            content = created
        }
        val itemContent = content as W6.t_2
        val companion = G0.o_2.a
        val constraintsScope = boxConstraints
        val constraints = constraintsScope.b
        // Limit the item height to the bounded maximum height, if any
        val maxHeight: Float
        if (t1.a_2.d(constraints)) {
            val height = t1.a_2.h(constraints)
            maxHeight = constraintsScope.a.s0(height)
        } else {
            // When t1.a_2.d returns false the cap is positive infinity, so no finite height limit
            // applies.
            maxHeight = Float.POSITIVE_INFINITY
        }
        val modifier = androidx.compose.foundation.layout.c_2.o(companion, 0.0f, 0.0f, 0.0f, maxHeight, 7)
        val measurePolicy = d0.p_2.e(G0.b_2.a, false)
        val compositeKey = composerImpl.P
        val localMap = composerImpl.m()
        val materialized = G0.a_2.d(modifier, composerImpl)
        val nodeCompanion = androidx.compose.ui.node.l.h0
        val constructor = androidx.compose.ui.node.k.b
        composerImpl.X()
        // When O is true a new node is made from the constructor via l(); otherwise g0() is
        // called. After that the key is written through n2_2.w only if O is true or J() differs
        // from P.
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.g0()
        }
        val setter = n2_2.m(nodeCompanion, composerImpl, measurePolicy, composerImpl, localMap)
        if (composerImpl.O || composerImpl.J() != compositeKey) {
            n2_2.w(compositeKey, composerImpl, compositeKey, setter)
        }
        u0.d_2.E(materialized, androidx.compose.ui.node.k.d, composerImpl)
        L5_2.b(itemContent, false, null, composerImpl, 0, 6)
        // This q(true) pairs with X() above and comes after L5_2.b, so the item content is emitted
        // between them.
        composerImpl.q(true)
    }
}
