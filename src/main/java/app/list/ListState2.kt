package app.list

import app.binding.ValueParam
import app.binding.ValueSource
import com.google.android.gms.internal.mlkit_vision_barcode.W5_2
import com.zoho.desk.platform.proto.ui.item.ZPListAdapter

/**
 * This list state takes no coroutine scope. A null adapter gives default options, no patterns and
 * an empty title.
 */
class ListState2(
    private val adapter: ZPListAdapter?,
    private val getStateVariable: (ValueParam) -> ValueSource
) : ListState {

    /**
     * A method id takes precedence over an input type. Otherwise the default options apply.
     */
    override val options: W5_2 = adapter?.inputViewType?.let { inputViewType ->
        when {
            inputViewType.methodId != null -> MethodInputSpec(inputViewType.methodId ?: "")
            inputViewType.inputType != null ->
                inputViewType.inputType?.let { TypeInputSpec(it) } ?: EmptyOptions.DEFAULT_OPTIONS
            else -> EmptyOptions.DEFAULT_OPTIONS
        }
    } ?: EmptyOptions.DEFAULT_OPTIONS

    override val arguments: Map<String, ListPatternState> =
        adapter?.patterns?.mapValues { ListPatternState(it.value) } ?: emptyMap()

    override val title: String = adapter?.keyProvider ?: ""

    override val listAdapter: ZPListAdapter? = adapter

    /**
     * No threshold flow or scope is given here. The handler is built even with a null load-more
     * configuration.
     */
    override val state: MultiTypeHandler = MultiTypeHandler(
        getStateVariable,
        adapter?.loadMoreConfiguration
    )
}
