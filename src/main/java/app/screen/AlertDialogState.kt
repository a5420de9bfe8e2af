package app.screen

import app.binding.StateValue
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.ZPAlertDialog
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.platform.screen.`interface`.AlertPropertyUpdateInterface
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The one alert dialog of a screen that can be shown at a time: which alert of the layout it is,
 * its item and item states, and its visibility as a state the dialog follows.
 */
class AlertDialogState {
    lateinit var viewModel: ScreenViewModel
    var itemStates: MutableMap<String, Any?> = LinkedHashMap()
    lateinit var visibilityFlow: MutableStateFlow<ZPInputParam?>
    /** The resolved visibility; the screen shows the dialog while it is true. */
    lateinit var stateData: StateValue
    var dialog: ZPAlertDialog? = null
    var alertId: String? = null
    var item: ZPItem? = null
    var propertyUpdater: AlertPropertyUpdateInterface? = null

    suspend fun showDialog() {
        visibilityFlow.emit(o0_2.b(ZPScope.Static, true))
    }

    suspend fun hideDialog() {
        visibilityFlow.emit(o0_2.b(ZPScope.Static, false))
    }
}
