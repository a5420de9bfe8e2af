/*
 * Turns the ActionItem passed in into an ActionData that pairs its request with a ZPAction built
 * from the request's key, name and params, then hands it to the callback.
 */
package app.ui.compose

import com.zoho.desk.platform.proto.ui.item.ZPAction
import app.state.ActionData
import app.ui.binding.ActionItem

class ActionLambda2(
	private val callback: ScreenSnapshot,
	private val kind: Int
) : Function1<Any, Any> {
	override fun invoke(p1: Any): Any {
		val item = p1 as ActionItem
		val request = item.request
		val action = ZPAction(
			request.actionKey,
			request.actionName,
			null,
			request.params
		)
		val actionData = ActionData(request, action)
		callback.invoke(actionData)
		return Unit
	}
}
