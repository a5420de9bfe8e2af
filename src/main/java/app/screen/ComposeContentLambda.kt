/*
 * Serves as a composable body for three layouts, picked by the constructor used: a padded box
 * around screen content, a multi-slot sheet layout, and a row of items. Each secondary constructor
 * stores its arguments in the same generic fields, and invoke casts them back by kind before
 * emitting through the Composer. The first two kinds emit a layout node by hand in a fixed order:
 * reuse or create the node, then set the measure policy, composition locals, composite key hash
 * and modifier. The third kind only forwards to ItemRow.
 */
package app.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.G2_2
import androidx.compose.material3.V3
import androidx.compose.material3.W3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import com.google.android.gms.internal.mlkit_vision_barcode.Z4_2
import com.google.android.gms.internal.mlkit_vision_barcode.q7_2
import com.zoho.desk.platform.proto.ui.item.ZPHorizontalAlignment
import app.screen2.ScreenState
import app.state.ScreenData
import ui.ItemRow
import kotlin.coroutines.EmptyCoroutineContext

/**
 * All kinds share these fields, so their meaning shifts: height is the spacing for kind 2, and
 * source, content, slot and extra hold different objects per constructor. A cast in invoke fails
 * if the kind and the fields disagree.
 */
class ComposeContentLambda private constructor(
    private val kind: Int,
    private val height: Float,
    private val source: Any?,
    private val content: Any?,
    private val slot: Any?,
    private val extra: Any?,
    private val flags: Int
) : (Composer, Int) -> Unit {

    constructor(
        height: Float,
        screenData: ScreenData,
        content: C0.g_2,
        contentPadding: PaddingValues,
        extraPadding: PaddingValues,
        flags: Int
    ) : this(0, height, screenData, content, contentPadding, extraPadding, flags)

    constructor(
        sheetState: Y.I0_2,
        bodyContent: C0.g_2,
        slotContent: Function2<*, *, *>,
        height: Float,
        flags: Int,
        sheetContent: Function3<*, *, *, *>
    ) : this(1, height, sheetState, bodyContent, slotContent, sheetContent, flags)

    constructor(
        items: HashMap<*, *>,
        children: List<*>,
        spacing: Float,
        screenState: ScreenState,
        alignment: ZPHorizontalAlignment,
        flags: Int
    ) : this(2, spacing, items, children, screenState, alignment, flags)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The body is skipped only when the changed mask test passes and the composer
                // reports that it may skip. Otherwise everything below runs.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A height of exactly 0f is the only case that adds
                    // SheetDefaults.collapsedStyle to the modifier.
                    val modifier = if (height == 0f) {
                        i1.n_2.a(androidx.compose.foundation.layout.c_2.a, SheetDefaults.collapsedStyle)
                    } else {
                        androidx.compose.foundation.layout.c_2.a
                    }
                    val measurePolicy = d0.p_2.e(G0.b_2.a, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = G0.a_2.d(modifier, composer)
                    // A new node is created only while inserting. On recomposition the existing
                    // node is reused and only its properties are updated.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    u0.d_2.E(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                    u0.d_2.E(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                    // The key hash is written only when the node is new or the remembered hash
                    // differs, which avoids a write on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        B.f_2.t(compositeKeyHash, composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    u0.d_2.E(materialized, ComposeUiNode.SetModifier, composer)
                    // only the top inset of the first padding is kept
                    val padding = Z4_2.e(
                        PaddingValues(top = (slot as PaddingValues).calculateTopPadding()),
                        extra as PaddingValues,
                        composer
                    )
                    // The flags are repacked for this call: the 0xe bits stay, and bits shifted
                    // down by 15 land in 0x70. For example, flags 0x80006 becomes 0x6 or 0x10,
                    // which is 0x16.
                    q7_2.e(
                        source as ScreenData,
                        content as C0.g_2,
                        padding,
                        composer,
                        (flags and 0xe) or ((flags shr 15) and 0x70)
                    )
                    composer.endNode()
                }
            }
            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Remembered slots are read by position, so the rememberedValue calls below
                    // must keep their order and count on every pass. The coroutine scope is
                    // created only on the first pass.
                    val rememberedScope = composer.rememberedValue()
                    val coroutineScope = ((if (rememberedScope == Composer.Empty) {
                        B.f_2.r(u0.J_2.i(EmptyCoroutineContext, composer), composer)
                    } else {
                        rememberedScope
                    }) as u0.x_2).a
                    val sheetState = source as Y.I0_2
                    val stateChanged = composer.changed(sheetState) or composer.changed(coroutineScope)
                    var controller = composer.rememberedValue()
                    // The controller is rebuilt whenever the sheet state or the scope changes, so
                    // it follows a new sheet state or scope.
                    if (stateChanged || controller == Composer.Empty) {
                        controller = G2_2(sheetState, coroutineScope)
                        composer.updateRememberedValue(controller)
                    }
                    val sheetController = controller as G2_2
                    var slotHolder = composer.rememberedValue()
                    // The slot holder is created once and then shared by the sheet lambda and the
                    // measure policy.
                    if (slotHolder == Composer.Empty) {
                        slotHolder = W3_2()
                        composer.updateRememberedValue(slotHolder)
                    }
                    val sheetSlots = slotHolder as W3_2
                    val sheetLambda = C0.h_2.c(
                        -1530560661,
                        SheetSlotLambda(13, extra as Function3<*, *, *, *>, sheetSlots),
                        composer
                    )
                    // Body, slot and sheet lambda are combined in this list order.
                    val contents = listOf(content as C0.g_2, slot as Function2<*, *, *>, sheetLambda)
                    val policyChanged = composer.changed(height) or composer.changed(flags) or
                        composer.changedInstance(sheetController)
                    var policy = composer.rememberedValue()
                    // The policy is rebuilt when height, flags or the controller instance change.
                    // Otherwise the remembered one is reused.
                    if (policyChanged || policy == Composer.Empty) {
                        policy = V3(height, sheetSlots, flags, sheetController)
                        composer.updateRememberedValue(policy)
                    }
                    val multiContentPolicy = policy as MultiContentMeasurePolicy
                    val modifier = Modifier
                    val combined = androidx.compose.ui.layout.t_2.f(contents)
                    val wrapperChanged = composer.changed(multiContentPolicy)
                    var wrappedPolicy = composer.rememberedValue()
                    // The wrapping MeasurePolicy is remade only when the multi-content policy
                    // changes, so its identity stays stable otherwise.
                    if (wrapperChanged || wrappedPolicy == Composer.Empty) {
                        wrappedPolicy = androidx.compose.ui.layout.O_2(multiContentPolicy)
                        composer.updateRememberedValue(wrappedPolicy)
                    }
                    val measurePolicy = wrappedPolicy as MeasurePolicy
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = G0.a_2.d(modifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    u0.d_2.E(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                    u0.d_2.E(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        B.f_2.t(compositeKeyHash, composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    u0.d_2.E(materialized, ComposeUiNode.SetModifier, composer)
                    d0.J_2.q(0, combined, composer, true)
                }
            }
            else -> {
                // Kind 2 sets the lowest bit of flags before passing them on. The item map,
                // children, spacing, screen state and alignment go to ItemRow unchanged.
                val updatedFlags = u0.d_2.J(flags or 1)
                val children = content as List<*>
                val screenState = slot as ScreenState
                val alignment = extra as ZPHorizontalAlignment
                ItemRow(source as HashMap<*, *>, children, height, screenState, alignment, composer, updatedFlags)
            }
        }
    }
}
