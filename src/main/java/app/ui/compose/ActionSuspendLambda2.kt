/*
 * Builds a click request from the binding's event binding and passes it, with a ZPAction copied
 * from the request, to the owner's proceedDoPerform.
 */
package app.ui.compose

import com.zoho.desk.platform.proto.ui.item.ZPAction
import app.events.ClickEvent
import app.screen2.ScreenState
import app.state.ActionData
import app.ui.binding.ItemBinding

class ActionSuspendLambda2(
	private val tabState: ItemBinding?,
	private val callbackOwner: ScreenState
) : suspend () -> Any {
	@Suppress("UNCHECKED_CAST")
	override suspend fun invoke(): Any {
		// A null binding or null event binding sends nothing, and Unit is returned either way, so
		// callers cannot tell whether an action was sent.
		if (tabState != null) {
			val binding = tabState.eventBinding()
			if (binding != null) {
				val request = binding.toRequest(ClickEvent)
				(callbackOwner.proceedDoPerform as Function1<Any?, Any?>).invoke(
					ActionData(
						request, ZPAction(
							request.actionKey,
							request.actionName,
							null,
							request.params
						)
					)
				)
			}
		}
		return Unit
	}
}
