/*
 * Holds a proto3 pattern item: a string pattern key, a map from string names to ZPUIMethod, and an
 * ordered list of ZPArgument, plus unrecognized wire bytes. The constructor takes the map and list
 * as plain parameters and sets the stored properties from them through immutableCopyOf. The
 * companion ADAPTER writes the map as tag-2 entry records through a lazily built map adapter and
 * the list as one tag-3 record per element. Decoding gathers into mutable collections and then
 * hands them to the constructor.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import com.zoho.desk.platform.proto.type.ZPArgument
import com.zoho.desk.platform.proto.type.ZPUIMethod
import okio.ByteString

class ZPPatternItem(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val patternKey: String = "",
    methods: Map<String, ZPUIMethod> = emptyMap(),
    arguments: List<ZPArgument> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPPatternItem, Nothing>(ADAPTER, unknownFields) {

    /**
     * The map property lives in the class body, not the constructor, because it is set from the
     * parameter via immutableCopyOf; the annotation gives key and value adapters for tag 2.
     */
    @field:WireField(
        tag = 2,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.zoho.desk.platform.proto.type.ZPUIMethod#ADAPTER",
        schemaIndex = 1
    )
    val methods: Map<String, ZPUIMethod> = immutableCopyOf("methods", methods)

    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.type.ZPArgument#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 2
    )
    /**
     * Argument order is kept as read or passed in, and it matters for equals and for the encoded
     * bytes.
     */
    val arguments: List<ZPArgument> = immutableCopyOf("arguments", arguments)

    @Deprecated(message = "Builders are not available for this message")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPPatternItem) return false
        if (unknownFields != other.unknownFields) return false
        if (patternKey != other.patternKey) return false
        // Map equality ignores entry order, whereas the arguments comparison on the next step is
        // order-sensitive.
        if (methods != other.methods) return false
        if (arguments != other.arguments) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the message's hashCode field; 0 means not computed yet
        var result = super.hashCode
        if (result == 0) {
            // Same caching scheme as the other messages: unknownFields first, then each field
            // folded in with multiplier 37.
            result = unknownFields.hashCode()
            result = result * 37 + patternKey.hashCode()
            result = result * 37 + methods.hashCode()
            result = result * 37 + arguments.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """patternKey=${sanitize(patternKey)}"""
        // Empty collections are left out of the text, but the key is always shown.
        if (methods.isNotEmpty()) result += """methods=$methods"""
        if (arguments.isNotEmpty()) result += """arguments=$arguments"""
        return result.joinToString(prefix = "ZPPatternItem{", separator = ", ", postfix = "}")
    }

    fun copy(
        patternKey: String = this.patternKey,
        methods: Map<String, ZPUIMethod> = this.methods,
        arguments: List<ZPArgument> = this.arguments,
        unknownFields: ByteString = this.unknownFields
    ): ZPPatternItem = ZPPatternItem(patternKey, methods, arguments, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ZPPatternItem> = object : ProtoAdapter<ZPPatternItem>(
            FieldEncoding.LENGTH_DELIMITED,
            ZPPatternItem::class,
            "type.googleapis.com/ZPPatternItem",
            PROTO_3,
            null,
            "UIItem.proto"
        ) {
            // Created on first use and then reused; each map entry is encoded as a small nested
            // record holding a STRING key and a ZPUIMethod value.
            private val methodsAdapter: ProtoAdapter<Map<String, ZPUIMethod>> by lazy {
                ProtoAdapter.newMapAdapter(STRING, ZPUIMethod.ADAPTER)
            }

            // Every map value and list element goes through its own adapter's redact, unknown
            // bytes are dropped, and patternKey is kept.
            override fun redact(value: ZPPatternItem): ZPPatternItem = value.copy(
                methods = value.methods.redactElements(ZPUIMethod.ADAPTER),
                arguments = value.arguments.redactElements(ZPArgument.ADAPTER),
                unknownFields = ByteString.EMPTY
            )

            override fun encodedSize(value: ZPPatternItem): Int {
                var size = value.unknownFields.size
                if (value.patternKey != "") size += STRING.encodedSizeWithTag(1, value.patternKey)
                // The map and list have no default check here, since an empty collection adds no
                // bytes; two arguments of 3 bytes each add 2 × (1 tag + 1 length + 3) = 10.
                size += methodsAdapter.encodedSizeWithTag(2, value.methods)
                size += ZPArgument.ADAPTER.asRepeated().encodedSizeWithTag(3, value.arguments)
                return size
            }

            // Tags are written in ascending order: key, then map entries, then arguments, then
            // unknown bytes.
            override fun encode(writer: ProtoWriter, value: ZPPatternItem) {
                if (value.patternKey != "") STRING.encodeWithTag(writer, 1, value.patternKey)
                methodsAdapter.encodeWithTag(writer, 2, value.methods)
                ZPArgument.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.arguments)
                writer.writeBytes(value.unknownFields)
            }

            // This mirrors the forward encode step by step in reverse, because the reverse writer
            // builds output from the end.
            override fun encode(writer: ReverseProtoWriter, value: ZPPatternItem) {
                writer.writeBytes(value.unknownFields)
                ZPArgument.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.arguments)
                methodsAdapter.encodeWithTag(writer, 2, value.methods)
                if (value.patternKey != "") STRING.encodeWithTag(writer, 1, value.patternKey)
            }

            // A repeated tag 1 keeps only the last key read.
            override fun decode(reader: ProtoReader): ZPPatternItem {
                var patternKey = ""
                val methods = mutableMapOf<String, ZPUIMethod>()
                val arguments = mutableListOf<ZPArgument>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> patternKey = STRING.decode(reader)
                        // Each tag-2 record brings one entry; putAll merges it in, and a later
                        // entry with a duplicate key overwrites the earlier one.
                        2 -> methods.putAll(methodsAdapter.decode(reader))
                        // Elements are appended in wire order, so one tag-3 record adds exactly
                        // one argument.
                        3 -> arguments += ZPArgument.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable map and list built above go through the constructor, which assigns
                // the stored properties via immutableCopyOf.
                return ZPPatternItem(
                    patternKey = patternKey,
                    methods = methods,
                    arguments = arguments,
                    unknownFields = unknownFields
                )
            }
        }

        private const val serialVersionUID: Long = 0L
    }
}
