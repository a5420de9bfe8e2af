/*
 * Holds a UI state as a proto3 message: a repeated list of ZPInputParam (tag 1), an optional
 * ZPItem (tag 2) and a repeated list of ZPUIMethod (tag 3). The list properties are declared in
 * the class body and take their values from the constructor arguments through immutableCopyOf. The
 * companion ADAPTER handles each list through asRepeated, which writes one tagged record per
 * element. Decoding gathers elements into mutable lists in the order they arrive and hands them to
 * the constructor. Unrecognised tags are kept in unknownFields for re-encoding and are dropped
 * only by redact.
 */
package com.zoho.desk.platform.proto.ui

import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.redactElements
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPUIMethod
import com.zoho.desk.platform.proto.ui.item.ZPItem
import okio.ByteString

class ZPUIState(
    inputParams: List<ZPInputParam> = emptyList(),
    @WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.ui.item.ZPItem#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val uiState: ZPItem? = null,
    methods: List<ZPUIMethod> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPUIState, Nothing>(ADAPTER, unknownFields) {
    /**
     * The annotation sits on the body property because the constructor parameter is a plain
     * argument, not the stored list.
     */
    @WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    /**
     * The stored list is the result of immutableCopyOf, not the argument itself; the string names
     * the field for the library.
     */
    val inputParams: List<ZPInputParam> = immutableCopyOf("inputParams", inputParams)

    @WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.type.ZPUIMethod#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 2
    )
    /**
     * Same treatment as inputParams, for the tag-3 methods.
     */
    val methods: List<ZPUIMethod> = immutableCopyOf("methods", methods)

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<ZPUIState> = object : ProtoAdapter<ZPUIState>(
            FieldEncoding.LENGTH_DELIMITED,
            ZPUIState::class,
            "type.googleapis.com/ZPUIState",
            PROTO_3,
            null,
            "UIBuilder.proto"
        ) {
            override fun encodedSize(value: ZPUIState): Int {
                var size = value.unknownFields.size
                // An empty list adds nothing; with two params, each adds its own tag-1 record
                // size.
                size += ZPInputParam.ADAPTER.asRepeated().encodedSizeWithTag(1, value.inputParams)
                size += ZPItem.ADAPTER.encodedSizeWithTag(2, value.uiState)
                size += ZPUIMethod.ADAPTER.asRepeated().encodedSizeWithTag(3, value.methods)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ZPUIState) {
                ZPInputParam.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.inputParams)
                ZPItem.ADAPTER.encodeWithTag(writer, 2, value.uiState)
                ZPUIMethod.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.methods)
                writer.writeBytes(value.unknownFields)
            }

            // The calls run in reverse of the forward encoder, so the finished buffer reads tags
            // 1, 2, 3, then the unknown fields.
            override fun encode(writer: ReverseProtoWriter, value: ZPUIState) {
                writer.writeBytes(value.unknownFields)
                ZPUIMethod.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.methods)
                ZPItem.ADAPTER.encodeWithTag(writer, 2, value.uiState)
                ZPInputParam.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.inputParams)
            }

            override fun decode(reader: ProtoReader): ZPUIState {
                val inputParams = mutableListOf<ZPInputParam>()
                var uiState: ZPItem? = null
                val methods = mutableListOf<ZPUIMethod>()
                // Each tag-1 or tag-3 occurrence appends one element, so [a, b] encoded as two
                // records decodes back to [a, b]; a repeated tag 2 replaces the earlier uiState.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> inputParams += ZPInputParam.ADAPTER.decode(reader)
                        2 -> uiState = ZPItem.ADAPTER.decode(reader)
                        3 -> methods += ZPUIMethod.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ZPUIState(
                    inputParams = inputParams,
                    uiState = uiState,
                    methods = methods,
                    unknownFields = unknownFields
                )
            }

            // redactElements runs the element adapter's redact on every list entry; uiState is
            // redacted if present, and unknownFields are cleared.
            override fun redact(value: ZPUIState): ZPUIState = value.copy(
                inputParams = value.inputParams.redactElements(ZPInputParam.ADAPTER),
                uiState = value.uiState?.let(ZPItem.ADAPTER::redact),
                methods = value.methods.redactElements(ZPUIMethod.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }

    @Deprecated(
        message = "Builders are not available for this message",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPUIState) return false
        // List fields compare element by element in order, so the same params in a different order
        // make the states unequal.
        if (unknownFields != other.unknownFields) return false
        if (inputParams != other.inputParams) return false
        if (uiState != other.uiState) return false
        if (methods != other.methods) return false
        return true
    }

    /**
     * Lists add their own order-dependent hashCode; for hashes h, p, u, m this gives ((h*37 +
     * p)*37 + u)*37 + m, which is cached in super.hashCode unless it is 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + inputParams.hashCode()
            result = result * 37 + (uiState?.hashCode() ?: 0)
            result = result * 37 + methods.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty lists and a null uiState are left out of the text.
        if (inputParams.isNotEmpty()) result += """inputParams=$inputParams"""
        if (uiState != null) result += """uiState=$uiState"""
        if (methods.isNotEmpty()) result += """methods=$methods"""
        return result.joinToString(prefix = "ZPUIState{", separator = ", ", postfix = "}")
    }

    /**
     * Lists passed here go through immutableCopyOf again in the constructor, and omitted arguments
     * keep this instance's values.
     */
    fun copy(
        inputParams: List<ZPInputParam> = this.inputParams,
        uiState: ZPItem? = this.uiState,
        methods: List<ZPUIMethod> = this.methods,
        unknownFields: ByteString = this.unknownFields
    ): ZPUIState = ZPUIState(inputParams, uiState, methods, unknownFields)
}
