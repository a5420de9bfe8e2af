/*
 * Calls the callback with a value chosen by kind: false for kinds 0, 1, 2, 3 and 6, a T0_2 built
 * from 1 or 0 for kinds 4 and 5, and otherwise a shared graphics scope.
 */
package app.ui.compose

class DismissLambda(
	private val kind: Int,
	private val callback: Function1<Any, Any>
) : Function0<Any> {
	override fun invoke(): Any {
		when (kind) {
			3 -> {
				val value = false
				callback.invoke(value)
				// Kind 3 is the only case that returns true instead of Unit.
				return true
			}
			4 -> {
				val value2 = androidx.compose.material3.T0_2(1)
				callback.invoke(value2)
				return Unit
			}
			5 -> {
				val value3 = androidx.compose.material3.T0_2(0)
				callback.invoke(value3)
				return Unit
			}
			0, 1, 2, 6 -> {
				val value4 = false
				callback.invoke(value4)
				return Unit
			}
			else -> {
				val graphicsScope = androidx.compose.ui.node.j0_2.w0
				callback.invoke(graphicsScope)
				// Z is recomputed after the callback runs, so it uses whatever y, Y and X hold
				// once the callback returns.
				graphicsScope.Z = graphicsScope.o.a(graphicsScope.y, graphicsScope.Y, graphicsScope.X)
				return Unit
			}
		}
	}
}
