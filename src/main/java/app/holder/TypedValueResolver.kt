/*
 * Adapts a returned TypedValue to ZPValueResolver, passing each scalar field through and
 * converting arrays and objects element by element with TypedValueConverter.
 */
package app.holder

import android.graphics.Typeface
import androidx.compose.ui.graphics.Color
import app.fab2.ColorConverter
import app.fab2.TypedValueConverter
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.platform.ui.components.core.resolver.ZPValueResolver

/**
 * The value returned by an action resolver, read through [ZPValueResolver]'s getters.
 */
class TypedValueResolver(val value: TypedValue) : ZPValueResolver {
    override fun getString(): String? = value.stringValue

    override fun getBoolean(): Boolean? = value.boolValue

    override fun getInt(): Int? = value.intValue

    override fun getLong(): Long? = value.longValue

    override fun getFloat(): Float? = value.floatValue

    override fun getDouble(): Double? = value.doubleValue

    /**
     * Only the light variant of the theme colour is read, so a dark theme gets the same colour.
     */
    override fun getColor(): Color? = ColorConverter.toComposeColor(value.colorValue?.lightColor)

    /**
     * A font is never resolved from the value.
     */
    override fun getFont(): Typeface? = null

    // A missing array gives null, an empty one an empty list.
    override fun getList(): List<Any?>? = value.jsonArray?.values?.map { TypedValueConverter.fromTypedValue(it) }

    /**
     * Fields keep the order in which the object iterates them; a missing object gives null.
     */
    override fun getStruct(): Map<String, Any?>? =
        value.jsonObject?.fields?.entries?.associateTo(LinkedHashMap()) { it.key to TypedValueConverter.fromTypedValue(it.value) }
}
