/*
 * Describes a request to show a toast as an immutable Wire protobuf message holding optional text
 * and a ZPToastDuration. The companion ADAPTER encodes and decodes it, and the nested enum
 * supplies the adapter for the duration field. equals, hashCode and toString each cover text,
 * duration and unknownFields. copy takes the place of the builder that newBuilder refuses to
 * return.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

class ShowToast(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val text: com.zoho.desk.platform.proto.type.ZPInputParam? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.businessLogic.ShowToast${'$'}ZPToastDuration#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val duration: ShowToast.ZPToastDuration = ShowToast.ZPToastDuration.Short,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ShowToast, Nothing>(ADAPTER, unknownFields) {
    /**
     * Only Short(0) and Long(1) exist here, so fromValue returns null for 2, even though the snack
     * bar duration accepts that number.
     */
    enum class ZPToastDuration(
        override val value: Int,
    ) : WireEnum {
        Short(0),
        Long(1),
        ;

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<ShowToast.ZPToastDuration> = ZPToastDurationAdapter(ShowToast.ZPToastDuration::class, Syntax.PROTO_3, Short)

            @JvmStatic
            fun fromValue(value: Int): ShowToast.ZPToastDuration? = when (value) {
                0 -> Short
                1 -> Long
                else -> null
            }
        }
    }

    @Deprecated(message = "Builders are deprecated")
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ShowToast) return false
        // Two messages with equal fields but different unknown bytes compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (text != other.text) return false
        if (duration != other.duration) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the inherited hashCode field; 0 means not computed yet.
        var result = hashCode
        // The result is cached after the first call unless it comes out as 0; with all defaults it
        // is built from the unknownFields hash, then 0 for the null text, then the duration hash.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (text?.hashCode() ?: 0)
            result = result * 37 + duration.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (text != null) result += """text=$text"""
        // A toast with default values prints as ShowToast{duration=Short}, because null text is
        // skipped and duration is printed regardless.
        result += """duration=$duration"""
        return result.joinToString(prefix = "ShowToast{", separator = ", ", postfix = "}")
    }

    fun copy(
        text: ZPInputParam? = this.text,
        duration: ZPToastDuration = this.duration,
        unknownFields: ByteString = this.unknownFields,
    ): ShowToast = ShowToast(text, duration, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ShowToast> = run {
            ShowToastAdapter(FieldEncoding.LENGTH_DELIMITED, ShowToast::class, Syntax.PROTO_3)
        }
    }
}
