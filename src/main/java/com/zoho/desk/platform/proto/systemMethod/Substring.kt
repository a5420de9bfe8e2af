/*
 * Holds the three inputs of a substring call as an immutable proto3 message: the source string,
 * the start index and the end index, each an optional ZPInputParam. The companion ADAPTER is
 * passed to the Wire Message base, and the message is read and written through it. equals,
 * hashCode and toString use the three fields plus any unknownFields kept from decoding. To get a
 * changed instance, call copy, because newBuilder only throws.
 */
package com.zoho.desk.platform.proto.systemMethod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString
import proto.adapter.SubstringAdapter
import kotlin.jvm.JvmField

/**
 * All three fields default to null and use tags 1 to 3. Because they are labelled OMIT_IDENTITY, a
 * field that is null is left out of the encoded bytes.
 */
class Substring(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val inputString: ZPInputParam? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val startIndex: ZPInputParam? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val endIndex: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Substring, Nothing>(ADAPTER, unknownFields) {
    @Deprecated("Builders are deprecated and only available in a javaInterop build")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Substring) return false
        // unknownFields are compared first. Two messages with the same three inputs but different
        // unrecognised bytes from decoding are therefore not equal.
        if (unknownFields != other.unknownFields) return false
        if (inputString != other.inputString) return false
        if (startIndex != other.startIndex) return false
        if (endIndex != other.endIndex) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // A zero in the inherited cache means the hash has not been computed yet. If the hash
        // really comes out as zero, it is recomputed on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (inputString?.hashCode() ?: 0)
            result = result * 37 + (startIndex?.hashCode() ?: 0)
            result = result * 37 + (endIndex?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (inputString != null) result += """inputString=$inputString"""
        if (startIndex != null) result += """startIndex=$startIndex"""
        if (endIndex != null) result += """endIndex=$endIndex"""
        // Null fields are skipped. A message with only startIndex set prints as
        // Substring{startIndex=...}, and one with no fields set prints as Substring{}.
        return result.joinToString(prefix = "Substring{", separator = ", ", postfix = "}")
    }

    fun copy(
        inputString: ZPInputParam? = this.inputString,
        startIndex: ZPInputParam? = this.startIndex,
        endIndex: ZPInputParam? = this.endIndex,
        unknownFields: ByteString = this.unknownFields,
    ): Substring = Substring(inputString, startIndex, endIndex, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Substring> = SubstringAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            Substring::class,
            "type.googleapis.com/Substring",
            Syntax.PROTO_3,
            null,
            "SystemMethods.proto"
        )

        private const val serialVersionUID: Long = 0L
    }
}
