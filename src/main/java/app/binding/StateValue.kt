/*
 * Supplies a bound TypedValue from an optional StateFlow, using defaultValue as the fallback and
 * applying dotPath through g5_2.b when it is set. resolveValue reads the flow's current value
 * once, while toFlow and toFlowWithSetter return StateFlows that follow later emissions within the
 * given CoroutineScope.
 */
package app.binding

import androidx.compose.ui.graphics.Color
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.zoho.desk.platform.proto.type.TypedValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

data class StateValue(
    val flow: StateFlow<TypedValue?>?,
    val defaultValue: TypedValue?,
    val dotPath: String? = null,
) : ValueSource() {
    // An empty TypedValue counts as missing and falls back to defaultValue.
    fun resolveValue(): TypedValue? {
        val raw = flow?.value
        return if (dotPath != null) {
            raw?.let { g5_2.b(it, dotPath, emptyList<Any>()) }?.takeIf { it != TypedValue() } ?: defaultValue
        } else {
            raw?.takeIf { it != TypedValue() } ?: defaultValue
        }
    }

    /**
     * Without dotPath, a non-null flow is returned unchanged, so empty values are not swapped for
     * defaultValue as resolveValue does. A null flow becomes a fixed flow holding defaultValue, or
     * an empty TypedValue if defaultValue is null.
     */
    fun toFlow(coroutineScope: CoroutineScope): StateFlow<Any?> {
        var baseFlow = flow
        val default = defaultValue
        if (dotPath != null) {
            baseFlow =
                if (baseFlow != null) {
                    // Eager sharing starts collecting in coroutineScope at once, so the result
                    // holds the seed value until the first mapped emission arrives.
                    baseFlow
                        .map { value ->
                            value?.let { g5_2.b(it, dotPath, emptyList<Any>()) }?.takeIf { it != TypedValue() } ?: defaultValue
                        }
                        .stateIn(coroutineScope, SharingStarted.Eagerly, default ?: TypedValue())
                } else {
                    MutableStateFlow(default ?: TypedValue())
                }
        } else {
            if (baseFlow == null) {
                baseFlow = MutableStateFlow(default ?: TypedValue())
            }
        }

        return baseFlow
    }

    /**
     * The result holds whatever setter returns for each emission; with no source flow, it stays
     * fixed at the Color argument.
     */
    fun toFlowWithSetter(
        coroutineScope: CoroutineScope,
        setter: (TypedValue?) -> Any?,
        defaultValue: Color,
    ): StateFlow<Any?> {
        val baseFlow = flow
        val flow =
            if (baseFlow != null) {
                // Null emissions get this.defaultValue before setter runs; the Color
                // parameter only seeds the initial state.
                baseFlow.map { setter(it ?: this.defaultValue) }.stateIn(coroutineScope, SharingStarted.Eagerly, defaultValue)
            } else {
                MutableStateFlow(defaultValue)
            }
        return flow
    }
}
