package app.action

import java.util.ArrayList
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
@Serializable(with = CustomActionSerializer::class)
public class CustomActionDetails : ActionDetails {
    public val methodId: String
    public val inputs: List<SerializableInput>
    public val output: SerializableOutputV2?

    // Used by the serializer; each bit of [seen] marks a field that was read.
    public constructor(
        seen: Int,
        methodId: String?,
        inputs: List<SerializableInput>?,
        output: SerializableOutputV2?
    ) : super() {
        // All three fields are required. Mask 7 means bits 1, 2 and 4, so seen = 5 (inputs
        // missing) throws.
        if (7 != (seen and 7)) {
            throwMissingFieldException(seen, 7, CustomActionSerializer.descriptor)
        }
        this.methodId = methodId!!
        // Inputs read as null throw here. output alone may stay null.
        this.inputs = inputs!!
        this.output = output
    }

    /**
     * Direct construction skips the mask check. inputs must be an ArrayList here.
     */
    public constructor(
        methodId: String,
        inputs: ArrayList<SerializableInput>,
        output: SerializableOutputV2?
    ) : super() {
        this.methodId = methodId
        this.inputs = inputs
        this.output = output
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomActionDetails) return false
        if (methodId != other.methodId) return false
        if (inputs != other.inputs) return false
        if (output != other.output) return false
        return true
    }

    override fun hashCode(): Int {
        var result = methodId.hashCode()
        result = 31 * result + inputs.hashCode()
        result = 31 * result + (output?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "CustomActionDetails(methodId=$methodId, inputs=$inputs, output=$output)"

    public companion object {
        /**
         * Only index 1 has a serializer here: the list of inputs. The other two fields use
         * serializers named in CustomActionSerializer.
         */
        @JvmField
        public val childSerializers: Array<KSerializer<*>?> =
            arrayOf(null, ListSerializer(SerializableInputSerializer), null)
    }
}
