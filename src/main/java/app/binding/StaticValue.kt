package app.binding

import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.zoho.desk.platform.proto.type.TypedValue

data class StaticValue(
    val staticValue: TypedValue?,
    val defaultValue: TypedValue?,
    val dotPath: String? = null,
) : ValueSource() {

    /**
     * Unlike StateValue, an empty value is kept here; only null moves on to the next choice.
     */
    val resolvedValue: TypedValue? = run {
        // Value determination priority:
        // 1. value extracted from staticValue at the dot notation path
        if (dotPath != null) {
            val extractedValue = staticValue?.let { g5_2.b(it, dotPath, emptyList<Any>()) }
            if (extractedValue != null) {
                return@run extractedValue
            }
        }

        // 2. staticValue itself, then defaultValue
        return@run staticValue ?: defaultValue
    }
}
