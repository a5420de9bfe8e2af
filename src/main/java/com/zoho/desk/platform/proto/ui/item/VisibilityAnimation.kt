/*
 * Holds two ordered lists of AppearanceEffect, enter under tag 1 and exit under tag 2, as an
 * immutable proto3 message with value equality, hashing and a readable string. The companion
 * ADAPTER sizes, writes, reads and redacts it. Every element goes through
 * AppearanceEffect.ADAPTER, wrapped with asRepeated for writing so that each element becomes its
 * own tagged record. Decoding appends elements in the order they appear, so order on the wire is
 * the order in memory, and unknown tags are kept in unknownFields for re-encoding.
 */
package com.zoho.desk.platform.proto.ui.item

import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField

/**
 * The constructor parameters are not properties themselves; the enter and exit properties below
 * are built from them by immutableCopyOf, which is given each field's name.
 */
class VisibilityAnimation(
    enter: List<AppearanceEffect> = emptyList(),
    exit: List<AppearanceEffect> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<VisibilityAnimation, Nothing>(ADAPTER, unknownFields) {

    @field:WireField(
        tag = 1,
        adapter = "com.zoho.desk.platform.proto.ui.item.AppearanceEffect#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    /**
     * Both lists default to empty, and an empty list writes no bytes because a repeated field
     * emits one record per element.
     */
    val enter: List<AppearanceEffect> = immutableCopyOf("enter", enter)

    @field:WireField(
        tag = 2,
        adapter = "com.zoho.desk.platform.proto.ui.item.AppearanceEffect#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1
    )
    val exit: List<AppearanceEffect> = immutableCopyOf("exit", exit)

    /**
     * Hidden from Kotlin callers and always throws AssertionError; derive changed instances with
     * copy instead.
     */
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Passing a new list for one field keeps the other list and this instance's unknown fields.
     */
    fun copy(
        enter: List<AppearanceEffect> = this.enter,
        exit: List<AppearanceEffect> = this.exit,
        unknownFields: ByteString = this.unknownFields
    ): VisibilityAnimation = VisibilityAnimation(enter, exit, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is VisibilityAnimation) return false
        if (unknownFields != other.unknownFields) return false
        // List equality compares elements pairwise in order, so the same effects in another order
        // are not equal; unknown bytes are compared as well.
        if (enter != other.enter) return false
        if (exit != other.exit) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            // The result is computed once and cached, with 0 meaning not yet computed. Example:
            // with hashes 1, 2 and 3 for unknownFields, enter and exit, the result is
            // (1*37+2)*37+3 = 1446.
            result = (unknownFields.hashCode() * 37 + enter.hashCode()) * 37 + exit.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Empty lists are omitted, so an instance with both lists empty prints VisibilityAnimation{}.
     */
    override fun toString(): String = buildList {
        if (enter.isNotEmpty()) add("enter=$enter")
        if (exit.isNotEmpty()) add("exit=$exit")
    }.joinToString(", ", "VisibilityAnimation{", "}")

    companion object {
        private const val serialVersionUID: Long = 0L

        // Shared codec for this type: it is length-delimited when nested, uses proto3 syntax, has
        // no identity instance and is declared in Animation.proto.
        @JvmField
        val ADAPTER: ProtoAdapter<VisibilityAnimation> = object : ProtoAdapter<VisibilityAnimation>(
            FieldEncoding.LENGTH_DELIMITED,
            VisibilityAnimation::class,
            "type.googleapis.com/VisibilityAnimation",
            Syntax.PROTO_3,
            null,
            "Animation.proto"
        ) {
            override fun encodedSize(value: VisibilityAnimation): Int {
                var size = value.unknownFields.size
                // The asRepeated size counts a tag and length prefix for each element, so an empty
                // list adds 0 and a two-element list adds two tagged records.
                size += AppearanceEffect.ADAPTER.asRepeated().encodedSizeWithTag(1, value.enter)
                size += AppearanceEffect.ADAPTER.asRepeated().encodedSizeWithTag(2, value.exit)
                return size
            }

            // The reverse writer fills from the end, so exit is written before enter and unknown
            // fields come first; the final bytes match the forward encode below.
            override fun encode(writer: ReverseProtoWriter, value: VisibilityAnimation) {
                writer.writeBytes(value.unknownFields)
                AppearanceEffect.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.exit)
                AppearanceEffect.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.enter)
            }

            override fun encode(writer: ProtoWriter, value: VisibilityAnimation) {
                AppearanceEffect.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.enter)
                AppearanceEffect.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.exit)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): VisibilityAnimation {
                // Fresh mutable lists gather the elements. Each tag-1 or tag-2 record appends one
                // element even when the two tags interleave, and nextTag returning -1 ends the
                // loop.
                val enter = mutableListOf<AppearanceEffect>()
                val exit = mutableListOf<AppearanceEffect>()
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        1 -> enter.add(AppearanceEffect.ADAPTER.decode(reader = reader))
                        2 -> exit.add(AppearanceEffect.ADAPTER.decode(reader = reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return VisibilityAnimation(
                    enter = enter,
                    exit = exit,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // redactElements passes each list element through AppearanceEffect.ADAPTER's redact,
            // and unknown fields are dropped because this adapter cannot inspect them.
            override fun redact(value: VisibilityAnimation): VisibilityAnimation = value.copy(
                enter = value.enter.redactElements(AppearanceEffect.ADAPTER),
                exit = value.exit.redactElements(AppearanceEffect.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
