package app.action

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = SwitchActionSerializer::class)
data class SwitchAction(
    val defaultCaseActionKey: String,
    val cases: Map<String, SerializableExpressionEvaluationV2>,
    val executedAction: String,
) : ActionHandler() {
    /**
     * Puts executedAction before cases, unlike the primary constructor. The map is passed as the
     * same instance.
     */
    constructor(defaultCaseActionKey: String, executedAction: String, cases: LinkedHashMap<String, SerializableExpressionEvaluationV2>) : this(defaultCaseActionKey, cases as Map<String, SerializableExpressionEvaluationV2>, executedAction)

    /**
     * Slot positions match the descriptor. The serializer reads slot 1 with !! and an unchecked
     * cast, so it must stay a non-null map serializer.
     */
    companion object {
        // Element serializers by index; only the cases map needs its own
        internal val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            MapSerializer(String.serializer(), SerializableExpressionEvaluationV2.serializer()),
            null,
        )
    }
}
