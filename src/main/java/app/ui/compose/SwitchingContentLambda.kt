/*
 * One composable function type that serves two call shapes, chosen by variant. Variant 0 casts the
 * first argument to ColumnScope and hands it straight to content. Any other variant casts it to
 * Modifier, emits a reusable layout node with a top-start box measure policy, and runs content
 * inside that node. Both branches first work out change flags for that argument and skip the whole
 * body when it is reported unchanged and the composer is skipping. A wrong argument type for the
 * variant throws on the cast.
 */
package app.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.k
import androidx.compose.ui.node.l

class SwitchingContentLambda(
    private val content: ComposableLambda,
    private val variant: Int
) : (Any?, Composer, Int) -> Unit {

    override fun invoke(
        p1: Any?,
        composer: Composer,
        changed: Int
    ) {
        when (variant) {
            0 -> {
                // Dropdown menu content
                val scope = p1 as ColumnScope
                var flags = changed
                // A zero 0xe slot means the caller gave no change information for the argument, so
                // it is compared here: 4 if it changed, 2 if not.
                if ((flags and 0xe) == 0) {
                    flags = flags or if (composer.changed(scope)) 4 else 2
                }
                // 0x5b masks the forced bit, the argument slot and the next slot. Example: changed
                // 0x10 with an unchanged scope gives 0x12, which is 18, so the body is skipped.
                if ((flags and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the argument's own slot is forwarded, and 0x30 fills content's next
                    // parameter slot.
                    content.invoke(scope, composer, flags and 0xe or 0x30)
                }
            }

            else -> {
                // Content placed in a box with the given modifier
                val modifier = p1 as Modifier
                val flags = if ((changed and 0xe) == 0) {
                    changed or (if (composer.changed(modifier)) 4 else 2)
                } else {
                    changed
                }
                if ((flags and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val nodeCompanion = l.h0
                    val factory = k.b
                    // The node is created from k.b only while inserting. On recomposition the
                    // existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setCompositeKeyHash = ItemRenderers.setMeasurePolicyAndLocals(nodeCompanion, composer, measurePolicy, composer, localMap)
                    // The key hash is written on insertion, or whenever the remembered value no
                    // longer equals the current compound key hash.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ItemRenderers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater(composer).set(materialized, k.d)
                    content.invoke(a_2.a, composer, 54)
                    // Closes the node opened by startReusableNode. The two calls must stay paired.
                    composer.endNode()
                }
            }
        }
    }
}
