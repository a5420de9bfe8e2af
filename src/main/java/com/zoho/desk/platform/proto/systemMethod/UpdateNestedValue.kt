/*
 * Describes a nested-value update as an immutable proto3 message. Its target is either a JSON
 * object value (tag 1) or a JSON array value (tag 2), and a repeated list of PathValuePair entries
 * at tag 5 pairs each path with a new value. The two targets form the "valueType" oneof, which the
 * init block enforces on every construction, including those made by copy. The nested
 * PathValuePair follows the same pattern with its own adapter. Neither class supports newBuilder,
 * so copy is the way to derive changed instances.
 */
package com.zoho.desk.platform.proto.systemMethod

import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.countNonNull
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import proto.adapter.ToStringHelpers as FieldStrings
class UpdateNestedValue(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        oneofName = "valueType",
        schemaIndex = 0
    )
    val jsonObject: ZPInputParam? = null,

    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        oneofName = "valueType",
        schemaIndex = 1
    )
    val jsonArray: ZPInputParam? = null,

    updates: List<PathValuePair> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateNestedValue, Nothing>(ADAPTER, unknownFields) {

    @field:WireField(
        tag = 5,
        adapter = "com.zoho.desk.platform.proto.systemMethod.UpdateNestedValue\$PathValuePair#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 2
    )
    /**
     * immutableCopyOf receives "updates" as the label for this list. equals, hashCode and toString
     * all use the resulting property.
     */
    val updates: List<PathValuePair> = immutableCopyOf("updates", updates)

    /**
     * Worked cases: jsonObject set and jsonArray null counts 1 and passes, and both null counts 0
     * and passes. Both set counts 2 and throws, so a message names at most one target.
     */
    init {
        // jsonObject and jsonArray share the "valueType" oneof
        if (countNonNull(jsonObject, jsonArray) > 1) {
            throw IllegalArgumentException("At most one of jsonObject, jsonArray may be non-null")
        }
    }

    @Deprecated("Builders are not available for this message")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UpdateNestedValue) return false
        // Unknown fields are compared first. Two messages with the same targets and updates but
        // different retained unknown bytes are therefore unequal.
        if (unknownFields != other.unknownFields) return false
        if (jsonObject != other.jsonObject) return false
        if (jsonArray != other.jsonArray) return false
        if (updates != other.updates) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Mixes fields in the same order equals checks them, with a null target contributing 0.
        // The result is cached in super.hashCode, where 0 means unset.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (jsonObject?.hashCode() ?: 0)
            result = result * 37 + (jsonArray?.hashCode() ?: 0)
            result = result * 37 + updates.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        if (jsonObject != null) FieldStrings.addField("jsonObject=", jsonObject, result)
        if (jsonArray != null) FieldStrings.addField("jsonArray=", jsonArray, result)
        if (updates.isNotEmpty()) FieldStrings.addList("updates=", updates, result)
        return result.joinToString(prefix = "UpdateNestedValue{", separator = ", ", postfix = "}")
    }

    /**
     * Every call goes through the constructor, so the oneof check runs again. On a message with
     * jsonObject set, copy(jsonArray = x) throws unless jsonObject = null is passed as well.
     */
    fun copy(
        jsonObject: ZPInputParam? = this.jsonObject,
        jsonArray: ZPInputParam? = this.jsonArray,
        updates: List<PathValuePair> = this.updates,
        unknownFields: ByteString = this.unknownFields
    ): UpdateNestedValue = UpdateNestedValue(jsonObject, jsonArray, updates, unknownFields)

    /**
     * One update entry: path at tag 1 and value at tag 2, both ZPInputParam and both labelled
     * OMIT_IDENTITY. The Kotlin property is value_, while declaredName keeps "value" as the schema
     * field name.
     */
    class PathValuePair(
        @field:WireField(
            tag = 1,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        val path: ZPInputParam? = null,

        @field:WireField(
            tag = 2,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            declaredName = "value",
            schemaIndex = 1
        )
        val value_: ZPInputParam? = null,

        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<PathValuePair, Nothing>(ADAPTER, unknownFields) {

        @Deprecated("Builders are not available for this message")
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is PathValuePair) return false
            // As in the outer class, unknown fields take part in equality, so entries decoded with
            // different extra bytes differ.
            if (unknownFields != other.unknownFields) return false
            if (path != other.path) return false
            if (value_ != other.value_) return false
            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (path?.hashCode() ?: 0)
                result = result * 37 + (value_?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = ArrayList<String>()
            if (path != null) FieldStrings.addField("path=", path, result)
            // The printed label is "value_=", the Kotlin name, not the schema name "value".
            if (value_ != null) FieldStrings.addField("value_=", value_, result)
            return result.joinToString(prefix = "PathValuePair{", separator = ", ", postfix = "}")
        }

        fun copy(
            path: ZPInputParam? = this.path,
            value_: ZPInputParam? = this.value_,
            unknownFields: ByteString = this.unknownFields
        ): PathValuePair = PathValuePair(path, value_, unknownFields)

        companion object {
            private const val serialVersionUID = 0L

            // This adapter receives only the encoding, the class and proto3 syntax. The TrimRight,
            // ValidateEmail and VariableAssignment adapters also receive a type URL and a source
            // file.
            @JvmField
            val ADAPTER: ProtoAdapter<PathValuePair> = PathValuePairAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                PathValuePair::class,
                Syntax.PROTO_3
            )
        }
    }

    companion object {
        private const val serialVersionUID = 0L

        /**
         * The outer adapter is built with the same three arguments as the nested one.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<UpdateNestedValue> = UpdateNestedValueAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            UpdateNestedValue::class,
            Syntax.PROTO_3
        )
    }
}
