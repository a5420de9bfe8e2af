package render

import app.action.ActionRequest
import app.binding.ValueParam
import app.binding.ViewStateGenerationData
import app.component.SectionedListController
import app.list.ListState
import app.ui.binding.ItemListProcessor
import com.zoho.desk.platform.proto.type.TypedValue
import com.google.android.gms.internal.mlkit_vision_barcode.Y5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Builds the controller of one list of a list item from its header, item and footer adapters:
 * [processor] turns the adapters' items into child states, and the list's parameters resolve
 * against the item's state and each row's values. [owner] is the list item the lists belong to.
 */
class ItemListRenderer(
    val owner: Any,
    private val processor: ItemListProcessor,
    private val generationData: ViewStateGenerationData,
) : (ListState?, ListState, ListState?) -> SectionedListController {

    override fun invoke(header: ListState?, adapter: ListState, footer: ListState?): SectionedListController =
        SectionedListController(
            header,
            adapter,
            footer,
            generationData.invokeMethodCall?.let { call -> { request: ActionRequest -> evaluate(request) ?: run { call(request); null } } },
            processor,
            generationData.chunkSize,
            generationData.coroutineScope,
            { param, rowValues -> o0_2.c(Y5_2.b(ValueParam(param), generationData.getStateVariable, rowValues, emptyList())) },
            // A method's result is written into the row's own scope.
            { scope, name, value, _ -> scope.getOrPut(name) { MutableStateFlow(null) }?.value = value },
            { id, values, type -> generationData.logMethod(id, type.ordinal, values, null); null },
        )

    /**
     * A pattern, key, binding or load-more method (a request of no view action) runs at once: each
     * output is written back by name and the method's result is handed back, its single output
     * when it has one (an empty value when it has none). Null without the screen's method runner or
     * for a view action: those go to the screen's method call.
     */
    private fun evaluate(request: ActionRequest): TypedValue? {
        val run = generationData.evaluateMethod?.takeIf { request.viewActionEvent == null } ?: return null
        val result = run(request) ?: return TypedValue()
        val outputs = result.jsonObject?.fields.orEmpty()
        outputs.forEach { (name, value) -> request.onResult?.invoke(name, value) }
        return outputs.values.singleOrNull() ?: result
    }
}
