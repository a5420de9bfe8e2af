/*
 * Renders one cell of a sectioned list inside a movable group keyed by the item key. It first
 * takes the item's view data from the SectionedListController, reading the list state id. From
 * that data it builds an ItemCardModel wired to click and action lambdas, then attaches a
 * semantics block built from footerContent. Finally it emits a layout node that hosts the card
 * through L5_2.b. Each cached value sits in its own remembered slot, so these slots must be read
 * in the same order on every composition.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import app.component.SectionedListController
import app.data.ItemViewData
import app.list.DetailState
import app.list.ItemAdapter
import app.screen2.ScreenState
import app.ui.common.IntValueLambda
import app.ui.compose.ItemRenderers
import app.ui.model.ItemCardModel
import com.google.android.gms.internal.mlkit_vision_barcode.L5_2

/** Lambda: 섹션 아이템 콘텐츠 */
class GridItemLambda(
    private val viewModel: SectionedListController,
    private val index: Int,
    private val listState: DetailState,
    private val content: ScreenState
) : (String, Int, Int, ItemAdapter, Int, Composer, Int) -> Unit {
    override fun invoke(
        key: String,
        section: Int,
        item: Int,
        adapter: ItemAdapter,
        footerContent: Int,
        composer: Composer,
        composerChanged: Int
    ) {
        // The view data is fetched again when any of these five keys changes. Because the loop
        // uses a plain or and never breaks, every key is passed to changed() on each run, which
        // keeps the slot order the same.
        val keys = arrayOf<Any?>(viewModel, key, section, item, index)
        var changed = false
        for (k in keys) {
            changed = changed or composer.changed(k)
        }
        var data = composer.rememberedValue()
        // Composer.Empty marks the first composition, when nothing has been stored in this slot
        // yet.
        if (changed || data === Composer.Empty) {
            data = viewModel.getItemViewData(key, listState.getState().getId())
            composer.updateRememberedValue(data)
        }
        // The cast throws if getItemViewData returned something other than ItemViewData.
        val itemData = data as ItemViewData
        // Keying the group by the item key lets Compose move the item's remembered state with it
        // when the item's position in the list changes.
        composer.startMovableGroup(-627195652, key)
        // The card model is rebuilt when the item id, its data, index, section or item position
        // changes. The click and action lambdas are rebuilt with it.
        val modelChanged = composer.changed(itemData.id) or composer.changed(itemData.data) or
            composer.changed(index as Any?) or composer.changed(section) or composer.changed(item)
        var model = composer.rememberedValue()
        if (modelChanged || model === Composer.Empty) {
            val onClick = ItemClickLambda(viewModel, section, item, 2)
            val onAction = ItemActionLambda(viewModel, section, item, itemData, 2)
            val itemState = viewModel.getItemState(section, item)
            model = ItemCardModel(itemData, adapter, content, onClick, onAction, null, null, null, itemState)
            composer.updateRememberedValue(model)
        }
        val cardModel = model as ItemCardModel
        // The semantics block is rebuilt only when footerContent changes. On other runs the stored
        // IntValueLambda instance is reused.
        val footerChanged = composer.changed(footerContent as Any?)
        var semanticsBlock = composer.rememberedValue()
        if (footerChanged || semanticsBlock === Composer.Empty) {
            semanticsBlock = IntValueLambda(footerContent, 3)
            composer.updateRememberedValue(semanticsBlock)
        }
        @Suppress("UNCHECKED_CAST")
        val modifier = Modifier.semantics(false, semanticsBlock as SemanticsPropertyReceiver.() -> Unit)

        // Box 레이아웃 노드 구성
        val measurePolicy = d0.p_2.e(G0.b_2.a, false)
        // These values are read before the node starts, so they belong to the enclosing group.
        val compoundKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = G0.a_2.d(modifier, composer)
        val nodeCompanion = androidx.compose.ui.node.l.h0
        val factory = androidx.compose.ui.node.k.b
        // Each start must be matched by the endNode below. When the composer is inserting, a new
        // node is created from the factory; otherwise the existing node is reused.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setKeyHash = ItemRenderers.applyNodeSetters(nodeCompanion, composer, measurePolicy, composer, localMap)
        // The compound key hash is written when the node is new or when the value read from this
        // slot differs from the current hash.
        if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
            ItemRenderers.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
        }
        u0.d_2.E(materialized, androidx.compose.ui.node.k.d, composer)
        // The card is the only child of the node and is emitted between the node's start and its
        // end.
        L5_2.b(cardModel, false, null, composer, 0, 6)
        composer.endNode()
        composer.endMovableGroup()
    }
}
