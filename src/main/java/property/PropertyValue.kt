package property

import com.zoho.desk.platform.proto.type.TypedValue

/** The current value of one property of a custom view. */
class PropertyValue(val value: TypedValue?) {
    fun booleanValue(): Boolean? = value?.boolValue
}
