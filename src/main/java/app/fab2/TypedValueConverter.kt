/*
 * Converts Kotlin values to and from the proto TypedValue used for native method arguments.
 * toTypedValue dispatches on the runtime type and recurses into lists and String-keyed maps.
 * fromTypedValue tests the fields in a fixed order and recurses the same way into arrays and
 * objects.
 */
package app.fab2

import android.graphics.Typeface
import app.params.StringParam
import com.zoho.desk.platform.proto.type.ListValue
import com.zoho.desk.platform.proto.type.Struct
import com.zoho.desk.platform.proto.type.TypedValue
import androidx.compose.ui.graphics.Color

object TypedValueConverter {

    /**
     * A Typeface, a map with a non-String key or any type not listed throws, and the whole
     * conversion is abandoned. A Compose Color's packed value is passed as a Long with its bits
     * unchanged.
     */
    fun toTypedValue(value: Any?): TypedValue = when (value) {
        // null becomes an empty TypedValue, which fromTypedValue turns back into null.
        null -> TypedValue()
        is TypedValue -> value
        is Color -> TypedValue(colorValue = ColorConverter.toThemeColor(value.value.toLong()))
        is Typeface -> throw UnsupportedOperationException(
            "Typeface native method arguments are not supported because there is no serializable TypedValue representation."
        )
        is Int -> TypedValue(intValue = value)
        is Long -> TypedValue(longValue = value)
        is Float -> TypedValue(floatValue = value)
        is Double -> TypedValue(doubleValue = value)
        is String -> TypedValue(stringValue = value)
        is StringParam -> TypedValue(stringValue = value.value)
        is Boolean -> TypedValue(boolValue = value)
        is List<*> -> TypedValue(
            jsonArray = ListValue(
                values = value.map { element ->
                    toTypedValue(element)
                }
            )
        )

        is Map<*, *> -> TypedValue(
            jsonObject = Struct(
                fields = value.entries.associate { (key, entryValue) ->
                    val stringKey = key as? String
                        ?: throw IllegalArgumentException(
                            "Only String keys are supported for native method struct arguments."
                        )
                    // Each value is converted recursively, so nested lists and maps become nested
                    // ListValue and Struct.
                    stringKey to toTypedValue(entryValue)
                }
            )
        )

        else -> throw IllegalArgumentException("Unsupported argument type: ${value::class.simpleName}")
    }

    /**
     * Fields are tested in the order string, bool, double, float, int, long, array, object, color,
     * so if several are set the earliest one wins.
     */
    fun fromTypedValue(value: TypedValue): Any? = when {
        value.stringValue != null -> value.stringValue
        value.boolValue != null -> value.boolValue
        value.doubleValue != null -> value.doubleValue
        value.floatValue != null -> value.floatValue
        // Numbers come back in the type they were stored as: an intValue of 5 returns the Int 5,
        // and a Long stays a Long.
        value.intValue != null -> value.intValue
        value.longValue != null -> value.longValue
        value.jsonArray != null -> {
            // Elements that convert to null, such as the empty TypedValue made from a null entry,
            // are dropped, so [1, null, 2] comes back as [1, 2].
            value.jsonArray?.values?.mapNotNull { fromTypedValue(it) }
        }
        value.jsonObject != null -> {
            // Entries whose value converts to null are dropped in the same way, so {"a": null}
            // returns an empty map.
            value.jsonObject?.fields?.mapNotNull { (key, entry) ->
                fromTypedValue(entry)?.let { convertedValue ->
                    key to convertedValue
                }
            }?.toMap()
        }
        // Returned as ZPThemeColor, not Color, so colors do not round-trip to their original
        // type.
        value.colorValue != null -> value.colorValue
        else -> null
    }
}
