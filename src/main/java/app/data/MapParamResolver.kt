/*
 * Resolves typed UI parameters by looking up a key in a map of TypedValue entries and reading the
 * matching field. Scalar getters return that field as is. List and struct getters convert each
 * nested element through TypedValueConverter. A missing key yields null.
 */
package app.data

import androidx.compose.ui.graphics.Color
import android.graphics.Typeface
import app.fab2.ColorConverter
import app.fab2.TypedValueConverter
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.platform.ui.components.core.resolver.ZPParamResolver

public class MapParamResolver : ZPParamResolver {
    val values: HashMap<Any, Any?>

    public constructor(kind: Int) {
        // Both branches create a new empty HashMap, so kind does not change the starting contents.
        values = when (kind) {
            3 -> HashMap()
            else -> HashMap()
        }
    }

    public constructor(values: HashMap<Any, Any?>) {
        this.values = values
    }

    override fun getBoolean(key: String): Boolean? {
        // Each getter uses this same cast, so a stored value that is not a TypedValue throws
        // ClassCastException.
        val value = values[key] as TypedValue?
        return value?.boolValue
    }

    override fun getColor(key: String): Color? {
        val value = values[key] as TypedValue?
        val color = value?.colorValue?.lightColor
        return ColorConverter.toComposeColor(color)
    }

    override fun getInt(key: String): Int? {
        val value = values[key] as TypedValue?
        return value?.intValue
    }

    override fun getDouble(key: String): Double? {
        val value = values[key] as TypedValue?
        return value?.doubleValue
    }

    override fun getString(key: String): String? {
        val value = values[key] as TypedValue?
        return value?.stringValue
    }

    override fun getFloat(key: String): Float? {
        val value = values[key] as TypedValue?
        return value?.floatValue
    }

    override fun getLong(key: String): Long? {
        val value = values[key] as TypedValue?
        return value?.longValue
    }

    override fun getList(key: String): List<Any?>? {
        val value = values[key] as TypedValue?
        val arr = value?.jsonArray?.values ?: return null
        return arr.mapTo(ArrayList()) { d ->
            TypedValueConverter.fromTypedValue(d)
        }
    }

    override fun getStruct(key: String): Map<String, Any?>? {
        val value = values[key] as TypedValue?
        val struct = value?.jsonObject?.fields ?: return null
        return struct.mapValues { (_, v) ->
            TypedValueConverter.fromTypedValue(v)
        }
    }

    /**
     * Fonts are never resolved from the map, so this always returns null.
     */
    override fun getFont(key: String): Typeface? {
        return null
    }

}
