package app.items

import app.binding.ItemNode
import app.binding.ValueParam
import app.binding.ViewStateGenerationData
import app.sdk.AppRegistry
import app.ui.binding.ItemDetails
import app.ui.binding.ItemListProcessor
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.app.UIPattern
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPPatternItem
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The state of a pattern item: the UI pattern it names (from the app that defines it) and the
 * states of the pattern's item tree. The pattern's method params take the values of the item's
 * arguments, resolved in the item's own scope when the state is built.
 */
class PatternItemState(
    val key: String,
    val patternItem: ZPPatternItem,
    val item: ZPItem,
    data: ViewStateGenerationData,
) : ItemNode {

    val pattern: UIPattern? = AppRegistry.apps.values.firstNotNullOfOrNull { it.appData?.uiPatterns?.get(patternItem.patternKey) }

    val itemStates: MutableMap<String, Any?> = LinkedHashMap()

    init {
        val arguments = patternItem.arguments.associate { argument ->
            argument.argumentName to MutableStateFlow<TypedValue?>(o0_2.c(data.getStateVariable(ValueParam(argument.param_))) ?: TypedValue())
        }
        // The processor stores one state per item into the map it is given, whatever its value type.
        // The item actions that its item states call name keys of the pattern item's methods map.
        val patternData = data.copy(invokeMethodCall = PatternMethodRouter.routeCalls(patternItem, data.invokeMethodCall))
        ItemListProcessor(patternData, if (data.isLive) 1 else 0)(listOfNotNull(pattern?.item), itemStates, arguments, emptyList())
    }

    override fun getState(): ItemDetails? = null
}
