/*
 * Holds the arguments of a right-trim call as an immutable proto3 message: an optional input value
 * at tag 1 and a repeated list of character values at tag 2, both encoded through the ZPInputParam
 * adapter. The companion ADAPTER does the encoding and decoding, and the constructor also hands it
 * to the Message base class. equals, hashCode and toString read the same three values (unknown
 * fields, inputString, characters). Since newBuilder always throws, copy is how a changed instance
 * is made.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.TrimRightAdapter
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import proto.adapter.ToStringHelpers as FieldStrings
class TrimRight(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val inputString: ZPInputParam? = null,
    characters: List<ZPInputParam> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TrimRight, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1
    )
    /**
     * The public property holds what immutableCopyOf returns for the constructor argument,
     * labelled "characters". equals, hashCode, toString and copy all read this property, not the
     * raw parameter.
     */
    val characters: List<ZPInputParam> = immutableCopyOf("characters", characters)

    @Deprecated("Builders are not available for this message")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TrimRight) return false
        if (unknownFields != other.unknownFields) return false
        if (inputString != other.inputString) return false
        if (characters != other.characters) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // The hash is cached in the inherited hashCode slot, where 0 means not yet computed. A
        // message whose mixed value happens to be 0 is recomputed on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (inputString?.hashCode() ?: 0)
            result = result * 37 + characters.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        if (inputString != null) FieldStrings.addField("inputString=", inputString, result)
        if (characters.isNotEmpty()) FieldStrings.addList("characters=", characters, result)
        return result.joinToString(prefix = "TrimRight{", separator = ", ", postfix = "}")
    }

    fun copy(
        inputString: ZPInputParam? = this.inputString,
        characters: List<ZPInputParam> = this.characters,
        unknownFields: ByteString = this.unknownFields,
    ): TrimRight = TrimRight(inputString, characters, unknownFields)

    companion object {
        private const val serialVersionUID = 0L

        // Built once with a TrimRight type URL, proto3 syntax and "SystemMethods.proto" as its
        // source file. Every instance passes it to Message.
        @JvmField
        val ADAPTER: ProtoAdapter<TrimRight> = TrimRightAdapter(FieldEncoding.LENGTH_DELIMITED, TrimRight::class, "type.googleapis.com/TrimRight", Syntax.PROTO_3, null, "SystemMethods.proto")
    }
}
