/*
 * Takes a ListState's values from a ZPListAdapter, the same way ListState2 does for options,
 * patterns, title and adapter. Its MultiTypeHandler is built differently: it also receives the
 * coroutine scope and a MutableStateFlow that starts at the configuration's threshold. All values
 * are fixed at construction, and the getters only return them.
 */
package app.list

import app.binding.ValueParam
import app.binding.ValueSource
import com.google.android.gms.internal.mlkit_vision_barcode.W5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPListAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class ScopedListState(
    private val adapter: ZPListAdapter?,
    private val getStateVariable: (ValueParam) -> ValueSource,
    private val coroutineScope: CoroutineScope
) : ListState {

    private val options: W5_2 = adapter?.inputViewType?.let { inputViewType ->
        when {
            // When both methodId and inputType are set, methodId wins and inputType is ignored.
            inputViewType.methodId != null -> MethodInputSpec(inputViewType.methodId ?: "")
            inputViewType.inputType != null ->
                inputViewType.inputType?.let { TypeInputSpec(it) } ?: EmptyOptions.DEFAULT_OPTIONS
            else -> EmptyOptions.DEFAULT_OPTIONS
        }
    } ?: EmptyOptions.DEFAULT_OPTIONS

    /**
     * The map is empty when the adapter or its patterns are null.
     */
    private val arguments: Map<String, ListPatternState> =
        adapter?.patterns?.mapValues { ListPatternState(it.value) } ?: emptyMap()

    private val title: String = adapter?.keyProvider ?: ""

    private val listAdapter: ZPListAdapter? = adapter

    /**
     * The plain let also runs when the configuration is null, so a handler always exists and then
     * gets a null configuration and the fallback threshold.
     */
    private val state: MultiTypeHandler = adapter?.loadMoreConfiguration.let { configuration ->
        MultiTypeHandler(
            // Without a configured threshold a static one is used
            MutableStateFlow(configuration?.threshold ?: o0_2.b(ZPScope.Static, 0)),
            getStateVariable,
            coroutineScope,
            configuration
        )
    }

    // ListState is a Java interface, so its getters are overridden as functions.
    override fun getOptions(): W5_2 = options
    /**
     * The ListPatternState values are returned as Any, which the covariant read-only Map allows.
     */
    override fun getArguments(): Map<String, Any> = arguments
    override fun getTitle(): String = title
    override fun getListAdapter(): ZPListAdapter? = listAdapter
    override fun getState(): MultiTypeHandler = state
}
