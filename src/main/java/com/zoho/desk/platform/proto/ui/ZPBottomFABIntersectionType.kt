/*
 * Models a oneof named type with two alternatives, ZPNotched on tag 1 and ZPStacked on tag 2, each
 * a nested message class with its own Wire adapter in its companion. The outer constructor rejects
 * an instance that has both alternatives set. Decode, copy and direct construction all go through
 * that constructor, so each path is checked. The outer adapter encodes whichever alternative is
 * non-null. ZPNotched carries an optional notchGap ZPInputParam, while ZPStacked has no fields and
 * is encoded as its unknown bytes alone. All three classes include unknownFields in equals and
 * hashCode, and toString lists only the fields that are set.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.zoho.desk.platform.proto.ui

import com.zoho.desk.platform.proto.type.ZPInputParam
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.JvmField
import com.squareup.wire.`internal`.countNonNull
import kotlin.Any
import kotlin.AssertionError
import kotlin.Boolean
import kotlin.Deprecated
import kotlin.DeprecationLevel
import kotlin.Int
import kotlin.Long
import kotlin.Nothing
import kotlin.String
import kotlin.Suppress
import okio.ByteString

/**
 * Both alternatives default to null; the init check allows neither to be set as well as exactly
 * one.
 */
public class ZPBottomFABIntersectionType(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.ZPBottomFABIntersectionType${'$'}ZPNotched#ADAPTER",
    oneofName = "type",
    schemaIndex = 0,
  )
  public val notched: ZPNotched? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.ZPBottomFABIntersectionType${'$'}ZPStacked#ADAPTER",
    oneofName = "type",
    schemaIndex = 1,
  )
  public val stacked: ZPStacked? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPBottomFABIntersectionType, Nothing>(ADAPTER, unknownFields) {
  /**
   * countNonNull counts the alternatives that are set. A count of 2 fails require with
   * IllegalArgumentException. Example: passing ZPNotched() and ZPStacked() together counts 2 and
   * throws.
   */
  init {
    require(countNonNull(notched, stacked) <= 1) {
      "At most one of notched, stacked may be non-null"
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPBottomFABIntersectionType) return false
    // Unknown bytes are compared first, then each alternative, so two instances differing only in
    // unknown fields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (notched != other.notched) return false
    if (stacked != other.stacked) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in super.hashCode, with 0 meaning not computed; a null alternative contributes 0.
    // Example: an unknown hash of 1, a notched hash of 3 and stacked null give (1 * 37 + 3) * 37 +
    // 0 = 1480.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (notched?.hashCode() ?: 0)
      result = result * 37 + (stacked?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only the alternative that is set is printed, so an instance with neither prints as
    // ZPBottomFABIntersectionType{}.
    if (notched != null) result += """notched=$notched"""
    if (stacked != null) result += """stacked=$stacked"""
    return result.joinToString(prefix = "ZPBottomFABIntersectionType{", separator = ", ", postfix = "}")
  }

  /**
   * Copying goes through the constructor, so a copy that sets both alternatives throws just as
   * direct construction does.
   */
  public fun copy(
    notched: ZPNotched? = this.notched,
    stacked: ZPStacked? = this.stacked,
    unknownFields: ByteString = this.unknownFields,
  ): ZPBottomFABIntersectionType = ZPBottomFABIntersectionType(notched, stacked, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPBottomFABIntersectionType> =
        object : ProtoAdapter<ZPBottomFABIntersectionType>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPBottomFABIntersectionType::class, 
      "type.googleapis.com/ZPBottomFABIntersectionType", 
      PROTO_3, 
      null, 
      "UIBuilder.proto"
    ) {
      override fun encodedSize(`value`: ZPBottomFABIntersectionType): Int {
        var size = value.unknownFields.size
        // Only the alternative that is set adds bytes; the null one counts 0 through
        // encodedSizeWithTag.
        size += ZPNotched.ADAPTER.encodedSizeWithTag(1, value.notched)
        size += ZPStacked.ADAPTER.encodedSizeWithTag(2, value.stacked)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPBottomFABIntersectionType) {
        // No null checks are needed because encodeWithTag skips a null value, so exactly the
        // chosen alternative is written.
        ZPNotched.ADAPTER.encodeWithTag(writer, 1, value.notched)
        ZPStacked.ADAPTER.encodeWithTag(writer, 2, value.stacked)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ZPBottomFABIntersectionType) {
        writer.writeBytes(value.unknownFields)
        // Tag 2 is written before tag 1 because the reverse writer prepends; the final order is
        // tag 1, tag 2, then unknown bytes.
        ZPStacked.ADAPTER.encodeWithTag(writer, 2, value.stacked)
        ZPNotched.ADAPTER.encodeWithTag(writer, 1, value.notched)
      }

      override fun decode(reader: ProtoReader): ZPBottomFABIntersectionType {
        var notched: ZPNotched? = null
        var stacked: ZPStacked? = null
        // If the stream carries both tag 1 and tag 2, both end up set and the constructor call
        // below throws IllegalArgumentException. A repeated tag for the same alternative just
        // replaces the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> notched = ZPNotched.ADAPTER.decode(reader)
            2 -> stacked = ZPStacked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPBottomFABIntersectionType(
          notched = notched,
          stacked = stacked,
          unknownFields = unknownFields
        )
      }

      // The chosen alternative is redacted by its own adapter, and the unknown bytes are cleared.
      override fun redact(`value`: ZPBottomFABIntersectionType): ZPBottomFABIntersectionType = value.copy(
        notched = value.notched?.let(ZPNotched.ADAPTER::redact),
        stacked = value.stacked?.let(ZPStacked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  /**
   * notchGap is marked OMIT_IDENTITY, and the adapter below writes it only when it is non-null.
   */
  public class ZPNotched(
    @field:WireField(
      tag = 1,
      adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val notchGap: ZPInputParam? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ZPNotched, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ZPNotched) return false
      if (unknownFields != other.unknownFields) return false
      // Equality covers the unknown bytes and notchGap; two instances with a null notchGap and the
      // same unknown bytes are equal.
      if (notchGap != other.notchGap) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      // The same caching scheme as the outer class: 0 means not computed, and a null notchGap adds
      // 0, so the result is unknownFields.hashCode() * 37 in that case.
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (notchGap?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // A null notchGap is left out, so an empty ZPNotched prints as ZPNotched{}.
      if (notchGap != null) result += """notchGap=$notchGap"""
      return result.joinToString(prefix = "ZPNotched{", separator = ", ", postfix = "}")
    }

    public fun copy(notchGap: ZPInputParam? = this.notchGap, unknownFields: ByteString = this.unknownFields): ZPNotched = ZPNotched(notchGap, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ZPNotched> = object : ProtoAdapter<ZPNotched>(
        FieldEncoding.LENGTH_DELIMITED, 
        ZPNotched::class, 
        "type.googleapis.com/ZPBottomFABIntersectionType.ZPNotched", 
        PROTO_3, 
        null, 
        "UIBuilder.proto"
      ) {
        override fun encodedSize(`value`: ZPNotched): Int {
          var size = value.unknownFields.size
          // A null notchGap costs no bytes. A present one adds a one-byte tag-1 key, its length
          // and its body, so a 3-byte body adds 5.
          if (value.notchGap != null) {
            size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.notchGap)
          }
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: ZPNotched) {
          if (value.notchGap != null) {
            ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.notchGap)
          }
          writer.writeBytes(value.unknownFields)
        }

        // With a single field, the reverse writer needs only the unknown bytes first and then the
        // notchGap record.
        override fun encode(writer: ReverseProtoWriter, `value`: ZPNotched) {
          writer.writeBytes(value.unknownFields)
          if (value.notchGap != null) {
            ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.notchGap)
          }
        }

        override fun decode(reader: ProtoReader): ZPNotched {
          var notchGap: ZPInputParam? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A missing tag leaves notchGap null; a repeated tag 1 keeps the later value.
              1 -> notchGap = ZPInputParam.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ZPNotched(
            notchGap = notchGap,
            unknownFields = unknownFields
          )
        }

        // notchGap is redacted through ZPInputParam's adapter when present, and the unknown bytes
        // are emptied.
        override fun redact(`value`: ZPNotched): ZPNotched = value.copy(
          notchGap = value.notchGap?.let(ZPInputParam.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * No declared fields: an instance carries only unknownFields, so its role in the oneof is shown
   * by the outer stacked field being non-null.
   */
  public class ZPStacked(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ZPStacked, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ZPStacked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Unlike the other classes, this hash is not cached; it is simply the hash of the unknown
     * bytes.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Always prints ZPStacked{}, even when unknown bytes are present.
     */
    override fun toString(): String = "ZPStacked{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): ZPStacked = ZPStacked(unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ZPStacked> = object : ProtoAdapter<ZPStacked>(
        FieldEncoding.LENGTH_DELIMITED, 
        ZPStacked::class, 
        "type.googleapis.com/ZPBottomFABIntersectionType.ZPStacked", 
        PROTO_3, 
        null, 
        "UIBuilder.proto"
      ) {
        // The size is exactly the unknown bytes. An empty instance is 0 bytes, so inside the outer
        // message it takes 2 bytes: the tag-2 key and a length of 0.
        override fun encodedSize(`value`: ZPStacked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: ZPStacked) {
          // Only the unknown bytes exist to write, so the forward and reverse encodes are
          // identical.
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: ZPStacked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): ZPStacked {
          // Every tag is unknown here, so readUnknownField is passed straight to forEachTag and
          // everything read is kept.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return ZPStacked(
            unknownFields = unknownFields
          )
        }

        // With no fields to redact, the result is always an empty ZPStacked with its unknown bytes
        // dropped.
        override fun redact(`value`: ZPStacked): ZPStacked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }
}
