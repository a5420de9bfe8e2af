/*
 * Launches one coroutine in the given scope for each set property: alignment goes to SendIntLambda
 * and input type to SendIntLambdaAlt, while an unset property launches nothing.
 */
package app.ui.binding

import com.zoho.desk.platform.proto.ui.item.ZPInputProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TextInputCollector(
    private val property: ZPInputProperty,
    private val state: TextInputState
) : suspend CoroutineScope.() -> Unit{
    override suspend fun invoke(scope: CoroutineScope) {
        property.alignment?.value?.let { cast -> scope.launch { SendIntLambda(state, cast)(this) } }
        property.inputType?.value?.let {cast -> scope.launch { SendIntLambdaAlt(state, cast)(this) } }
    }
}
