/*
 * Represents a ClearFileStorage system method that takes no operands, so the message holds only
 * unknownFields on Wire's Message base and is encoded through the shared ADAPTER.
 */
package com.zoho.desk.platform.proto.systemMethod

import proto.adapter.ClearFileStorageAdapter
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax

class ClearFileStorage(unknownFields: ByteString = ByteString.EMPTY) : Message<ClearFileStorage,
        Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Builders are deprecated")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(unknownFields: ByteString = this.unknownFields): ClearFileStorage {
        return ClearFileStorage(unknownFields)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ClearFileStorage) return false
        // With no declared fields, two instances are equal exactly when their unknownFields match.
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * This hash is not cached, unlike the messages with fields, and is just the unknownFields
     * hash.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Always prints ClearFileStorage{}, even when unknownFields holds bytes.
     */
    override fun toString(): String = "ClearFileStorage{}"

    companion object {
        /**
         * Fixes the Java serialization version at 0.
         */
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ClearFileStorage> = ClearFileStorageAdapter(
            fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
            messageType = ClearFileStorage::class,
            typeUrl = "type.googleapis.com/ClearFileStorage",
            syntax = Syntax.PROTO_3,
            identity = null,
            sourceFile = "SystemMethods.proto"
        )
    }
}
