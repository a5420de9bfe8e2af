package app.action

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
@Serializable(with = SetThemeActionSerializer::class)
public class SetThemeAction : Action {
    public val theme: Theme?
    public val overriddenColors: HashMap<String, SerializableThemeColor>

    // Used by the serializer; each bit of [seen] marks a field that was read.
    public constructor(
        seen: Int,
        theme: Theme?,
        overriddenColors: HashMap<String, SerializableThemeColor>?
    ) : super() {
        // Both fields are required. Mask 3 means bits 1 and 2, so seen = 1 (no overriddenColors)
        // throws.
        if (3 != (seen and 3)) {
            throwMissingFieldException(seen, 3, SetThemeActionSerializer.descriptor)
        }
        this.theme = theme
        // An overriddenColors read as null throws here, even when its bit is set.
        this.overriddenColors = overriddenColors!!
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetThemeAction) return false
        if (theme != other.theme) return false
        if (overriddenColors != other.overriddenColors) return false
        return true
    }

    override fun hashCode(): Int {
        var result = theme?.hashCode() ?: 0
        result = 31 * result + overriddenColors.hashCode()
        return result
    }

    override fun toString(): String =
        "SetTheme(theme=$theme, overriddenColors=$overriddenColors)"

    public companion object {
        /**
         * Index 0 has no serializer in this array. Index 1 maps color names to
         * SerializableThemeColor.
         */
        @JvmField
        public val childSerializers: Array<KSerializer<*>?> =
            arrayOf(null, MapSerializer(String.serializer(), SerializableThemeColorSerializer))
    }
}
