package app.list

import app.binding.StateValue
import app.binding.StaticValue
import app.binding.ValueParam
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.zoho.desk.platform.proto.type.ListValue
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope

/**
 * Builds one value per section from the header and footer data. The fallback value is
 * resolved from the given param through this binder's state lookup.
 */
fun DefaultListBinder.buildSectionItemsValue(): suspend (TypedValue, TypedValue, ZPInputParam) -> TypedValue =
    { headerValue, footerValue, param ->
        val count = headerValue.jsonArray?.values?.size
            ?: footerValue.jsonArray?.values?.size ?: 0

        val valueParam = ValueParam(param, TypedValue())
        val cellConfig = getStateVariable(valueParam)
        val fallback = when (cellConfig) {
            is StateValue -> cellConfig.resolveValue()
            is StaticValue -> cellConfig.resolvedValue
            else -> null
        } ?: TypedValue()

        if (count == 0) {
            // With no sections, the resolved fallback is returned as is, not wrapped in a list.
            fallback
        } else {
            val values = ArrayList<TypedValue>()
            // The count comes from the header array whenever one exists. For example, 3 headers
            // and 5 footers give 3 sections, and the last two footers go unused.
            for (i in 0 until count) {
                // Every section gets its index. Header or footer data is added only if present at
                // that index.
                val cellParams = mutableMapOf<String, TypedValue>("\$sectionIndex" to TypedValue(null, i))
                headerValue.jsonArray?.values?.getOrNull(i)?.let {
                    cellParams["\$sectionHeaderData"] = it
                }
                footerValue.jsonArray?.values?.getOrNull(i)?.let {
                    cellParams["\$sectionFooterData"] = it
                }
                // A section whose result is null gets the fallback, so the list always has count
                // entries.
                values.add(localValue(valueParam, cellParams) ?: fallback)
            }
            TypedValue(null, null, null, null, null, null, ListValue(values))
        }
    }

/**
 * Builds one value per section from the header and footer data, resolved against this param.
 * The third value is returned as is when there are no sections; else a param that names no section
 * value is the list data already split into sections, and each section takes its own entry of it.
 */
fun ValueParam.buildSectionItemsValue(): suspend (TypedValue, TypedValue, TypedValue) -> TypedValue =
    { headerValue, footerValue, fallback ->
        val count = headerValue.jsonArray?.values?.size
            ?: footerValue.jsonArray?.values?.size ?: 0

        if (count == 0) {
            // The third argument is returned unwrapped when there are no sections.
            fallback
        } else {
            val values = ArrayList<TypedValue>()
            for (i in 0 until count) {
                val cellParams = mutableMapOf<String, TypedValue>("\$sectionIndex" to TypedValue(null, i))
                headerValue.jsonArray?.values?.getOrNull(i)?.let {
                    cellParams["\$sectionHeaderData"] = it
                }
                footerValue.jsonArray?.values?.getOrNull(i)?.let {
                    cellParams["\$sectionFooterData"] = it
                }
                // Each section is resolved against this param. A null result falls back to the
                // section's entry of the third argument.
                values.add(localValue(this, cellParams) ?: fallback.jsonArray?.values?.getOrNull(i) ?: TypedValue())
            }
            TypedValue(null, null, null, null, null, null, ListValue(values))
        }
    }

/** The value a method-scoped [param] takes from one section's [cellParams], or null when it names none. */
private fun localValue(param: ValueParam, cellParams: Map<String, TypedValue>): TypedValue? {
    val input = param.inputParam()?.takeIf { it.scope == ZPScope.Method } ?: return null
    val value = cellParams[input.name] ?: return null
    return input.jsonDotPath?.let { g5_2.b(value, it, emptyList<Any>()) } ?: value
}
