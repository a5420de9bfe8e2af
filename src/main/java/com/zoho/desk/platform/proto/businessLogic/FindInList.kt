/*
 * Carries a list input, a condition expression and loop variables in an immutable protobuf
 * message, with the same field names, tags and adapters as FilterInList but a separate class and
 * type URL. The companion ADAPTER decodes tags 1 to 3 into the constructor, and its two encoders
 * and encodedSize treat those fields in the same tag order. Bytes under unrecognised tags travel
 * in unknownFields from decode to both encoders. Value semantics come from equals, hashCode and
 * toString, which all read the same fields.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.systemMethod.LoopVariables
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

/**
 * Each field may be null, and the default is null. An encoder writes nothing for a null field, so
 * decoding such bytes gives null again.
 */
class FindInList(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val list: ZPInputParam? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.businessLogic.ZPExpression#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val condition: ZPExpression? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.systemMethod.LoopVariables#ADAPTER",
        schemaIndex = 2
    )
    val variables: LoopVariables? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<FindInList, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Callers get an AssertionError every time, and Kotlin code cannot see this method; copy
     * replaces it.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FindInList) return false
        // Unknown bytes take part in equality, so two otherwise matching messages differ if one
        // carried extra tags.
        if (unknownFields != other.unknownFields) return false
        if (list != other.list) return false
        if (condition != other.condition) return false
        if (variables != other.variables) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero marks the cached hash as unset, so the value is computed once and stored in the
        // base class. A true hash of 0 is simply recomputed each time.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Example: an unknownFields hash of 3 with only condition hashing to 4 gives
            // ((3*37+0)*37+4)*37+0 = 152047.
            result = result * 37 + (list?.hashCode() ?: 0)
            result = result * 37 + (condition?.hashCode() ?: 0)
            result = result * 37 + (variables?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed, so a message with list and variables prints
     * FindInList{list=..., variables=...}, and unknownFields never appears.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (list != null) result += """list=$list"""
        if (condition != null) result += """condition=$condition"""
        if (variables != null) result += """variables=$variables"""
        return result.joinToString(prefix = "FindInList{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep the current values, so copy(condition = null) clears just the
     * condition in the returned instance.
     */
    fun copy(
        list: ZPInputParam? = this.list,
        condition: ZPExpression? = this.condition,
        variables: LoopVariables? = this.variables,
        unknownFields: ByteString = this.unknownFields,
    ): FindInList = FindInList(list, condition, variables, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FindInList> = object : ProtoAdapter<FindInList>(
            FieldEncoding.LENGTH_DELIMITED, 
            FindInList::class, 
            "type.googleapis.com/FindInList", 
            Syntax.PROTO_3, 
            null, 
            "BusinessLogic.proto"
        ) {
            // The total is the size of the unknown bytes plus, for each present field, its key,
            // its length prefix and its body. This must agree with what encode writes for the same
            // value.
            override fun encodedSize(value: FindInList): Int {
                var size = value.unknownFields.size
                size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.list)
                size += ZPExpression.ADAPTER.encodedSizeWithTag(2, value.condition)
                size += LoopVariables.ADAPTER.encodedSizeWithTag(3, value.variables)
                return size
            }

            override fun encode(writer: ProtoWriter, value: FindInList) {
                ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.list)
                ZPExpression.ADAPTER.encodeWithTag(writer, 2, value.condition)
                LoopVariables.ADAPTER.encodeWithTag(writer, 3, value.variables)
                // Unknown fields are written last, after tags 1 to 3, exactly as stored.
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer prepends each piece, which is why unknown fields come first and
            // tag 1 comes last here, giving the same output as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: FindInList) {
                writer.writeBytes(value.unknownFields)
                LoopVariables.ADAPTER.encodeWithTag(writer, 3, value.variables)
                ZPExpression.ADAPTER.encodeWithTag(writer, 2, value.condition)
                ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.list)
            }

            override fun decode(reader: ProtoReader): FindInList {
                var list: ZPInputParam? = null
                var condition: ZPExpression? = null
                var variables: LoopVariables? = null
                // The lambda runs once per tag read. Any tag outside 1 to 3 is skipped by
                // readUnknownField and its bytes are gathered into the returned unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag overwrites the value read before it, so the last
                        // occurrence wins.
                        1 -> list = ZPInputParam.ADAPTER.decode(reader)
                        2 -> condition = ZPExpression.ADAPTER.decode(reader)
                        3 -> variables = LoopVariables.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FindInList(
                    list = list,
                    condition = condition,
                    variables = variables,
                    unknownFields = unknownFields
                )
            }

            // Nested messages that are present go through their adapters' redact, and the unknown
            // bytes are replaced with an empty ByteString.
            override fun redact(value: FindInList): FindInList = value.copy(
                list = value.list?.let(ZPInputParam.ADAPTER::redact),
                condition = value.condition?.let(ZPExpression.ADAPTER::redact),
                variables = value.variables?.let(LoopVariables.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixed version number for Java serialization of this class.
        private const val serialVersionUID: Long = 0L
    }
}
