/*
 * Performs one fixed operation on a shared state holder chosen by kind: setting true, false or
 * Unit, toggling, reading and casting the value, reloading a SectionedListController, or filtering
 * a list.
 */
package app.ui.compose

import app.component.SectionedListController

@Suppress("UNCHECKED_CAST")
class StateGetterLambda(
	private val state: u0.a0_2<Any?>?,
	private val kind: Int
) : Function0<Any?> {
	override fun invoke(): Any? {
		// The holder is force-unwrapped in every kind except 16, which returns null when the
		// holder is null.
		when (kind) {
			0 -> {
				state!!.value = true
				return Unit
			}
			1 -> {
				state!!.value = false
				return Unit
			}
			2 -> {
				state!!.value = true
				return Unit
			}
			3 -> {
				state!!.value = false
				return Unit
			}
			4 -> {
				state!!.value = false
				return Unit
			}
			5 -> {
				state!!.value = true
				return Unit
			}
			6 -> {
				state!!.value = false
				return Unit
			}
			7 -> {
				return state!!.value as String?
			}
			8 -> {
				(state!!.value as SectionedListController).reload()
				return Unit
			}
			9 -> {
				// Kinds 9 and 12 flip the stored Boolean; a value that is not a Boolean throws
				// ClassCastException.
				state!!.value = !(state.value as Boolean)
				return Unit
			}
			10 -> {
				state!!.value = Unit
				return Unit
			}
			11 -> {
				return state!!.value as androidx.compose.ui.layout.s_2?
			}
			12 -> {
				state!!.value = !(state.value as Boolean)
				return Unit
			}
			13 -> {
				return e0.g_2(state!!.value as Function1<Any?, Any?>)
			}
			14 -> {
				return f0.h_2(state!!.value as Function1<Any?, Any?>)
			}
			15 -> {
				// Kind 15 calls the stored function and returns its result, not the function
				// itself.
				return (state!!.value as Function0<Any?>).invoke() as g0.F_2?
			}
			16 -> {
				return state?.value as List<*>?
			}
			17 -> {
				return state!!.value as Boolean
			}
			18 -> {
				return state!!.value as r0.h_2?
			}
			else -> {
				// Keeps the entries whose b.a equals "composable"; every entry must be a u2.h_2 or
				// the cast throws.
				return (state!!.value as List<*>).filter { entry ->
					(entry as u2.h_2).b.a == "composable"
				}
			}
		}
	}
}
