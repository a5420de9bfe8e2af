/*
 * Describes assigning a value to a named variable within a scope. It holds a string name (tag 1),
 * an optional ZPInputParam value (tag 2, schema name "value") and a ZPScope (tag 3) that defaults
 * to ZPScope.Method. The companion VariableAssignmentAdapter encodes and decodes it. equals,
 * hashCode and toString all cover the unknown fields plus these three values, and changed copies
 * come from copy because newBuilder always throws.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.VariableAssignmentAdapter
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import proto.adapter.ToStringHelpers as FieldStrings
class VariableAssignment(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val variableName: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        declaredName = "value",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val value_: ZPInputParam? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.type.ZPScope#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val scope: ZPScope = ZPScope.Method,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<VariableAssignment, Nothing>(ADAPTER, unknownFields) {
    @Deprecated("Builders are not available for this message")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is VariableAssignment) return false
        if (unknownFields != other.unknownFields) return false
        if (variableName != other.variableName) return false
        if (value_ != other.value_) return false
        // Scope is compared last, and its result is returned directly instead of through a
        // separate return true.
        return scope == other.scope
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            // mixes variableName into the running hash
            result = (unknownFields.hashCode() * 37 + variableName.hashCode()) * 37
            // Expanded, the hash is ((unknownFields*37 + variableName)*37 + value)*37 + scope,
            // with a null value adding 0. The cache treats 0 as unset.
            result = (result + (value_?.hashCode() ?: 0)) * 37 + scope.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        // Unlike value_, the name is passed without a null or empty check here, so any filtering
        // is left to addString.
        FieldStrings.addString(variableName, "variableName=", result)
        if (value_ != null) FieldStrings.addField("value_=", value_, result)
        // Scope is always added, even at its default, so a default-built VariableAssignment still
        // prints a scope entry.
        result.add("scope=$scope")
        return result.joinToString(prefix = "VariableAssignment{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so copy(scope = s) keeps the name, value and
     * unknown fields.
     */
    fun copy(
        variableName: String = this.variableName,
        value_: ZPInputParam? = this.value_,
        scope: ZPScope = this.scope,
        unknownFields: ByteString = this.unknownFields,
    ): VariableAssignment = VariableAssignment(variableName, value_, scope, unknownFields)

    companion object {
        private const val serialVersionUID = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<VariableAssignment> = VariableAssignmentAdapter(FieldEncoding.LENGTH_DELIMITED, VariableAssignment::class, "type.googleapis.com/VariableAssignment", Syntax.PROTO_3, null, "SystemMethods.proto")
    }
}
