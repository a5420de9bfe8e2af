/*
 * Describes a bottom sheet as an immutable Wire protobuf message with three optional parts: the
 * item shown inside it, its properties and its actions. The properties and actions are nested
 * messages with their own adapters, and each one is encoded as a length-delimited sub-message
 * under its tag. Every adapter follows the same path: it measures the size, writes tags in
 * ascending order, and appends unread bytes from the decode step unchanged. Decoding fills only
 * the tags present and leaves the others null. Instances are never changed in place; `copy` builds
 * a new one, and `redact` does the same recursively with unknown bytes removed.
 */
package com.zoho.desk.platform.proto.ui

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.item.ZPAction
import com.zoho.desk.platform.proto.ui.item.ZPItem
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Used for rendering the Bottom sheet in UIBuilder.
 * @param item The child(item) shown inside the Bottom sheet.
 * @param property_ Properties of the Bottom sheet.
 * @param action Actions of the Bottom sheet.
 */
@Suppress("NAME_SHADOWING")
class ZPBottomSheet(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.ui.item.ZPItem#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY
    )
    val item: ZPItem? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.ui.ZPBottomSheet${'$'}ZPSheetProperty#ADAPTER",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY,
        declaredName = "property"
    )
    val property_: ZPSheetProperty? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.ui.ZPBottomSheet${'$'}ZPSheetAction#ADAPTER",
        schemaIndex = 2,
        label = WireField.Label.OMIT_IDENTITY
    )
    val action: ZPSheetAction? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPBottomSheet, Nothing>(ADAPTER, unknownFields) {
    /**
     * Actions of the Bottom sheet.
     * @param onSheetStateChange Action run when the bottom sheet state changes.
     */
    class ZPSheetAction(
        @field:WireField(
            tag = 1,
            adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
            schemaIndex = 0,
            label = WireField.Label.OMIT_IDENTITY
        )
        val onSheetStateChange: ZPAction? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<ZPSheetAction, Nothing>(ADAPTER, unknownFields) {
        /**
         * Each parameter defaults to the current value, so `copy(onSheetStateChange = a)` changes
         * only that field and keeps any unknown bytes carried over from decoding.
         */
        fun copy(
            onSheetStateChange: ZPAction? = this.onSheetStateChange,
            unknownFields: ByteString = this.unknownFields
        ): ZPSheetAction = ZPSheetAction(onSheetStateChange, unknownFields)

        /**
         * Two instances are equal only when their unknown bytes and their action are both equal,
         * so messages decoded from different wire data can differ even if their known fields
         * match.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is ZPSheetAction) return false
            // Unknown bytes are compared before the field; this order only affects which check
            // fails first, not the outcome.
            if (unknownFields != other.unknownFields) return false
            if (onSheetStateChange != other.onSheetStateChange) return false
            return true
        }

        /**
         * The hash is cached in the `hashCode` field inherited from `Message`, which works because
         * the fields are immutable.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            // Zero means "not computed yet", so a message whose real hash is 0 recomputes it on
            // every call without changing the result.
            if (result == 0) {
                result = unknownFields.hashCode()
                // With unknown-bytes hash u and action hash a, the result is u*37 + a; a null
                // action adds 0.
                result = result * 37 + (onSheetStateChange?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Null fields are left out, so an empty instance prints as `ZPSheetAction{}` and a set
         * action prints as `ZPSheetAction{onSheetStateChange=...}`.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (onSheetStateChange != null) result += """onSheetStateChange=$onSheetStateChange"""
            return result.joinToString(
                prefix = "ZPSheetAction{",
                separator = ", ",
                postfix = "}"
            )
        }

        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN
        )
        /**
         * Hidden from Kotlin callers and always throws, because this message has no builder; use
         * `copy` instead.
         */
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        companion object {
            // This single shared adapter serializes, parses and redacts `ZPSheetAction`; the
            // message constructor also receives it as `ADAPTER`.
            @JvmField
            val ADAPTER: ProtoAdapter<ZPSheetAction> = object : ProtoAdapter<ZPSheetAction>(
                FieldEncoding.LENGTH_DELIMITED, 
                ZPSheetAction::class, 
                "type.googleapis.com/ZPBottomSheet.ZPSheetAction", 
                Syntax.PROTO_3, 
                null, 
                "UIBuilder.proto"
            ) {
                // A null action adds 0. If a set action encodes to 5 bytes, it adds 1 key byte
                // ((1<<3)|2 = 10), 1 length byte and 5 payload bytes, which gives 7 plus the
                // unknown bytes.
                override fun encodedSize(value: ZPSheetAction): Int {
                    var size = value.unknownFields.size
                    size += ZPAction.ADAPTER.encodedSizeWithTag(1, value.onSheetStateChange)
                    return size
                }

                // Known fields are written first and unknown bytes last, so a decode-then-encode
                // round trip keeps fields this version does not recognise.
                override fun encode(writer: ProtoWriter, value: ZPSheetAction) {
                    ZPAction.ADAPTER.encodeWithTag(writer, 1, value.onSheetStateChange)
                    writer.writeBytes(value.unknownFields)
                }

                // A `ReverseProtoWriter` fills its buffer from the end, so the calls are reversed
                // to produce the same byte order as the forward `encode`.
                override fun encode(writer: ReverseProtoWriter, value: ZPSheetAction) {
                    writer.writeBytes(value.unknownFields)
                    ZPAction.ADAPTER.encodeWithTag(writer, 1, value.onSheetStateChange)
                }

                // `forEachTag` reads the nested message's tags and returns the bytes of every tag
                // passed to `readUnknownField` as a `ByteString`.
                override fun decode(reader: ProtoReader): ZPSheetAction {
                    var onSheetStateChange: ZPAction? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // If tag 1 appears more than once, each decode overwrites the previous
                            // value, so the last occurrence wins.
                            1 -> onSheetStateChange = ZPAction.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // A missing tag 1 leaves the action null, which matches how proto3 omits an
                    // unset message field.
                    return ZPSheetAction(
                        onSheetStateChange = onSheetStateChange,
                        unknownFields = unknownFields
                    )
                }

                // The action is redacted recursively by its own adapter, a null action stays null,
                // and unknown bytes are dropped.
                override fun redact(value: ZPSheetAction): ZPSheetAction = value.copy(
                    onSheetStateChange = value.onSheetStateChange?.let(ZPAction.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            // `Message` is Java-serializable; this fixes the serialization version for this nested
            // type.
            private const val serialVersionUID: Long = 0L
        }
    }
    /**
     * Works like the nested `copy`: omitted arguments keep the current item, properties, action
     * and unknown bytes.
     */
    fun copy(
        item: ZPItem? = this.item,
        property_: ZPSheetProperty? = this.property_,
        action: ZPSheetAction? = this.action,
        unknownFields: ByteString = this.unknownFields
    ): ZPBottomSheet = ZPBottomSheet(item, property_, action, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPBottomSheet) return false
        if (unknownFields != other.unknownFields) return false
        if (item != other.item) return false
        if (property_ != other.property_) return false
        if (action != other.action) return false
        return true
    }

    /**
     * With u the unknown-bytes hash and i, p, a the field hashes (0 when null), the result is
     * ((u*37 + i)*37 + p)*37 + a; it is cached the same way as in `ZPSheetAction`.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (item?.hashCode() ?: 0)
            result = result * 37 + (property_?.hashCode() ?: 0)
            result = result * 37 + (action?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (item != null) result += """item=$item"""
        // The label uses the Kotlin name `property_`, not the schema name `property` that is
        // declared on the field annotation.
        if (property_ != null) result += """property_=$property_"""
        if (action != null) result += """action=$action"""
        return result.joinToString(
            prefix = "ZPBottomSheet{",
            separator = ", ",
            postfix = "}"
        )
    }

    /**
     * This class is used to customize the properties of the Bottom sheet.
     * @param cornerRadius Radius of the Sheet corner.
     * @param dismissOnClickOutside Whether the bottom sheet is dismissed on a click outside of the sheet.
     * @param dismissOnBackPress Whether the bottom sheet is dismissed on back press.
     */
    class ZPSheetProperty(
        @field:WireField(
            tag = 1,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            schemaIndex = 0,
            label = WireField.Label.OMIT_IDENTITY
        )
        val cornerRadius: ZPInputParam? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            schemaIndex = 1,
            label = WireField.Label.OMIT_IDENTITY
        )
        val dismissOnClickOutside: ZPInputParam? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            schemaIndex = 2,
            label = WireField.Label.OMIT_IDENTITY
        )
        val dismissOnBackPress: ZPInputParam? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<ZPSheetProperty, Nothing>(ADAPTER, unknownFields) {
        /**
         * Returns a new properties message; any argument not given keeps its current value,
         * including the unknown bytes.
         */
        fun copy(
            cornerRadius: ZPInputParam? = this.cornerRadius,
            dismissOnClickOutside: ZPInputParam? = this.dismissOnClickOutside,
            dismissOnBackPress: ZPInputParam? = this.dismissOnBackPress,
            unknownFields: ByteString = this.unknownFields
        ): ZPSheetProperty = ZPSheetProperty(cornerRadius, dismissOnClickOutside, dismissOnBackPress,
            unknownFields)

        /**
         * All three parameters and the unknown bytes must match, and null equals only null.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is ZPSheetProperty) return false
            if (unknownFields != other.unknownFields) return false
            if (cornerRadius != other.cornerRadius) return false
            if (dismissOnClickOutside != other.dismissOnClickOutside) return false
            if (dismissOnBackPress != other.dismissOnBackPress) return false
            return true
        }

        /**
         * Folds the unknown bytes and the three parameters in declaration order with multiplier
         * 37, so swapping two parameter values usually changes the hash.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (cornerRadius?.hashCode() ?: 0)
                result = result * 37 + (dismissOnClickOutside?.hashCode() ?: 0)
                result = result * 37 + (dismissOnBackPress?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Only non-null parameters appear; with only a corner radius set this gives
         * `ZPSheetProperty{cornerRadius=...}`.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (cornerRadius != null) result += """cornerRadius=$cornerRadius"""
            if (dismissOnClickOutside != null) result += """dismissOnClickOutside=$dismissOnClickOutside"""
            if (dismissOnBackPress != null) result += """dismissOnBackPress=$dismissOnBackPress"""
            return result.joinToString(
                prefix = "ZPSheetProperty{",
                separator = ", ",
                postfix = "}"
            )
        }

        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN
        )
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<ZPSheetProperty> = object : ProtoAdapter<ZPSheetProperty>(
                FieldEncoding.LENGTH_DELIMITED, 
                ZPSheetProperty::class, 
                "type.googleapis.com/ZPBottomSheet.ZPSheetProperty", 
                Syntax.PROTO_3, 
                null, 
                "UIBuilder.proto"
            ) {
                // Each null parameter adds 0 bytes; each set one adds a one-byte key, a varint
                // length and its encoded `ZPInputParam`.
                override fun encodedSize(value: ZPSheetProperty): Int {
                    var size = value.unknownFields.size
                    size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.cornerRadius)
                    size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.dismissOnClickOutside)
                    size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.dismissOnBackPress)
                    return size
                }

                // Writes tags 1, 2 and 3 in ascending order; null values write nothing, then the
                // unknown bytes are appended.
                override fun encode(writer: ProtoWriter, value: ZPSheetProperty) {
                    ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.cornerRadius)
                    ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.dismissOnClickOutside)
                    ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.dismissOnBackPress)
                    writer.writeBytes(value.unknownFields)
                }

                // Reverse order (unknown bytes, then 3, 2, 1) yields the forward byte order 1, 2,
                // 3, unknown.
                override fun encode(writer: ReverseProtoWriter, value: ZPSheetProperty) {
                    writer.writeBytes(value.unknownFields)
                    ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.dismissOnBackPress)
                    ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.dismissOnClickOutside)
                    ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.cornerRadius)
                }

                // All three tags share the `ZPInputParam` adapter, so only the tag number decides
                // which parameter a value fills.
                override fun decode(reader: ProtoReader): ZPSheetProperty {
                    var cornerRadius: ZPInputParam? = null
                    var dismissOnClickOutside: ZPInputParam? = null
                    var dismissOnBackPress: ZPInputParam? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> cornerRadius = ZPInputParam.ADAPTER.decode(reader)
                            2 -> dismissOnClickOutside = ZPInputParam.ADAPTER.decode(reader)
                            3 -> dismissOnBackPress = ZPInputParam.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return ZPSheetProperty(
                        cornerRadius = cornerRadius,
                        dismissOnClickOutside = dismissOnClickOutside,
                        dismissOnBackPress = dismissOnBackPress,
                        unknownFields = unknownFields
                    )
                }

                // Each set parameter is redacted through `ZPInputParam.ADAPTER`, null parameters
                // stay null, and unknown bytes are cleared.
                override fun redact(value: ZPSheetProperty): ZPSheetProperty = value.copy(
                    cornerRadius = value.cornerRadius?.let(ZPInputParam.ADAPTER::redact),
                    dismissOnClickOutside =
                            value.dismissOnClickOutside?.let(ZPInputParam.ADAPTER::redact),
                    dismissOnBackPress = value.dismissOnBackPress?.let(ZPInputParam.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        // This top-level adapter uses the nested adapters for tags 2 and 3 and `ZPItem.ADAPTER`
        // for tag 1, so encoding a sheet recurses into each part.
        @JvmField
        val ADAPTER: ProtoAdapter<ZPBottomSheet> = object : ProtoAdapter<ZPBottomSheet>(
            FieldEncoding.LENGTH_DELIMITED, 
            ZPBottomSheet::class, 
            "type.googleapis.com/ZPBottomSheet", 
            Syntax.PROTO_3, 
            null, 
            "UIBuilder.proto"
        ) {
            // The total is the unknown bytes plus each present part's key, length prefix and
            // nested size; a sheet with all parts null measures just its unknown bytes.
            override fun encodedSize(value: ZPBottomSheet): Int {
                var size = value.unknownFields.size
                size += ZPItem.ADAPTER.encodedSizeWithTag(1, value.item)
                size += ZPBottomSheet.ZPSheetProperty.ADAPTER.encodedSizeWithTag(2, value.property_)
                size += ZPBottomSheet.ZPSheetAction.ADAPTER.encodedSizeWithTag(3, value.action)
                return size
            }

            // Child sizes are not passed in here; each `encodeWithTag` works out its own length
            // prefix through the matching adapter.
            override fun encode(writer: ProtoWriter, value: ZPBottomSheet) {
                ZPItem.ADAPTER.encodeWithTag(writer, 1, value.item)
                ZPBottomSheet.ZPSheetProperty.ADAPTER.encodeWithTag(writer, 2, value.property_)
                ZPBottomSheet.ZPSheetAction.ADAPTER.encodeWithTag(writer, 3, value.action)
                writer.writeBytes(value.unknownFields)
            }

            // Calls are reversed for the back-to-front writer, so the bytes come out in tag order
            // 1, 2, 3, followed by unknown bytes.
            override fun encode(writer: ReverseProtoWriter, value: ZPBottomSheet) {
                writer.writeBytes(value.unknownFields)
                ZPBottomSheet.ZPSheetAction.ADAPTER.encodeWithTag(writer, 3, value.action)
                ZPBottomSheet.ZPSheetProperty.ADAPTER.encodeWithTag(writer, 2, value.property_)
                ZPItem.ADAPTER.encodeWithTag(writer, 1, value.item)
            }

            // Tags 1 to 3 map to item, properties and action; any other tag is kept as unknown
            // bytes. A repeated tag replaces the earlier value.
            override fun decode(reader: ProtoReader): ZPBottomSheet {
                var item: ZPItem? = null
                var property_: ZPBottomSheet.ZPSheetProperty? = null
                var action: ZPBottomSheet.ZPSheetAction? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> item = ZPItem.ADAPTER.decode(reader)
                        // Decoding the properties hands the reader to the nested adapter, which
                        // reads the whole sub-message before control returns here.
                        2 -> property_ = ZPBottomSheet.ZPSheetProperty.ADAPTER.decode(reader)
                        3 -> action = ZPBottomSheet.ZPSheetAction.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Parts that were absent on the wire stay null, so an empty input decodes to a
                // sheet with no item, properties or action.
                return ZPBottomSheet(
                    item = item,
                    property_ = property_,
                    action = action,
                    unknownFields = unknownFields
                )
            }

            // Redaction walks the item, properties and action through their adapters, so nested
            // unknown bytes are cleared at every level as well.
            override fun redact(value: ZPBottomSheet): ZPBottomSheet = value.copy(
                item = value.item?.let(ZPItem.ADAPTER::redact),
                property_ = value.property_?.let(ZPBottomSheet.ZPSheetProperty.ADAPTER::redact),
                action = value.action?.let(ZPBottomSheet.ZPSheetAction.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixes the Java serialization version for the top-level sheet message.
        private const val serialVersionUID: Long = 0L
    }
}
