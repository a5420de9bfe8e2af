/*
 * Composes one lazy-list item. It reads the string entry at the given index, picks an offset
 * modifier or a fractional-size modifier from the list's size-info state, then emits a top-start
 * box layout node and fills it with ListItemData built through the sectioned controller. Each
 * derived object (the modifier block, the evaluated item and the ListItemData) is cached in
 * composer slots and rebuilt only when its keys change, so the composer calls must run in the same
 * order on every pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.compose2

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import app.component.SectionedListController
import app.state.ListItemData
import app.layout.LayoutNodeUpdates
import app.model.ResolvedItem
import app.runtime.StateCollectors
import app.screen2.ScreenState
import app.list.ListState
import app.list.PageState
import app.fab2.ThemeResolver
import com.google.android.gms.internal.mlkit_vision_barcode.L5_2
import com.zoho.desk.platform.proto.ui.item.ZPDirection
import com.zoho.platform.data.state.property.list.OverlapSizeInfo
import kotlin.jvm.internal.Lambda

class LazyItemLambda(
    val items: ArrayList<String>,
    val state: PageState,
    val direction: ZPDirection,
    val adapter: SectionedListController,
    val offset: Int,
    val config: ListState,
    val style: ScreenState,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    @OptIn(InternalComposeApi::class)
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Index flags sit in bits 4–6 of changed. If the caller left them 0, the composer compares
        // the index itself and records 32 for changed or 16 for unchanged.
        var dirty = changed
        if ((changed and 0x70) == 0) {
            dirty = changed or (if (composer.changed(index)) 32 else 16)
        }
        // The body is skipped only if the masked flags equal 144 and the composer allows skipping.
        // 144 means the force bit is clear, 16 marks an unchanged index, and 128 must come from
        // changed. For example, dirty 160 masks to 128, so the body runs.
        if ((dirty and 0x2d1) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // index must be below items.size, or this throws.
            val data = items[index]
            val state = this.state
            // Spacing in dp is converted to pixels with the current density, e.g. 8 dp at density
            // 2.0 gives 16 px.
            val gDp = ThemeResolver.resolveFloatOr(state.listProperties().overlapSpacing(), 0.0f, composer, 0, 1)
            val gapPx = with(composer.consume(LocalDensity)) { gDp.dp.toPx() }
            // The integer percent becomes a fraction: 80 gives 0.8f.
            val widthPct = ThemeResolver.resolveIntOr(state.listProperties().widthPercent(), 0, composer, 0, 1) / 100.0f
            val sizeInfo = StateCollectors.collectAsState(state.listProperties().sizeInfo(), composer).value
            val empty = Composer.Empty
            val itemModifier: Modifier
            if (sizeInfo == OverlapSizeInfo.OVERLAP_SIZE) {
                // Each branch has its own replace-group key, so each branch's remembered block
                // stays in its own slots when the size info switches.
                composer.startReplaceGroup(348876131)
                val directionChanged = composer.changed(direction)
                // The non-short-circuit or runs every changed() call, and each call also stores
                // its new value. With ||, the later keys would go unrecorded once one of them
                // changed.
                val invalid = composer.changed(gapPx as Any) or directionChanged or composer.changed(index as Any)
                var offsetBlock = composer.rememberedValue()
                if (invalid || offsetBlock === empty) {
                    offsetBlock = OverlapOffsetLambda(direction, gapPx, index)
                    composer.updateRememberedValue(offsetBlock)
                }
                itemModifier = b_2.h(Modifier, offsetBlock as Function1<*, *>)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(348876412)
                val directionChanged = composer.changed(direction)
                // This block is keyed on the width fraction and direction only.
                val invalid = composer.changed(widthPct as Any) or directionChanged
                var measureBlock = composer.rememberedValue()
                if (invalid || measureBlock === empty) {
                    measureBlock = FractionalSizeLambda(direction, widthPct)
                    composer.updateRememberedValue(measureBlock)
                }
                itemModifier = Modifier.layout(
                    measureBlock as MeasureScope.(Measurable, Constraints) -> MeasureResult
                )
                composer.endReplaceGroup()
            }

            // Item container node (box aligned to the top start)
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            // Node order is: start the reusable node, create or reuse it, set the policy and
            // locals, write the key hash, then set the modifier. endNode at the end closes the
            // node after the content.
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(itemModifier)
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

            // The loop ors every changed() result, so all four keys are stored on each pass.
            val keys = arrayOf<Any?>(adapter, data, index, offset)
            var invalidItem = false
            for (key in keys) {
                invalidItem = invalidItem or composer.changed(key)
            }
            var evaluated = composer.rememberedValue()
            if (invalidItem || evaluated === empty) {
                // The cast below requires evaluate to return a ResolvedItem.
                evaluated = adapter.evaluate(data, config.options())
                composer.updateRememberedValue(evaluated)
            }
            val resolvedItem = evaluated as ResolvedItem
            // ListItemData is keyed on the resolved key, the resolved value and the offset.
            val invalidData = composer.changed(resolvedItem.key) or
                composer.changed(resolvedItem.value) or
                composer.changed(offset as Any)
            var listItemData = composer.rememberedValue()
            if (invalidData || listItemData === empty) {
                // The callbacks and the item flow are bound to this adapter and index.
                val itemAction = ItemActionLambda(adapter, index, 0)
                val stateAction = ItemStateLambda(adapter, index, resolvedItem, 0)
                val itemFlow = adapter.itemFlow(0, index)
                listItemData = ListItemData(
                    resolvedItem,
                    config,
                    style,
                    itemAction,
                    stateAction,
                    null,
                    null,
                    null,
                    itemFlow,
                )
                composer.updateRememberedValue(listItemData)
            }
            // The content is emitted as the box node's child, before endNode closes the node.
            L5_2.b(listItemData as ListItemData, false, null, composer, 0, 6)
            composer.endNode()
        }
    }
}
