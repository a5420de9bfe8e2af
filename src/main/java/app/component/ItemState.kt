package app.component

import app.data.ItemBindings
import app.viewaction.ScreenEvent
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One row of a SectionedListController: its key, its data, the pattern option it selected, the
 * child states bound for that pattern, its binding scope, the method evaluated when its page comes
 * into view with that method's arguments, and the view actions sent to it.
 */
class ItemState(
    val key: String,
    val data: TypedValue?,
    val selectedOption: String?,
    val bindings: ItemBindings,
    val parameterData: HashMap<String, MutableStateFlow<TypedValue?>?>,
    val methodId: String?,
    val arguments: Map<String, ZPInputParam?>,
    val viewActions: MutableSharedFlow<ScreenEvent>
)
