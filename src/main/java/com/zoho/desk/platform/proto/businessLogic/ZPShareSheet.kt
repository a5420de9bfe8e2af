/*
 * Defines a proto3 message for a share sheet that holds one item: a url, a text, or a nested
 * ZPShareData pairing a file with a MIME type, each given as a ZPInputParam. Both classes are
 * immutable Wire messages, and each has a companion ADAPTER that encodes and decodes it. Their
 * unknownFields keep bytes the adapter did not recognise. Equality and hashing cover the declared
 * fields plus unknownFields, while toString lists only the fields that are set. Because copy
 * rebuilds through the constructor, the oneof check in init runs again on every new sheet.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.internal.countNonNull
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam

/**
 * The Kotlin property data_ maps to the schema field named data, as its declaredName states. The
 * three items carry tags 1 to 3 and all default to null, so a default-constructed sheet has no
 * item set.
 */
public class ZPShareSheet(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        oneofName = "item",
        schemaIndex = 0,
    )
    public val url: ZPInputParam? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        oneofName = "item",
        schemaIndex = 1,
    )
    public val text: ZPInputParam? = null,
    @field:WireField(
        tag = 3,
        declaredName = "data",
        adapter = "com.zoho.desk.platform.proto.businessLogic.ZPShareSheet${'$'}ZPShareData#ADAPTER",
        oneofName = "item",
        schemaIndex = 2,
    )
    public val data_: ZPShareData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPShareSheet, Nothing>(ADAPTER, unknownFields) {
    /**
     * This runs on every construction, including decoding and copy. Passing two non-null items,
     * for example url and text, makes require throw IllegalArgumentException with the message
     * below.
     */
    init {
        // url, text and data_ share the "item" oneof, so at most one of them may be set
        require(countNonNull(url, text, data_) <= 1) {
 "At most one of url, text, data_ may be non-null"
}
    }

    /**
     * Always throws, because this type has no builder; create instances with the constructor or
     * with copy.
     */
    @Deprecated(message = "Builders are deprecated")
    override fun newBuilder(): Nothing = throw AssertionError(
            "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
        )

    /**
     * Equality uses == on each item, so the equals of the nested ZPInputParam and ZPShareData
     * decides the result.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPShareSheet) return false
        return unknownFields == other.unknownFields && url == other.url && text == other.text &&
                data_ == other.data_
    }

    /**
     * The result is cached in the base class's hashCode field, where 0 means not yet computed, so
     * a hash that truly comes out as 0 is recomputed on every call. For unknownFields hash u and
     * item hashes a, b and c, the value is ((u*37 + a)*37 + b)*37 + c, and a null item counts as
     * 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + url.hashCode()
            result = result * 37 + (text?.hashCode() ?: 0)
            result = result * 37 + (data_?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null items are listed, so a sheet with just text prints as ZPShareSheet{text=...}
     * and an empty one prints as ZPShareSheet{}.
     */
    override fun toString(): String = buildList(capacity = 3) {
        if (url != null) add("url=$url")
        if (text != null) add("text=$text")
        if (data_ != null) add("data_=$data_")
    }.joinToString(prefix = "ZPShareSheet{", separator = ", ", postfix = "}")

    /**
     * Arguments left out reuse this instance's values. Because a new sheet is built, copy(text =
     * t) on a sheet whose url is set fails the oneof check unless url = null is also passed.
     */
    public fun copy(
        url: ZPInputParam? = this.url,
        text: ZPInputParam? = this.text,
        data_: ZPShareData? = this.data_,
        unknownFields: ByteString = this.unknownFields,
    ): ZPShareSheet = ZPShareSheet(url, text, data_, unknownFields)

    /**
     * Nested message for the data item, with its file_ property mapped to the schema name file.
     * file_ is marked OMIT_IDENTITY, mimeType has no label, and both default to null.
     */
    public class ZPShareData(
        @field:WireField(
            tag = 1,
            declaredName = "file",
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        public val file_: ZPInputParam? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            schemaIndex = 1,
        )
        public val mimeType: ZPInputParam? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<ZPShareData, Nothing>(ADAPTER, unknownFields) {
        @Deprecated(message = "Builders are deprecated")
        override fun newBuilder(): Nothing = throw AssertionError(
                "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
            )

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is ZPShareData) return false
            return unknownFields == other.unknownFields && file_ == other.file_ &&
                    mimeType == other.mimeType
        }

        // Uses the same caching as the outer hashCode: (u*37 + f)*37 + m, where a null field
        // counts as 0.
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (file_?.hashCode() ?: 0)
                result = result * 37 + (mimeType?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        override fun toString(): String = buildList(capacity = 2) {
            if (file_ != null) add("file_=$file_")
            if (mimeType != null) add("mimeType=$mimeType")
        }.joinToString(prefix = "ZPShareData{", separator = ", ", postfix = "}")

        // This class has no oneof, so any mix of null and non-null fields is accepted here.
        public fun copy(
            file_: ZPInputParam? = this.file_,
            mimeType: ZPInputParam? = this.mimeType,
            unknownFields: ByteString = this.unknownFields,
        ): ZPShareData = ZPShareData(file_, mimeType, unknownFields)

        public companion object {
            private const val serialVersionUID: Long = 0L

            // Length-delimited proto3 adapter, which the outer sheet's tag 3 annotation names for
            // its data item.
            @JvmField
            public val ADAPTER: ProtoAdapter<ZPShareData> = ZPShareDataAdapter(FieldEncoding.LENGTH_DELIMITED,
                    ZPShareData::class, Syntax.PROTO_3)
        }
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Every sheet passes this adapter to the Message base class, and it reads and writes
         * whichever item is set.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<ZPShareSheet> = ZPShareSheetAdapter(FieldEncoding.LENGTH_DELIMITED,
                ZPShareSheet::class, Syntax.PROTO_3)
    }
}
