/*
 * Defines a proto3 message with no fields of its own that holds two layout enums, one for
 * horizontal and one for vertical arrangement. Its adapter treats every incoming tag as unknown,
 * so the bytes that arrive are kept in unknownFields and written back unchanged by either encoder.
 * Equality, hashing and size depend only on those bytes, and redaction empties them.
 */
package com.zoho.desk.platform.proto.ui.item

import okio.ByteString
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public class ZPArrangement(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPArrangement, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; use copy instead.
   */
  public override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  public fun copy(unknownFields: ByteString = this.unknownFields): ZPArrangement =
      ZPArrangement(unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPArrangement) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike ZPAction, the hash is not cached; it is just the hash of the retained bytes.
   */
  public override fun hashCode(): Int = unknownFields.hashCode()

  public override fun toString(): String {
    // With no known fields the list stays empty, so the text is always ZPArrangement{} even when
    // unknown bytes are held.
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "ZPArrangement{", separator = ", ", postfix = "}")
  }

  /**
   * Wire numbers run 0 to 6, and start, 0, is the identity value for an absent field. left and
   * right are separate constants beside start and end.
   */
  public enum class ZPHorizontalArrangement(
    override val `value`: Int,
  ) : WireEnum {
    start(0),
    centerHorizontally(1),
    end(2),
    fillEqualHorizontally(3),
    spaceBetweenHorizontally(4),
    left(5),
    right(6),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ZPHorizontalArrangement> = object :
          EnumAdapter<ZPHorizontalArrangement>(ZPHorizontalArrangement::class, Syntax.PROTO_3, start) {
        public override fun fromValue(`value`: Int): ZPHorizontalArrangement? =
            ZPHorizontalArrangement.fromValue(value)
      }

      /**
       * A null result marks a number with no constant, for example 7.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): ZPHorizontalArrangement? = when (value) {
        0 -> start
        1 -> centerHorizontally
        2 -> end
        3 -> fillEqualHorizontally
        4 -> spaceBetweenHorizontally
        5 -> left
        6 -> right
        else -> null
      }
    }
  }

  /**
   * Wire numbers run 0 to 4, with top as the identity value.
   */
  public enum class ZPVerticalArrangement(
    override val `value`: Int,
  ) : WireEnum {
    top(0),
    centerVertically(1),
    bottom(2),
    fillEqualVertically(3),
    spaceBetweenVertically(4),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ZPVerticalArrangement> = object :
          EnumAdapter<ZPVerticalArrangement>(ZPVerticalArrangement::class, Syntax.PROTO_3, top) {
        public override fun fromValue(`value`: Int): ZPVerticalArrangement? =
            ZPVerticalArrangement.fromValue(value)
      }

      /**
       * Returns null for any number outside 0..4.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): ZPVerticalArrangement? = when (value) {
        0 -> top
        1 -> centerVertically
        2 -> bottom
        3 -> fillEqualVertically
        4 -> spaceBetweenVertically
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPArrangement> = object : ProtoAdapter<ZPArrangement>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPArrangement::class, 
      "type.googleapis.com/ZPArrangement", 
      Syntax.PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      public override fun encodedSize(`value`: ZPArrangement): Int {
        // Only retained unknown bytes count, so a message decoded from empty input has size 0.
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: ZPArrangement) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ProtoWriter, `value`: ZPArrangement) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag, whatever its number, goes to readUnknownField, so any field in the input
      // survives a decode and re-encode as raw bytes.
      public override fun decode(reader: ProtoReader): ZPArrangement {
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          reader.readUnknownField(tag)
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return ZPArrangement(
          unknownFields = unknownFields
        )
      }

      // Clearing the only data leaves an empty message.
      public override fun redact(`value`: ZPArrangement): ZPArrangement = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
