package app.action

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.HashMapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Uses SetFontSerializer, which requires both keys to be present.
 */
@Serializable(with = SetFontSerializer::class)
data class SetFont(
    val font : SerializableInputV2?,
    val overriddenFonts: HashMap<String, String>
) : Action(){
    /**
     * Entries line up with descriptor indices; null slots get their serializer elsewhere.
     */
    companion object{
        val childSerializers by lazy {
            arrayOf(
                null,
                HashMapSerializer(String.serializer(), String.serializer()),
            )
        }
    }
}
