/*
 * Composes one section of a multi-section list inside a layout node. Mode 0 stacks it in a column
 * and any other mode lays it out in a row; apart from that, both branches run the same steps. Each
 * pass computes skip flags for the three arguments, caches the total item count across all
 * sections, and builds a modifier from source plus padding and count semantics, wrapping source
 * with the scroll position when expanded. It then emits the node and calls L5_2.h inside it for
 * the section's content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import app.accessibility.CountSemanticsLambda
import app.layout.LayoutNodeUpdates
import app.screen2.ViewGenerationData
import app.scroll.ScrollPosition
import app.list.MultiState
import app.theme.DirectionalModifiers
import com.google.android.gms.internal.mlkit_vision_barcode.L5_2
import com.google.android.gms.internal.mlkit_vision_barcode.T6_2
import com.google.android.gms.internal.mlkit_vision_barcode.a7_2
import com.zoho.desk.platform.proto.ui.item.ZPDirection
import kotlin.jvm.internal.Lambda

/**
 * mode is fixed per instance, so an instance always takes the same branch. source is the starting
 * modifier for both layouts.
 */
class RowLambda(
    val layout: MultiState,
    val source: Modifier,
    val title: ViewGenerationData,
    val mode: Int,
) : Lambda<Unit>(5), Function5<Boolean, ScrollPosition, Int, Composer, Int, Unit> {

    override fun invoke(
        isExpanded: Boolean,
        scrollPosition: ScrollPosition,
        sectionIndex: Int,
        composer: Composer,
        changed: Int
    ) {
        when (mode) {
            0 -> {
                // isExpanded uses bits 1–3: if the caller left them 0, the composer compares the
                // value and records 4 for changed or 2 for unchanged. scrollPosition (bits 4–6, 32
                // or 16) and sectionIndex (bits 7–9, 256 or 128) follow the same rule.
                var dirty = if ((changed and 0xe) == 0) {
                    (if (composer.changed(isExpanded)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if (composer.changed(scrollPosition)) 32 else 16)
                }
                if ((changed and 0x380) == 0) {
                    dirty = dirty or (if (composer.changed(sectionIndex)) 256 else 128)
                }
                // The body is skipped only when the masked flags equal 1170 and the composer can
                // skip. 1170 is 2, 16 and 128 for three unchanged arguments, plus 1024, which
                // nothing here sets and so must arrive in changed, with the force bit clear. If
                // sectionIndex changed, 256 replaces 128, the mask yields 1042, and the body runs.
                if ((dirty and 0x16db) == 1170 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The count is cached with sectionIndex as its only key, so it is recomputed
                    // only on first composition or when that index changes. For example, sections
                    // holding 3, 0 and 5 items give 8, and an empty section list gives 0.
                    val controller = layout.controller()
                    val indexChanged = composer.changed(sectionIndex as Any)
                    var remembered = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (indexChanged || remembered === empty) {
                        // Total item count over all sections
                        var cols = 0
                        for (k in 0 until controller.sections.size) {
                            cols += controller.sectionItemCount(k)
                        }
                        remembered = cols
                        composer.updateRememberedValue(remembered)
                    }
                    val flexCols = (remembered as Number).toInt()
                    val contentModifier: Modifier
                    // When expanded, source passes through withDirection using the screen's layout
                    // state and ZPDirection.vertical, then goes with scrollPosition into T6_2.c,
                    // and padding is added last. When collapsed, scrollPosition is unused and only
                    // padding is added to source.
                    if (isExpanded) {
                        // Separate group keys keep the two modifier paths' composer slots apart
                        // when isExpanded flips.
                        composer.startReplaceGroup(559353567)
                        contentModifier = b_2.j(
                            T6_2.c(
                                DirectionalModifiers.withDirection(
                                    source, title.screenState.layoutState, ZPDirection.vertical
                                ),
                                scrollPosition,
                                false,
                                14
                            ),
                            a7_2.h(layout.properties().padding(), composer)
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(559353812)
                        contentModifier = b_2.j(source, a7_2.h(layout.properties().padding(), composer))
                        composer.endReplaceGroup()
                    }
                    // The semantics block is rebuilt only when the total count differs from the
                    // last stored one.
                    val countChanged = composer.changed(flexCols as Any)
                    var semanticsBlock = composer.rememberedValue()
                    if (countChanged || semanticsBlock === empty) {
                        semanticsBlock = CountSemanticsLambda(flexCols, 5)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    // Passing false as the first argument leaves descendants unmerged.
                    val semanticModifier = contentModifier.semantics(
                        false, semanticsBlock as SemanticsPropertyReceiver.() -> Unit
                    )

                    // Column node holding the section
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    // Node emission follows a fixed order: create or reuse the node, set the
                    // measure policy and locals, write the key hash only when inserting or when
                    // the stored hash is stale, then set the modifier. endNode below closes the
                    // node after the content.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(semanticModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setKeyHash = LayoutNodeUpdates.setPolicyAndLocals(
                        ComposeUiNode.Companion, composer, measurePolicy, composer, localMap
                    )
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        LayoutNodeUpdates.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val screenState = title.screenState
                    // Only the sectionIndex bits of dirty are forwarded, in the same bit position,
                    // combined with the constant 0xc48. For example, an unchanged index gives 128
                    // | 0xc48 = 0xcc8.
                    L5_2.h(layout, screenState, sectionIndex, true, composer, (dirty and 0x380) or 0xc48)
                    composer.endNode()
                }
            }
            else -> {
                // This branch uses the same flag computation, skip test, cached count and modifier
                // as mode 0. Only the group keys, the semantics argument, the measure policy and
                // the boolean passed to L5_2.h differ.
                var dirty = if ((changed and 0xe) == 0) {
                    (if (composer.changed(isExpanded)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if (composer.changed(scrollPosition)) 32 else 16)
                }
                if ((changed and 0x380) == 0) {
                    dirty = dirty or (if (composer.changed(sectionIndex)) 256 else 128)
                }
                if ((dirty and 0x16db) == 1170 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val controller = layout.controller()
                    val indexChanged = composer.changed(sectionIndex as Any)
                    var remembered = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (indexChanged || remembered === empty) {
                        // Total item count over all sections
                        var cols = 0
                        for (k in 0 until controller.sections.size) {
                            cols += controller.sectionItemCount(k)
                        }
                        remembered = cols
                        composer.updateRememberedValue(remembered)
                    }
                    val flexCols = (remembered as Number).toInt()
                    val contentModifier: Modifier
                    if (isExpanded) {
                        composer.startReplaceGroup(1768847897)
                        contentModifier = b_2.j(
                            T6_2.c(
                                DirectionalModifiers.withDirection(
                                    source, title.screenState.layoutState, ZPDirection.vertical
                                ),
                                scrollPosition,
                                false,
                                14
                            ),
                            a7_2.h(layout.properties().padding(), composer)
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1768848142)
                        contentModifier = b_2.j(source, a7_2.h(layout.properties().padding(), composer))
                        composer.endReplaceGroup()
                    }
                    val countChanged = composer.changed(flexCols as Any)
                    var semanticsBlock = composer.rememberedValue()
                    if (countChanged || semanticsBlock === empty) {
                        // This passes 8 where the column branch passes 5.
                        semanticsBlock = CountSemanticsLambda(flexCols, 8)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    val semanticModifier = contentModifier.semantics(
                        false, semanticsBlock as SemanticsPropertyReceiver.() -> Unit
                    )

                    // Row node holding the section
                    val measurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(semanticModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setKeyHash = LayoutNodeUpdates.setPolicyAndLocals(
                        ComposeUiNode.Companion, composer, measurePolicy, composer, localMap
                    )
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        LayoutNodeUpdates.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val screenState = title.screenState
                    // This passes false where the column branch passes true. The flags are built
                    // the same way, e.g. a changed index gives 256 | 0xc48 = 0xd48.
                    L5_2.h(layout, screenState, sectionIndex, false, composer, (dirty and 0x380) or 0xc48)
                    composer.endNode()
                }
            }
        }
    }
}
