package app.ui.tab

import app.binding.ValueSource
import com.zoho.desk.platform.proto.ui.item.ZPStateTextProperty
import kotlinx.coroutines.CoroutineScope

/** The look of a native tab row: the selected tab's indicator colour and the default and selected text styles. */
class TabStyleState(val coroutineScope: CoroutineScope, val getStateVariable: Function1<*, Any?>) {
    var selectedIndicatorColor: ValueSource? = null
    var defaultStyle: ZPStateTextProperty? = null
    var selectedStyle: ZPStateTextProperty? = null
}
