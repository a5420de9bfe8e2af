/*
 * Builds one composable body whose eight untyped arguments are cast according to the kind fixed at
 * construction. Kinds 0 and 1 take a LazyListState, two flags, the swiped-index pair and its
 * setter, a refresh key and a composer. They record which of these changed, skip when none did,
 * and otherwise emit a lazy column or row whose content is a ListContentLambda of the same kind.
 * Any other kind reads a key, section, index, ListState and controller, remembers the matching
 * entry and its ListItemData, and emits a box-measured layout node for it. Every remember step
 * depends on the order in which the composer's stored values are read.
 */
package app.ui.compose2

import app.compose.collection.CollectionSemantics
import app.compose.layout.BoxLayouts
import app.compose.layout.ConstraintsScope
import app.compose.lazy.LazyListState
import app.compose.runtime.Composer
import app.compose.runtime.ComposerImpl
import app.compose.runtime.Composers
import app.compose.runtime.Updaters
import app.compose.semantics.Semantics
import app.compose.ui.Alignments
import app.compose.ui.ComposedModifiers
import app.compose.ui.EmptyModifier
import app.compose.ui.Modifier
import app.compose.unit.Constraints
import app.screen2.ViewGenerationData
import app.model.DetectionResult
import app.state.ListItemData
import app.component.SectionedListController
import app.ui.layout.LayoutDimens
import app.fab2.LayoutUtils
import app.ui.layout.LazyLists
import app.list.ListState
import app.list.MultiState
import app.list.ScreenContent
import app.ui.nodes.NodeUpdates
import com.google.android.gms.internal.mlkit_vision_barcode.L5_2
import com.google.android.gms.internal.mlkit_vision_barcode.a7_2
import com.zoho.desk.platform.proto.ui.item.ZPDirection

// Content of the sectioned list: kind 0 lays out a vertical list, kind 1 a horizontal list,
// any other kind a single boxed item.
class ListLayoutLambda(
    private val view: Any?,
    private val viewModel: Any?,
    private val config: ViewGenerationData,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Int) -> Unit {
    /**
     * p7 is the caller's change mask, in which each argument owns a three-bit slot starting at bit
     * 1. A slot left at zero means the caller did not know, so the method asks the composer itself
     * and records 4 for changed or 2 for unchanged in that slot.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Int) {
        when (kind) {
            0 -> { val state = p0 as LazyListState
                val node = p1 as Boolean
                val item = p2 as Boolean
                val swipedIndex = p3 as Pair<*, *>
                val setSwipedIndex = p4 as Function1<*, *>
                val refreshKey = (p5 as Number).toInt()
                val composer = p6 as Composer
                val changed = p7
                val composerImpl = composer as ComposerImpl
                // Marks which arguments changed since the last composition.
                var dirty = if ((changed and 0xe) == 0) {
                    (if (composerImpl.changed(state)) 4 else 2) or changed
                } else {
                    changed
                }
                // Each later argument follows the same rule one slot higher, with the larger value
                // meaning changed: 32/16 for node, 256/128 for item, 2048/1024 for swipedIndex,
                // 16384/8192 for the setter and 131072/65536 for refreshKey.
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if (composerImpl.changed(node)) 32 else 16)
                }
                if ((changed and 0x380) == 0) {
                    dirty = dirty or (if (composerImpl.changed(item)) 256 else 128)
                }
                if ((changed and 0x1c00) == 0) {
                    dirty = dirty or (if (composerImpl.changed(swipedIndex)) 2048 else 1024)
                }
                if ((0xe000 and changed) == 0) {
                    // The setter is compared with changedInstance, so any different function
                    // object counts as changed.
                    dirty = dirty or (if (composerImpl.changedInstance(setSwipedIndex)) 16384 else 8192)
                }
                if ((changed and 0x70000) == 0) {
                    dirty = dirty or (if (composerImpl.changed(refreshKey)) 131072 else 65536)
                }
                // 599186 is 2+16+128+1024+8192+65536+524288, the unchanged mark of each of seven
                // slots with no other masked bit set. The seventh slot comes only from p7. If any
                // argument changed, the test fails and the list is emitted again.
                if ((0x2db6db and dirty) == 599186 && composerImpl.isSkipping()) {
                    composerImpl.skipToGroupEnd()
                } else {
                    val multiState = view as MultiState
                    // The total item count is remembered and recomputed only when refreshKey
                    // differs from the last composition or nothing is stored yet. For example,
                    // sections of 3 and 5 items give 8, and no sections give 0. A section whose
                    // size changes without a new refreshKey keeps the old total.
                    val controller = multiState.listController()
                    val boxedKey: Any = refreshKey
                    val keyChanged = composerImpl.changed(boxedKey)
                    var total = composerImpl.rememberedValue()
                    val empty = Composers.Empty
                    if (keyChanged || total === empty) {
                        total = (0 until controller.sections.size).sumOf { controller.sectionItemCount(it) }
                        composerImpl.updateRememberedValue(total)
                    }
                    val totalCount = (total as Number).toInt()
                    // The viewModel constructor value must be a Modifier for this kind; it is
                    // combined with config.zpItem.scope and the vertical direction before
                    // semantics are added.
                    val modifier = LayoutUtils.withScrollDirection(
                        viewModel as Modifier,
                        config.zpItem.scope,
                        ZPDirection.vertical,
                    )
                    val boxedTotal: Any = totalCount
                    val totalChanged = composerImpl.changed(boxedTotal)
                    // Each rememberedValue call reads the next stored value, so the total must be
                    // read before the semantics. Swapping the two steps would give each step the
                    // other's value and fail the casts.
                    var semantics = composerImpl.rememberedValue()
                    // A new CollectionSemantics is made only when the total changes. Its second
                    // argument is 1 here and 2 in the horizontal branch.
                    if (totalChanged || semantics === empty) {
                        semantics = CollectionSemantics(totalCount, 1)
                        composerImpl.updateRememberedValue(semantics)
                    }
                    // dirty shl 3 and 0x70 moves the state's slot (bits 1–3) into bits 4–6, the
                    // slot of column's second argument, where state is passed; for example, a
                    // state slot of 4 becomes 32. The content lambda is created anew on every run
                    // that is not skipped.
                    LazyLists.column(
                        Semantics.semantics(modifier, false, semantics as Function1<*, *>),
                        state,
                        a7_2.h(multiState.layoutState().contentPadding(), composerImpl),
                        LayoutDimens.arrangement(multiState.layoutState().spacing(), false, composerImpl, 0, 1),
                        null,
                        null,
                        null,
                        false,
                        ListContentLambda(config, multiState, item, swipedIndex, setSwipedIndex, refreshKey, node, 0),
                        composerImpl,
                        dirty shl 3 and 0x70,
                        240,
                    )
                } }
            // Same steps as kind 0, except that the modifier gets the horizontal direction, the
            // semantics take 2, a row is emitted and the content lambda gets kind 1.
            1 -> { val state = p0 as LazyListState
                val node = p1 as Boolean
                val item = p2 as Boolean
                val swipedIndex = p3 as Pair<*, *>
                val setSwipedIndex = p4 as Function1<*, *>
                val refreshKey = (p5 as Number).toInt()
                val composer = p6 as Composer
                val changed = p7
                val composerImpl = composer as ComposerImpl
                // Marks which arguments changed since the last composition.
                var dirty = if ((changed and 0xe) == 0) {
                    (if (composerImpl.changed(state)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if (composerImpl.changed(node)) 32 else 16)
                }
                if ((changed and 0x380) == 0) {
                    dirty = dirty or (if (composerImpl.changed(item)) 256 else 128)
                }
                if ((changed and 0x1c00) == 0) {
                    dirty = dirty or (if (composerImpl.changed(swipedIndex)) 2048 else 1024)
                }
                if ((0xe000 and changed) == 0) {
                    dirty = dirty or (if (composerImpl.changedInstance(setSwipedIndex)) 16384 else 8192)
                }
                if ((changed and 0x70000) == 0) {
                    dirty = dirty or (if (composerImpl.changed(refreshKey)) 131072 else 65536)
                }
                if ((0x2db6db and dirty) == 599186 && composerImpl.isSkipping()) {
                    composerImpl.skipToGroupEnd()
                } else {
                    val multiState = view as MultiState
                    val controller = multiState.listController()
                    val boxedKey: Any = refreshKey
                    val keyChanged = composerImpl.changed(boxedKey)
                    var total = composerImpl.rememberedValue()
                    val empty = Composers.Empty
                    if (keyChanged || total === empty) {
                        total = (0 until controller.sections.size).sumOf { controller.sectionItemCount(it) }
                        composerImpl.updateRememberedValue(total)
                    }
                    val totalCount = (total as Number).toInt()
                    val modifier = LayoutUtils.withScrollDirection(
                        viewModel as Modifier,
                        config.zpItem.scope,
                        ZPDirection.horizontal,
                    )
                    val boxedTotal: Any = totalCount
                    val totalChanged = composerImpl.changed(boxedTotal)
                    var semantics = composerImpl.rememberedValue()
                    if (totalChanged || semantics === empty) {
                        semantics = CollectionSemantics(totalCount, 2)
                        composerImpl.updateRememberedValue(semantics)
                    }
                    LazyLists.row(
                        Semantics.semantics(modifier, false, semantics as Function1<*, *>),
                        state,
                        a7_2.h(multiState.layoutState().contentPadding(), composerImpl),
                        LayoutDimens.arrangement(multiState.layoutState().spacing(), false, composerImpl, 0, 1),
                        null,
                        null,
                        null,
                        false,
                        ListContentLambda(config, multiState, item, swipedIndex, setSwipedIndex, refreshKey, node, 1),
                        composerImpl,
                        dirty shl 3 and 0x70,
                        240,
                    )
                } }
            else -> { val key = p1 as String
                // For this kind, p1 to p5 carry the key, section, index, list state and
                // controller, and p6 must be a ComposerImpl.
                val section = (p2 as Number).toInt()
                val index = (p3 as Number).toInt()
                val adapter = p4 as ListState
                val controller = p5 as SectionedListController
                val composer = p6 as ComposerImpl
                val keys = arrayOf<Any?>(controller, key, section, index)
                var invalid = false
                // Kotlin's Boolean or does not short-circuit, so changed runs on all four keys.
                // Every call advances the composer's stored values, and stopping early would shift
                // the values the later steps read.
                for (i in 0 until 4) {
                    invalid = invalid or composer.changed(keys[i])
                }
                var entry = composer.rememberedValue()
                val empty = Composers.Empty
                if (invalid || entry === empty) {
                    // findEntry gets the key and the screen's section key. Here viewModel must be
                    // a ScreenContent, whereas kinds 0 and 1 cast it to a Modifier.
                    entry = controller.findEntry(key, (viewModel as ScreenContent).settings().sectionKey())
                    composer.updateRememberedValue(entry)
                }
                val result = entry as DetectionResult
                // Both halves of the result are checked, again without short-circuiting, and the
                // item data is rebuilt only when either half differs.
                val resultChanged = composer.changed(result.first) or composer.changed(result.second)
                var content = composer.rememberedValue()
                if (resultChanged || content === empty) {
                    // The controller's itemState for this section and index is read only while
                    // rebuilding, so later changes to it reach the item only after the result
                    // changes or on first composition.
                    val itemData = ListItemData(
                        result,
                        adapter,
                        config.zpItem,
                        GenericMutableState(controller, section, index, 1),
                        ItemEntryLambda(controller, section, index, result, 1),
                        null,
                        null,
                        null,
                        controller.itemState(section, index),
                    )
                    composer.updateRememberedValue(itemData)
                    content = itemData
                }
                val itemData = content as ListItemData
                // For this kind, view must be a ConstraintsScope.
                val constraintsScope = view as ConstraintsScope
                val constraints = constraintsScope.constraints
                // End padding is the maximum width, or infinite when the width is unbounded.
                val endPadding = if (Constraints.hasBoundedWidth(constraints)) {
                    // For example, a bounded maximum width of 300 px at a density of 2 gives 150
                    // dp.
                    constraintsScope.density.toDp(Constraints.maxWidth(constraints))
                } else {
                    Float.POSITIVE_INFINITY
                }
                val padded = androidx.compose.foundation.layout.c_2.o(EmptyModifier, 0.0f, 0.0f, endPadding, 0.0f, 11)
                val measurePolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ComposedModifiers.materialize(padded, composer)
                val nodeCompanion = androidx.compose.ui.node.l.h0
                val factory = androidx.compose.ui.node.k.b
                // A new node is created from the factory only while inserting; otherwise the
                // existing node is reused. composer.end(true) closes this node, so every step in
                // between stays inside it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setKeyHash = NodeUpdates.applyLocals(nodeCompanion, composer, measurePolicy, composer, localMap)
                // The compound key hash is written on first insertion or when the stored value
                // differs from the current hash.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeUpdates.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                Updaters.setValue(materialized, androidx.compose.ui.node.k.d, composer)
                L5_2.b(itemData, false, null, composer, 0, 6)
                composer.end(true) }
        }
    }
}
