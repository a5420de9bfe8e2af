/*
 * Holds a scale effect as a Wire protobuf message: an optional animation spec plus start and end
 * scale factors for the X and Y axes, each a ZPInputParam. ADAPTER in the companion encodes and
 * decodes it. The class adds value equality, a cached hash, a toString that skips null fields, and
 * a copy method. The five fields use tags 1 to 5, and the size, write, read and redact paths each
 * cover all five. Unknown tags are carried through in unknownFields.
 */
package com.zoho.desk.platform.proto.ui.item

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.jvm.JvmField

/**
 * Immutable; a field missing from the input bytes stays null, so readers must handle any of the
 * five being absent.
 */
class ScaleEffect(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.ui.item.AnimationSpec#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val spec: AnimationSpec? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        schemaIndex = 1,
    )
    val fromX: ZPInputParam? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        schemaIndex = 2,
    )
    val toX: ZPInputParam? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        schemaIndex = 3,
    )
    val fromY: ZPInputParam? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        schemaIndex = 4,
    )
    val toY: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ScaleEffect, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws an AssertionError, so changed instances have to be built with copy.
     */
    @Deprecated(message = "Builders are deprecated")
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ScaleEffect) return false
        // Unknown bytes take part in equality, so messages that differ only there are unequal.
        if (unknownFields != other.unknownFields) return false
        if (spec != other.spec) return false
        if (fromX != other.fromX) return false
        if (toX != other.toX) return false
        if (fromY != other.fromY) return false
        if (toY != other.toY) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the inherited hashCode field, where 0 marks "not computed". Each step
        // multiplies by 37 and adds the next field's hash, with null adding 0. Take u as the
        // unknownFields hash and only fromX set, with hash 2: the result is 37u, then 1369u + 2,
        // then 50653u + 74, then 1874161u + 2738, then 69343957u + 101306, wrapping on Int
        // overflow.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + spec.hashCode()
            result = result * 37 + fromX.hashCode()
            result = result * 37 + toX.hashCode()
            result = result * 37 + fromY.hashCode()
            result = result * 37 + toY.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out, so with only toY set the text is ScaleEffect{toY=...}.
        if (spec != null) result += """spec=$spec"""
        if (fromX != null) result += """fromX=$fromX"""
        if (toX != null) result += """toX=$toX"""
        if (fromY != null) result += """fromY=$fromY"""
        if (toY != null) result += """toY=$toY"""
        return result.joinToString(prefix = "ScaleEffect{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, unknownFields included.
     */
    fun copy(
        spec: AnimationSpec? = this.spec,
        fromX: ZPInputParam? = this.fromX,
        toX: ZPInputParam? = this.toX,
        fromY: ZPInputParam? = this.fromY,
        toY: ZPInputParam? = this.toY,
        unknownFields: ByteString = this.unknownFields,
    ) = ScaleEffect(spec, fromX, toX, fromY, toY, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ScaleEffect> = object : ProtoAdapter<ScaleEffect>(
            FieldEncoding.LENGTH_DELIMITED, 
            ScaleEffect::class, 
            "type.googleapis.com/ScaleEffect", 
            Syntax.PROTO_3, 
            null, 
            "Animation.proto"
        ) {
            // Has to equal the byte count encode produces. Null axis values add 0 because
            // encodedSizeWithTag returns 0 for null, and spec is checked before its size is added.
            override fun encodedSize(`value`: ScaleEffect): Int {
                var size = value.unknownFields.size
                if (value.spec != null) size += AnimationSpec.ADAPTER.encodedSizeWithTag(1, value.spec)
                size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.fromX)
                size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.toX)
                size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.fromY)
                size += ZPInputParam.ADAPTER.encodedSizeWithTag(5, value.toY)
                return size
            }

            // Forward order is tag 1 through 5, then the unknown bytes.
            override fun encode(writer: ProtoWriter, `value`: ScaleEffect) {
                if (value.spec != null) AnimationSpec.ADAPTER.encodeWithTag(writer, 1, value.spec)
                ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.fromX)
                ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.toX)
                ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.fromY)
                ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.toY)
                writer.writeBytes(value.unknownFields)
            }

            // Mirrors the forward encode backwards because the reverse writer prepends, which
            // gives the same final byte layout.
            override fun encode(writer: ReverseProtoWriter, `value`: ScaleEffect) {
                writer.writeBytes(value.unknownFields)
                ZPInputParam.ADAPTER.encodeWithTag(writer, 5, value.toY)
                ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.fromY)
                ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.toX)
                ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.fromX)
                if (value.spec != null) AnimationSpec.ADAPTER.encodeWithTag(writer, 1, value.spec)
            }

            override fun decode(reader: ProtoReader): ScaleEffect {
                var spec: AnimationSpec? = null
                var fromX: ZPInputParam? = null
                var toX: ZPInputParam? = null
                var fromY: ZPInputParam? = null
                var toY: ZPInputParam? = null
                // beginMessage marks where this message's bytes end; nextTag returns -1 there, and
                // the token then collects the unknown fields.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        // A repeated tag overwrites the value from its earlier occurrence.
                        1 -> spec = AnimationSpec.ADAPTER.decode(reader)
                        2 -> fromX = ZPInputParam.ADAPTER.decode(reader)
                        3 -> toX = ZPInputParam.ADAPTER.decode(reader)
                        4 -> fromY = ZPInputParam.ADAPTER.decode(reader)
                        5 -> toY = ZPInputParam.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Unknown fields gathered here are stored in the instance and written back out on
                // encode.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return ScaleEffect(spec, fromX, toX, fromY, toY, unknownFields)
            }

            // Redacts each nested message that is present and clears the unknown bytes; fields
            // that are null stay null.
            override fun redact(`value`: ScaleEffect): ScaleEffect = value.copy(
                spec = value.spec?.let { AnimationSpec.ADAPTER.redact(it) },
                fromX = value.fromX?.let { ZPInputParam.ADAPTER.redact(it) },
                toX = value.toX?.let { ZPInputParam.ADAPTER.redact(it) },
                fromY = value.fromY?.let { ZPInputParam.ADAPTER.redact(it) },
                toY = value.toY?.let { ZPInputParam.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
