/*
 * Holds the arguments of one of two composable calls and replays them when invoked. Mode 0 builds
 * a modifier chain around the stored modifier, emits a layout node with it and runs contentState
 * inside that node; mode 1 forwards to x1.j_2.b. The untyped fields are shared by both
 * constructors, so each mode casts them back to the types its constructor stored.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.compose.lambdas.ComposeContent
import app.ui.binding.Modifier2
import com.google.android.gms.internal.mlkit_vision_barcode.T6_2
import com.google.android.gms.internal.mlkit_vision_barcode.e5_2

/**
 * rowState, content and shapeState hold heightState, modifier and shape in mode 0, or alignment,
 * onDismissRequest and properties in mode 1; color holds the color or the offset. A cast in invoke
 * fails if mode does not match what was stored.
 */
class ChipRowLambda private constructor(
    private val mode: Int,
    private val rowState: Any,
    private val color: Long,
    private val content: Any,
    private val shapeState: Any,
    private val contentState: ComposeContent,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {

    constructor(
        alignment: G0.d_2,
        offset: Long,
        onDismissRequest: Function0<*>,
        properties: x1.y_2,
        contentState: ComposeContent,
        changedFlags: Int
    ) : this(1, alignment, offset, onDismissRequest, properties, contentState, changedFlags)

    constructor(
        heightState: MutableState<t1.e_2>,
        modifier: Modifier2,
        shape: k0.f_2,
        color: Long,
        contentState: ComposeContent,
        changedFlags: Int
    ) : this(0, heightState, color, modifier, shape, contentState, changedFlags)

    override fun invoke(
        composer: Composer,
        integer: Int
    ) {
        when (mode) {
            0 -> {
                val stateDp = rowState as MutableState<t1.e_2>
                // The result of t1.e_2.a on the stored value and Float.NaN picks the branch; only
                // the second branch passes the stored value on, as the fourth float argument to
                // c_2.j.
                val value = t1.e_2.a(stateDp.value.a, Float.NaN)
                val rounded = shapeState as k0.f_2
                val padded: Modifier2
                if (value) {
                    // Each branch runs inside its own group with a distinct key, and every start
                    // is matched by endReplaceableGroup, so the composer can tell the two branches
                    // apart between recompositions.
                    composer.startReplaceableGroup(-328888198)
                    val scrollState = T6_2.b(composer)
                    padded = androidx.compose.foundation.a_2.b(
                        e5_2.a(
                            androidx.compose.foundation.layout.b_2.k(
                                T6_2.c(content as Modifier2, scrollState, false, 14), 4
                            ),
                            3, rounded, true, 24
                        ),
                        color, rounded
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-328887936)
                    val maxHeight = stateDp.value.a
                    padded = androidx.compose.foundation.a_2.b(
                        e5_2.a(
                            androidx.compose.foundation.layout.b_2.k(
                                T6_2.c(
                                    androidx.compose.foundation.layout.c_2.j(
                                        content as Modifier2, 0.0f, 0.0f, 0.0f, maxHeight, 7
                                    ),
                                    T6_2.b(composer), false, 14
                                ),
                                4
                            ),
                            3, rounded, true, 24
                        ),
                        color, rounded
                    )
                    composer.endReplaceableGroup()
                }
                val chipSurface = androidx.compose.foundation.e_2.b(padded, 2)
                // Lays the content out in a column node
                val measurePolicy = d0.v_2.a(d0.l.c, G0.b_2.m, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val nodeModifier = G0.a_2.d(chipSurface, composer)
                val nodeCompanion = androidx.compose.ui.node.l.h0
                val factory = androidx.compose.ui.node.k.b
                composer.startReusableNode()
                // A fresh node is created only while inserting; on recomposition the existing node
                // is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val keyHashSetter = Components.updateLayoutNode(nodeCompanion, composer, measurePolicy, composer, localMap)
                // The key hash is written only on first insertion or when the remembered value
                // differs from the current compoundKeyHash.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    Components.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, keyHashSetter)
                }
                u0.d_2.E(nodeModifier, androidx.compose.ui.node.k.d, composer)
                // Content flags take ((changedFlags shr 12) and 112) and then set 6; e.g.
                // changedFlags 65536 gives 16, then 22.
                contentState(d0.y_2.a, composer, changedFlags shr 12 and 112 or 6)
                // Closes the node opened by startReusableNode, so the content emitted just before
                // becomes its children.
                composer.endNode()
            }

            else -> {
                val composerChanged = u0.d_2.J(changedFlags or 1)
                val dismissRequest = content as Function0<*>
                x1.j_2.b(
                    rowState as G0.d_2,
                    color,
                    dismissRequest,
                    shapeState as x1.y_2,
                    contentState,
                    composer,
                    composerChanged
                )
            }
        }
    }
}
