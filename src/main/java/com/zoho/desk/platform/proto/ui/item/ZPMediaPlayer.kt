/*
 * Holds a proto3 media player item, read from and written to bytes through the ADAPTER in the
 * companion object. The item plays audio or video from either an authorised URL or an input
 * parameter, with an optional controller item, scale type and action. Decoding builds each field
 * from its tag and then calls the constructor, whose init check keeps url and source mutually
 * exclusive. Both writers and encodedSize have to stay in step field by field so that the size
 * matches the bytes written. Values are immutable; changes go through copy, which builds a new
 * instance.
 */
package com.zoho.desk.platform.proto.ui.item

import com.squareup.wire.internal.countNonNull
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Fields default to null, so an empty instance is valid and decodes from zero bytes; unknownFields
 * keeps tags this schema does not know so they survive a decode and re-encode.
 */
class ZPMediaPlayer(
    /**
     * URL that contain video/Audio data
     */
    @field:WireField(
        adapter = "com.zoho.desk.platform.proto.ui.item.ZPAuthorisedUrl#ADAPTER",
        oneofName = "ZPMediaSource",
        schemaIndex = 0,
        tag = 1,
    )
    val url: ZPAuthorisedUrl? = null,
    /**
     * Parameter that contain video/Audio data
     */
    @field:WireField(
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        oneofName = "ZPMediaSource",
        schemaIndex = 1,
        tag = 2,
    )
    val source: ZPInputParam? = null,
    /**
     * Specifies the type of media audio/video
     * */
    @field:WireField(
        adapter = "com.zoho.desk.platform.proto.ui.item.ZPMediaPlayer${'$'}MediaType#ADAPTER",
        schemaIndex = 2,
        tag = 3,
    )
    val mediaType: MediaType? = null,
    /**
     * Media Controller
     * */
    @field:WireField(
        adapter = "com.zoho.desk.platform.proto.ui.item.ZPItem#ADAPTER",
        label = Label.OMIT_IDENTITY,
        schemaIndex = 3,
        tag = 4,
    )
    val controllerUI: ZPItem? = null,
    @field:WireField(
        adapter = "com.zoho.desk.platform.proto.ui.item.ZPMediaPlayer${'$'}VideoScaleType#ADAPTER",
        schemaIndex = 4,
        tag = 5,
    )
    val videoScaleType: VideoScaleType? = null,
    @field:WireField(
        adapter = "com.zoho.desk.platform.proto.ui.item.ZPMediaPlayerAction#ADAPTER",
        label = Label.OMIT_IDENTITY,
        schemaIndex = 5,
        tag = 6,
    )
    val action: ZPMediaPlayerAction? = null,
    unknownFields: okio.ByteString = okio.ByteString.EMPTY,
) : Message<ZPMediaPlayer, Nothing>(ADAPTER, unknownFields) {
    /**
     * countNonNull counts the non-null arguments, so passing both url and source gives 2 and
     * throws IllegalArgumentException; this also applies to copy and decode.
     */
    init {
        // url and source belong to the same oneof
        require(countNonNull(url, source) <= 1) { "At most one of url, source may be non-null" }
    }

    /**
     * Any argument left out keeps the current value, but setting one side of the oneof without
     * clearing the other fails the init check, e.g. copy(source = p) on an instance that has a
     * url.
     */
    fun copy(
        url: ZPAuthorisedUrl? = this.url,
        source: ZPInputParam? = this.source,
        mediaType: MediaType? = this.mediaType,
        controllerUI: ZPItem? = this.controllerUI,
        videoScaleType: VideoScaleType? = this.videoScaleType,
        action: ZPMediaPlayerAction? = this.action,
        unknownFields: okio.ByteString = this.unknownFields,
    ): ZPMediaPlayer = ZPMediaPlayer(url, source, mediaType, controllerUI, videoScaleType, action, unknownFields)

    /**
     * unknownFields are compared first, so two players with the same known fields but different
     * preserved unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZPMediaPlayer) return false
        if (unknownFields != other.unknownFields) return false
        if (url != other.url) return false
        if (source != other.source) return false
        if (mediaType != other.mediaType) return false
        if (controllerUI != other.controllerUI) return false
        if (videoScaleType != other.videoScaleType) return false
        if (action != other.action) return false
        return true
    }

    override fun hashCode(): Int {
        // The hashCode property inherited from Message caches the result, with 0 meaning not yet
        // computed; a real hash of 0 is therefore recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the field's hash, with null counting as 0, so
            // field order matters and matches the order used in equals.
            result = result * 37 + (url?.hashCode() ?: 0)
            result = result * 37 + (source?.hashCode() ?: 0)
            result = result * 37 + (mediaType?.hashCode() ?: 0)
            result = result * 37 + (controllerUI?.hashCode() ?: 0)
            result = result * 37 + (videoScaleType?.hashCode() ?: 0)
            result = result * 37 + (action?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed; for example, a player with only mediaType video prints
     * ZPMediaPlayer{mediaType=video}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (url != null) result += """url=$url"""
        if (source != null) result += """source=$source"""
        if (mediaType != null) result += """mediaType=$mediaType"""
        if (controllerUI != null) result += """controllerUI=$controllerUI"""
        if (videoScaleType != null) result += """videoScaleType=$videoScaleType"""
        if (action != null) result += """action=$action"""
        return result.joinToString(prefix = "ZPMediaPlayer{", separator = ", ", postfix = "}")
    }

    @Deprecated(message = "Builders are not available for this message")
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public companion object {
        // The adapter is registered under the type URL and proto file named below; JvmField
        // exposes it as a static field for Java callers.
        @JvmField
        public val ADAPTER: ProtoAdapter<ZPMediaPlayer> = object : ProtoAdapter<ZPMediaPlayer>(
            FieldEncoding.LENGTH_DELIMITED,
            ZPMediaPlayer::class,
            "type.googleapis.com/ZPMediaPlayer",
            Syntax.PROTO_3,
            null,
            "UIItem.proto"
        ) {
            override fun encodedSize(value: ZPMediaPlayer): Int {
                // The size starts from the preserved unknown bytes and adds each field's tagged
                // size; it must cover the same fields as both encode methods.
                var size = value.unknownFields.size
                size += ZPAuthorisedUrl.ADAPTER.encodedSizeWithTag(1, value.url)
                size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.source)
                size += MediaType.ADAPTER.encodedSizeWithTag(3, value.mediaType)
                if (value.controllerUI != null) size += ZPItem.ADAPTER.encodedSizeWithTag(4, value.controllerUI)
                size += VideoScaleType.ADAPTER.encodedSizeWithTag(5, value.videoScaleType)
                if (value.action != null) size += ZPMediaPlayerAction.ADAPTER.encodedSizeWithTag(6, value.action)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ZPMediaPlayer) {
                // The forward writer emits tags 3, 4, 5 and 6 first, then the oneof fields 1 and
                // 2, then the unknown bytes.
                MediaType.ADAPTER.encodeWithTag(writer, 3, value.mediaType)
                if (value.controllerUI != null) ZPItem.ADAPTER.encodeWithTag(writer, 4, value.controllerUI)
                VideoScaleType.ADAPTER.encodeWithTag(writer, 5, value.videoScaleType)
                if (value.action != null) ZPMediaPlayerAction.ADAPTER.encodeWithTag(writer, 6, value.action)
                ZPAuthorisedUrl.ADAPTER.encodeWithTag(writer, 1, value.url)
                ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.source)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ZPMediaPlayer) {
                // The reverse writer fills the buffer from the end, so its calls run in exactly
                // the opposite order to the forward encode; this gives the same byte layout from
                // either writer.
                writer.writeBytes(value.unknownFields)
                ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.source)
                ZPAuthorisedUrl.ADAPTER.encodeWithTag(writer, 1, value.url)
                if (value.action != null) ZPMediaPlayerAction.ADAPTER.encodeWithTag(writer, 6, value.action)
                VideoScaleType.ADAPTER.encodeWithTag(writer, 5, value.videoScaleType)
                if (value.controllerUI != null) ZPItem.ADAPTER.encodeWithTag(writer, 4, value.controllerUI)
                MediaType.ADAPTER.encodeWithTag(writer, 3, value.mediaType)
            }

            override fun decode(reader: ProtoReader): ZPMediaPlayer {
                var url: ZPAuthorisedUrl? = null
                var source: ZPInputParam? = null
                var mediaType: MediaType? = null
                var controllerUI: ZPItem? = null
                var videoScaleType: VideoScaleType? = null
                var action: ZPMediaPlayerAction? = null
                // beginMessage must be paired with endMessageAndGetUnknownFields below, which
                // returns every field collected by addUnknownField or readUnknownField.
                val unknownFields = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // If a tag appears more than once, the last value read wins; input
                        // carrying both tag 1 and tag 2 makes the constructor below throw.
                        1 -> url = ZPAuthorisedUrl.ADAPTER.decode(reader)
                        2 -> source = ZPInputParam.ADAPTER.decode(reader)
                        // An enum number with no constant, for example 7 on tag 3, is not an
                        // error: mediaType stays null and the raw number is kept as a varint
                        // unknown field, so it is written back on encode.
                        3 -> try {
                            mediaType = MediaType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> controllerUI = ZPItem.ADAPTER.decode(reader)
                        5 -> try {
                            videoScaleType = VideoScaleType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        6 -> action = ZPMediaPlayerAction.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Fields that were absent from the input stay null rather than taking an enum
                // default.
                return ZPMediaPlayer(
                    url = url,
                    source = source,
                    mediaType = mediaType,
                    controllerUI = controllerUI,
                    videoScaleType = videoScaleType,
                    action = action,
                    unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
                )
            }

            // Nested messages are redacted through their own adapters and unknown bytes are
            // dropped; the enum fields are kept as they are.
            override fun redact(value: ZPMediaPlayer): ZPMediaPlayer = value.copy(
                url = value.url?.let(ZPAuthorisedUrl.ADAPTER::redact),
                source = value.source?.let(ZPInputParam.ADAPTER::redact),
                controllerUI = value.controllerUI?.let(ZPItem.ADAPTER::redact),
                action = value.action?.let(ZPMediaPlayerAction.ADAPTER::redact),
                unknownFields = okio.ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }

    /**
     * Each constant carries its wire number as value, and fromValue maps numbers back to
     * constants.
     */
    public enum class MediaType(
        override val `value`: Int,
    ) : WireEnum {
        audio(0),
        video(1),
        ;

        public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<MediaType> = object : EnumAdapter<MediaType>(
                MediaType::class, 
                Syntax.PROTO_3, 
                audio
            ) {
                // The adapter delegates to fromValue; when that returns null the adapter signals
                // an unknown constant, which decode catches.
                override fun fromValue(`value`: Int): MediaType? = MediaType.fromValue(value)
            }

            @JvmStatic
            public fun fromValue(`value`: Int): MediaType? = when (value) {
                0 -> audio
                1 -> video
                else -> null
            }
        }
    }

    /**
     * Gives the wire numbers 0 to 4 for the video scale modes, with fit as the identity constant
     * passed to the adapter.
     */
    public enum class VideoScaleType(
        override val `value`: Int,
    ) : WireEnum {
        fit(0),
        fillHeight(1),
        fillWidth(2),
        fill(3),
        crop(4),
        ;

        public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<VideoScaleType> = object : EnumAdapter<VideoScaleType>(
                VideoScaleType::class, 
                Syntax.PROTO_3, 
                fit
            ) {
                override fun fromValue(`value`: Int): VideoScaleType? = VideoScaleType.fromValue(value)
            }

            @JvmStatic
            public fun fromValue(`value`: Int): VideoScaleType? = when (value) {
                0 -> fit
                1 -> fillHeight
                2 -> fillWidth
                3 -> fill
                4 -> crop
                else -> null
            }
        }
    }
}
