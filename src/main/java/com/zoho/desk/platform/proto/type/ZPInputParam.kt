/*
 * Models a named input parameter as a proto3 message with a name, an optional TypedValue, a
 * ZPScope and an optional JSON dot path, plus the Wire adapter that serializes it. name and scope
 * follow proto3 default omission, so an empty name or Method scope is not written and decodes back
 * to that same default. value_ and jsonDotPath are nullable and are written whenever they are
 * non-null, so an empty path stays distinct from a missing one. Unrecognized tags and unknown
 * scope numbers are kept in unknownFields and written out again on encode.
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

/**
 * The schema field is named value, while the Kotlin property is value_; declaredName records the
 * schema name.
 */
class ZPInputParam(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val name: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.type.TypedValue#ADAPTER",
        declaredName = "value",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val value_: TypedValue? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.type.ZPScope#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val scope: ZPScope = ZPScope.Method,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 3,
    )
    val jsonDotPath: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPInputParam, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so use copy to get a changed instance.
     */
    @Deprecated(message = "Builders are deprecated and only available in a javaInterop build")
    public override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    public fun copy(
        name: String = this.name,
        value_: TypedValue? = this.value_,
        scope: ZPScope = this.scope,
        jsonDotPath: String? = this.jsonDotPath,
        unknownFields: ByteString = this.unknownFields,
    ): ZPInputParam = ZPInputParam(name, value_, scope, jsonDotPath, unknownFields)

    /**
     * A null jsonDotPath and an empty one differ, so such instances are unequal; a nested value_
     * is compared with its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPInputParam) return false
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (value_ != other.value_) return false
        if (scope != other.scope) return false
        if (jsonDotPath != other.jsonDotPath) return false
        return true
    }

    /**
     * A null value_ or jsonDotPath adds 0 before the next multiply by 37. The result is cached in
     * the inherited hashCode field, where 0 means not yet computed.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + (value_?.hashCode() ?: 0)
            result = result * 37 + scope.hashCode()
            result = result * 37 + (jsonDotPath?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * value_ and jsonDotPath appear only when non-null, while scope is always printed.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        FieldStringAppender.appendField(name, "name=", result)
        if (value_ != null) result += """value_=$value_"""
        result += """scope=$scope"""
        if (jsonDotPath != null) FieldStringAppender.appendField(jsonDotPath, "jsonDotPath=", result)
        return result.joinToString(prefix = "ZPInputParam{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ZPInputParam> = object : ProtoAdapter<ZPInputParam>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPInputParam::class, 
      "type.googleapis.com/ZPInputParam", 
      Syntax.PROTO_3, 
      null, 
      "Type.proto"
    ) {
            // jsonDotPath has no default check because STRING.encodedSizeWithTag gives 0 for null.
            // For example, an empty name, null value_, Method scope and empty jsonDotPath give 2
            // bytes: one key byte for tag 4 and one length byte of 0, while the empty name adds
            // nothing.
            override fun encodedSize(value: ZPInputParam): Int {
                var size = value.unknownFields.size
                if (value.name != "") size += STRING.encodedSizeWithTag(1, value.name)
                if (value.value_ != null) size += TypedValue.ADAPTER.encodedSizeWithTag(2, value.value_)
                if (value.scope != ZPScope.Method) size += ZPScope.ADAPTER.encodedSizeWithTag(3, value.scope)
                size += STRING.encodedSizeWithTag(4, value.jsonDotPath)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ZPInputParam) {
                if (value.name != "") STRING.encodeWithTag(writer, 1, value.name)
                if (value.value_ != null) TypedValue.ADAPTER.encodeWithTag(writer, 2, value.value_)
                if (value.scope != ZPScope.Method) ZPScope.ADAPTER.encodeWithTag(writer, 3, value.scope)
                STRING.encodeWithTag(writer, 4, value.jsonDotPath)
                writer.writeBytes(value.unknownFields)
            }

            // Runs the forward steps backwards, from tag 4 down to tag 1 after the unknown bytes,
            // because ReverseProtoWriter builds its output from the end.
            override fun encode(writer: ReverseProtoWriter, value: ZPInputParam) {
                writer.writeBytes(value.unknownFields)
                STRING.encodeWithTag(writer, 4, value.jsonDotPath)
                if (value.scope != ZPScope.Method) ZPScope.ADAPTER.encodeWithTag(writer, 3, value.scope)
                if (value.value_ != null) TypedValue.ADAPTER.encodeWithTag(writer, 2, value.value_)
                if (value.name != "") STRING.encodeWithTag(writer, 1, value.name)
            }

            override fun decode(reader: ProtoReader): ZPInputParam {
                var name: String = ""
                var value_: TypedValue? = null
                var scope: ZPScope = ZPScope.Method
                var jsonDotPath: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> name = STRING.decode(reader)
                        // A repeated tag 2 replaces the earlier TypedValue rather than merging the
                        // two.
                        2 -> value_ = TypedValue.ADAPTER.decode(reader)
                        3 -> try {
                            scope = ZPScope.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // An unknown scope number leaves scope at Method and is kept as a
                            // varint unknown field under tag 3, so it survives re-encoding.
                            reader.addUnknownField(
                                tag,
                                FieldEncoding.VARINT,
                                e.value.toLong()
                            )
                        }
                        4 -> jsonDotPath = STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ZPInputParam(
                    name = name,
                    value_ = value_,
                    scope = scope,
                    jsonDotPath = jsonDotPath,
                    unknownFields = unknownFields
                )
            }

            // Redacts the nested TypedValue through its own adapter when one is present and drops
            // the unknown bytes; name, scope and jsonDotPath stay as they are.
            override fun redact(value: ZPInputParam): ZPInputParam = value.copy(
                value_ = value.value_?.let(TypedValue.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
