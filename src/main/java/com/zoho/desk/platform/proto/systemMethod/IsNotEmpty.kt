/*
 * Keeps a single optional ZPInputParam field, input, under tag 1 in an immutable Wire protobuf
 * message. The companion ADAPTER, handed to Message, does the encoding. equals, hashCode and
 * toString read input plus unknownFields. copy stands in for newBuilder, which always throws.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.IsNotEmptyAdapter
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import proto.adapter.ToStringHelpers
class IsNotEmpty(
    @WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val input: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<IsNotEmpty, Nothing>(ADAPTER, unknownFields) {

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<IsNotEmpty> = IsNotEmptyAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            IsNotEmpty::class,
            "type.googleapis.com/IsNotEmpty",
            Syntax.PROTO_3,
            null,
            "SystemMethods.proto"
        )
    }

    @Deprecated("Builders are not available")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IsNotEmpty) return false
        // Both unknownFields and input must match; a null input equals only another null input.
        return unknownFields == other.unknownFields &&
                input == other.input
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // The hash is the hash of unknownFields times 37 plus the hash of input, or plus 0
            // when input is null; the cached value is reused unless it is 0.
            result = result * 37 + (input?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        // With input null this prints IsNotEmpty{}.
        input?.let { ToStringHelpers.addField("input=", it, result) }
        return result.joinToString(prefix = "IsNotEmpty{", separator = ", ", postfix = "}")
    }

    /**
     * Defaults keep the current values; pass null to clear input.
     */
    fun copy(
        input: ZPInputParam? = this.input,
        unknownFields: ByteString = this.unknownFields,
    ): IsNotEmpty = IsNotEmpty(input, unknownFields)
}
