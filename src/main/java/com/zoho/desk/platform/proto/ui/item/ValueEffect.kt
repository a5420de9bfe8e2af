/*
 * Pairs an optional AnimationSpec (tag 1) with an optional ZPInputParam (tag 2, declared as value
 * in the schema) as a proto3 Wire message, along with its adapter. The companion ADAPTER computes
 * sizes and writes the fields in tag order, followed by the retained unknown bytes. Decode fills
 * both fields from tags 1 and 2 and keeps any other tag as unknown fields. Equality, hashing and
 * toString cover both fields plus the unknown fields. Redact clears the unknown bytes after
 * redacting each field that is present.
 */
package com.zoho.desk.platform.proto.ui.item

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.jvm.JvmField
import okio.ByteString

class ValueEffect(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.ui.item.AnimationSpec#ADAPTER",
        schemaIndex = 0,
        label = Label.OMIT_IDENTITY
    )
    val spec: AnimationSpec? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        schemaIndex = 1,
        declaredName = "value"
    )
    val value_: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ValueEffect, Nothing>(ADAPTER, unknownFields) {
    // Builders are only generated for Java interop builds.
    @Deprecated("Builders are deprecated")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * The parameter for value_ is named param. Callers that use named arguments, as redact does,
     * must write param rather than value_.
     */
    fun copy(
        spec: AnimationSpec? = this.spec,
        param: ZPInputParam? = this.value_,
        unknownFields: ByteString = this.unknownFields
    ): ValueEffect = ValueEffect(spec, param, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ValueEffect) return false
        if (unknownFields != other.unknownFields) return false
        if (spec != other.spec) return false
        if (value_ != other.value_) return false
        return true
    }

    /**
     * Fields are folded in declaration order with multiplier 37. With both fields null, the result
     * is 37 * 37 = 1369 times the unknown-field hash. The value is cached in the base class, with
     * 0 meaning not yet computed.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (spec?.hashCode() ?: 0)
            result = result * 37 + (value_?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed, so with both fields null the output is ValueEffect{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (spec != null) result += """spec=$spec"""
        if (value_ != null) result += """value_=$value_"""
        return result.joinToString(prefix = "ValueEffect{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ValueEffect> = object : ProtoAdapter<ValueEffect>(
            FieldEncoding.LENGTH_DELIMITED,
            ValueEffect::class,
            "type.googleapis.com/ValueEffect",
            PROTO_3,
            null,
            "Animation.proto"
        ) {
            // Spec is measured only when it is present. Value_ is passed to the tagged-size call
            // without a null check, so that call handles the null case.
            override fun encodedSize(value: ValueEffect): Int {
                var size = value.unknownFields.size
                if (value.spec != null) size += AnimationSpec.ADAPTER.encodedSizeWithTag(1, value.spec)
                size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.value_)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ValueEffect) {
                if (value.spec != null) AnimationSpec.ADAPTER.encodeWithTag(writer, 1, value.spec)
                ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.value_)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer prepends, so the unknown bytes go first to end up last, and tag 2
            // is written before tag 1 so that tag 1 leads the output.
            override fun encode(writer: ReverseProtoWriter, value: ValueEffect) {
                writer.writeBytes(value.unknownFields)
                ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.value_)
                if (value.spec != null) AnimationSpec.ADAPTER.encodeWithTag(writer, 1, value.spec)
            }

            // Each field keeps the last value seen for its tag. Tags other than 1 and 2 are read
            // into the returned unknown-field bytes instead of being dropped.
            override fun decode(reader: ProtoReader): ValueEffect {
                var spec: AnimationSpec? = null
                var value_: ZPInputParam? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> spec = AnimationSpec.ADAPTER.decode(reader)
                        2 -> value_ = ZPInputParam.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // A tag that never appeared leaves its field null, which is also how an omitted
                // spec was written.
                return ValueEffect(
                    spec = spec,
                    value_ = value_,
                    unknownFields = unknownFields
                )
            }

            override fun redact(value: ValueEffect): ValueEffect = value.copy(
                spec = value.spec?.let(AnimationSpec.ADAPTER::redact),
                param = value.value_?.let(ZPInputParam.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
