/*
 * Holds one database step for business logic: the transaction to run, its arguments, an input
 * param named list, where the response goes and a flowable flag. Instances are immutable. Encoding
 * and decoding go through the companion ADAPTER, which the Message superclass receives along with
 * any unknownFields. equals, hashCode and copy all cover the same five fields plus unknownFields,
 * so two instances are equal only when every value, unknown bytes included, matches.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import proto.adapter.DatabaseActionAdapter
import com.zoho.desk.platform.proto.type.ZPArgument
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPOutput
import okio.ByteString

public class DatabaseAction(
    /**
     * Name of the transaction to execute
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val transactionName: String = "",
    arguments: List<ZPArgument> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        schemaIndex = 2,
    )
    public val list: ZPInputParam? = null,
    /**
     * Response variable
     */
    @field:WireField(
        tag = 4,
        adapter = "com.zoho.desk.platform.proto.type.ZPOutput#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    public val returnValue: ZPOutput? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 4,
    )
    public val isFlowable: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<DatabaseAction, Nothing>(ADAPTER, unknownFields) {
    /**
     * Arguments to pass to the transaction function
     */
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.type.ZPArgument#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
    )
    /**
     * Tag 2 is declared in the body rather than the constructor so the passed list can be run
     * through immutableCopyOf under the name "arguments". This leaves a read-only list on the
     * instance, and an empty list is left out of toString.
     */
    public val arguments: List<ZPArgument> = immutableCopyOf("arguments", arguments)

    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    /**
     * Always throws, and the ERROR level makes any Kotlin call fail to compile, so changed
     * instances are made with copy instead.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DatabaseAction) return false
        // Unknown bytes count toward equality, so a decoded message carrying unrecognised fields
        // differs from one built in code with the same five values.
        if (unknownFields != other.unknownFields) return false
        if (transactionName != other.transactionName) return false
        if (arguments != other.arguments) return false
        if (list != other.list) return false
        if (returnValue != other.returnValue) return false
        if (isFlowable != other.isFlowable) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, with 0 meaning not yet computed, so a combination that
        // really comes out as 0 is recomputed on each call. Each step multiplies by 37 and adds
        // the next field, with null counted as 0 and Int overflow wrapping. For example, hashes 1
        // and 2 give 1*37+2 = 39 before the next field is added.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + transactionName.hashCode()
            result = result * 37 + arguments.hashCode()
            result = result * 37 + (list?.hashCode() ?: 0)
            result = result * 37 + (returnValue?.hashCode() ?: 0)
            result = result * 37 + (isFlowable?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // transactionName is always printed, even when empty, after passing through sanitize. The
        // other fields appear only when set.
        result += """transactionName=${sanitize(transactionName)}"""
        if (arguments.isNotEmpty()) result += """arguments=$arguments"""
        if (list != null) result += """list=$list"""
        if (returnValue != null) result += """returnValue=$returnValue"""
        if (isFlowable != null) result += """isFlowable=$isFlowable"""
        return result.joinToString(prefix = "DatabaseAction{", separator = ", ", postfix = "}")
    }

    /**
     * Builds a fresh instance, so arguments pass through immutableCopyOf again and the cached hash
     * starts back at 0. Any parameter left out keeps this instance's value.
     */
    public fun copy(
        transactionName: String = this.transactionName,
        arguments: List<ZPArgument> = this.arguments,
        list: ZPInputParam? = this.list,
        returnValue: ZPOutput? = this.returnValue,
        isFlowable: Boolean? = this.isFlowable,
        unknownFields: ByteString = this.unknownFields,
    ): DatabaseAction = DatabaseAction(transactionName, arguments, list, returnValue, isFlowable, unknownFields)

    public companion object {
        // Fixed version number for Java serialization of the message.
        private const val serialVersionUID: Long = 0L
        // The message is identified by type.googleapis.com/DatabaseAction, proto3 syntax and
        // BusinessLogic.proto. LENGTH_DELIMITED means it is written with a length prefix when
        // nested.
        @JvmField
        public val ADAPTER: ProtoAdapter<DatabaseAction> = DatabaseActionAdapter(
                FieldEncoding.LENGTH_DELIMITED, DatabaseAction::class,
                "type.googleapis.com/DatabaseAction", Syntax.PROTO_3, null,
                "BusinessLogic.proto")
    }
}
