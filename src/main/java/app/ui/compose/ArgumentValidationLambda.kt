/*
 * Checks, inside a coroutine, that a pattern item supplies an argument for every method-scoped
 * input parameter of its UI pattern, and throws on the first one missing.
 */
package app.ui.compose

import com.zoho.desk.platform.proto.app.UIPattern
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPPatternItem
import kotlinx.coroutines.CoroutineScope

class ArgumentValidationLambda(
	private val patternItem: ZPPatternItem,
	private val pattern: UIPattern,
	private val item: ZPItem
) : suspend (CoroutineScope) -> Any {
	override suspend fun invoke(scope: CoroutineScope): Any {
		// Names are matched by equality only, so extra or duplicate arguments never cause a
		// failure.
		val argumentNames = patternItem.arguments.map { it.argumentName }
		for (zPInputParam in pattern.inputParams) {
			// Every method-scoped input parameter must be passed as an argument
			if (zPInputParam.scope === ZPScope.Method && !argumentNames.contains(zPInputParam.name)) {
				throw Exception("`${item.key}` does not contain argument `${zPInputParam.name}` for `${patternItem.patternKey}`")
			}
		}
		return Unit
	}
}
