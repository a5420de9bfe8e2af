/*
 * Provides two composable lambdas chosen by kind around an AlertState item. Kind 0 emits a box
 * layout node. The node's modifier carries semantics from an ActionLambda over the item and the
 * handler, and the item's content and children are composed inside it through q7_2.a. Other kinds
 * call S4_2.c with the handler, the screen data and the item, passing flags with bit 1 set through
 * updateChangedFlags.
 */
package app.screen

import app.actions.ActionLambda
import app.layout.BoxLayouts
import app.modifiers.Alignments
import app.modifiers.EmptyModifier
import app.modifiers.ModifierMaterializer
import app.runtime.ComposeFunctionsKt
import app.runtime.ComposerApi
import app.runtime.ComposerState
import app.semantics.SemanticsModifiers
import app.state.ScreenData
import app.support.Outlined
import com.google.android.gms.internal.mlkit_vision_barcode.S4_2
import com.google.android.gms.internal.mlkit_vision_barcode.q7_2
import com.zoho.desk.platform.proto.ui.item.ZPItem
import java.util.LinkedHashMap
import kotlin.jvm.internal.Lambda

class ItemLayoutLambda(
    val flags: Int,
    val item: AlertState,
    val actionHandler: ActionHandler2,
    val screenData: ScreenData,
    val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val composer = p1 as ComposerApi
            // The lambda skips only when the flags masked with 0xb equal 2 and the composer is
            // skipping. For example, 2 skips, while 3 or 10 compose.
            if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerState).isSkipping()) {
                composer.skipRest()
            } else {
                val baseModifier = EmptyModifier.instance
                val handler = actionHandler
                val state = item
                val modifier = SemanticsModifiers.withSemantics(baseModifier, false, ActionLambda(6, state, handler))
                val measurePolicy = BoxLayouts.measurePolicy(Alignments.start, false)
                val composerState = composer as ComposerState
                val keyHash = composerState.keyHash
                val locals = composerState.localsMap()
                val materialized = ModifierMaterializer.materialize(modifier, composer)
                val factory = androidx.compose.ui.node.k.b
                val applier = composerState.applier
                // Emits the box layout node.
                composerState.startNode()
                // A new node is created from factory while inserting, and otherwise the current
                // node is reused. The value setters below run in both cases.
                if (composerState.inserting) {
                    composerState.createNode(factory)
                } else {
                    composerState.useNode()
                }
                ComposeFunctionsKt.setNodeValue(measurePolicy, androidx.compose.ui.node.k.g, composer)
                ComposeFunctionsKt.setNodeValue(locals, androidx.compose.ui.node.k.f, composer)
                val setKeyHash = androidx.compose.ui.node.k.j
                // The key hash is written only on insert or when the remembered value differs from
                // it, so a recomposition with the same key leaves it untouched.
                if (composerState.inserting || composerState.rememberedValue() != keyHash) {
                    Outlined.updateKeyHash(keyHash, composerState, keyHash, setKeyHash)
                }
                ComposeFunctionsKt.setNodeValue(materialized, androidx.compose.ui.node.k.d, composer)
                val content = state.content as ZPItem
                val children = state.children as LinkedHashMap<*, *>
                // (flags shr 3) and 0xe moves bits 4 to 6 of flags down to bits 1 to 3, and 0x240
                // is ORed in. For example, flags 0x30 gives 6 or 0x240, which is 0x246.
                val changed = ((flags shr 3) and 0xe) or 0x240
                q7_2.a(screenData, content, children, composer, changed)
                // end(true) closes the node opened by startNode, after q7_2.a has composed its
                // children.
                composerState.end(true)
            }
            Unit
        }

        else -> {
            val composer = p1 as ComposerApi
            (p2 as Number).toInt()
            // Bit 1 is forced on before updateChangedFlags, so flags 0 go in as 1.
            val changed = ComposeFunctionsKt.updateChangedFlags(flags or 1)
            S4_2.c(actionHandler, screenData, item, composer, changed)
            Unit
        }
    }
}
