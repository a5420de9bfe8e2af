/*
 * Holds one appearance animation setting as a protobuf message: an optional isEnabled input plus
 * at most one effect chosen from fade, scale, translate, rotate or size. The companion ADAPTER
 * converts between this class and bytes. decode gathers fields tag by tag and builds the instance
 * through the constructor, so the single-effect check in init applies to decoded data as well as
 * to values built in code. Tags not known here are kept in unknownFields so they survive a decode
 * and re-encode, and copy, which is how changes are made, reruns the init check.
 */
package com.zoho.desk.platform.proto.ui.item

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * The five effect properties share the "effect" oneof group at tags 2 to 6, while isEnabled at tag
 * 1 sits outside it and may be set alongside any effect.
 */
class AppearanceEffect(
    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
        schemaIndex = 0
    )
    val isEnabled: ZPInputParam? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.ui.item.FadeEffect#ADAPTER",
        oneofName = "effect",
        schemaIndex = 1
    )
    val fade: FadeEffect? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.zoho.desk.platform.proto.ui.item.ScaleEffect#ADAPTER",
        oneofName = "effect",
        schemaIndex = 2
    )
    val scale: ScaleEffect? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.zoho.desk.platform.proto.ui.item.TranslateEffect#ADAPTER",
        oneofName = "effect",
        schemaIndex = 3
    )
    val translate: TranslateEffect? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.zoho.desk.platform.proto.ui.item.RotateEffect#ADAPTER",
        oneofName = "effect",
        schemaIndex = 4
    )
    val rotate: RotateEffect? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.zoho.desk.platform.proto.ui.item.SizeEffect#ADAPTER",
        oneofName = "effect",
        schemaIndex = 5
    )
    val size: SizeEffect? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AppearanceEffect, Nothing>(ADAPTER, unknownFields) {

    init {
        // Throws IllegalArgumentException when two or more effects are non-null, for example fade
        // and scale both set; having no effect at all is allowed.
        require(listOf(fade, scale, translate, rotate, size).count { it != null } <= 1) {
            "At most one of fade, scale, translate, rotate, size may be non-null"
        }
    }

    /**
     * Always throws AssertionError, so new values have to be built through the constructor or
     * copy.
     */
    @Deprecated("Builders are deprecated and only available in a javaInterop build")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields are compared as well as the properties, so two messages with the same
     * properties but different retained unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AppearanceEffect) return false
        if (unknownFields != other.unknownFields) return false
        if (isEnabled != other.isEnabled) return false
        if (fade != other.fade) return false
        if (scale != other.scale) return false
        if (translate != other.translate) return false
        if (rotate != other.rotate) return false
        if (size != other.size) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, with 0 meaning not yet computed, so a hash that works
        // out to 0 is recomputed on every call; null properties add 0 through Kotlin's nullable
        // hashCode.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + isEnabled.hashCode()
            result = result * 37 + fade.hashCode()
            result = result * 37 + scale.hashCode()
            result = result * 37 + translate.hashCode()
            result = result * 37 + rotate.hashCode()
            result = result * 37 + size.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Only non-null properties are printed, so an empty message renders as
        // "AppearanceEffect{}".
        val result = mutableListOf<String>()
        if (isEnabled != null) result += """isEnabled=$isEnabled"""
        if (fade != null) result += """fade=$fade"""
        if (scale != null) result += """scale=$scale"""
        if (translate != null) result += """translate=$translate"""
        if (rotate != null) result += """rotate=$rotate"""
        if (size != null) result += """size=$size"""
        return result.joinToString(prefix = "AppearanceEffect{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep their current values, so passing a new effect without clearing the
     * one already set trips the init check.
     */
    fun copy(
        isEnabled: ZPInputParam? = this.isEnabled,
        fade: FadeEffect? = this.fade,
        scale: ScaleEffect? = this.scale,
        translate: TranslateEffect? = this.translate,
        rotate: RotateEffect? = this.rotate,
        size: SizeEffect? = this.size,
        unknownFields: ByteString = this.unknownFields
    ): AppearanceEffect = AppearanceEffect(isEnabled, fade, scale, translate, rotate, size, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        // LENGTH_DELIMITED because the message is written as a length-prefixed block when it is
        // nested in another message.
        @JvmField
        val ADAPTER: ProtoAdapter<AppearanceEffect> = object : ProtoAdapter<AppearanceEffect>(
            FieldEncoding.LENGTH_DELIMITED,
            AppearanceEffect::class,
            "type.googleapis.com/AppearanceEffect",
            Syntax.PROTO_3,
            null,
            "Animation.proto"
        ) {
            // encodedSizeWithTag gives 0 for a null value, so the total is the unknown bytes plus
            // each present field with its tag and length prefix; it must match what encode writes.
            override fun encodedSize(value: AppearanceEffect): Int {
                var size = value.unknownFields.size
                size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.isEnabled)
                size += FadeEffect.ADAPTER.encodedSizeWithTag(2, value.fade)
                size += ScaleEffect.ADAPTER.encodedSizeWithTag(3, value.scale)
                size += TranslateEffect.ADAPTER.encodedSizeWithTag(4, value.translate)
                size += RotateEffect.ADAPTER.encodedSizeWithTag(5, value.rotate)
                size += SizeEffect.ADAPTER.encodedSizeWithTag(6, value.size)
                return size
            }

            // Null fields are skipped by encodeWithTag; known fields go out in tag order 1 to 6,
            // followed by the retained unknown bytes.
            override fun encode(writer: ProtoWriter, value: AppearanceEffect) {
                ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.isEnabled)
                FadeEffect.ADAPTER.encodeWithTag(writer, 2, value.fade)
                ScaleEffect.ADAPTER.encodeWithTag(writer, 3, value.scale)
                TranslateEffect.ADAPTER.encodeWithTag(writer, 4, value.translate)
                RotateEffect.ADAPTER.encodeWithTag(writer, 5, value.rotate)
                SizeEffect.ADAPTER.encodeWithTag(writer, 6, value.size)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so these steps run opposite to the
            // forward encode and give the same layout: fields 1 to 6, then unknown bytes.
            override fun encode(writer: ReverseProtoWriter, value: AppearanceEffect) {
                writer.writeBytes(value.unknownFields)
                SizeEffect.ADAPTER.encodeWithTag(writer, 6, value.size)
                RotateEffect.ADAPTER.encodeWithTag(writer, 5, value.rotate)
                TranslateEffect.ADAPTER.encodeWithTag(writer, 4, value.translate)
                ScaleEffect.ADAPTER.encodeWithTag(writer, 3, value.scale)
                FadeEffect.ADAPTER.encodeWithTag(writer, 2, value.fade)
                ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.isEnabled)
            }

            override fun decode(reader: ProtoReader): AppearanceEffect {
                var isEnabled: ZPInputParam? = null
                var fade: FadeEffect? = null
                var scale: ScaleEffect? = null
                var translate: TranslateEffect? = null
                var rotate: RotateEffect? = null
                var size: SizeEffect? = null
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag returns -1 once this message's bytes are used up.
                    if (tag == -1) break
                    when (tag) {
                        // A repeated tag replaces the earlier value rather than merging with it;
                        // if the input carries two different effect tags, both locals are filled
                        // and the constructor below rejects them.
                        1 -> isEnabled = ZPInputParam.ADAPTER.decode(reader)
                        2 -> fade = FadeEffect.ADAPTER.decode(reader)
                        3 -> scale = ScaleEffect.ADAPTER.decode(reader)
                        4 -> translate = TranslateEffect.ADAPTER.decode(reader)
                        5 -> rotate = RotateEffect.ADAPTER.decode(reader)
                        6 -> size = SizeEffect.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Returns the bytes that readUnknownField set aside, so they can be written back
                // out on encode.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return AppearanceEffect(
                    isEnabled = isEnabled,
                    fade = fade,
                    scale = scale,
                    translate = translate,
                    rotate = rotate,
                    size = size,
                    unknownFields = unknownFields
                )
            }

            // Each present sub-message is redacted by its own adapter and unknown fields are
            // dropped; a null stays null, so the chosen effect keeps its place in the oneof.
            override fun redact(value: AppearanceEffect): AppearanceEffect = value.copy(
                isEnabled = value.isEnabled?.let(ZPInputParam.ADAPTER::redact),
                fade = value.fade?.let(FadeEffect.ADAPTER::redact),
                scale = value.scale?.let(ScaleEffect.ADAPTER::redact),
                translate = value.translate?.let(TranslateEffect.ADAPTER::redact),
                rotate = value.rotate?.let(RotateEffect.ADAPTER::redact),
                size = value.size?.let(SizeEffect.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
