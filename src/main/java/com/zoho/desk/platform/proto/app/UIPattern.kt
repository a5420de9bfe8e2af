/*
 * Pairs a list of ZPInputParam values with an optional ZPItem as an immutable proto3 message,
 * keeping unknown fields for re-encoding. The list is copied at construction, and equals, hashCode
 * and toString all read unknownFields, inputParams and item. ADAPTER passes UIPatternAdapter a
 * type URL and a schema file name alongside the encoding and syntax.
 */
package com.zoho.desk.platform.proto.app

import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.item.ZPItem
import okio.ByteString
import proto.adapter.UIPatternAdapter
import kotlin.jvm.JvmField

public class UIPattern(
    inputParams: List<ZPInputParam> = emptyList(),
    @field:WireField(
        adapter = "com.zoho.desk.platform.proto.ui.item.ZPItem#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
        tag = 2
    )
    public val item: ZPItem? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<UIPattern, Nothing>(ADAPTER, unknownFields) {
    // Immutable copy of the given list.
    @field:WireField(
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
        tag = 1
    )
    /**
     * Stored as a copy, so the order and contents seen by equals and the cached hash cannot shift
     * later; order matters because list equality compares element by element.
     */
    public val inputParams: List<ZPInputParam> = immutableCopyOf("inputParams", inputParams)

    @Deprecated(
            message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
            level = DeprecationLevel.ERROR,
  )
    /**
     * Always throws AssertionError; the ERROR-level deprecation blocks Kotlin calls at compile
     * time, so use copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UIPattern) return false
        // Preserved unknown bytes take part in equality, so otherwise identical patterns decoded
        // from different input can differ.
        if (unknownFields != other.unknownFields) return false
        if (inputParams != other.inputParams) return false
        if (item != other.item) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // A stored value of 0 means not yet computed; a real hash of 0 is recomputed each time.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + inputParams.hashCode()
            // A null item adds 0, so it only scales the running value: a running value of 5
            // becomes 185.
            result = result * 37 + (item?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty parts are skipped, so an instance with an empty list and no item prints
        // UIPattern{}.
        if (inputParams.isNotEmpty()) result += """inputParams=$inputParams"""
        if (item != null) result += """item=$item"""
        return result.joinToString(prefix = "UIPattern{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep this instance's values; the list is copied again by the constructor.
     */
    public fun copy(
        inputParams: List<ZPInputParam> = this.inputParams,
        item: ZPItem? = this.item,
        unknownFields: ByteString = this.unknownFields
    ): UIPattern = UIPattern(inputParams, item, unknownFields)

    public companion object {
        @JvmField
        @Suppress("DEPRECATION")
        public val ADAPTER: ProtoAdapter<UIPattern> =
            UIPatternAdapter(
                FieldEncoding.LENGTH_DELIMITED, UIPattern::class, "type.googleapis.com/UIPattern",
                Syntax.PROTO_3, null, "App.proto"
            )

        private const val serialVersionUID: Long = 0L
    }
}
