/*
 * Defines a protobuf message with two optional ZPInputParam fields, a string-keyed map of
 * ZPUIMethod and a repeated ZPArgument list, and gives it value semantics on top of Wire's
 * Message. Wire reads and writes it through the companion ADAPTER, which the base class receives
 * together with the bytes of any unrecognized tags. equals, hashCode and toString all look at the
 * same four fields, and copy builds a new instance from any changed ones.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.zoho.desk.platform.proto.type.ZPArgument
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPUIMethod
import okio.ByteString
import proto.adapter.RenderUIStateAdapter

class RenderUIState(
                                @field:WireField(tag = 1, adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
                                val uiState: ZPInputParam? = null,
                                methods: @JvmSuppressWildcards Map<String, ZPUIMethod> = emptyMap(),
                                @field:WireField(tag = 3, adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
                                val showUIState: ZPInputParam? = null,
                                arguments: @JvmSuppressWildcards List<ZPArgument> = emptyList(),unknownFields:ByteString=ByteString.EMPTY): Message<RenderUIState, Nothing>(ADAPTER, unknownFields) {
        /**
         * The map (tag 2) and the list (tag 4) arrive as plain parameters and become properties
         * only after immutableCopyOf, whose first argument names the field; schemaIndex still
         * follows declaration order 0 to 3.
         */
        @field:WireField(tag = 2, keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", adapter = "com.zoho.desk.platform.proto.type.ZPUIMethod#ADAPTER", schemaIndex = 1)
        val methods: Map<String, ZPUIMethod> = immutableCopyOf("methods", methods)
        @field:WireField(tag = 4, adapter = "com.zoho.desk.platform.proto.type.ZPArgument#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 3)
        val arguments: List<ZPArgument> = immutableCopyOf("arguments", arguments)
        companion object{
            // @JvmField exposes ADAPTER to Java as a static field; it is set up for
            // length-delimited encoding under proto3 rules.
            @JvmField
            val ADAPTER: ProtoAdapter<RenderUIState> = RenderUIStateAdapter(FieldEncoding.LENGTH_DELIMITED, RenderUIState::class, Syntax.PROTO_3)
            private const val serialVersionUID: Long=0
        }
        fun copy(
        uiState: ZPInputParam? = this.uiState,
        methods: Map<String, ZPUIMethod> = this.methods,
        showUIState: ZPInputParam? = this.showUIState,
        arguments: List<ZPArgument> = this.arguments,
        unknownFields: ByteString = this.unknownFields) =
            RenderUIState(uiState, methods, showUIState, arguments, unknownFields)
        /**
         * Equal only when unknownFields and all four fields match; the map and list compare by
         * content, so two maps with the same entries in a different insertion order are still
         * equal.
         */
        override fun equals(other: Any?):Boolean {
            if (other === this) return true
            if (other !is RenderUIState) return false
            if (unknownFields != other.unknownFields) return false
            if (uiState != other.uiState) return false
            if (methods != other.methods) return false
            if (showUIState != other.showUIState) return false
            if (arguments != other.arguments) return false
            return true
                }
        override fun hashCode():Int {
            // The hash is cached in the base-class field, and 0 means not yet computed, so a hash
            // that works out to exactly 0 is recomputed on each call.
            var result = super.hashCode
            if (result != 0) return result

            // Example: with hashes 5 for unknownFields, null uiState, 2 for methods, null
            // showUIState and 1 for arguments, the steps give 5, 185, 6847, 253339, then 9373544.
            result = unknownFields.hashCode()
            result = result * 37 + (uiState?.hashCode() ?: 0)
            result = result * 37 + methods.hashCode()
            result = result * 37 + (showUIState?.hashCode() ?: 0)
            result = result * 37 + arguments.hashCode()
            super.hashCode = result
            return result
                }
        override fun toString():String {
            val result = mutableListOf<String>()
                     // Null or empty fields are left out, so a default instance prints as
                     // RenderUIState{}.
                     if (uiState != null)result += """uiState=$uiState"""
  if (methods.isNotEmpty())result += """methods=$methods"""
  if (showUIState != null)result += """showUIState=$showUIState"""
  if (arguments.isNotEmpty())result += """arguments=$arguments"""
   return result.joinToString(prefix = "RenderUIState{", separator = ", ", postfix = "}")
                }
        /**
         * Always throws AssertionError, so modified instances have to come from copy.
         */
        @Deprecated("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
        override fun newBuilder():Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
        }
