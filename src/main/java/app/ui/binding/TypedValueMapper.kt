/*
 * Maps one value to another according to kind. Kinds 0 and 1 format a slider value through an
 * ActionEnvironment method, and kind 2 applies a combined modifier to a node. Kind 3 repositions
 * an OffsetState, and any other kind rewrites a placeholder match. The value, target and argument
 * are cast for each kind, so a wrong pairing throws ClassCastException.
 */
package app.ui.binding

import androidx.camera.camera2.internal.ComponentState
import androidx.compose.ui.node.I_2
import app.action.ActionEnvironment
import app.format.TypedValueFormatter
import app.modifier.Modifier2
import app.popup.DisposeResult
import app.popup.OffsetFrom
import app.popup.OffsetState
import com.google.android.gms.internal.mlkit_vision_barcode.r0_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPSliderLabel

internal class TypedValueMapper(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        // Formats a slider value through the label's format method.
        0 -> {
            val floatValue = (value as Number).toFloat()
            // With no label or no valueFormatMethodId the result is null; the float goes into the
            // fourth TypedValue constructor slot.
            val label = (target as ComponentState).b as ZPSliderLabel?
            label?.valueFormatMethodId?.let { methodId ->
                ((argument as ActionEnvironment).invoke(
                    methodId,
                    TypedValue(null, null, null, floatValue)
                ) as TypedValue?)?.let {
                    r0_2.a(it)
                }
            }
        }

        // Follows the same path as kind 0.
        1 -> {
            val floatValue = (value as Number).toFloat()
            val label = (target as ComponentState).b as ZPSliderLabel?
            label?.valueFormatMethodId?.let { methodId ->
                ((argument as ActionEnvironment).invoke(
                    methodId,
                    TypedValue(null, null, null, floatValue)
                ) as TypedValue?)?.let {
                    r0_2.a(it)
                }
            }
        }

        2 -> {
            // The incoming modifier comes first, and the argument is appended after it.
            val currentModifier = (value as Modifier2).then(argument as Modifier2)
            (target as I_2).c0(currentModifier)
            Unit
        }

        3 -> {
            val offsetState = target as OffsetState
            offsetState.setPositionProvider(argument as OffsetFrom)
            // The provider is set before the coordinates are updated, and a new DisposeResult is
            // returned.
            offsetState.updateNonContentCoords()
            DisposeResult()
        }

        // Replaces a placeholder match and collects the values bound to it.
        else -> {
            val result = value as MatchResult
            // Group 1 of the match is the key looked up in the target map.
            val variableKey = result.groupValues[1]
            val originalValue = (target as HashMap<*, *>)[variableKey] as TypedValue?
            val values = originalValue?.jsonArray?.values
            @Suppress("UNCHECKED_CAST")
            val uuids = argument as ArrayList<String>
            var currentValue = "NULL"
            // An array value appends each element's r0_2.a result, or "NULL", to uuids and
            // replaces the match with the elements joined by commas; an empty array appends
            // nothing and yields "NULL". Any other value appends one entry and yields "?". That
            // entry is its r0_2.a result, or "NULL" when the value is missing or that result is
            // null. So a scalar x becomes "?" with x collected.
            if (values != null) {
                if (!values.isEmpty()) {
                    for (it in values) {
                        uuids.add(element = r0_2.a(it) ?: "NULL")
                    }
                    currentValue = values.joinToString(
                        separator = ",",
                        transform = TypedValueFormatter.DEFAULT
                    )
                }
            } else {
                if (originalValue != null) {
                    val text = r0_2.a(originalValue)
                    if (text != null) {
                        currentValue = text
                    }
                }
                uuids.add(element = currentValue)
                currentValue = "?"
            }
            currentValue
        }
    }
}
