/*
 * Reads or writes the state held in valueState, with kind choosing how the incoming value is cast
 * and then stored, or applied with the state to a scope. Only kind 8 returns its own value, and
 * every other branch returns Unit. All branches except 14 use !!, so a null valueState throws
 * NullPointerException.
 */
package app.ui.compose

import android.content.res.Configuration
import androidx.compose.ui.state.ToggleableState

// Shared body of several state-binding lambdas; [kind] selects the branch.
class ValueBindingLambda(
  private val valueState: u0.a0_2?,
  private val kind: Int
) : (Any?) -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(value: Any?): Any? {
    val valueState = valueState
    when (kind) {
      0 -> {
        val scope = value as i1.l
        // Unlike branch 1, which accepts Boolean?, a null state throws at this cast.
        val checked = valueState!!.value as Boolean
        val toggleState = if (checked) ToggleableState.On else ToggleableState.Off
        i1.t_2.B.a(scope, toggleState)
      }

      1 -> {
        val scope = value as i1.l
        i1.v_2.m(scope, valueState!!.value as Boolean?)
      }

      2 -> {
        val scope = value as i1.l
        val checked = valueState!!.value as Boolean
        val tintMode = if (checked) ToggleableState.On else ToggleableState.Off
        i1.t_2.B.a(scope, tintMode)
      }

      3 -> {
        valueState!!.value = value as Boolean
      }

      4 -> {
        valueState!!.value = value as Boolean
      }

      5 -> {
        value as L0.c_2
        // The value is only cast, and any value of that type sets the state to true.
        valueState!!.value = true
      }

      6 -> {
        valueState!!.value = value as Boolean
      }

      7 -> {
        valueState!!.value = (value as Number).toFloat()
      }

      8 -> {
        val floatValue = (value as Number).toFloat()
        // The state must hold a function. For example, the value 3 becomes 3.0f, and the
        // function's result is returned as Float?.
        return (valueState!!.value as (Any?) -> Any?).invoke(floatValue) as Float?
      }

      9 -> {
        valueState!!.value = value as androidx.compose.foundation.text.selection.q_2
      }

      10 -> {
        val semantics = value as i1.l
        val text = valueState!!.value as CharSequence
        val isBlank = text.isBlank()
        if (!isBlank) {
          // This runs only for non-blank text, and the state must then be a String, not just any
          // CharSequence.
          semantics.g(i1.t_2.D, valueState.value as String)
        }
      }

      11 -> {
        valueState!!.value = value as androidx.compose.ui.layout.s_2
      }

      12 -> {
        valueState!!.value = Configuration(value as Configuration)
      }

      13 -> {
        val entry = value as o0.k
        valueState!!.value = if (entry.c) entry.b else entry.a
      }

      14 -> {
        // This is the only branch that allows a null valueState, in which case it does nothing. A
        // null list is stored as null.
        valueState?.value = value as List<*>?
      }

      else -> {
        val offset = (value as L0.c_2).a
        (valueState!!.value as (Any?) -> Any?).invoke(L0.c_2(offset))
      }
    }
    return Unit
  }
}
