/*
 * Collects typed arguments into one map of TypedValues, converting each put call's value and
 * returning the builder so calls can chain. Writing a key again replaces its earlier entry. Fonts
 * are rejected with an exception whose message depends on mode.
 */
package app.screen

import android.graphics.Typeface
import androidx.compose.ui.graphics.Color
import app.fab2.ColorConverter
import app.fab2.TypedValueConverter
import com.zoho.desk.platform.proto.type.ListValue
import com.zoho.desk.platform.proto.type.Struct
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.platform.ui.components.core.builder.ZPArgumentBuilder

internal class TypedArgumentBuilder(private val mode: Int) : ZPArgumentBuilder {
    // Mode 1 keeps the entries in access order.
    val values: LinkedHashMap<String, TypedValue> = when (mode) {
        // Capacity 0, load factor 0.75 and accessOrder true: each get moves its key to the end, so
        // iteration follows last access rather than insertion.
        1 -> LinkedHashMap(0, 0.75f, true)
        else -> LinkedHashMap()
    }

    override fun putString(key: String, value: String): ZPArgumentBuilder {
        values[key] = TypedValue(stringValue = value)
        return this
    }

    override fun putInt(key: String, value: Int): ZPArgumentBuilder {
        values[key] = TypedValue(intValue = value)
        return this
    }

    override fun putLong(key: String, value: Long): ZPArgumentBuilder {
        values[key] = TypedValue(longValue = value)
        return this
    }

    override fun putDouble(key: String, value: Double): ZPArgumentBuilder {
        values[key] = TypedValue(doubleValue = value)
        return this
    }

    override fun putFloat(key: String, value: Float): ZPArgumentBuilder {
        values[key] = TypedValue(floatValue = value)
        return this
    }

    override fun putBoolean(key: String, value: Boolean): ZPArgumentBuilder {
        values[key] = TypedValue(boolValue = value)
        return this
    }

    /**
     * Color.value is the packed ULong of the Compose color; it is reinterpreted as a Long before
     * being mapped to a theme color.
     */
    override fun putColor(key: String, value: Color): ZPArgumentBuilder {
        values[key] = TypedValue(
            colorValue = ColorConverter.toThemeColor(value.value.toLong())
        )
        return this
    }

    override fun putFont(key: String, value: Typeface): ZPArgumentBuilder {
        // Nothing is stored; mode 0 calls it a native method argument, any other mode an action
        // argument.
        throw UnsupportedOperationException(
            if (mode == 0) {
                "Typeface native method arguments are not supported because there is no serializable TypedValue representation."
            } else {
                "Typeface action arguments are not supported because there is no serializable TypedValue representation."
            }
        )
    }

    /**
     * Each element is converted separately, so three items become a jsonArray of three TypedValues
     * in the same order.
     */
    override fun <T> putList(key: String, value: List<T>): ZPArgumentBuilder {
        values[key] = TypedValue(
            jsonArray = ListValue(value.map { TypedValueConverter.toTypedValue(it) })
        )
        return this
    }

    override fun <T> putStruct(key: String, value: Map<String, T>): ZPArgumentBuilder {
        values[key] = TypedValue(
            jsonObject = Struct(value.mapValues { (_, item) -> TypedValueConverter.toTypedValue(item) })
        )
        return this
    }

    /**
     * Unlike putList and putStruct, the whole value goes through a single converter call.
     */
    override fun <T> putValue(key: String, value: T): ZPArgumentBuilder {
        values[key] = TypedValueConverter.toTypedValue(value)
        return this
    }
}
