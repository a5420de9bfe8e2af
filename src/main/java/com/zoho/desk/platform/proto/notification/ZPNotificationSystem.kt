/*
 * Holds a proto3 system notification message: a string-keyed map of notification messages, a list
 * of action groups, and an optional nested message type whose two string fields share one oneof.
 * Each message class has a companion ADAPTER that computes the encoded size, writes fields forward
 * or in reverse, decodes by looping over tags, and redacts. Decoding gathers fields into mutable
 * locals and then builds the immutable instance through the constructor. Unrecognized tags are
 * kept as unknownFields bytes, so they are written back out on re-encode and take part in equals
 * and hashCode.
 */
package com.zoho.desk.platform.proto.notification

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * System notification
 *
 */
class ZPNotificationSystem(
    messages: Map<String, ZPNotificationMessage> = emptyMap(),
    categories: List<ZPNotificationActionGroup> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.notification.ZPNotificationSystem${'$'}ZPNotificationMessageType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val messageType: ZPNotificationMessageType? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPNotificationSystem, Nothing>(ADAPTER, unknownFields) {
    /**Messages to be shown. Each message is differentiated by its key.*/
    @field:WireField(
        tag = 1,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.zoho.desk.platform.proto.notification.ZPNotificationMessage#ADAPTER",
        schemaIndex = 0,
    )
    /**
     * The constructor argument goes through immutableCopyOf, and this field is the value that is
     * compared, hashed, encoded and printed. On the wire, each entry is its own tag-1 record.
     */
    val messages: Map<String, ZPNotificationMessage> = immutableCopyOf("messages", messages)

    /**Action groups of the notification.*/
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.notification.ZPNotificationActionGroup#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
    )
    /**
     * Order is kept: each element is written as a separate tag-2 record, and decode appends them
     * in the order they arrive.
     */
    val categories: List<ZPNotificationActionGroup> = immutableCopyOf("categories", categories)

    /**
     * Always throws AssertionError; use copy to derive a changed instance.
     */
    @Deprecated(message = "Builders are not available")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields are compared before the declared fields, so two instances with equal fields
     * but different preserved unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPNotificationSystem) return false
        if (unknownFields != other.unknownFields) return false
        if (messages != other.messages) return false
        if (categories != other.categories) return false
        if (messageType != other.messageType) return false
        return true
    }

    /**
     * The base class field caches the hash, and 0 means not yet computed. The result is
     * ((unknownHash*37 + messagesHash)*37 + categoriesHash)*37 + typeHash. If that sum happens to
     * be 0, it is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + messages.hashCode()
            result = result * 37 + categories.hashCode()
            // A null messageType contributes 0, the same as a type whose own hash is 0.
            result = result * 37 + (messageType?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Empty collections, a null messageType and unknownFields are left out, so an all-default
     * instance prints as ZPNotificationSystem{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (messages.isNotEmpty()) result += """messages=$messages"""
        if (categories.isNotEmpty()) result += """categories=$categories"""
        if (messageType != null) result +="""messageType=$messageType"""
        return result.joinToString(prefix = "ZPNotificationSystem{", separator = ", ", postfix = "}")
    }

    /**
     * Goes through the primary constructor, so the collections pass through immutableCopyOf again.
     */
    fun copy(
        messages: Map<String, ZPNotificationMessage> = this.messages,
        categories: List<ZPNotificationActionGroup> = this.categories,
        messageType: ZPNotificationMessageType? = this.messageType,
        unknownFields: ByteString = this.unknownFields,
    ): ZPNotificationSystem = ZPNotificationSystem(messages, categories, messageType, unknownFields)

    /**
     * Holds the oneof named Type: methodId (tag 1) or value_ (tag 2), with at most one of them
     * set.
     */
    class ZPNotificationMessageType(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            oneofName = "Type",
            schemaIndex = 0,
        )
        val methodId: String? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            declaredName = "value",
            oneofName = "Type",
            schemaIndex = 1,
        )
        val value_: String? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<ZPNotificationMessageType, Nothing>(ADAPTER, unknownFields) {
        init {
            // Runs on every construction, including copy and decode. For example, copy(value_ =
            // "x") on an instance whose methodId is set fails with IllegalArgumentException.
            require(countNonNull(methodId, value_) <= 1) {
                "At most one of methodId, value_ may be non-null"
            }
        }

        @Deprecated(message = "Builders are not available")
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is ZPNotificationMessageType) return false
            if (unknownFields != other.unknownFields) return false
            if (methodId != other.methodId) return false
            if (value_ != other.value_) return false
            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (methodId?.hashCode() ?: 0)
                result = result * 37 + (value_?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            // Strings are passed through sanitize before being placed in the text.
            if (methodId != null) result += """methodId=${sanitize(methodId)}"""
            if (value_ != null) result += """value_=${sanitize(value_)}"""
            return result.joinToString(prefix = "ZPNotificationMessageType{", separator = ", ", postfix = "}")
        }

        fun copy(
            methodId: String? = this.methodId,
            value_: String? = this.value_,
            unknownFields: ByteString = this.unknownFields,
        ): ZPNotificationMessageType = ZPNotificationMessageType(methodId, value_, unknownFields)

        companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<ZPNotificationMessageType> = object : ProtoAdapter<ZPNotificationMessageType>(
                FieldEncoding.LENGTH_DELIMITED,
                ZPNotificationMessageType::class, 
                "type.googleapis.com/ZPNotificationSystem.ZPNotificationMessageType", 
                Syntax.PROTO_3, 
                null, 
                "Notification.proto"
            ) {
                // Null fields add 0. Because oneof members are not identity-omitted, an empty
                // string that is set still counts its tag and length byte.
                override fun encodedSize(value: ZPNotificationMessageType): Int = 
                    0 +
                    ProtoAdapter.STRING.encodedSizeWithTag(1, value.methodId) +
                    ProtoAdapter.STRING.encodedSizeWithTag(2, value.value_) +
                    value.unknownFields.size

                // Fields are written in ascending tag order, followed by the preserved unknown
                // bytes.
                override fun encode(writer: ProtoWriter, value: ZPNotificationMessageType): Unit {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.methodId)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_)
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer fills from the end, so calls run in the opposite order
                // (unknown bytes first, then tag 2, then tag 1) to give the same byte layout as
                // the forward encoder.
                override fun encode(writer: ReverseProtoWriter, value: ZPNotificationMessageType): Unit {
                    writer.writeBytes(value.unknownFields)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_)
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.methodId)
                }

                // If a tag appears more than once, the last value read replaces earlier ones.
                override fun decode(reader: ProtoReader): ZPNotificationMessageType {
                    var methodId: String? = null
                    var value_: String? = null
                    val token = reader.beginMessage()
                    while (true) {
                        when (val tag = reader.nextTag()) {
                            1 -> methodId = ProtoAdapter.STRING.decode(reader)
                            2 -> value_ = ProtoAdapter.STRING.decode(reader)
                            -1 -> break
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return ZPNotificationMessageType(
                        methodId = methodId,
                        value_ = value_,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                    )
                }

                // Only unknownFields are cleared; methodId and value_ are kept as they are.
                override fun redact(value: ZPNotificationMessageType): ZPNotificationMessageType = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ZPNotificationSystem> = object :
            ProtoAdapter<ZPNotificationSystem>(
                FieldEncoding.LENGTH_DELIMITED,
                ZPNotificationSystem::class,
                "type.googleapis.com/ZPNotificationSystem",
                Syntax.PROTO_3,
                null,
                "Notification.proto"
            ) {
            // Built on first use and reused afterwards; it handles the whole map, with string keys
            // and ZPNotificationMessage values.
            private val messagesAdapter: ProtoAdapter<Map<String, ZPNotificationMessage>> by lazy {
                ProtoAdapter.newMapAdapter(
                    ProtoAdapter.STRING,
                    ZPNotificationMessage.ADAPTER
                )
            }

            // Empty collections and a null messageType contribute 0 bytes, so a default instance
            // sizes to unknownFields.size.
            override fun encodedSize(value: ZPNotificationSystem): Int =
                0 +
                        messagesAdapter.encodedSizeWithTag(1, value.messages) +
                        ZPNotificationActionGroup.ADAPTER.asRepeated()
                    .encodedSizeWithTag(2, value.categories) +
                        ZPNotificationMessageType.ADAPTER.encodedSizeWithTag(
                            3,
                            value.messageType
                        ) +
                        value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: ZPNotificationSystem): Unit {
                messagesAdapter.encodeWithTag(writer, 1, value.messages)
                // asRepeated wraps the element adapter so the list is written as one tag-2 record
                // per element.
                ZPNotificationActionGroup.ADAPTER.asRepeated()
                    .encodeWithTag(writer, 2, value.categories)
                ZPNotificationMessageType.ADAPTER.encodeWithTag(writer, 3, value.messageType)
                writer.writeBytes(value.unknownFields)
            }

            // Mirrors the forward encoder in reverse: unknown bytes, then tag 3, 2 and 1, so the
            // final bytes end up in ascending tag order.
            override fun encode(writer: ReverseProtoWriter, value: ZPNotificationSystem): Unit {
                writer.writeBytes(value.unknownFields)
                ZPNotificationMessageType.ADAPTER.encodeWithTag(writer, 3, value.messageType)
                ZPNotificationActionGroup.ADAPTER.asRepeated()
                    .encodeWithTag(writer, 2, value.categories)
                messagesAdapter.encodeWithTag(writer, 1, value.messages)
            }

            // Locals start empty or null, so tags absent from the input leave those defaults in
            // place.
            override fun decode(reader: ProtoReader): ZPNotificationSystem {
                val messages = mutableMapOf<String, ZPNotificationMessage>()
                val categories = mutableListOf<ZPNotificationActionGroup>()
                var messageType: ZPNotificationMessageType? = null
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        // Each tag-1 record decodes as a single entry. putAll overwrites
                        // duplicates, so records ("a", m1) then ("a", m2) leave "a" mapped to m2.
                        1 -> messages.putAll(messagesAdapter.decode(reader))
                        2 -> categories.add(ZPNotificationActionGroup.ADAPTER.decode(reader))
                        // A repeated tag 3 replaces the earlier value rather than merging with it.
                        3 -> messageType = ZPNotificationMessageType.ADAPTER.decode(reader)
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable map and list go to the constructor, where they pass through
                // immutableCopyOf.
                return ZPNotificationSystem(
                    messages = messages,
                    categories = categories,
                    messageType = messageType,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redaction recurses: every map value, list element and the nested type is redacted by
            // its own adapter, and unknownFields are cleared at each of those levels as well as
            // here.
            override fun redact(value: ZPNotificationSystem): ZPNotificationSystem =
                value.copy(messages = value.messages.redactElements(ZPNotificationMessage.ADAPTER),
                    categories = value.categories.redactElements(ZPNotificationActionGroup.ADAPTER),
                    messageType = value.messageType?.let { ZPNotificationMessageType.ADAPTER.redact(it) },
                    unknownFields = ByteString.EMPTY
                )
        }

        private const val serialVersionUID: Long = 0L
    }
}
