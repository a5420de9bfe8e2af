/*
 * Holds the inputs for an ascending list sort as an immutable Wire protobuf message: an optional
 * ZPInputParam list and an optional ZPMethodAction selector. Its ADAPTER is a
 * SortListAscendingAdapter built with a type URL and a source file name. equals, hashCode,
 * toString and copy each work on the two fields plus unknownFields.
 */
package com.zoho.desk.platform.proto.businessLogic

import proto.adapter.SortListAscendingAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

/**
 * list is omitted from the encoding when it holds its identity value; selector, as an unlabelled
 * message field, is written only when non-null.
 */
class SortListAscending(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val list: com.zoho.desk.platform.proto.type.ZPInputParam? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.businessLogic.ZPMethodAction#ADAPTER",
        schemaIndex = 1,
    )
    val selector: com.zoho.desk.platform.proto.businessLogic.ZPMethodAction? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SortListAscending, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Builders are deprecated")
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SortListAscending) return false
        if (unknownFields != other.unknownFields) return false
        if (list != other.list) return false
        if (selector != other.selector) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the inherited hashCode field; 0 means not computed yet.
        var result = hashCode
        // Both fields may be null and then add 0, so an instance with no fields set hashes to 37 *
        // 37 = 1369 times the unknownFields hash.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (list?.hashCode() ?: 0)
            result = result * 37 + (selector?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (list != null) result += """list=$list"""
        if (selector != null) result += """selector=$selector"""
        // With both fields null, this yields SortListAscending{}.
        return result.joinToString(prefix = "SortListAscending{", separator = ", ", postfix = "}")
    }

    fun copy(
        list: ZPInputParam? = this.list,
        selector: ZPMethodAction? = this.selector,
        unknownFields: ByteString = this.unknownFields,
    ): SortListAscending = SortListAscending(list, selector, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<SortListAscending> = run {
            // The null passed before the file name leaves the adapter without an identity value
            // for this message type.
            SortListAscendingAdapter(FieldEncoding.LENGTH_DELIMITED, SortListAscending::class, "type.googleapis.com/SortListAscending", Syntax.PROTO_3, null, "BusinessLogic.proto")
        }
    }
}
