/*
 * Returns a new all-null StaticValue on each call and ignores its input.
 */
package app.list

import app.binding.InputParamBase
import app.binding.StaticValue

object EmptyStateFunction : Function1<InputParamBase, StaticValue> {
    override fun invoke(it: InputParamBase): StaticValue {
        return StaticValue(null, null, null)
    }
}
