/*
 * Turns a data array, plus optional header and footer arrays, into sections of items. Each item
 * has a key, a chosen layout pattern, bindings and a map of state flows that serves as its binding
 * scope. setSources subscribes to three value sources, and each static value or emitted flow value
 * is stored and then rebuilds every section through updateSections. updateSections builds items
 * with buildItem and createBindingScope, then re-evaluates new or changed items through
 * notifyItemChanges on jobScope, which is cancelled and recreated on each rebuild. The index-based
 * getters, updatePageIndices and dispatchAction read sections and itemsByKey, so their indices are
 * valid only for the latest rebuild.
 */
package app.component

import app.action.ActionRequest
import app.adapter.SectionedListAdapter
import app.binding.StateValue
import app.binding.StaticValue
import app.binding.ValueSource
import app.data.ItemBindings
import app.events.ZPActionHandler
import app.list.ListPatternState
import app.list.ListState
import app.list.MethodInputSpec
import app.list.TypeInputSpec
import app.logging.LogType
import app.viewaction.ScreenEvent
import app.viewdata.ItemViewData
import com.google.android.gms.internal.mlkit_vision_barcode.W5_2
import com.google.android.gms.internal.mlkit_vision_barcode.r0_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPArgument
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.item.ZPItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The header and footer ListStates are optional, and whether they are present changes how the data
 * array is split into sections. spanCount is the group size used both to chunk notifications and
 * to compute pages in updatePageIndices.
 */
class SectionedListController(
    val headerAdapter: ListState?,
    val adapter: ListState,
    val footerAdapter: ListState?,
    val actionCallback: ((ActionRequest) -> TypedValue?)?,
    val updateHandler: (List<ZPItem>, HashMap<String, Any?>, HashMap<String, MutableStateFlow<TypedValue?>?>, List<Any?>) -> Unit,
    val spanCount: Int,
    val coroutineScope: CoroutineScope,
    val valueResolver: (ZPInputParam, HashMap<String, MutableStateFlow<TypedValue?>?>) -> TypedValue?,
    val setValue: (HashMap<String, MutableStateFlow<TypedValue?>?>, String, TypedValue?, CoroutineScope) -> Unit,
    val logMethod: (String, Map<String, TypedValue?>, LogType) -> Long?
) {
    /**
     * Holds the last value from the data source and stays null until that source delivers.
     * Rebuilds pass an empty TypedValue in its place.
     */
    var dataValue: TypedValue? = null
    var headerValue: TypedValue? = null
    var footerValue: TypedValue? = null

    /**
     * Receives notifyDataSetChanged after every rebuild that gets past the early return in
     * updateSections.
     */
    var listener: SectionedListAdapter? = null

    fun setSources(
        data: ValueSource,
        sectionHeader: ValueSource,
        sectionFooter: ValueSource
    ) {
        // Each consumeData call can rebuild at once, so with static sources the first rebuild runs
        // before the header and footer values are stored. Later rebuilds then pick them up.
        data.consumeData {
            dataValue = it
        }
        sectionHeader.consumeData {
            this.headerValue = it
        }
        sectionFooter.consumeData {
            this.footerValue = it
        }
    }

    /**
     * The callback stores the value before updateSections runs, so the rebuild reads the newest
     * field. A null value is stored as an empty TypedValue.
     */
    fun ValueSource.consumeData(
        valueCallback: (TypedValue) -> Unit
    ) {
        when (this) {
            is StaticValue -> {
                valueCallback(resolvedValue ?: TypedValue())
                updateSections(
                    dataValue ?: TypedValue(),
                    headerValue ?: TypedValue(),
                    footerValue ?: TypedValue(),
                    false
                )
            }

            is StateValue -> coroutineScope.launch {
                // A null flow collects nothing. Otherwise collection lasts as long as
                // coroutineScope, and every emission triggers a non-full rebuild.
                this@consumeData.flow?.collect { value ->
                    valueCallback(value ?: TypedValue())
                    updateSections(
                        dataValue ?: TypedValue(),
                        headerValue ?: TypedValue(),
                        footerValue ?: TypedValue(),
                        false
                    )
                }
            }

            else -> Unit
        }
    }

    /**
     * Holds the size of the header array at the last rebuild, not the number of header items
     * actually built. Headers are only built when headerAdapter is set.
     */
    var sectionHeaderCount = 0

    var sectionFooterCount = 0

    /**
     * Keyed by builderId. If two items end up with the same key, toMap keeps only the later one.
     */
    var itemsByKey = emptyMap<String, ItemState>()

    /**
     * Kept as the same list object and refilled in display order on each rebuild.
     */
    val sections = arrayListOf<SectionState>()

    /**
     * Holds the pages last notified by updatePageIndices. Rebuilds empty it so that the next call
     * notifies again.
     */
    var pageIndices = setOf<Int>()

    /**
     * Holds the coroutines of the current build. Cancelling it on rebuild stops evaluations that
     * still target old items.
     */
    var jobScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * Rebuilds every section from scratch and carries over only the viewActions flows of keys that
     * still exist. With isFull, every item is notified. Otherwise only the first group of new keys
     * is notified, plus kept keys whose data or selected option changed.
     */
    fun updateSections(
        value: TypedValue,
        headerValue: TypedValue,
        footerValue: TypedValue,
        isFull: Boolean
    ) {
        // Data is treated as already split into sections, one inner array each, when header or
        // footer adapters or arrays exist. Otherwise toSections groups the flat list.
        val prObjects =
            if (headerAdapter?.listAdapter != null || footerAdapter?.listAdapter != null || headerValue.jsonArray != null || footerValue.jsonArray != null)
                (value.jsonArray?.values ?: emptyList()).map {
                    // A data element that is not an array becomes an empty section. For example,
                    // [[a,b],[c]] gives two sections holding two items and one item.
                    it.jsonArray?.values ?: emptyList()
                }
            else toSections(value.jsonArray?.values ?: emptyList())

        // Entry i belongs to section i. A section with no entry at its index gets no header or
        // footer.
        val headerPrObjects = headerValue.jsonArray?.values
        val footerPrObjects = footerValue.jsonArray?.values

        // Before the first build, data with no items returns here and leaves jobScope and the
        // listener untouched. Once sections exist, empty data still clears them.
        if (sections.isEmpty()) {
            if (prObjects.flatten().isEmpty())
                return
        }

        jobScope.cancel()
        jobScope = CoroutineScope(Dispatchers.Main)

        // The previous map is kept so buildItem can reuse viewActions flows and the diff below can
        // find new and changed keys.
        val oldItemsByKey = itemsByKey

        // Only item counts are summed for the initial capacity. Header and footer entries are
        // appended too, so the list can grow past it.
        val newObjects = ArrayList<Pair<String, ItemState>>(prObjects.sumOf { it.size })

        val newSections = ArrayList<SectionState>()

        prObjects.forEachIndexed { sectionIndex, items ->
            val newItems = ArrayList<ItemState>(items.size)

            //Header model
            val headerModel = headerAdapter?.let { adapter ->
                headerPrObjects?.getOrNull(sectionIndex)?.let { prObject ->
                    buildItem(
                        oldItemsByKey = oldItemsByKey,
                        items = newObjects,
                        listAdapter = adapter,
                        prObject = prObject,
                        parameterData = createBindingScope(
                            sectionIndex = sectionIndex,
                            localIndex = -1,
                            data = null,
                            sectionHeaderData = headerPrObjects.get(sectionIndex),
                            sectionFooterData = footerPrObjects?.getOrNull(sectionIndex)
                        ),
                        key = "$sectionIndex-Header"
                    )
                }
            }

            // The footer is built before the items so that each item's scope can carry headerModel
            // and footerModel data.
            val footerModel = footerAdapter?.let { adapter ->
                footerPrObjects
                    ?.getOrNull(sectionIndex)
                    ?.takeIf { footerPrObjects.isNotEmpty() }
                    ?.let { prObject ->
                        buildItem(
                            oldItemsByKey = oldItemsByKey,
                            items = newObjects,
                            listAdapter = adapter,
                            prObject = prObject,
                            parameterData = createBindingScope(
                                sectionIndex = sectionIndex,
                                localIndex = -1,
                                data = null,
                                sectionHeaderData = headerPrObjects?.getOrNull(sectionIndex),
                                sectionFooterData = footerPrObjects.get(sectionIndex)
                            ),
                            key = "$sectionIndex-Footer"
                        )
                    }
            }

            // Keys take the form "section-local", for example "1-0". buildItem replaces the key
            // when the adapter title evaluates to a value.
            items.forEachIndexed { localIndex, prObject ->
                val parameterData = createBindingScope(sectionIndex, localIndex, prObject, headerModel?.data, footerModel?.data)
                newItems += buildItem(
                    oldItemsByKey = oldItemsByKey,
                    items = newObjects,
                    listAdapter = adapter,
                    prObject = prObject,
                    parameterData = parameterData,
                    key = "$sectionIndex-$localIndex"
                )
            }

            newSections += SectionState(
                headerModel,
                newItems,
                footerModel
            )
        }

        // The += copies the references into sections, so clearing newSections afterwards leaves
        // sections intact.
        sections.clear()

        sections += newSections

        newSections.clear()

        itemsByKey = newObjects.toMap()

        // Every key is notified in groups of spanCount, so seven keys with spanCount 3 give groups
        // of 3, 3 and 1.
        if (isFull) {
            itemsByKey.keys.chunked(spanCount).forEach { group ->
                jobScope.notifyItemChanges(group)
            }
        } else {
            (itemsByKey.keys - oldItemsByKey.keys)
                .chunked(spanCount).firstOrNull()?.let {
                    // Only the first group of new keys is evaluated here. For example, five new
                    // keys with spanCount 2 notify two, and the rest wait for updatePageIndices.
                    jobScope.notifyItemChanges(it)
                }
            //changes
            itemsByKey.keys.intersect(oldItemsByKey.keys)
                .mapNotNull { key ->
                    val oldItem = oldItemsByKey[key]
                    val newModel = itemsByKey[key]
                    if (oldItem != null && newModel != null) {
                        // Change is detected by equals on data and selectedOption. Items that
                        // differ only in other fields are not re-evaluated.
                        if (oldItem.data != newModel.data || oldItem.selectedOption != newModel.selectedOption) {
                            newModel.key
                        } else null
                    } else null
                }.chunked(spanCount).forEach { keys ->
                    jobScope.notifyItemChanges(keys)
                }
        }
        // The counts come from the raw arrays and are 0 when an array is absent.
        this.sectionHeaderCount = headerPrObjects?.size ?: 0
        this.sectionFooterCount = footerPrObjects?.size ?: 0
        //Reset ranges
        this.pageIndices = emptySet()
        // The listener is told after sections and itemsByKey are replaced, so adapter reads see
        // the new state.
        listener?.notifyDataSetChanged()
    }

    /**
     * Maps a position to a flat index that counts headers, items and footers, and evaluates the
     * page before it, its own page and the next one. Example: sections of header+3 and
     * header+2+footer with spanCount 2, called for (1,1), give flat index 4+1+1=6, page 3, total
     * 8, pages {2,3}.
     */
    fun updatePageIndices(
        sectionIndex: Int,
        localIndex: Int
    ) {
        val totalItems = sections.sumOf {
            (if (it.header != null) 1 else 0) + it.items.size + (if (it.footer != null) 1 else 0)
        }

        val itemsBeforeSection = sections.take(sectionIndex)
            .sumOf { (if (it.header != null) 1 else 0) + it.items.size + (if (it.footer != null) 1 else 0) }

        // sections[sectionIndex] throws when sectionIndex is outside the current sections.
        val offset = (if (sections[sectionIndex].header != null) 1 else 0)
        val flatIndex = itemsBeforeSection + localIndex + offset

        val page = ( flatIndex / spanCount )

        val start = maxOf(page - 1, 0)
        val end = page
        // The last page is (totalItems-1)/spanCount, so the preload page never goes past it.
        val preload = minOf(page + 1, ( totalItems - 1 ) / spanCount )

        val pages = setOf(start, end, preload)

        // A repeated page set is skipped, so scrolling within the same pages triggers no new
        // evaluation.
        if (pages == pageIndices) return
        pageIndices = pages

        // The keys are collected when the coroutine runs. A rebuild cancels jobScope, so pending
        // work never uses stale keys.
        jobScope.launch {
            // Keys in display order: header, items, footer of each section
            val keys = sections.flatMap { section ->
                listOfNotNull(section.header?.key) + section.items.map { it.key } + listOfNotNull(section.footer?.key)
            }
            pages.forEach { pageIndex ->
                val from = pageIndex * spanCount
                // The end is clamped to both counts, and the from<to check skips pages that lie
                // past the end.
                val to = minOf(from + spanCount, totalItems, keys.size)
                if (from < to) {
                    notifyItemChanges(keys.subList(from, to))
                }
            }
        }
    }

    /**
     * Counts only the section's items, without its header or footer.
     */
    fun getItemCount(sectionIndex: Int): Int {
        return sections[sectionIndex].items.size
    }

    fun getItemViewData(key: String, inputViewType: W5_2): ItemViewData {
        // Throws for a key that is not in the latest build.
        val item = itemsByKey[key] ?: throw IllegalArgumentException("Item with key $key not found")
        return ItemViewData(item.selectedOption, item.bindings.values)
    }

    fun getItemViewState(
        sectionIndex: Int,
        localIndex: Int
    ): MutableSharedFlow<ScreenEvent> {
        // This flow survives rebuilds while the item's key stays the same, because buildItem
        // reuses it.
        return sections[sectionIndex].items[localIndex].viewActions
    }

    fun getItemKey(sectionIndex: Int, localIndex: Int): String {
        return sections[sectionIndex].items[localIndex].key
    }

    /**
     * A null localIndex targets the section header. A local index out of range emits nothing, but
     * a bad sectionIndex throws before the launch.
     */
    fun performViewAction(
        sectionIndex: Int,
        localIndex: Int?,
        viewAction: ScreenEvent
    ) {
        val sectionModel = sections[sectionIndex]

        jobScope.launch {
            val item = if (localIndex != null) sectionModel.items.getOrNull(localIndex) else sectionModel.header
            item?.viewActions?.emit(viewAction)
        }
    }

    /**
     * A localIndex of -1 targets the section header. Arguments are resolved against the target's
     * scope, then the scope's current values are added on top, so a scope entry replaces a
     * resolved argument with the same name.
     */
    fun dispatchAction(
        sectionIndex: Int,
        localIndex: Int,
        actionHandler: ZPActionHandler
    ) {
        val parameterData = hashMapOf<String, TypedValue?>()

        if (localIndex != -1) {
            // Arguments that are not ZPArgument, or that have no param, add nothing.
            actionHandler.arguments.filterIsInstance<ZPArgument>().forEach { argument ->
                val param = argument.param_
                if (param != null) {
                    parameterData[param.name] = valueResolver(
                        param,
                        sections.getOrNull(sectionIndex)?.items?.getOrNull(localIndex)?.parameterData
                            ?: HashMap()
                    )
                }
            }
            parameterData += sections.getOrNull(sectionIndex)?.items?.getOrNull(localIndex)?.parameterData
                ?.mapValues {
                    it.value?.value
                } ?: hashMapOf()
        } else {
            actionHandler.arguments.filterIsInstance<ZPArgument>().forEach { argument ->
                val param = argument.param_
                if (param != null) {
                    parameterData[param.name] = valueResolver(
                        param,
                        sections[sectionIndex].header?.parameterData ?: HashMap()
                    )
                }
            }
            parameterData += sections[sectionIndex].header?.parameterData?.mapValues {
                it.value?.value
            } ?: hashMapOf()
        }

        // The callback's result is discarded here.
        actionCallback?.invoke(
            ActionRequest(
                actionHandler.methodId,
                parameterData,
                viewActionEvent = actionHandler
            )
        )
    }

    /**
     * $listSize counts sections plus items, with no headers or footers. Two sections with 3 and 2
     * items give 7.
     */
    fun updateListSize(methodId: String?) {
        if (methodId != null) {
            val sectionCount = sections.size
            var itemCount = 0
            for (section in sections) {
                itemCount += section.items.size
            }
            evaluate(
                methodId,
                hashMapOf("\$listSize" to wrapValue(TypedValue(null, sectionCount + itemCount)))
            )
        }
    }

    /**
     * A full rebuild from the stored values that notifies every key instead of only new or changed
     * ones.
     */
    fun refresh() {
        updateSections(
            dataValue ?: TypedValue(),
            headerValue ?: TypedValue(),
            footerValue ?: TypedValue(),
            true
        )
    }

    /**
     * Logs a snapshot of the parameter values and sends a request whose onResult writes named
     * results into results through setValue on the current jobScope. It returns null when id or
     * actionCallback is null.
     */
    fun evaluate(
        id: String?,
        pData: HashMap<String, MutableStateFlow<TypedValue?>?>,
        results: HashMap<String, MutableStateFlow<TypedValue?>?> = pData
    ): TypedValue? {
        if (id == null) return null

        val values = pData.mapValues { (_, value) ->
            value?.value
        }
        val logId = logMethod(id, values, LogType.EXPRESSION)

        val onResult = { name: String, value: TypedValue? ->
            setValue(results, name, value, jobScope)
        }

        val parameterData = HashMap<String, TypedValue?>()
        parameterData.putAll(pData.mapValues { (_, value) ->
            value?.value
        })

        val request = ActionRequest(id, parameterData, onResult, logId)

        return actionCallback?.invoke(request)
    }

    /**
     * Produces the $data, $index, $sectionHeaderData, $sectionFooterData and $sectionIndex
     * entries. A null data with a real localIndex reads the item from sections, so that position
     * must exist in the current build.
     */
    fun createBindingScope(
        sectionIndex: Int,
        localIndex: Int,
        data: TypedValue?,
        sectionHeaderData: TypedValue?,
        sectionFooterData: TypedValue?
    ): HashMap<String, MutableStateFlow<TypedValue?>?> {
        val dataValue = data ?: localIndex
            .takeIf { it != -1 }
            ?.let { sections[sectionIndex].items[it] }
            ?.data

        val sectionIndexValue = TypedValue(null, sectionIndex)

        val indexValue = localIndex
            .takeIf { it != -1 }
            ?.let {
                TypedValue(null, localIndex)
            }

        // An item that already exists at this position has its stored scope updated in place, so
        // its flows keep their collectors. Otherwise a fresh map is built.
        val scope = localIndex.takeIf { it != -1 }
            ?.let { sections.getOrNull(sectionIndex)?.items?.getOrNull(it)?.parameterData }
            ?: HashMap()

        if (scope.isEmpty()) {
            // In a fresh map a missing value becomes a null entry, so header and footer scopes
            // (localIndex -1) carry a null $index.
            return hashMapOf(
                "\$data" to wrapValue(dataValue),
                "\$index" to wrapValue(indexValue),
                "\$sectionHeaderData" to wrapValue(sectionHeaderData
                    ?: sections.getOrNull(sectionIndex)?.header?.data),
                "\$sectionFooterData" to wrapValue(sectionFooterData
                    ?: sections.getOrNull(sectionIndex)?.footer?.data),
                "\$sectionIndex" to wrapValue(sectionIndexValue)
            )
        }

        // On the in-place path a missing value becomes an empty TypedValue instead of null.
        putStateValue(dataValue ?: TypedValue(), "\$data", scope)
        putStateValue(indexValue ?: TypedValue(), "\$index", scope)
        putStateValue(
            sectionHeaderData ?: sections.getOrNull(sectionIndex)?.header?.data ?: TypedValue(),
            "\$sectionHeaderData",
            scope
        )
        putStateValue(
            sectionFooterData ?: sections.getOrNull(sectionIndex)?.footer?.data ?: TypedValue(),
            "\$sectionFooterData",
            scope
        )
        putStateValue(sectionIndexValue, "\$sectionIndex", scope)

        return scope
    }

    /**
     * Keys missing from itemsByKey are skipped. Evaluations are launched on the receiver scope, so
     * cancelling jobScope stops them.
     */
    fun CoroutineScope.notifyItemChanges(items: List<String>) {
        items.forEach { key ->
            val item = itemsByKey[key] ?: return@forEach
            // Item arguments are resolved into new flows over a copy of the scope, where they
            // override same-named entries. The method's results go to the stored parameterData.
            val evaluated = item.arguments
                .mapValues { (_, param) ->
                    MutableStateFlow<TypedValue?>(param?.let { valueResolver(it, item.parameterData) } ?: TypedValue())
                }
                .toMutableMap()
            // Resolved arguments go into a copy of the scope, so they do not stay in the item's
            // stored map. Results are still written back to item.parameterData.
            val parameterData = HashMap<String, MutableStateFlow<TypedValue?>?>().apply {
                putAll(item.parameterData)
                putAll(evaluated)
            }
            item.methodId?.let { methodId ->
                launch(Dispatchers.IO) {
                    evaluate(methodId, parameterData, item.parameterData)
                }
            }
        }
    }

    private fun buildItem(
        oldItemsByKey: Map<String, ItemState>,
        items: MutableList<Pair<String, ItemState>>,
        listAdapter: ListState,
        prObject: TypedValue,
        parameterData: HashMap<String, MutableStateFlow<TypedValue?>?>,
        key: String
    ): ItemState {
        // A non-empty title is evaluated, and a null result falls back to the positional key.
        val builderId = listAdapter.title.takeIf { it.isNotEmpty() }?.let { expr ->
            evaluate(expr, parameterData)?.let {
                r0_2.a(it)
            }
        } ?: key

        val bindings = ItemBindings(2)

        // The option picks the layout from the list's patterns. Null or empty falls back to the last
        // pattern.
        val option: String? = when (val options = listAdapter.options) {
            is MethodInputSpec -> evaluate(options.methodId, parameterData)?.let {
                r0_2.a(it)
            } ?: ""
            is TypeInputSpec -> valueResolver(
                options.inputType,
                parameterData
            )?.let { r0_2.a(it) } ?: ""
            else -> null
        }

        //Selecting right layout to display
        // The list's patterns stand under its arguments, by option key.
        val patterns = listAdapter.arguments
        // With no option, the last pattern key is taken. This throws when the arguments map is
        // empty, and the cast throws when the entry is another type.
        val adapter = (if (!option.isNullOrEmpty())
            patterns[option]
        else patterns[patterns.keys.last()]) as ListPatternState?

        val templateItems = ArrayList<ZPItem>()

        if (adapter != null) {
            // Templates are passed to updateHandler as right swipe buttons, then left swipe
            // buttons, then the item.
            adapter.rightSwipeButtons?.let { templateItems.addAll(it) }
            adapter.leftSwipeButtons?.let { templateItems.addAll(it) }
            templateItems.add(adapter.item)

            val bindingValues = bindings.values
            bindingValues.clear()

            // The pattern's arguments are resolved against the scope before any of them is added.
            // They then go into the same map that becomes the item's stored parameterData.
            parameterData.putAll(adapter.argumentMap.mapValues { (_, value) ->
                MutableStateFlow<TypedValue?>(value?.let { valueResolver(it, parameterData) } ?: TypedValue())
            })

            updateHandler(
                templateItems,
                bindingValues,
                parameterData,
                adapter.argumentMap.map { (argumentKey, value) ->
                    ZPArgument(argumentKey, value)
                }
            )
            // The list is cleared once the handler returns, so a handler that keeps the list sees
            // it empty.
            templateItems.clear()
        }

        val methodId = adapter?.methodId
        val arguments = adapter?.arguments ?: emptyMap()

        // An existing flow is reused by builderId. Otherwise a new one with a replay of 10 is
        // created.
        val viewActions = oldItemsByKey[builderId]?.viewActions ?: MutableSharedFlow<ScreenEvent>(10)

        return ItemState(
            builderId,
            prObject,
            option,
            bindings,
            parameterData,
            methodId,
            arguments,
            viewActions
        ).also {
            // The new item is appended to the caller's list as well as returned.
            items += builderId to it
        }
    }

    companion object {
        /**
         * A null value gives a null entry instead of a flow holding null.
         */
        fun wrapValue(value: TypedValue?): MutableStateFlow<TypedValue?>? {
            return if (value != null) MutableStateFlow<TypedValue?>(value) else null
        }

        fun putStateValue(
            value: TypedValue,
            key: String,
            map: HashMap<String, MutableStateFlow<TypedValue?>?>
        ) {
            // A key present with a null value is dropped and then replaced with a new flow. An
            // existing flow is updated in place so its collectors see the value.
            if (map[key] == null) {
                map.remove(key)
            }
            var state = map[key]
            if (state == null) {
                state = MutableStateFlow<TypedValue?>(value)
                map[key] = state
            }
            state.value = value
        }
    }
}

/**
 * Splits a flat list into sections: one section holding every item, none for an empty list.
 */
fun toSections(values: List<TypedValue>): List<List<TypedValue>> =
    if (values.isEmpty()) emptyList() else listOf(values)
