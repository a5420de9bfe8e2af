/*
 * Each enum constant is a function that pulls one kind of value out of its input. A null input
 * always gives null.
 */
package app.platform

import android.graphics.Typeface
import app.color.ColorValue
import app.fab2.TypedValueMapper
import com.zoho.desk.platform.proto.type.TypedValue

enum class TypedValueConverter : (Any?) -> Any? {
    BOOLEAN, IDENTITY, DOUBLE, FLOAT, TYPEFACE, INT, LIST, LONG, STRING, MAP;

    override fun invoke(value: Any?): Any? = when (this) {
        BOOLEAN -> (value as TypedValue?)?.boolValue
        DOUBLE -> (value as TypedValue?)?.doubleValue
        FLOAT -> (value as TypedValue?)?.floatValue
        INT -> (value as TypedValue?)?.intValue
        // LIST and MAP convert each nested element with TypedValueMapper.fromTypedValue and give
        // null when the array or object is absent.
        LIST -> (value as TypedValue?)?.jsonArray?.values?.map { TypedValueMapper.fromTypedValue(it) }
        LONG -> (value as TypedValue?)?.longValue
        STRING -> (value as TypedValue?)?.stringValue
        // IDENTITY and TYPEFACE read no TypedValue field; they only cast the input to ColorValue
        // or Typeface.
        IDENTITY -> value as ColorValue?
        MAP -> (value as TypedValue?)?.jsonObject?.fields?.mapValues { TypedValueMapper.fromTypedValue(it.value) }
        TYPEFACE -> value as Typeface?
    }
}
