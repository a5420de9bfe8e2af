/*
 * Holds a proto3 message describing a method: its name, a list of input parameters, the key of its
 * first action, and a string-keyed map of actions, plus any field bytes the adapter did not
 * recognize. The companion ADAPTER converts between instances and the wire format. Encoding writes
 * tags 1 through 4 and then the unknown bytes, and decoding rebuilds an instance from whatever
 * tags arrive. Instances are immutable, so changes go through copy. Equality, hashing and toString
 * all cover every stored value.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

/**
 * With OMIT_IDENTITY, an empty name or firstAction is never written to the wire, so a decoded
 * message cannot tell an empty string from an absent one.
 */
class ZPMethod(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val name: String = "",

    inputParams: List<ZPInputParam> = emptyList(),

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val firstAction: String = "",

    action: Map<String, ZPMethodAction> = emptyMap(),

    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPMethod, Nothing>(ADAPTER, unknownFields) {
    // Collections are stored as immutable copies of the passed-in values.
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
    )
    val inputParams: List<ZPInputParam> = immutableCopyOf("inputParams", inputParams)

    /**
     * This map field has no label; each entry travels as a nested key/value record with a STRING
     * key and a ZPMethodAction value.
     */
    @field:WireField(
        tag = 4,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.zoho.desk.platform.proto.businessLogic.ZPMethodAction#ADAPTER",
        schemaIndex = 3,
    )
    val action: Map<String, ZPMethodAction> = immutableCopyOf("action", action)

    /**
     * Collections passed here, even unchanged ones, go back through the constructor and are copied
     * again.
     */
    fun copy(
        name: String = this.name,
        inputParams: List<ZPInputParam> = this.inputParams,
        firstAction: String = this.firstAction,
        action: Map<String, ZPMethodAction> = this.action,
        unknownFields: ByteString = this.unknownFields,
    ): ZPMethod = ZPMethod(name, inputParams, firstAction, action, unknownFields)

    /**
     * Unknown bytes count toward equality, so two messages with equal known fields but different
     * unrecognized data are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPMethod) return false
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (inputParams != other.inputParams) return false
        if (firstAction != other.firstAction) return false
        if (action != other.action) return false
        return true
    }

    // The computed hash is cached in the inherited field; 0 means not yet computed.
    override fun hashCode(): Int {
        // If the combined hash happens to be 0, the cache never holds it, and the hash is
        // recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            // Each step multiplies by 37 before adding the next field, so field order matters;
            // starting from 1, adding 2 then 3 gives (1*37+2)*37+3 = 1446.
            result = unknownFields.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + inputParams.hashCode()
            result = result * 37 + firstAction.hashCode()
            result = result * 37 + action.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Empty collections are left out of the text, but name and firstAction always appear, even
     * when empty.
     */
    override fun toString(): String = buildList {
        add("name=${sanitize(name)}")
        if (inputParams.isNotEmpty()) add("inputParams=$inputParams")
        add("firstAction=${sanitize(firstAction)}")
        if (action.isNotEmpty()) add("action=$action")
    }.joinToString(
        separator = ", ",
        prefix = "ZPMethod{",
        postfix = "}",
    )

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ZPMethod> = object : ProtoAdapter<ZPMethod>(
            FieldEncoding.LENGTH_DELIMITED,
            ZPMethod::class,
            null,
            Syntax.PROTO_3
        ) {
            // The map adapter is built on first use and then reused by the size, encode and decode
            // paths.
            private val actionAdapter: ProtoAdapter<Map<String, ZPMethodAction>> by lazy {
                ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ZPMethodAction.ADAPTER)
            }

            // This must count exactly what encode writes: empty strings add nothing, and each
            // present field adds its tag and length prefix.
            override fun encodedSize(`value`: ZPMethod): Int {
                var size = value.unknownFields.size
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                size += ZPInputParam.ADAPTER.asRepeated().encodedSizeWithTag(2, value.inputParams)
                if (value.firstAction != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.firstAction)
                size += actionAdapter.encodedSizeWithTag(4, value.action)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: ZPMethod) {
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                ZPInputParam.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.inputParams)
                if (value.firstAction != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.firstAction)
                actionAdapter.encodeWithTag(writer, 4, value.action)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills the buffer from the end, so fields are written from tag 4
            // down to tag 1 and the resulting bytes match the forward encoding.
            override fun encode(writer: ReverseProtoWriter, `value`: ZPMethod) {
                writer.writeBytes(value.unknownFields)
                actionAdapter.encodeWithTag(writer, 4, value.action)
                if (value.firstAction != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.firstAction)
                ZPInputParam.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.inputParams)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
            }

            // For a repeated scalar tag such as 1 or 3, the last occurrence wins; tag 2 appends
            // one element per occurrence.
            override fun decode(reader: ProtoReader): ZPMethod {
                var name = ""
                val inputParams = mutableListOf<ZPInputParam>()
                var firstAction = ""
                val action = mutableMapOf<String, ZPMethodAction>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> name = ProtoAdapter.STRING.decode(reader)
                        2 -> inputParams.add(ZPInputParam.ADAPTER.decode(reader))
                        3 -> firstAction = ProtoAdapter.STRING.decode(reader)
                        // Each tag 4 record holds one entry, and putAll lets a later record with
                        // the same key replace the earlier value.
                        4 -> action.putAll(actionAdapter.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable list and map are handed to the constructor, which stores immutable
                // copies.
                return ZPMethod(
                    name = name,
                    inputParams = inputParams,
                    firstAction = firstAction,
                    action = action,
                    unknownFields = unknownFields
                )
            }

            // Redaction drops all unknown bytes and redacts each nested input param and action
            // value, while name and firstAction are kept as they are.
            override fun redact(`value`: ZPMethod): ZPMethod = value.copy(
                inputParams = value.inputParams.redactElements(ZPInputParam.ADAPTER),
                action = value.action.redactElements(ZPMethodAction.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        // The serialization version is fixed at 0.
        private const val serialVersionUID: Long = 0L
    }

    /**
     * newBuilder always throws AssertionError, so new or changed instances must be made through
     * the constructor or copy.
     */
    @Deprecated("Builders are deprecated")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
}
