/*
 * Defines two proto3 messages: a pager and its nested screen entry. The pager holds optional data
 * and selected-position input parameters, an optional input view type, an ordered list of screens
 * and a tab view key. Each screen entry holds a screen id and a list of arguments. Each class
 * passes its companion ADAPTER to Message, and that adapter does all wire-format reading, writing,
 * size counting and redaction. Decoding gathers fields into locals, keeps unrecognized tags as
 * unknownFields, and then builds an instance. Encoding skips default values and writes the unknown
 * bytes back out, so unrecognized fields survive a round trip.
 */
package com.zoho.desk.platform.proto.ui.item

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import com.zoho.desk.platform.proto.type.ZPArgument
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.item.ZPListAdapter.ZPInputViewType
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Immutable pager message. The OMIT_IDENTITY fields are left off the wire when they are null or an
 * empty string, and they decode back to those defaults. The screens constructor argument is a
 * plain parameter; the stored property is declared in the body.
 */
class ZPPager(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        declaredName = "data",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val data_: ZPInputParam? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.ui.item.ZPListAdapter${'$'}ZPInputViewType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val inputViewType: ZPInputViewType? = null,
    screens: List<ZPScreenData> = emptyList(),
    @field:WireField(
        tag = 4,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val selectedPosition: ZPInputParam? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val tabViewKey: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPPager, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 3 is repeated, so every element is written as its own tag-3 record.
     */
    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.ui.item.ZPPager${'$'}ZPScreenData#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 2
    )
    /**
     * Every reader goes through this property: equals, hashCode, toString and the adapter. This
     * includes the mutable list that decode passes in.
     */
    val screens: List<ZPScreenData> = immutableCopyOf("screens", screens)

    /**
     * Always throws AssertionError; callers change a message with copy instead.
     */
    @Deprecated(message = "Builders are not available for this message")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each parameter defaults to the current value, so passing one argument changes only that
     * field and keeps unknownFields. The new instance goes through the constructor, so screens is
     * wrapped again.
     */
    fun copy(
        data_: ZPInputParam? = this.data_,
        inputViewType: ZPInputViewType? = this.inputViewType,
        screens: List<ZPScreenData> = this.screens,
        selectedPosition: ZPInputParam? = this.selectedPosition,
        tabViewKey: String = this.tabViewKey,
        unknownFields: ByteString = this.unknownFields,
    ): ZPPager {
        return ZPPager(data_, inputViewType,
                screens, selectedPosition, tabViewKey, unknownFields)
    }

    /**
     * unknownFields are compared too, so two pagers with the same known fields but different
     * unrecognized bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPPager) return false
        if (unknownFields != other.unknownFields) return false
        if (data_ != other.data_) return false
        if (inputViewType != other.inputViewType) return false
        if (screens != other.screens) return false
        if (selectedPosition != other.selectedPosition) return false
        if (tabViewKey != other.tabViewKey) return false
        return true
    }

    /**
     * The result is cached in super.hashCode, and 0 means "not computed yet". A message whose hash
     * really is 0 recomputes on every call but gets the same value. Each step multiplies by 37 and
     * adds the next field, with 0 for a null field. For example, an unknownFields hash h followed
     * by a null data_ gives h*37.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (data_?.hashCode() ?: 0)
            result = result * 37 + (inputViewType?.hashCode() ?: 0)
            result = result * 37 + screens.hashCode()
            result = result * 37 + (selectedPosition?.hashCode() ?: 0)
            result = result * 37 + tabViewKey.hashCode()
            // Caching is sound only because no field can change after construction.
            super.hashCode = result
        }
        return result
    }

    /**
     * Null and empty-list fields are left out, but tabViewKey is always printed, after passing
     * through sanitize.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (data_ != null) result += """data_=$data_"""
        if (inputViewType != null) result += """inputViewType=$inputViewType"""
        if (screens.isNotEmpty()) result += """screens=$screens"""
        if (selectedPosition != null) result += """selectedPosition=$selectedPosition"""
        result += """tabViewKey=${sanitize(tabViewKey)}"""
        return result.joinToString(prefix = "ZPPager{", separator = ", ", postfix = "}")
    }

    /**
     * Holds the adapter that the constructor passes to Message.
     */
    companion object {
        /**
         * Length-delimited, because a pager nested in another message is written as a
         * length-prefixed body. The type URL and the source file name identify it as ZPPager in
         * UIItem.proto.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ZPPager> = object : ProtoAdapter<ZPPager>(
            FieldEncoding.LENGTH_DELIMITED,
            ZPPager::class,
            "type.googleapis.com/ZPPager",
            PROTO_3,
            null,
            "UIItem.proto"
        ) {
            // Must equal the byte count that encode produces, so it uses the same skip rules.
            // Example: tabViewKey "ab" costs 1 key byte, 1 length byte and 2 data bytes, which is
            // 4.
            override fun encodedSize(value: ZPPager): Int {
                var size = value.unknownFields.size
                if (value.data_ != null) size += ZPInputParam.ADAPTER.encodedSizeWithTag(1,
                        value.data_)
                if (value.inputViewType != null) size +=
                        ZPInputViewType.ADAPTER.encodedSizeWithTag(2, value.inputViewType)
                // An empty screens list adds nothing. Each element adds its own key, its length
                // and its body.
                size += ZPScreenData.ADAPTER.asRepeated().encodedSizeWithTag(3, value.screens)
                if (value.selectedPosition != null) size +=
                        ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.selectedPosition)
                if (value.tabViewKey != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
                        value.tabViewKey)
                return size
            }

            // Writes the known fields in ascending tag order, skipping null values and an empty
            // tabViewKey.
            override fun encode(writer: ProtoWriter, value: ZPPager) {
                if (value.data_ != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.data_)
                if (value.inputViewType != null)
                        ZPInputViewType.ADAPTER.encodeWithTag(writer, 2, value.inputViewType)
                ZPScreenData.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.screens)
                if (value.selectedPosition != null)
                        ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.selectedPosition)
                if (value.tabViewKey != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
                        value.tabViewKey)
                // Unrecognized bytes go last, so fields from a newer schema survive decode and
                // re-encode.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end. The steps therefore run in
            // reverse: unknownFields first, tag 1 last. The bytes come out in the same order as
            // the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: ZPPager) {
                writer.writeBytes(value.unknownFields)
                if (value.tabViewKey != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
                        value.tabViewKey)
                if (value.selectedPosition != null)
                        ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.selectedPosition)
                ZPScreenData.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.screens)
                if (value.inputViewType != null)
                        ZPInputViewType.ADAPTER.encodeWithTag(writer, 2, value.inputViewType)
                if (value.data_ != null) ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.data_)
            }

            // Starts every field at its proto3 default, so any field absent from the input keeps
            // that default.
            override fun decode(reader: ProtoReader): ZPPager {
                var data_: ZPInputParam? = null
                var inputViewType: ZPInputViewType? = null
                val screens = mutableListOf<ZPScreenData>()
                var selectedPosition: ZPInputParam? = null
                var tabViewKey: String = ""
                // forEachTag visits each field in the input and returns the bytes gathered by
                // readUnknownField for the tags not matched below.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // For the single-valued tags 1, 2, 4 and 5, a later occurrence replaces
                        // the earlier value.
                        1 -> data_ = ZPInputParam.ADAPTER.decode(reader)
                        2 -> inputViewType = ZPInputViewType.ADAPTER.decode(reader)
                        // Each tag-3 record appends one screen, keeping the order of the input.
                        3 -> screens.add(ZPScreenData.ADAPTER.decode(reader))
                        4 -> selectedPosition = ZPInputParam.ADAPTER.decode(reader)
                        5 -> tabViewKey = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments route each local to its field. The screens list passes through
                // the constructor's wrapping.
                return ZPPager(
                    data_ = data_,
                    inputViewType = inputViewType,
                    screens = screens,
                    selectedPosition = selectedPosition,
                    tabViewKey = tabViewKey,
                    unknownFields = unknownFields
                )
            }

            // Nested messages are redacted through their own adapters, and the screens are
            // redacted element by element. tabViewKey is kept as is, and the unknown bytes are
            // dropped.
            override fun redact(value: ZPPager): ZPPager = value.copy(
                data_ = value.data_?.let(ZPInputParam.ADAPTER::redact),
                inputViewType = value.inputViewType?.let(ZPInputViewType.ADAPTER::redact),
                screens = value.screens.redactElements(ZPScreenData.ADAPTER),
                selectedPosition = value.selectedPosition?.let(ZPInputParam.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serialization version for the message class.
         */
        private const val serialVersionUID: Long = 0L
    }

    /**
     * One pager screen: a screen id and an ordered list of arguments. Its equality, hashing, copy
     * and adapter follow the same rules as the pager.
     */
    class ZPScreenData(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        val screenId: String = "",
        arguments: List<ZPArgument> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<ZPScreenData, Nothing>(ADAPTER, unknownFields) {
        @field:WireField(
            tag = 2,
            adapter = "com.zoho.desk.platform.proto.type.ZPArgument#ADAPTER",
            label = WireField.Label.REPEATED,
            schemaIndex = 1
        )
        /**
         * Tag 2 is repeated. The decoder's mutable list is passed in through the constructor
         * parameter and stored here.
         */
        val arguments: List<ZPArgument> = immutableCopyOf("arguments", arguments)

        /**
         * Always throws AssertionError; use copy.
         */
        @Deprecated(message = "Builders are not available for this message")
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Unchanged fields, including unknownFields, are carried over from this instance.
         */
        fun copy(
            screenId: String = this.screenId,
            arguments: List<ZPArgument> = this.arguments,
            unknownFields: ByteString = this.unknownFields,
        ): ZPScreenData {
            return ZPScreenData(screenId, arguments, unknownFields)
        }

        /**
         * Checks unknownFields, screenId and the arguments lists; the lists match only if they are
         * equal in order.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is ZPScreenData) return false
            if (unknownFields != other.unknownFields) return false
            if (screenId != other.screenId) return false
            if (arguments != other.arguments) return false
            return true
        }

        /**
         * Lazily cached, like the pager's hash; the steps are unknownFields, then screenId, then
         * arguments, each multiplied in by 37.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + screenId.hashCode()
                result = result * 37 + arguments.hashCode()
                super.hashCode = result
            }
            return result
        }

        /**
         * screenId is always printed through sanitize, while an empty arguments list is left out.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            result += """screenId=${sanitize(screenId)}"""
            if (arguments.isNotEmpty()) result += """arguments=$arguments"""
            return result.joinToString(prefix = "ZPScreenData{", separator = ", ", postfix = "}")
        }

        companion object {
            /**
             * The type URL names the nested message as ZPPager.ZPScreenData.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<ZPScreenData> = object : ProtoAdapter<ZPScreenData>(
                FieldEncoding.LENGTH_DELIMITED,
                ZPScreenData::class,
                "type.googleapis.com/ZPPager.ZPScreenData",
                PROTO_3,
                null,
                "UIItem.proto"
            ) {
                // Example: screenId "s1" with no arguments and no unknown bytes gives 1 key byte +
                // 1 length byte + 2 data bytes = 4.
                override fun encodedSize(value: ZPScreenData): Int {
                    var size = value.unknownFields.size
                    if (value.screenId != "") size +=
                            ProtoAdapter.STRING.encodedSizeWithTag(1, value.screenId)
                    size += ZPArgument.ADAPTER.asRepeated().encodedSizeWithTag(2, value.arguments)
                    return size
                }

                // Field 1 comes before the repeated field 2, and the unknown bytes come last.
                override fun encode(writer: ProtoWriter, value: ZPScreenData) {
                    if (value.screenId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                            value.screenId)
                    ZPArgument.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.arguments)
                    writer.writeBytes(value.unknownFields)
                }

                // Runs in reverse order so the back-to-front writer produces the same layout as
                // the forward encode.
                override fun encode(writer: ReverseProtoWriter, value: ZPScreenData) {
                    writer.writeBytes(value.unknownFields)
                    ZPArgument.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.arguments)
                    if (value.screenId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                            value.screenId)
                }

                // Every field that is missing from the input stays an empty string or an empty
                // list.
                override fun decode(reader: ProtoReader): ZPScreenData {
                    var screenId: String = ""
                    val arguments = mutableListOf<ZPArgument>()
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // If tag 1 appears more than once, the last value wins.
                            1 -> screenId = ProtoAdapter.STRING.decode(reader)
                            2 -> arguments.add(ZPArgument.ADAPTER.decode(reader))
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return ZPScreenData(
                        screenId = screenId,
                        arguments = arguments,
                        unknownFields = unknownFields
                    )
                }

                // screenId is kept. Each argument is redacted through its adapter, and the unknown
                // bytes are cleared.
                override fun redact(value: ZPScreenData): ZPScreenData = value.copy(
                    arguments = value.arguments.redactElements(ZPArgument.ADAPTER),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Fixed serialization version for the screen message class.
             */
            private const val serialVersionUID: Long = 0L
        }
    }
}
