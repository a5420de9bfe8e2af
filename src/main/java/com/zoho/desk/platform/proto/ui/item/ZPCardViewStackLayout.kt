/*
 * Describes four optional ZPInputParam settings, stackedCardScale, visibleStackDepth,
 * stackedCardOpacity and stackedCardPeek, under tags 1 to 4, and serialises them through the
 * companion ADAPTER. Reading goes through decode, which collects each tag into a local and builds
 * the instance once the message ends. Writing goes through encodedSize and one of the two encode
 * methods, which walk the same four tags and must stay in step. Unrecognised tags are held as
 * unknownFields, so a decode followed by an encode keeps them.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.zoho.desk.platform.proto.ui.item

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
 * Every property is nullable and defaults to null. With OMIT_IDENTITY a null property writes no
 * bytes, so an instance with nothing set and no unknown fields encodes to zero bytes.
 */
public class ZPCardViewStackLayout(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val stackedCardScale: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val visibleStackDepth: ZPInputParam? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val stackedCardOpacity: ZPInputParam? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val stackedCardPeek: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPCardViewStackLayout, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Throws AssertionError whenever it is called; copy is the way to change a value.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPCardViewStackLayout) return false
    // Equality needs the unknown bytes and all four properties to match, checked in that order,
    // with the first mismatch returning false.
    if (unknownFields != other.unknownFields) return false
    if (stackedCardScale != other.stackedCardScale) return false
    if (visibleStackDepth != other.visibleStackDepth) return false
    if (stackedCardOpacity != other.stackedCardOpacity) return false
    if (stackedCardPeek != other.stackedCardPeek) return false
    return true
  }

  override fun hashCode(): Int {
    // The stored hash lives in the base class and is reused once it is non-zero; a computed hash
    // of exactly 0 cannot be told apart from one not yet computed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Four rounds of result * 37 plus the field hash follow, with null counting as 0. Starting
      // at 1 with field hashes 1, 0, 0, 0 gives 38, 1406, 52022 and then 1924814.
      result = result * 37 + (stackedCardScale?.hashCode() ?: 0)
      result = result * 37 + (visibleStackDepth?.hashCode() ?: 0)
      result = result * 37 + (stackedCardOpacity?.hashCode() ?: 0)
      result = result * 37 + (stackedCardPeek?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Each non-null property adds one name=value entry in tag order, and the entries are joined
    // with commas inside ZPCardViewStackLayout{...}.
    if (stackedCardScale != null) result += """stackedCardScale=$stackedCardScale"""
    if (visibleStackDepth != null) result += """visibleStackDepth=$visibleStackDepth"""
    if (stackedCardOpacity != null) result += """stackedCardOpacity=$stackedCardOpacity"""
    if (stackedCardPeek != null) result += """stackedCardPeek=$stackedCardPeek"""
    return result.joinToString(prefix = "ZPCardViewStackLayout{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments default to this instance's values, so copy(visibleStackDepth = null) clears
   * one property and keeps the rest.
   */
  public fun copy(
    stackedCardScale: ZPInputParam? = this.stackedCardScale,
    visibleStackDepth: ZPInputParam? = this.visibleStackDepth,
    stackedCardOpacity: ZPInputParam? = this.stackedCardOpacity,
    stackedCardPeek: ZPInputParam? = this.stackedCardPeek,
    unknownFields: ByteString = this.unknownFields,
  ): ZPCardViewStackLayout = ZPCardViewStackLayout(stackedCardScale, visibleStackDepth, stackedCardOpacity, stackedCardPeek, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPCardViewStackLayout> =
        object : ProtoAdapter<ZPCardViewStackLayout>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPCardViewStackLayout::class, 
      "type.googleapis.com/ZPCardViewStackLayout", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Sums only the present properties plus the unknown bytes. Each property costs a one-byte
      // key, since tags 1 to 4 are below 16, plus its length prefix and body.
      override fun encodedSize(`value`: ZPCardViewStackLayout): Int {
        var size = value.unknownFields.size
        if (value.stackedCardScale != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.stackedCardScale)
        }
        if (value.visibleStackDepth != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.visibleStackDepth)
        }
        if (value.stackedCardOpacity != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(3, value.stackedCardOpacity)
        }
        if (value.stackedCardPeek != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(4, value.stackedCardPeek)
        }
        return size
      }

      // Writes tags 1 through 4 in ascending order, then the unknown bytes, matching the count
      // that encodedSize reports.
      override fun encode(writer: ProtoWriter, `value`: ZPCardViewStackLayout) {
        if (value.stackedCardScale != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.stackedCardScale)
        }
        if (value.visibleStackDepth != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.visibleStackDepth)
        }
        if (value.stackedCardOpacity != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.stackedCardOpacity)
        }
        if (value.stackedCardPeek != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.stackedCardPeek)
        }
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ZPCardViewStackLayout) {
        // Reverse writing prepends, so the steps run backwards from the unknown bytes to tag 1,
        // which leaves the same final order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.stackedCardPeek != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 4, value.stackedCardPeek)
        }
        if (value.stackedCardOpacity != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 3, value.stackedCardOpacity)
        }
        if (value.visibleStackDepth != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.visibleStackDepth)
        }
        if (value.stackedCardScale != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.stackedCardScale)
        }
      }

      override fun decode(reader: ProtoReader): ZPCardViewStackLayout {
        var stackedCardScale: ZPInputParam? = null
        var visibleStackDepth: ZPInputParam? = null
        var stackedCardOpacity: ZPInputParam? = null
        var stackedCardPeek: ZPInputParam? = null
        // The lambda runs once per field read. Tags 1 to 4 each decode a nested ZPInputParam, and
        // a tag seen twice keeps its later value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> stackedCardScale = ZPInputParam.ADAPTER.decode(reader)
            2 -> visibleStackDepth = ZPInputParam.ADAPTER.decode(reader)
            3 -> stackedCardOpacity = ZPInputParam.ADAPTER.decode(reader)
            4 -> stackedCardPeek = ZPInputParam.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Tags that were never seen leave their property null here.
        return ZPCardViewStackLayout(
          stackedCardScale = stackedCardScale,
          visibleStackDepth = visibleStackDepth,
          stackedCardOpacity = stackedCardOpacity,
          stackedCardPeek = stackedCardPeek,
          unknownFields = unknownFields
        )
      }

      // Returns a copy whose present properties are redacted by ZPInputParam.ADAPTER and whose
      // unknown fields are removed; null properties stay null.
      override fun redact(`value`: ZPCardViewStackLayout): ZPCardViewStackLayout = value.copy(
        stackedCardScale = value.stackedCardScale?.let(ZPInputParam.ADAPTER::redact),
        visibleStackDepth = value.visibleStackDepth?.let(ZPInputParam.ADAPTER::redact),
        stackedCardOpacity = value.stackedCardOpacity?.let(ZPInputParam.ADAPTER::redact),
        stackedCardPeek = value.stackedCardPeek?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixes the serialVersionUID at 0 for Java serialization of this class.
    private const val serialVersionUID: Long = 0L
  }
}
