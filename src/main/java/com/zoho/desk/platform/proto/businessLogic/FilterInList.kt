/*
 * Holds a list input, a condition expression and loop variables as one immutable protobuf message,
 * and converts it to and from bytes through the Wire adapter in its companion object. decode reads
 * tags 1 to 3 into locals and builds the message from them, while encodedSize and both encode
 * methods walk the same three fields under the same tags, so the computed size matches the written
 * bytes. Tags the adapter does not recognise are kept in unknownFields and written back by both
 * encoders, so a decode followed by an encode keeps them. equals and hashCode cover unknownFields
 * as well as the three fields, but toString leaves it out.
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
 * Every field is nullable and defaults to null. A null message field is not written at all, and an
 * absent tag decodes back to null, so null and missing mean the same thing.
 */
class FilterInList(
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
) : Message<FilterInList, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Always throws AssertionError and is hidden from Kotlin callers; copy is the way to derive a
     * changed instance.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FilterInList) return false
        // Instances whose fields match but whose unknown bytes differ are unequal, so anything
        // that drops unknown fields, such as redact, also changes equality.
        if (unknownFields != other.unknownFields) return false
        if (list != other.list) return false
        if (condition != other.condition) return false
        if (variables != other.variables) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // The hash is cached in the inherited hashCode slot, where 0 means not yet computed. A
        // message whose hash really is 0 is therefore recomputed on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Example: an unknownFields hash of 1, a list hash of 2 and the other fields null give
            // ((1*37+2)*37+0)*37+0 = 53391.
            result = result * 37 + (list?.hashCode() ?: 0)
            result = result * 37 + (condition?.hashCode() ?: 0)
            result = result * 37 + (variables?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Null fields are skipped, so an empty message prints FilterInList{}, and one with only a
     * condition prints FilterInList{condition=...}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (list != null) result += """list=$list"""
        if (condition != null) result += """condition=$condition"""
        if (variables != null) result += """variables=$variables"""
        return result.joinToString(prefix = "FilterInList{", separator = ", ", postfix = "}")
    }

    /**
     * Builds a new instance and leaves the receiver unchanged; nested messages are passed by
     * reference into the new one.
     */
    fun copy(
        list: ZPInputParam? = this.list,
        condition: ZPExpression? = this.condition,
        variables: LoopVariables? = this.variables,
        unknownFields: ByteString = this.unknownFields,
    ): FilterInList = FilterInList(list, condition, variables, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FilterInList> = object : ProtoAdapter<FilterInList>(
            FieldEncoding.LENGTH_DELIMITED, 
            FilterInList::class, 
            "type.googleapis.com/FilterInList", 
            Syntax.PROTO_3, 
            null, 
            "BusinessLogic.proto"
        ) {
            // For a non-null field, encodedSizeWithTag counts the tag key, the length prefix and
            // the nested size. For example, a list encoding to 5 bytes adds 1 + 1 + 5 = 7, and a
            // null field adds 0.
            override fun encodedSize(value: FilterInList): Int {
                var size = value.unknownFields.size
                size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.list)
                size += ZPExpression.ADAPTER.encodedSizeWithTag(2, value.condition)
                size += LoopVariables.ADAPTER.encodedSizeWithTag(3, value.variables)
                return size
            }

            override fun encode(writer: ProtoWriter, value: FilterInList) {
                ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.list)
                ZPExpression.ADAPTER.encodeWithTag(writer, 2, value.condition)
                LoopVariables.ADAPTER.encodeWithTag(writer, 3, value.variables)
                // Unknown fields are appended after the known tags as raw bytes, in the form they
                // were read.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the steps run in reverse tag
            // order to produce the same byte sequence as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: FilterInList) {
                writer.writeBytes(value.unknownFields)
                LoopVariables.ADAPTER.encodeWithTag(writer, 3, value.variables)
                ZPExpression.ADAPTER.encodeWithTag(writer, 2, value.condition)
                ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.list)
            }

            override fun decode(reader: ProtoReader): FilterInList {
                var list: ZPInputParam? = null
                var condition: ZPExpression? = null
                var variables: LoopVariables? = null
                // forEachTag visits each tag until the message ends. It returns whatever
                // readUnknownField collected for tags other than 1, 2 and 3.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag occurs more than once, the later value replaces the earlier
                        // one.
                        1 -> list = ZPInputParam.ADAPTER.decode(reader)
                        2 -> condition = ZPExpression.ADAPTER.decode(reader)
                        3 -> variables = LoopVariables.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FilterInList(
                    list = list,
                    condition = condition,
                    variables = variables,
                    unknownFields = unknownFields
                )
            }

            // Each present nested message is redacted by its own adapter, null fields stay null,
            // and all unknown fields are discarded.
            override fun redact(value: FilterInList): FilterInList = value.copy(
                list = value.list?.let(ZPInputParam.ADAPTER::redact),
                condition = value.condition?.let(ZPExpression.ADAPTER::redact),
                variables = value.variables?.let(LoopVariables.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Pins the Java serialization version of this message class.
        private const val serialVersionUID: Long = 0L
    }
}
