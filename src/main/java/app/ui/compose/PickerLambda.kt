/*
 * Serves two unrelated callbacks selected by kind, and each branch casts the constructor slots to
 * different types. Kind 0 handles a picked date: it stores the picked long in the value state and,
 * once the range state holds a pair of ints, dispatches a DateTimeChangedEvent through the owner's
 * event binding. Any other kind is a composable body that caches transforms and modifiers in the
 * composer's slots, then renders animated content for the transition's target.
 */
package app.ui.compose

import app.events.DateTimeChangedEvent
import app.screen2.ScreenState
import app.ui.binding.DataSource2
import app.util.combineDateAndTime
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPDateTimePicker
import java.util.TimeZone

@Suppress("UNCHECKED_CAST")
class PickerLambda(
	private val owner: Any?,
	private val timeZone: Any?,
	private val valueState: Any?,
	private val rangeState: Any?,
	private val callbackOwner: Any?,
	private val picker: Any?,
	private val kind: Int
) : Function2<Any, Any, Any> {
	override fun invoke(p1: Any, p2: Any): Any {
		when (kind) {
			0 -> {
				// Here p1 is the picked value as a number, and p2 is a flag passed on with the
				// event.
				val value = (p1 as Number).toLong()
				val value2 = p2 as Boolean
				// Only the ninth TypedValue slot is set, and it holds the picked value.
				val d = TypedValue(null, null, null, null, null, null, null, null, value)
				(valueState as u0.a0_2<Any?>).value = d
				val range = rangeState as u0.a0_2<*>
				// Both halves of the pair must be non-null; otherwise the value is stored but no
				// event is sent.
				if ((range.value as Pair<*, *>).first != null && (range.value as Pair<*, *>).second != null) {
					val lhs = (owner as DataSource2).state().eventBinding
					val intValue = ((range.value as Pair<*, *>).first as Number).toInt()
					val intValue2 = ((range.value as Pair<*, *>).second as Number).toInt()
					dispatchEvent(
						lhs,
						DateTimeChangedEvent(
							combineDateAndTime(value, intValue, intValue2, timeZone as TimeZone),
							value2
						),
						PickerActionLambda(callbackOwner as ScreenState, picker as ZPDateTimePicker, 2)
					)
				}
				return Unit
			}
			else -> {
				// In this branch p1 is the composer and p2 the changed-flags int.
				val composer = p1 as u0.m_2
				// Skip when the changed flags report no change and the composer allows skipping
				if (((p2 as Number).toInt() and 3) == 2 && (composer as u0.p_2).A()) {
					(composer as u0.p_2).N()
				} else {
					val composerImpl = composer as u0.p_2
					// Each J() reads the next remembered slot. When it returns the empty marker
					// u0.l.a, the value is built and stored with d0, so the slot reads must stay
					// in this order.
					var transform = composerImpl.J()
					val empty = u0.l.a
					val transformFactory = valueState as Function1<Any?, Any?>
					val contentScope = rangeState as W.k<*>
					if (transform === empty) {
						transform = transformFactory.invoke(contentScope) as W.s_2
						composerImpl.d0(transform)
					}
					val contentTransform = transform as W.s_2
					val transition = owner as X.n0_2<*>
					val segmentTarget = transition.f().c()
					val target = timeZone
					val targetChanged = composerImpl.g(segmentTarget == target)
					var exit = composerImpl.J()
					// The exit transition is rebuilt when the comparison result recorded by g
					// changes or the slot is empty. It is W.J_2.b when the segment target equals
					// target, and otherwise the factory's exit.
					if (targetChanged || exit === empty) {
						exit = if (transition.f().c() == target) W.J_2.b else (transformFactory.invoke(contentScope) as W.s_2).b
						composerImpl.d0(exit)
					}
					val exitTransition = exit as W.J_2
					var childData = composerImpl.J()
					val targetState = transition.d
					if (childData === empty) {
						// The child data is created once, with whether target matches the
						// transition's current state; the flag is then refreshed on every pass
						// below.
						val isTarget = target == targetState.value
						childData = W.h_2(isTarget)
						composerImpl.d0(childData)
					}
					val data = childData as W.h_2
					val enter = contentTransform.a
					val modifierCompanion = G0.o_2.a
					val transformChanged = composerImpl.h(contentTransform)
					var measure = composerImpl.J()
					// The layout measure lambda is rebuilt only when the content transform
					// changes.
					if (transformChanged || measure === empty) {
						measure = ContentLayoutLambda(contentTransform, 1)
						composerImpl.d0(measure)
					}
					val layoutModifier = androidx.compose.ui.layout.t_2.k(modifierCompanion, measure as Function3<Any?, Any?, Any?, Any?>)
					val isTarget = target == targetState.value
					data.a.value = isTarget
					val contentModifier = layoutModifier.p(data)
					val stateChanged = composerImpl.h(target)
					var visible = composerImpl.J()
					if (stateChanged || visible === empty) {
						visible = E0.a_2(target, 1)
						composerImpl.d0(visible)
					}
					val visibleFunction = visible as Function1<Any?, Any?>
					val exitChanged = composerImpl.f(exitTransition)
					var dispose = composerImpl.J()
					if (exitChanged || dispose === empty) {
						dispose = D0.a_2(exitTransition, 9)
						composerImpl.d0(dispose)
					}
					val disposeFunction = dispose as Function2<Any?, Any?, Any?>
					val itemProvider = callbackOwner as E0.y_2
					val content = picker as C0.g_2
					androidx.compose.animation.a_2.a(
						transition, visibleFunction, contentModifier, enter, exitTransition, disposeFunction,
						C0.h_2.c(-616195562, ContentLambda(itemProvider, target, contentScope, content, 3), composerImpl),
						composerImpl, 12582912
					)
				}
			}
		}
		// Both branches return Unit.
		return Unit
	}
}
