/*
 * Holds the inputs for a descending list sort as an immutable Wire protobuf message with the same
 * two optional fields as the ascending variant: a ZPInputParam list and a ZPMethodAction selector.
 * The companion ADAPTER is a SortListDescendingAdapter carrying its own type URL. Equality,
 * hashing, printing and copy all go through list, selector and unknownFields.
 */
package com.zoho.desk.platform.proto.businessLogic

import proto.adapter.SortListDescendingAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

/**
 * A null selector is simply absent on the wire, while list is skipped whenever it equals its
 * identity value under OMIT_IDENTITY.
 */
class SortListDescending(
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
) : Message<SortListDescending, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Builders are deprecated")
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // Only another SortListDescending can be equal, so an ascending message with identical
        // fields still compares unequal.
        if (other !is SortListDescending) return false
        if (unknownFields != other.unknownFields) return false
        if (list != other.list) return false
        if (selector != other.selector) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the inherited hashCode field; 0 means not computed yet.
        var result = hashCode
        // The hash is computed once and stored, unless the result is 0; a null list or selector
        // adds 0 after the multiply by 37.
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
        // Null fields are skipped, so a message with only a selector prints as
        // SortListDescending{selector=...}.
        return result.joinToString(prefix = "SortListDescending{", separator = ", ", postfix = "}")
    }

    /**
     * Leaving unknownFields at its default keeps bytes this class does not model when the copy is
     * re-encoded.
     */
    fun copy(
        list: ZPInputParam? = this.list,
        selector: ZPMethodAction? = this.selector,
        unknownFields: ByteString = this.unknownFields,
    ): SortListDescending = SortListDescending(list, selector, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<SortListDescending> = run {
            // The type URL string identifies this message separately from SortListAscending, even
            // though both carry the same fields.
            SortListDescendingAdapter(FieldEncoding.LENGTH_DELIMITED, SortListDescending::class, "type.googleapis.com/SortListDescending", Syntax.PROTO_3, null, "BusinessLogic.proto")
        }
    }
}
