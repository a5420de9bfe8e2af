/*
 * An input param that the resolver reads as a font, kept with its fallback value.
 */
package app.binding

import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam

data class FontParam(
    override var variable: ZPInputParam?,
    override val defaultValue: TypedValue,
) : InputParamBase() {
    /**
     * With no default given, the fallback is an empty TypedValue.
     */
    constructor(variable: ZPInputParam?) : this(variable, TypedValue())
}
