/*
 * Takes a ListState's values from a ZPListAdapter once, at construction: an input option from
 * inputViewType, one ListPatternState per pattern key, a title from keyProvider, and a
 * MultiTypeHandler built from the lookup and the load-more configuration. A null adapter or
 * missing field falls back to EmptyOptions.DEFAULT_OPTIONS, an empty map, an empty title or a null
 * configuration. The getters return only these stored values.
 */
package app.list

import app.binding.ValueParam
import app.binding.ValueSource
import com.google.android.gms.internal.mlkit_vision_barcode.W5_2
import com.zoho.desk.platform.proto.ui.item.ZPListAdapter

class ListState2(
    private val adapter: ZPListAdapter?,
    private val getStateVariable: (ValueParam) -> ValueSource
) : ListState {

    private val options: W5_2 = adapter?.inputViewType?.let { inputViewType ->
        when {
            // methodId is checked before inputType, so an input view type that has both becomes a
            // MethodInputSpec.
            inputViewType.methodId != null -> MethodInputSpec(inputViewType.methodId ?: "")
            inputViewType.inputType != null ->
                inputViewType.inputType?.let { TypeInputSpec(it) } ?: EmptyOptions.DEFAULT_OPTIONS
            else -> EmptyOptions.DEFAULT_OPTIONS
        }
    } ?: EmptyOptions.DEFAULT_OPTIONS

    /**
     * Keys are kept, and each value is wrapped in its own ListPatternState.
     */
    private val arguments: Map<String, ListPatternState> =
        adapter?.patterns?.mapValues { ListPatternState(it.value) } ?: emptyMap()

    private val title: String = adapter?.keyProvider ?: ""

    private val listAdapter: ZPListAdapter? = adapter

    private val state: MultiTypeHandler = MultiTypeHandler(
        getStateVariable,
        adapter?.loadMoreConfiguration
    )

    // ListState is a Java interface, so its getters are overridden as functions.
    override fun getOptions(): W5_2 = options
    /**
     * Returning Map<String, ListPatternState> as Map<String, Any> compiles because Kotlin's
     * read-only Map is covariant in its values.
     */
    override fun getArguments(): Map<String, Any> = arguments
    override fun getTitle(): String = title
    override fun getListAdapter(): ZPListAdapter? = listAdapter
    override fun getState(): MultiTypeHandler = state
}
