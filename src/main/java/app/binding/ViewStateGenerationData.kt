package app.binding

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.action.ActionEnvironment
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * itemStates entries may be null, so callers must handle a missing state. getStateVariable
 * resolves an item property's input param to its value source. chunkSize, setValue, logMethod,
 * parentArgs and isDarkTheme have no defaults and must always be supplied.
 */
data class ViewStateGenerationData(
    val items: List<ZPItemWithPrefix>,
    val itemStates: Map<String, Any?>,
    val getStateVariable: (InputParamBase) -> ValueSource,
    val coroutineScope: CoroutineScope,
    val uiPatterns: MutableMap<String, MutableMap<ZPInputParam, MutableState<Any?>?>?>?,
    val uiStateKey: String? = null,
    val arguments: MutableMap<ZPInputParam, TypedValue>,
    val getColor: ((String) -> Color)? = null,
    val getFont: ((String) -> androidx.compose.ui.text.font.FontFamily)? = null,
    val invokeMethodCall: ((Any?) -> Unit)?,
    val isLive: Boolean = false,
    val chunkSize: Int,
    val setValue: (
        valuePath: String?,
        value: Any?,
        key: String,
        sid: Any?,
    ) -> Unit,
    val logMethod: (Any, Int, Any, String?) -> Unit,
    val parentArgs: List<Any?>,
    val isDarkTheme: StateFlow<Boolean>,
    /** Runs a screen method with one value and hands back its result (a slider label's format). */
    val runMethod: ActionEnvironment? = null,
    /** Runs a screen method with a request's parameters at once and hands back its result (a list's pattern, key or binding method). */
    val evaluateMethod: ((app.action.ActionRequest) -> TypedValue?)? = null,
)
