package app.ui.binding

import app.binding.ValueParam
import app.binding.ValueSource
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.ZPBottomFABIntersectionType

class NotchGapBinding(
    type: ZPBottomFABIntersectionType?,
    getStateVariable: (Any) -> ValueSource
) : NotchGapHolder, com.zoho.platform.data.state.property.NotchedFabPlacement {
    /**
     * The gap defaults to 0 when type, notched or notchGap is null.
     */
    val notchGap =
        getStateVariable(ValueParam(type?.notched?.notchGap, TypedValue(floatValue = 0.0f)))

    /** The renderer cuts the bar around the group's anchor button, this gap away from it. */
    override val gap: ValueSource get() = notchGap
}
