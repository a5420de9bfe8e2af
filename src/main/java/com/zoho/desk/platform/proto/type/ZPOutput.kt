/*
 * Describes a named output and its ZPScope as a proto3 message, together with the Wire adapter
 * that encodes, sizes, decodes and redacts it. Both fields use proto3 default omission, so an
 * empty name or Method scope writes no bytes, and a message at its defaults encodes to only its
 * unknown bytes. Tags other than 1 and 2, and scope numbers with no ZPScope constant, are kept in
 * unknownFields and written back out unchanged.
 */
package com.zoho.desk.platform.proto.type

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import proto.adapter.ToStringHelpers as FieldStringAppender
import kotlin.jvm.JvmField

class ZPOutput(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val name: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.type.ZPScope#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val scope: ZPScope = ZPScope.Method,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPOutput, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so instances are changed only through copy.
     */
    @Deprecated(message = "Builders are deprecated and only available in a javaInterop build")
    public override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    public fun copy(
        name: String = this.name,
        scope: ZPScope = this.scope,
        unknownFields: ByteString = this.unknownFields,
    ): ZPOutput = ZPOutput(name, scope, unknownFields)

    /**
     * Unknown bytes are compared first, so a decoded message with extra tags differs from a
     * locally built one with the same name and scope.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPOutput) return false
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (scope != other.scope) return false
        return true
    }

    /**
     * Cached in the inherited hashCode field, where 0 means not yet computed; unknown bytes, then
     * name, then scope are folded in with multiplier 37.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + scope.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * scope is always printed, even when it is Method.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        FieldStringAppender.appendField(name, "name=", result)
        result += """scope=$scope"""
        return result.joinToString(prefix = "ZPOutput{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ZPOutput> = object : ProtoAdapter<ZPOutput>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPOutput::class, 
      "type.googleapis.com/ZPOutput", 
      Syntax.PROTO_3, 
      null, 
      "Type.proto"
    ) {
            // Skips the same defaults as encode so the two stay in step. For example, name "out"
            // with Method scope counts one key byte, one length byte and three content bytes,
            // which is 5 bytes in all.
            override fun encodedSize(value: ZPOutput): Int {
                var size = value.unknownFields.size
                if (value.name != "") size += STRING.encodedSizeWithTag(1, value.name)
                if (value.scope != ZPScope.Method) size += ZPScope.ADAPTER.encodedSizeWithTag(2, value.scope)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ZPOutput) {
                if (value.name != "") STRING.encodeWithTag(writer, 1, value.name)
                if (value.scope != ZPScope.Method) ZPScope.ADAPTER.encodeWithTag(writer, 2, value.scope)
                writer.writeBytes(value.unknownFields)
            }

            // Runs in the reverse order of encode above because ReverseProtoWriter writes from the
            // end backwards, and the finished bytes match the forward writer.
            override fun encode(writer: ReverseProtoWriter, value: ZPOutput) {
                writer.writeBytes(value.unknownFields)
                if (value.scope != ZPScope.Method) ZPScope.ADAPTER.encodeWithTag(writer, 2, value.scope)
                if (value.name != "") STRING.encodeWithTag(writer, 1, value.name)
            }

            override fun decode(reader: ProtoReader): ZPOutput {
                var name: String = ""
                var scope: ZPScope = ZPScope.Method
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> name = STRING.decode(reader)
                        2 -> try {
                            scope = ZPScope.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // An unrecognized scope number leaves scope at Method and is stored as
                            // a varint unknown field under tag 2, the tag it arrived with.
                            reader.addUnknownField(
                                tag,
                                FieldEncoding.VARINT,
                                e.value.toLong()
                            )
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ZPOutput(
                    name = name,
                    scope = scope,
                    unknownFields = unknownFields
                )
            }

            // Neither field is marked for redaction, so only the unknown bytes are removed.
            override fun redact(value: ZPOutput): ZPOutput = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
