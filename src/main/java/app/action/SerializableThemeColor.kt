package app.action

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
@Serializable(with = SerializableThemeColorSerializer::class)
public class SerializableThemeColor {
    public val lightColor: ThemeColorV2
    public val darkColor: ThemeColorV2?

    // Used by the serializer; each bit of [seen] marks a field that was read.
    public constructor(seen: Int, lightColor: ThemeColorV2?, darkColor: ThemeColorV2?) {
        // lightColor is required through bit 1. darkColor through bit 2 is optional.
        if (1 != (seen and 1)) {
            throwMissingFieldException(seen, 1, SerializableThemeColorSerializer.descriptor)
        }
        // A lightColor read as null throws here, even when bit 1 is set.
        this.lightColor = lightColor!!
        // When darkColor is absent, it becomes null whatever value was passed in.
        if ((seen and 2) == 0) {
            this.darkColor = null
        } else {
            this.darkColor = darkColor
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SerializableThemeColor) return false
        if (lightColor != other.lightColor) return false
        if (darkColor != other.darkColor) return false
        return true
    }

    override fun hashCode(): Int {
        var result = lightColor.hashCode()
        result = 31 * result + (darkColor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "SerializableThemeColorV2(lightColor=$lightColor, darkColor=$darkColor)"
}
