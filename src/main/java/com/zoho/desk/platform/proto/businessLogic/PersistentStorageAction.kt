/*
 * Holds one storage action for a proto3 message from BusinessLogic.proto, as a member of the
 * actionType oneof: either a ZPInputParam key to remove or a ClearStorage request. The init check
 * allows at most one of the two to be set. copy sends every change back through the constructor,
 * so that check runs again. Equality, hashing and toString cover both members plus unknownFields,
 * and the companion ADAPTER is handed to Message for encoding and decoding.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.internal.countNonNull
import proto.adapter.PersistentStorageActionAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import okio.ByteString

class PersistentStorageAction(
    @field:WireField(tag = 1, adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER", oneofName = "actionType", schemaIndex = 0)
    val removeKey: ZPInputParam? = null,
    @field:WireField(tag = 2, adapter = "com.zoho.desk.platform.proto.businessLogic.ClearStorage#ADAPTER", oneofName = "actionType", schemaIndex = 1)
    val clearStorage: ClearStorage? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PersistentStorageAction, Nothing>(ADAPTER, unknownFields) {
    init {
        // countNonNull counts the non-null arguments, so setting both removeKey and clearStorage
        // makes require throw IllegalArgumentException, while leaving both null passes.
        require(countNonNull(removeKey, clearStorage) <= 1) {
            "At most one of removeKey, clearStorage may be non-null"
        }
    }

    /**
     * Always throws AssertionError, so any change to an instance has to go through copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PersistentStorageAction) return false
        if (unknownFields != other.unknownFields) return false
        if (removeKey != other.removeKey) return false
        if (clearStorage != other.clearStorage) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // super.hashCode caches the value, and 0 marks it as not yet computed, so a result that
        // happens to be 0 is recomputed on each call; with both members null the hash is
        // unknownFields.hashCode() * 37 * 37.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (removeKey?.hashCode() ?: 0)
            result = result * 37 + (clearStorage?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only a non-null member is listed, so an action with neither set prints as
        // PersistentStorageAction{}.
        if (removeKey != null) result += """removeKey=$removeKey"""
        if (clearStorage != null) result += """clearStorage=$clearStorage"""
        return result.joinToString(prefix = "PersistentStorageAction{", separator = ", ", postfix = "}")
    }

    fun copy(
        removeKey: ZPInputParam? = this.removeKey,
        clearStorage: ClearStorage? = this.clearStorage,
        unknownFields: ByteString = this.unknownFields
    ): PersistentStorageAction = PersistentStorageAction(removeKey, clearStorage, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PersistentStorageAction> = PersistentStorageActionAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            PersistentStorageAction::class,
            "type.googleapis.com/PersistentStorageAction",
            Syntax.PROTO_3,
            null,
            "BusinessLogic.proto"
        )

        private const val serialVersionUID: Long = 0L
    }
}
