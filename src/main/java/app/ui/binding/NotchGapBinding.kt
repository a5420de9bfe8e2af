package app.ui.binding

import app.binding.ValueParam
import app.binding.ValueSource
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.ZPBottomFABIntersectionType

class NotchGapBinding(
    type: ZPBottomFABIntersectionType?,
    getStateVariable: (Any) -> ValueSource
) : NotchGapHolder {
    /**
     * The gap defaults to 0 when type, notched or notchGap is null.
     */
    val notchGap =
        getStateVariable(ValueParam(type?.notched?.notchGap, TypedValue(floatValue = 0.0f)))
}
