/*
 * Composable item lambda for a sectioned list. For each key it remembers the key's ItemPair, then
 * wraps that pair with the adapter, the screen state, two section lambdas and the action handlers
 * into a ListItemData. It then emits a box layout node whose content call is L5_2.b. The node sits
 * inside a movable group keyed by key, so Compose can carry its remembered state along with the
 * key when items move. The three remembered values are read in a fixed sequence, and each one's
 * key set decides when it is rebuilt.
 */
package app.ui.compose2

import G0.a_2
import G0.b_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import app.list.ListState
import app.list.MultiState
import app.model.ItemPair
import app.screen2.ScreenState
import app.component.SectionedListController
import app.state.ListItemData
import app.ui.nodes.NodeUpdates
import com.google.android.gms.internal.mlkit_vision_barcode.L5_2
import d0.p_2
import n8.S_2
import u0.d_2

class SelectTabAction(
    val sectionedList: SectionedListController,
    val isInfiniteScroll: Boolean,
    val multiState: MultiState,
    val screenState: ScreenState
) : Function9<String, Int, Int, ListState, S_2?, Int, Int, Composer, Int, Unit> {
    override fun invoke(
        key: String,
        pageIndex: Int,
        totalCount: Int,
        adapter: ListState,
        fc: S_2?,
        indicatorId: Int,
        selectedIndex: Int,
        composer: Composer,
        changed: Int
    ) {
        // The non-short-circuit or makes composer.changed run for every key on every call. Each
        // call consumes a slot, so skipping one would shift the slots read after it. selectedIndex
        // serves only as a key here.
        val pairKeys = arrayOf<Any?>(sectionedList, key, pageIndex, totalCount, selectedIndex)
        var pairInvalid = false
        for (item in pairKeys) {
            pairInvalid = pairInvalid or composer.changed(item)
        }
        var pair = composer.rememberedValue()
        if (pairInvalid || pair === Composer.Empty) {
            // Looked up by key and the configured section key, then cached until one of the five
            // keys changes.
            pair = sectionedList.itemPair(
                key,
                multiState.sectionConfig().sectionKey()
            )
            composer.updateRememberedValue(pair)
        }
        val itemPair = pair as ItemPair

        // Everything up to endMovableGroup belongs to this key's group, so the two calls must stay
        // paired.
        composer.startMovableGroup(-784869228, key)
        // The data is rebuilt only when the pair's elements, pageIndex or totalCount change.
        // adapter, fc and the handlers are not keys, so a new value of those alone keeps the
        // cached ListItemData.
        val dataKeys = arrayOf<Any?>(itemPair.first, itemPair.second, pageIndex, totalCount)
        var dataInvalid = false
        for (item in dataKeys) {
            dataInvalid = dataInvalid or composer.changed(item)
        }
        var listItemData = composer.rememberedValue()
        if (dataInvalid || listItemData === Composer.Empty) {
            // Both lambdas capture sectionedList, pageIndex and totalCount, and the second one
            // also captures the pair.
            val enableClosing = SectionIndexLambda(sectionedList, pageIndex, totalCount, 4)
            val hasMenuOpened = SectionItemLambda(sectionedList, pageIndex, totalCount, itemPair, 4)
            val secondaryAction = multiState.actionConfig().handlers().secondaryAction
            val tertiaryAction = multiState.actionConfig().handlers().tertiaryAction
            listItemData = ListItemData(
                itemPair,
                adapter,
                screenState,
                enableClosing,
                hasMenuOpened,
                null,
                secondaryAction,
                tertiaryAction,
                fc
            )
            composer.updateRememberedValue(listItemData)
        }
        val itemData = listItemData as ListItemData

        val modifier = Modifier
        // The semantics lambda is rebuilt only when isInfiniteScroll or indicatorId changes.
        val semanticsInvalid = composer.changed(isInfiniteScroll as Any) or composer.changed(indicatorId as Any)
        var semanticsProperties = composer.rememberedValue()
        if (semanticsInvalid || semanticsProperties === Composer.Empty) {
            semanticsProperties = SemanticsPropertyLambda(indicatorId, 1, isInfiniteScroll)
            composer.updateRememberedValue(semanticsProperties)
        }
        @Suppress("UNCHECKED_CAST")
        val boxModifier = modifier.semantics(
            false,
            semanticsProperties as SemanticsPropertyReceiver.() -> Unit
        )

        // Box layout node holding the list item
        val measurePolicy = p_2.e(b_2.a, false)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = a_2.d(boxModifier, composer)
        val factory = ComposeUiNode.Constructor
        // An existing node is reused on recomposition, and a new one is created through
        // ComposeUiNode.Constructor only while inserting.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setKeyHash = NodeUpdates.setMeasurePolicy(ComposeUiNode.Companion, composer, measurePolicy, composer, localMap)
        // The key hash is written on first insertion, or when the remembered value no longer
        // matches the current compound key hash.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            NodeUpdates.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
        }
        d_2.E(materialized, ComposeUiNode.SetModifier, composer)
        // The item content is emitted inside the node, between startReusableNode and endNode.
        L5_2.b(itemData, false, null, composer, 0, 6)
        composer.endNode()
        composer.endMovableGroup()
    }

}
