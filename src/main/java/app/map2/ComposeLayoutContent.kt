/*
 * Composes a single layout node for map marker content. The node is measured by a box policy
 * aligned top-start with a false flag, and it carries the materialized empty modifier. The measure
 * policy and composition locals are set before the composite key hash, and the modifier is applied
 * last. The shared instance below can be reused because the class holds no state.
 */
package app.map2

import androidx.compose.ui.node.k
import androidx.compose.ui.node.l
import app.compose.Components
import app.layout.BoxPolicies
import app.mapobjects.MapMarker
import app.runtime.RuntimeHelpers
import app.ui.AlignmentDefaults
import app.ui.ModifierCompanion
import app.ui.ModifierFactory
import u0.m_2
import u0.p_2

class ComposeLayoutContent :
    Function3<MapMarker, m_2, Int, Unit> {

    override fun invoke(
        mapMarker: MapMarker,
        composer: m_2,
        changed: Int
    ) {
        val modifier = ModifierCompanion
        val columnMeasurePolicy = BoxPolicies.measurePolicy(AlignmentDefaults.topStart, false)
        val currentComposer = composer as p_2
        // The hash read here is compared after setup, and updateCompositeKeyHash runs when O is
        // set or J() returns a different value.
        val compositeKeyHash = currentComposer.P
        val composition = currentComposer.m()
        val modifier2 = ModifierFactory.materialize(modifier, composer)
        val factory = l.h0
        val skippableUpdate = k.b
        val applier = currentComposer.a
        currentComposer.X()
        if (currentComposer.O) {
            currentComposer.l(skippableUpdate)
        } else {
            currentComposer.g0()
        }
        val keyHashSetter = Components.setMeasurePolicyAndLocals(factory, composer, columnMeasurePolicy, composer, composition)
        if (currentComposer.O || currentComposer.J() != compositeKeyHash) {
            Components.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, keyHashSetter)
        }
        RuntimeHelpers.updateNode(modifier2, k.d, composer)
        currentComposer.q(true)
    }

    companion object {
        val instance: ComposeLayoutContent = ComposeLayoutContent()
    }
}
