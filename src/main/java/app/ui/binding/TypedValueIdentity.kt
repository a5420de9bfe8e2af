/*
 * Shared identity function over TypedValue that returns its argument unchanged.
 */
package app.ui.binding

import com.zoho.desk.platform.proto.type.TypedValue

object TypedValueIdentity : Function1<TypedValue, TypedValue> {
    override fun invoke(it: TypedValue): TypedValue {
        return it
    }
}
