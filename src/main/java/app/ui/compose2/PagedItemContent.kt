/*
 * Composes one item of a paged list inside a box layout node. In order, it remembers the paged
 * list fetched from the repository, a PagedItemState built on that list, a semantics block and a
 * select callback. Each is rebuilt only when its keys change or its slot is still empty. The item
 * is marked current when the selection pair matches its section and index, and the state, that
 * flag and the callback go to L5_2.b inside the node. Remembered slots are read in a fixed
 * sequence, so adding, removing or reordering a remember step shifts which slot each one reads.
 */
package app.ui.compose2

import app.ui.compose.NodeSetup
import com.google.android.gms.internal.mlkit_vision_barcode.L5_2
import items.PagedItemState
import kotlin.jvm.internal.Lambda
import layout.BoxPolicies
import model.PagedList
import paging.PagingRepository
import render.RenderContext
import runtime.ComposeUtils
import runtime.SlotComposer
import runtime.SlotComposerImpl
import runtime.Slots
import screens.ItemAdapter
import screens.ListScreenBinder
import semantics.Semantics
import tasks.TaskScope
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer

/**
 * Renders one paged item inside a box node; remembers the paged list, the item state,
 * the semantics block and the select callback keyed on their inputs.
 */
class PagedItemContent(
    private val repository: PagingRepository,
    private val refreshKey: Int,
    private val selected: Boolean,
    private val binder: ListScreenBinder,
    private val context: RenderContext,
    private val selection: Pair<*, *>,
    private val onSelect: Function1<*, *>,
) : Lambda<Unit>(8), Function8<String, Int, Int, ItemAdapter, TaskScope, Int, SlotComposer, Int, Unit> {
    override fun invoke(
        key: String,
        section: Int,
        index: Int,
        adapter: ItemAdapter,
        scope: TaskScope,
        position: Int,
        composer: SlotComposer,
        changed: Int,
    ) {
        val listKeys = arrayOf<Any?>(repository, key, section, index, refreshKey)
        var keysChanged = false
        // Uses non-short-circuit or, so changed is called for all five keys even after one
        // differs; each call records its key for the next pass.
        for (i in 0 until 5) {
            keysChanged = keysChanged or (composer as SlotComposerImpl).changed(listKeys[i])
        }
        val impl = composer as SlotComposerImpl
        var cachedList = impl.rememberedValue()
        val empty = Slots.EMPTY
        // An empty slot means this value was never stored, so a list is fetched for the key and
        // the binder's screen id.
        if (keysChanged || cachedList === empty) {
            cachedList = repository.getPagedList(key, binder.config.screenId)
            impl.updateRememberedValue(cachedList)
        }
        val pagedList = cachedList as PagedList
        // Keyed on the list's source and key rather than the list object, plus section and index;
        // a list with a different source or key recreates the item state.
        val stateKeys = arrayOf<Any?>(pagedList.source, pagedList.key, section, index)
        var stateChanged = false
        for (i in 0 until 4) {
            stateChanged = stateChanged or impl.changed(stateKeys[i])
        }
        var cachedState = impl.rememberedValue()
        if (stateChanged || cachedState === empty) {
            val created = PagedItemState(
                pagedList,
                adapter,
                context.style,
                PageLoadLambda(repository, section, index, 3),
                PageItemLambda(repository, section, index, pagedList, 3),
                null,
                binder.viewState.pagingConfig.pageSize,
                binder.viewState.pagingConfig.prefetchDistance,
                scope,
            )
            impl.updateRememberedValue(created)
            cachedState = created
        }
        val itemState = cachedState as PagedItemState
        val modifier = EmptyModifier.INSTANCE
        // Only selection and position feed the semantics block, and both are checked without
        // short-circuit.
        val semanticsChanged = impl.changed(selected) or impl.changed(position)
        var cachedSemantics = impl.rememberedValue()
        if (semanticsChanged || cachedSemantics === empty) {
            cachedSemantics = SemanticsLambda(position, 0, selected)
            impl.updateRememberedValue(cachedSemantics)
        }
        var isCurrent = false
        val semanticsModifier = Semantics.semantics(modifier, false, cachedSemantics as Function1<*, *>)
        val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
        val keyHash = impl.compoundKeyHash
        val locals = impl.currentLocals()
        val materialized = ModifierMaterializer.materialize(semanticsModifier, impl)
        val nodeCompanion = androidx.compose.ui.node.l.h0
        val factory = androidx.compose.ui.node.k.b
        // The reusable node opened here is closed by end(true) at the bottom; the calls between
        // them configure this node.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        val keySetter = NodeSetup.applyMeasurePolicy(nodeCompanion, impl, measurePolicy, impl, locals)
        // The composite key hash is written on insertion, or when the stored value differs from
        // the current hash.
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            NodeSetup.setCompositeKeyHash(keyHash, impl, keyHash, keySetter)
        }
        ComposeUtils.setValue(materialized, androidx.compose.ui.node.k.d, impl)
        // For example, selection (2, 5) marks the item in section 2 at index 5 as current. Both
        // parts must be Numbers, or the cast throws.
        if ((selection.first as Number).toInt() == section && (selection.second as Number).toInt() == index) {
            isCurrent = true
        }
        val onSelectChanged = impl.changed(onSelect)
        // The callback is rebuilt whenever section, index or onSelect changes, so it captures the
        // current coordinates and handler.
        val clickChanged = impl.changed(section) or onSelectChanged or impl.changed(index)
        var cachedClick = impl.rememberedValue()
        if (clickChanged || cachedClick === empty) {
            cachedClick = SelectItemLambda(section, index, onSelect)
            impl.updateRememberedValue(cachedClick)
        }
        L5_2.b(itemState, isCurrent, cachedClick as Function0<*>, impl, 0, 0)
        impl.end(true)
    }
}
