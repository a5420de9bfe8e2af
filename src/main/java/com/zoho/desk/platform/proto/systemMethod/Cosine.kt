/*
 * Wraps a single optional angle parameter as an immutable proto3 message. The adapter held in the
 * companion does the encoding and decoding. Equality, the cached hash and copy all take the
 * retained unknown bytes into account.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.CosineAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

/**
 * Field tag 1 must stay stable for existing encoded data to decode. A null angle is omitted on
 * encode.
 */
@Suppress("DEPRECATION")
class Cosine(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val angle: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Cosine, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws. Kotlin code cannot see it, and copy replaces it.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Without arguments, copy yields an equal but distinct instance that carries the same unknown
     * bytes.
     */
    fun copy(angle: ZPInputParam? = this.angle, unknownFields: ByteString = this.unknownFields): Cosine =
        Cosine(angle, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Cosine) return false
        // Unknown bytes take part in equality, so a decoded message that kept extra fields differs
        // from one built directly.
        if (unknownFields != other.unknownFields) return false
        if (angle != other.angle) return false
        return true
    }

    override fun hashCode(): Int {
        // Computed once and stored in the base-class field while that field is still 0.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null angle contributes 0. For example, an unknown-field hash of 5 and a null angle
            // give 5*37+0 = 185.
            result = result * 37 + (angle?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Without an angle, the output is just Cosine{}.
        if (angle != null) result += """angle=$angle"""
        return result.joinToString(prefix = "Cosine{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * The adapter is given length-delimited encoding, the class, its type URL, proto3 syntax,
         * a null identity and the schema file name.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Cosine> = CosineAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            Cosine::class,
            "type.googleapis.com/Cosine",
            Syntax.PROTO_3,
            null,
            "SystemMethods.proto"
        )

        /**
         * Kept constant for Java serialization.
         */
        private const val serialVersionUID: Long = 0L
    }
}
