/*
 * Defines the protobuf messages for a single media player command and converts them to and from
 * the wire format through Wire's ProtoAdapter API. The outer ZPMediaPlayerUIAction holds at most
 * one of five nested command messages, and its constructor enforces this. Each nested message
 * carries a ZPInputParam key: three of them add a second ZPInputParam, and ZPPlayMedia adds a play
 * mode enum instead. Each type's companion ADAPTER sizes, encodes, decodes and redacts it, and the
 * outer adapter hands each case to the matching nested ADAPTER by tag. Instances are immutable,
 * and copy builds a new instance, so it re-runs any construction check.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Tags 1 to 5 share the oneof group MediaPlayerAction, so a valid value has zero or one case set.
 * An instance with no case set is allowed and encodes to just its unknown fields. The adapter
 * strings in the annotations name the ADAPTER that Wire's annotation-driven code looks up for each
 * field.
 */
class ZPMediaPlayerUIAction(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.businessLogic.ZPMediaPlayerUIAction${'$'}ZPPlayMedia#ADAPTER",
        oneofName = "MediaPlayerAction",
        schemaIndex = 0,
    )
    public val playOrPauseMedia: ZPPlayMedia? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.businessLogic.ZPMediaPlayerUIAction${'$'}ZPStopMedia#ADAPTER",
        oneofName = "MediaPlayerAction",
        schemaIndex = 1,
    )
    public val stopMedia: ZPStopMedia? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.businessLogic.ZPMediaPlayerUIAction${'$'}ZPSeekTo#ADAPTER",
        oneofName = "MediaPlayerAction",
        schemaIndex = 2,
    )
    public val seekTo: ZPSeekTo? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.zoho.desk.platform.proto.businessLogic.ZPMediaPlayerUIAction${'$'}ZPFastForwardOrRewind#ADAPTER",
        oneofName = "MediaPlayerAction",
        schemaIndex = 3,
    )
    public val fastForwardOrRewind: ZPFastForwardOrRewind? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.zoho.desk.platform.proto.businessLogic.ZPMediaPlayerUIAction${'$'}ZPMediaPlaybackSpeed#ADAPTER",
        oneofName = "MediaPlayerAction",
        schemaIndex = 4,
    )
    public val setPlaybackSpeed: ZPMediaPlaybackSpeed? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPMediaPlayerUIAction, Nothing>(ADAPTER, unknownFields) {
    // Counts the non-null cases, and require throws IllegalArgumentException for two or more. The
    // check also runs for values built by decode and copy, so input carrying two different case
    // tags fails instead of producing an ambiguous action. Example: with playOrPauseMedia and
    // seekTo both set the count is 2, and the constructor throws.
    init {
        require(listOf(playOrPauseMedia, stopMedia, seekTo, fastForwardOrRewind,
            setPlaybackSpeed).count { it != null } <= 1) {
            "At most one of playOrPauseMedia, stopMedia, seekTo, fastForwardOrRewind," +
                " setPlaybackSpeed may be non-null"
        }
    }

    // This type offers no builder, and any call throws AssertionError. Build new values through
    // the constructor or copy instead.
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Two actions are equal only when their unknown fields and all five cases match. Since at most
    // one case is set, this amounts to comparing which case is set and its nested value. Unknown
    // fields are compared first, so actions decoded from bytes that differ only in unrecognised
    // data are unequal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPMediaPlayerUIAction) return false
        if (unknownFields != other.unknownFields) return false
        if (playOrPauseMedia != other.playOrPauseMedia) return false
        if (stopMedia != other.stopMedia) return false
        if (seekTo != other.seekTo) return false
        if (fastForwardOrRewind != other.fastForwardOrRewind) return false
        if (setPlaybackSpeed != other.setPlaybackSpeed) return false
        return true
    }

    // Caches the hash in the inherited hashCode field, with 0 meaning not yet computed, so a value
    // whose hash really is 0 is recomputed on every call. Each step multiplies by 37 and adds the
    // next field, with null counting as 0 and Int overflow wrapping. Example: an unknown-field
    // hash of 1 with only seekTo set, hashing to 2, gives 1×37^5 + 2×37^2 = 69,346,695.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (playOrPauseMedia?.hashCode() ?: 0)
            result = result * 37 + (stopMedia?.hashCode() ?: 0)
            result = result * 37 + (seekTo?.hashCode() ?: 0)
            result = result * 37 + (fastForwardOrRewind?.hashCode() ?: 0)
            result = result * 37 + (setPlaybackSpeed?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Lists only the cases that are set. An action with no case prints as ZPMediaPlayerUIAction{},
    // and one with seekTo prints as ZPMediaPlayerUIAction{seekTo=ZPSeekTo{...}}. Unknown fields
    // never appear in the text.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (playOrPauseMedia != null) result += """playOrPauseMedia=$playOrPauseMedia"""
        if (stopMedia != null) result += """stopMedia=$stopMedia"""
        if (seekTo != null) result += """seekTo=$seekTo"""
        if (fastForwardOrRewind != null)
            result += """fastForwardOrRewind=$fastForwardOrRewind"""
        if (setPlaybackSpeed != null) result += """setPlaybackSpeed=$setPlaybackSpeed"""
        return result.joinToString(prefix = "ZPMediaPlayerUIAction{", separator = ", ", postfix =
            "}")
    }

    // Each parameter defaults to the current value, so copy(seekTo = x) keeps any other case that
    // is already set. The constructor re-checks the oneof, so switching cases means passing the
    // old case as null, as in copy(playOrPauseMedia = null, seekTo = x); otherwise construction
    // throws.
    public fun copy(
        playOrPauseMedia: ZPPlayMedia? = this.playOrPauseMedia,
        stopMedia: ZPStopMedia? = this.stopMedia,
        seekTo: ZPSeekTo? = this.seekTo,
        fastForwardOrRewind: ZPFastForwardOrRewind? = this.fastForwardOrRewind,
        setPlaybackSpeed: ZPMediaPlaybackSpeed? = this.setPlaybackSpeed,
        unknownFields: ByteString = this.unknownFields,
    ): ZPMediaPlayerUIAction = ZPMediaPlayerUIAction(playOrPauseMedia, stopMedia, seekTo,
        fastForwardOrRewind, setPlaybackSpeed, unknownFields)

    // Holds the payload of the tag 4 case: two optional ZPInputParam values, mediaPlayerKey at tag
    // 1 and offsetInMilliseconds at tag 2. A null field is left out of the encoded bytes and reads
    // back as null.
    public class ZPFastForwardOrRewind(
        @field:WireField(
            tag = 1,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        public val mediaPlayerKey: ZPInputParam? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        public val offsetInMilliseconds: ZPInputParam? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<ZPFastForwardOrRewind, Nothing>(ADAPTER, unknownFields) {
        override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Compares unknown fields and both values, and a null field equals only another null
        // field.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is ZPFastForwardOrRewind) return false
            if (unknownFields != other.unknownFields) return false
            if (mediaPlayerKey != other.mediaPlayerKey) return false
            if (offsetInMilliseconds != other.offsetInMilliseconds) return false
            return true
        }

        // Uses the same cached 37-multiplier scheme as the outer hashCode, over two fields.
        // Example: an unknown-field hash of 3, a key hash of 5 and a null offset give
        // (3×37+5)×37+0 = 4,292.
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (mediaPlayerKey?.hashCode() ?: 0)
                result = result * 37 + (offsetInMilliseconds?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        // Null fields are left out, so a message with neither field set prints as
        // ZPFastForwardOrRewind{}.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (mediaPlayerKey != null) result += """mediaPlayerKey=$mediaPlayerKey"""
            if (offsetInMilliseconds != null)
                result += """offsetInMilliseconds=$offsetInMilliseconds"""
            return result.joinToString(prefix = "ZPFastForwardOrRewind{", separator = ", ",
                postfix = "}")
        }

        public fun copy(
            mediaPlayerKey: ZPInputParam? = this.mediaPlayerKey,
            offsetInMilliseconds: ZPInputParam? = this.offsetInMilliseconds,
            unknownFields: ByteString = this.unknownFields,
        ): ZPFastForwardOrRewind = ZPFastForwardOrRewind(mediaPlayerKey, offsetInMilliseconds,
            unknownFields)

        // ADAPTER is this message's codec, and the outer adapter uses it for tag 4. @JvmField
        // exposes it to Java callers as a static field. The type URL identifies the message when
        // it is packed inside a google.protobuf.Any, and the trailing null leaves the adapter
        // without an identity value.
        public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<ZPFastForwardOrRewind> = object :
                ProtoAdapter<ZPFastForwardOrRewind>(
              FieldEncoding.LENGTH_DELIMITED,
              ZPFastForwardOrRewind::class,
              "type.googleapis.com/ZPFastForwardOrRewind",
              PROTO_3,
              null
            ) {
                // Returns the byte count that encode will write: the unknown-field bytes plus, for
                // each non-null field, its tag, length prefix and body, while null fields add 0.
                // Example: a key with a 10-byte body at tag 1 adds 1 tag byte, 1 length byte and
                // 10 body bytes, for 12.
                override fun encodedSize(`value`: ZPFastForwardOrRewind): Int {
                    var size = value.unknownFields.size
                    size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.mediaPlayerKey)
                    size += ZPInputParam.ADAPTER.encodedSizeWithTag(2,
                        value.offsetInMilliseconds)
                    return size
                }

                // Writes the fields in ascending tag order and appends the preserved unknown-field
                // bytes last, so decode can read them back and keep the unknown bytes.
                override fun encode(writer: ProtoWriter, `value`: ZPFastForwardOrRewind) {
                    ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.mediaPlayerKey)
                    ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.offsetInMilliseconds)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its buffer from the end, so these steps run in the
                // opposite order to the forward encode. The finished bytes have the same layout,
                // with tag 1 first and unknown fields last.
                override fun encode(writer: ReverseProtoWriter, `value`: ZPFastForwardOrRewind) {
                    writer.writeBytes(value.unknownFields)
                    ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.offsetInMilliseconds)
                    ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.mediaPlayerKey)
                }

                // Both fields start at null, so an absent tag yields a null field. If a tag
                // appears more than once, the later value replaces the earlier one instead of
                // being merged with it.
                override fun decode(reader: ProtoReader): ZPFastForwardOrRewind {
                    var mediaPlayerKey: ZPInputParam? = null
                    var offsetInMilliseconds: ZPInputParam? = null
                    // forEachTag walks every field in this message's bytes and returns the
                    // unrecognised ones as a ByteString. Each unknown tag must be consumed with
                    // readUnknownField so that the reader moves past it.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> mediaPlayerKey = ZPInputParam.ADAPTER.decode(reader)
                            2 -> offsetInMilliseconds = ZPInputParam.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return ZPFastForwardOrRewind(
                        mediaPlayerKey = mediaPlayerKey,
                        offsetInMilliseconds = offsetInMilliseconds,
                        unknownFields = unknownFields
                    )
                }

                // Passes each non-null ZPInputParam through its own adapter's redact and leaves
                // nulls as null. Unknown fields, whose contents this code cannot interpret, are
                // dropped.
                override fun redact(`value`: ZPFastForwardOrRewind): ZPFastForwardOrRewind =
                    value.copy(
                    mediaPlayerKey = value.mediaPlayerKey?.let(ZPInputParam.ADAPTER::redact),
                    offsetInMilliseconds = value.offsetInMilliseconds?.let(ZPInputParam.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            // Fixed serial version used for Java serialization of this message class.
            private const val serialVersionUID: Long = 0L
        }
    }

    // Holds the payload of the tag 5 case: mediaPlayerKey at tag 1 and speedRate at tag 2, both
    // optional ZPInputParam values that read back as null when absent.
    public class ZPMediaPlaybackSpeed(
        @field:WireField(
            tag = 1,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        public val mediaPlayerKey: ZPInputParam? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        public val speedRate: ZPInputParam? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<ZPMediaPlaybackSpeed, Nothing>(ADAPTER, unknownFields) {
        override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is ZPMediaPlaybackSpeed) return false
            if (unknownFields != other.unknownFields) return false
            if (mediaPlayerKey != other.mediaPlayerKey) return false
            if (speedRate != other.speedRate) return false
            return true
        }

        /**
         * Example: an unknown-field hash of 2, a null key and a speedRate hash of 7 give
         * (2×37+0)×37+7 = 2,745.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (mediaPlayerKey?.hashCode() ?: 0)
                result = result * 37 + (speedRate?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            if (mediaPlayerKey != null) result += """mediaPlayerKey=$mediaPlayerKey"""
            if (speedRate != null) result += """speedRate=$speedRate"""
            return result.joinToString(prefix = "ZPMediaPlaybackSpeed{", separator = ", ", postfix =
                "}")
        }

        public fun copy(
            mediaPlayerKey: ZPInputParam? = this.mediaPlayerKey,
            speedRate: ZPInputParam? = this.speedRate,
            unknownFields: ByteString = this.unknownFields,
        ): ZPMediaPlaybackSpeed = ZPMediaPlaybackSpeed(mediaPlayerKey, speedRate, unknownFields)

        /**
         * Codec that the outer adapter uses for tag 5. It follows the same structure as the other
         * nested adapters, with speedRate at tag 2.
         */
        public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<ZPMediaPlaybackSpeed> = object :
                ProtoAdapter<ZPMediaPlaybackSpeed>(
              FieldEncoding.LENGTH_DELIMITED,
              ZPMediaPlaybackSpeed::class,
              "type.googleapis.com/ZPMediaPlaybackSpeed",
              PROTO_3,
              null
            ) {
                // Null fields contribute nothing, so a message with both fields null sizes to its
                // unknown-field bytes alone.
                override fun encodedSize(`value`: ZPMediaPlaybackSpeed): Int {
                    var size = value.unknownFields.size
                    size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.mediaPlayerKey)
                    size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.speedRate)
                    return size
                }

                override fun encode(writer: ProtoWriter, `value`: ZPMediaPlaybackSpeed) {
                    ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.mediaPlayerKey)
                    ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.speedRate)
                    writer.writeBytes(value.unknownFields)
                }

                // Runs in the reverse order of the forward encode, so the final layout still
                // begins with tag 1.
                override fun encode(writer: ReverseProtoWriter, `value`: ZPMediaPlaybackSpeed) {
                    writer.writeBytes(value.unknownFields)
                    ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.speedRate)
                    ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.mediaPlayerKey)
                }

                // Tags other than 1 and 2 are kept as unknown fields instead of being discarded,
                // so re-encoding the decoded message still writes them.
                override fun decode(reader: ProtoReader): ZPMediaPlaybackSpeed {
                    var mediaPlayerKey: ZPInputParam? = null
                    var speedRate: ZPInputParam? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> mediaPlayerKey = ZPInputParam.ADAPTER.decode(reader)
                            2 -> speedRate = ZPInputParam.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return ZPMediaPlaybackSpeed(
                        mediaPlayerKey = mediaPlayerKey,
                        speedRate = speedRate,
                        unknownFields = unknownFields
                    )
                }

                // Redacts speedRate and mediaPlayerKey independently, and the result has no
                // unknown fields.
                override fun redact(`value`: ZPMediaPlaybackSpeed): ZPMediaPlaybackSpeed =
                    value.copy(
                    mediaPlayerKey = value.mediaPlayerKey?.let(ZPInputParam.ADAPTER::redact),
                    speedRate = value.speedRate?.let(ZPInputParam.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    // Holds the payload of the tag 1 case: an optional mediaPlayerKey at tag 1 and a non-null
    // playMode at tag 2. playMode defaults to toggle, the enum's zero value, so a message decoded
    // without tag 2 reads as toggle.
    public class ZPPlayMedia(
        @field:WireField(
            tag = 1,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        public val mediaPlayerKey: ZPInputParam? = null,
        @field:WireField(
            tag = 2,
            adapter =
                "com.zoho.desk.platform.proto.businessLogic.ZPMediaPlayerUIAction${'$'}ZPPlayMedia${'$'}ZPPlayMode#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        public val playMode: ZPPlayMode = ZPPlayMode.toggle,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<ZPPlayMedia, Nothing>(ADAPTER, unknownFields) {
        override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is ZPPlayMedia) return false
            if (unknownFields != other.unknownFields) return false
            if (mediaPlayerKey != other.mediaPlayerKey) return false
            if (playMode != other.playMode) return false
            return true
        }

        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (mediaPlayerKey?.hashCode() ?: 0)
                // playMode is never null, so it is hashed directly, without the null-to-0 fallback
                // used for the key.
                result = result * 37 + playMode.hashCode()
                hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            if (mediaPlayerKey != null) result += """mediaPlayerKey=$mediaPlayerKey"""
            // playMode is always printed, even at its default, so a message holding only defaults
            // prints as ZPPlayMedia{playMode=toggle}.
            result += """playMode=$playMode"""
            return result.joinToString(prefix = "ZPPlayMedia{", separator = ", ", postfix = "}")
        }

        public fun copy(
            mediaPlayerKey: ZPInputParam? = this.mediaPlayerKey,
            playMode: ZPPlayMode = this.playMode,
            unknownFields: ByteString = this.unknownFields,
        ): ZPPlayMedia = ZPPlayMedia(mediaPlayerKey, playMode, unknownFields)

        /**
         * Each constant's value is the number written on the wire. toggle is 0, the proto3
         * default, so a missing field decodes to it.
         */
        public enum class ZPPlayMode(
            override val `value`: Int,
        ) : WireEnum {
            toggle(0),
            play(1),
            pause(2),
            ;

            public companion object {
                /**
                 * EnumAdapter reads and writes these constants as varints, and toggle is passed as
                 * the identity value. Lookup goes through fromValue below. A number that fromValue
                 * cannot map makes decode throw EnumConstantNotFoundException, which ZPPlayMedia's
                 * decode catches.
                 */
                @JvmField
                public val ADAPTER: ProtoAdapter<ZPPlayMode> = object : EnumAdapter<ZPPlayMode>(
                  ZPPlayMode::class,
                  PROTO_3,
                  toggle
                ) {
                    override fun fromValue(`value`: Int): ZPPlayMode? = ZPPlayMode.fromValue(value)
                }

                @JvmStatic
                public fun fromValue(`value`: Int): ZPPlayMode? = when (value) {
                    0 -> toggle
                    1 -> play
                    2 -> pause
                    else -> null
                }
            }
        }

        /**
         * Codec that the outer adapter uses at tag 1. It encodes the key through
         * ZPInputParam.ADAPTER and playMode through ZPPlayMode.ADAPTER.
         */
        public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<ZPPlayMedia> = object : ProtoAdapter<ZPPlayMedia>(
              FieldEncoding.LENGTH_DELIMITED,
              ZPPlayMedia::class,
              "type.googleapis.com/ZPPlayMedia",
              PROTO_3,
              null
            ) {
                // Sums the unknown-field bytes, the key's tagged size (0 when null) and the tagged
                // size of playMode. playMode is non-null, so it is counted for every message.
                override fun encodedSize(`value`: ZPPlayMedia): Int {
                    var size = value.unknownFields.size
                    size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.mediaPlayerKey)
                    size += ZPPlayMode.ADAPTER.encodedSizeWithTag(2, value.playMode)
                    return size
                }

                override fun encode(writer: ProtoWriter, `value`: ZPPlayMedia) {
                    ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.mediaPlayerKey)
                    ZPPlayMode.ADAPTER.encodeWithTag(writer, 2, value.playMode)
                    writer.writeBytes(value.unknownFields)
                }

                // Writes in reverse tag order so the finished bytes match the forward encoder's
                // layout.
                override fun encode(writer: ReverseProtoWriter, `value`: ZPPlayMedia) {
                    writer.writeBytes(value.unknownFields)
                    ZPPlayMode.ADAPTER.encodeWithTag(writer, 2, value.playMode)
                    ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.mediaPlayerKey)
                }

                override fun decode(reader: ProtoReader): ZPPlayMedia {
                    var mediaPlayerKey: ZPInputParam? = null
                    // Starts at toggle, so a message without tag 2, or whose only tag 2 carries an
                    // unknown number, decodes as toggle.
                    var playMode: ZPPlayMode = ZPPlayMode.toggle
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> mediaPlayerKey = ZPInputParam.ADAPTER.decode(reader)
                            // An unrecognised number in tag 2 is not an error. The exception is
                            // caught, and playMode keeps the value it held before, either toggle
                            // or an earlier valid value.
                            2 -> try {
                                playMode = ZPPlayMode.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                // Stores the raw number as an unknown varint field under tag 2, so
                                // it is kept in unknownFields and written back out on re-encoding.
                                // Example: a wire value of 7 leaves playMode at toggle and adds
                                // tag 2 with varint 7 to unknownFields.
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return ZPPlayMedia(
                        mediaPlayerKey = mediaPlayerKey,
                        playMode = playMode,
                        unknownFields = unknownFields
                    )
                }

                // Redacts only the key, and copies playMode unchanged. Unknown fields are dropped,
                // including any unrecognised play mode that decode stored there.
                override fun redact(`value`: ZPPlayMedia): ZPPlayMedia = value.copy(
                    mediaPlayerKey = value.mediaPlayerKey?.let(ZPInputParam.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    // Holds the payload of the tag 3 case: mediaPlayerKey at tag 1 and positionInMilliseconds at
    // tag 2, both optional ZPInputParam values.
    public class ZPSeekTo(
        @field:WireField(
            tag = 1,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        public val mediaPlayerKey: ZPInputParam? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        public val positionInMilliseconds: ZPInputParam? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<ZPSeekTo, Nothing>(ADAPTER, unknownFields) {
        override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is ZPSeekTo) return false
            if (unknownFields != other.unknownFields) return false
            if (mediaPlayerKey != other.mediaPlayerKey) return false
            if (positionInMilliseconds != other.positionInMilliseconds) return false
            return true
        }

        /**
         * Example: an unknown-field hash of 1, a key hash of 4 and a position hash of 6 give
         * (1×37+4)×37+6 = 1,523.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (mediaPlayerKey?.hashCode() ?: 0)
                result = result * 37 + (positionInMilliseconds?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * With only the position set this prints ZPSeekTo{positionInMilliseconds=...}, and with
         * nothing set it prints ZPSeekTo{}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (mediaPlayerKey != null) result += """mediaPlayerKey=$mediaPlayerKey"""
            if (positionInMilliseconds != null)
                result += """positionInMilliseconds=$positionInMilliseconds"""
            return result.joinToString(prefix = "ZPSeekTo{", separator = ", ", postfix = "}")
        }

        public fun copy(
            mediaPlayerKey: ZPInputParam? = this.mediaPlayerKey,
            positionInMilliseconds: ZPInputParam? = this.positionInMilliseconds,
            unknownFields: ByteString = this.unknownFields,
        ): ZPSeekTo = ZPSeekTo(mediaPlayerKey, positionInMilliseconds, unknownFields)

        /**
         * Codec that the outer adapter uses for tag 3.
         */
        public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<ZPSeekTo> = object : ProtoAdapter<ZPSeekTo>(
              FieldEncoding.LENGTH_DELIMITED, 
              ZPSeekTo::class, 
              "type.googleapis.com/ZPSeekTo", 
              PROTO_3, 
              null
            ) {
                override fun encodedSize(`value`: ZPSeekTo): Int {
                    var size = value.unknownFields.size
                    size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.mediaPlayerKey)
                    size += ZPInputParam.ADAPTER.encodedSizeWithTag(2,
                        value.positionInMilliseconds)
                    return size
                }

                override fun encode(writer: ProtoWriter, `value`: ZPSeekTo) {
                    ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.mediaPlayerKey)
                    ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.positionInMilliseconds)
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, `value`: ZPSeekTo) {
                    writer.writeBytes(value.unknownFields)
                    ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.positionInMilliseconds)
                    ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.mediaPlayerKey)
                }

                // Absent tags leave their field null, and a repeated tag keeps its last
                // occurrence.
                override fun decode(reader: ProtoReader): ZPSeekTo {
                    var mediaPlayerKey: ZPInputParam? = null
                    var positionInMilliseconds: ZPInputParam? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> mediaPlayerKey = ZPInputParam.ADAPTER.decode(reader)
                            2 -> positionInMilliseconds = ZPInputParam.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return ZPSeekTo(
                        mediaPlayerKey = mediaPlayerKey,
                        positionInMilliseconds = positionInMilliseconds,
                        unknownFields = unknownFields
                    )
                }

                // Redacts both ZPInputParam fields independently and drops the unknown fields.
                override fun redact(`value`: ZPSeekTo): ZPSeekTo = value.copy(
                    mediaPlayerKey = value.mediaPlayerKey?.let(ZPInputParam.ADAPTER::redact),
                    positionInMilliseconds = value.positionInMilliseconds?.let(ZPInputParam.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    // Holds the payload of the tag 2 case, a single optional mediaPlayerKey at tag 1.
    public class ZPStopMedia(
        @field:WireField(
            tag = 1,
            adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        public val mediaPlayerKey: ZPInputParam? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<ZPStopMedia, Nothing>(ADAPTER, unknownFields) {
        override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is ZPStopMedia) return false
            if (unknownFields != other.unknownFields) return false
            if (mediaPlayerKey != other.mediaPlayerKey) return false
            return true
        }

        /**
         * Example: an unknown-field hash of 3 and a key hash of 5 give 3×37+5 = 116.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (mediaPlayerKey?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            if (mediaPlayerKey != null) result += """mediaPlayerKey=$mediaPlayerKey"""
            return result.joinToString(prefix = "ZPStopMedia{", separator = ", ", postfix = "}")
        }

        /**
         * Both parameters default to the current values, so copy() with no arguments returns an
         * equal but separate instance.
         */
        public fun copy(mediaPlayerKey: ZPInputParam? = this.mediaPlayerKey, unknownFields: ByteString
            = this.unknownFields): ZPStopMedia = ZPStopMedia(mediaPlayerKey, unknownFields)

        public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<ZPStopMedia> = object : ProtoAdapter<ZPStopMedia>(
              FieldEncoding.LENGTH_DELIMITED, 
              ZPStopMedia::class, 
              "type.googleapis.com/ZPStopMedia", 
              PROTO_3, 
              null
            ) {
                // With a null key, the size is just the unknown-field bytes.
                override fun encodedSize(`value`: ZPStopMedia): Int {
                    var size = value.unknownFields.size
                    size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.mediaPlayerKey)
                    return size
                }

                override fun encode(writer: ProtoWriter, `value`: ZPStopMedia) {
                    ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.mediaPlayerKey)
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, `value`: ZPStopMedia) {
                    writer.writeBytes(value.unknownFields)
                    ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.mediaPlayerKey)
                }

                // Every tag except 1 is kept as an unknown field.
                override fun decode(reader: ProtoReader): ZPStopMedia {
                    var mediaPlayerKey: ZPInputParam? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> mediaPlayerKey = ZPInputParam.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return ZPStopMedia(
                        mediaPlayerKey = mediaPlayerKey,
                        unknownFields = unknownFields
                    )
                }

                override fun redact(`value`: ZPStopMedia): ZPStopMedia = value.copy(
                    mediaPlayerKey = value.mediaPlayerKey?.let(ZPInputParam.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    // Codec for the outer action. Each case is handed to its nested ADAPTER under its own tag.
    // Unset cases are null, so only the one case that is set, if any, adds bytes.
    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ZPMediaPlayerUIAction> = object :
                ProtoAdapter<ZPMediaPlayerUIAction>(
          FieldEncoding.LENGTH_DELIMITED, 
          ZPMediaPlayerUIAction::class, 
          "type.googleapis.com/ZPMediaPlayerUIAction", 
          PROTO_3, 
          null
        ) {
            // At most one of the five terms is non-zero, because the constructor allows only one
            // case. Example: with only seekTo set and a 20-byte body, the total is 1 tag byte + 1
            // length byte + 20 = 22, plus the unknown-field bytes.
            override fun encodedSize(`value`: ZPMediaPlayerUIAction): Int {
                var size = value.unknownFields.size
                size += ZPPlayMedia.ADAPTER.encodedSizeWithTag(1, value.playOrPauseMedia)
                size += ZPStopMedia.ADAPTER.encodedSizeWithTag(2, value.stopMedia)
                size += ZPSeekTo.ADAPTER.encodedSizeWithTag(3, value.seekTo)
                size += ZPFastForwardOrRewind.ADAPTER.encodedSizeWithTag(4, value.fastForwardOrRewind)
                size += ZPMediaPlaybackSpeed.ADAPTER.encodedSizeWithTag(5,
                    value.setPlaybackSpeed)
                return size
            }

            // Writes the cases in ascending tag order, skipping nulls, then appends the
            // unknown-field bytes.
            override fun encode(writer: ProtoWriter, `value`: ZPMediaPlayerUIAction) {
                ZPPlayMedia.ADAPTER.encodeWithTag(writer, 1, value.playOrPauseMedia)
                ZPStopMedia.ADAPTER.encodeWithTag(writer, 2, value.stopMedia)
                ZPSeekTo.ADAPTER.encodeWithTag(writer, 3, value.seekTo)
                ZPFastForwardOrRewind.ADAPTER.encodeWithTag(writer, 4, value.fastForwardOrRewind)
                ZPMediaPlaybackSpeed.ADAPTER.encodeWithTag(writer, 5, value.setPlaybackSpeed)
                writer.writeBytes(value.unknownFields)
            }

            // The order is reversed relative to the forward encode, with unknown fields first and
            // tag 1 last, because this writer prepends. The resulting bytes have the same layout.
            override fun encode(writer: ReverseProtoWriter, `value`: ZPMediaPlayerUIAction) {
                writer.writeBytes(value.unknownFields)
                ZPMediaPlaybackSpeed.ADAPTER.encodeWithTag(writer, 5, value.setPlaybackSpeed)
                ZPFastForwardOrRewind.ADAPTER.encodeWithTag(writer, 4, value.fastForwardOrRewind)
                ZPSeekTo.ADAPTER.encodeWithTag(writer, 3, value.seekTo)
                ZPStopMedia.ADAPTER.encodeWithTag(writer, 2, value.stopMedia)
                ZPPlayMedia.ADAPTER.encodeWithTag(writer, 1, value.playOrPauseMedia)
            }

            // Each case starts null, so bytes with no known case tag decode to an action with no
            // case set.
            override fun decode(reader: ProtoReader): ZPMediaPlayerUIAction {
                var playOrPauseMedia: ZPPlayMedia? = null
                var stopMedia: ZPStopMedia? = null
                var seekTo: ZPSeekTo? = null
                var fastForwardOrRewind: ZPFastForwardOrRewind? = null
                var setPlaybackSpeed: ZPMediaPlaybackSpeed? = null
                // If the input carries two different case tags, both variables get set and the
                // constructor below throws IllegalArgumentException. A repeated tag for the same
                // case keeps its last value. Tags above 5 go to unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> playOrPauseMedia = ZPPlayMedia.ADAPTER.decode(reader)
                        2 -> stopMedia = ZPStopMedia.ADAPTER.decode(reader)
                        3 -> seekTo = ZPSeekTo.ADAPTER.decode(reader)
                        4 -> fastForwardOrRewind = ZPFastForwardOrRewind.ADAPTER.decode(reader)
                        5 -> setPlaybackSpeed = ZPMediaPlaybackSpeed.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ZPMediaPlayerUIAction(
                    playOrPauseMedia = playOrPauseMedia,
                    stopMedia = stopMedia,
                    seekTo = seekTo,
                    fastForwardOrRewind = fastForwardOrRewind,
                    setPlaybackSpeed = setPlaybackSpeed,
                    unknownFields = unknownFields
                )
            }

            // Redacts whichever case is set through that case's adapter, leaves unset cases null
            // and clears the unknown fields. The set case does not change, so the constructor's
            // oneof check still passes.
            override fun redact(`value`: ZPMediaPlayerUIAction): ZPMediaPlayerUIAction =
                value.copy(
                playOrPauseMedia = value.playOrPauseMedia?.let(ZPPlayMedia.ADAPTER::redact),
                stopMedia = value.stopMedia?.let(ZPStopMedia.ADAPTER::redact),
                seekTo = value.seekTo?.let(ZPSeekTo.ADAPTER::redact),
                fastForwardOrRewind = value.fastForwardOrRewind?.let(ZPFastForwardOrRewind.ADAPTER::redact),
                setPlaybackSpeed = value.setPlaybackSpeed?.let(ZPMediaPlaybackSpeed.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serial version used for Java serialization of the outer message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
