/*
 * Carries two optional ZPInputParam values, barrelCurvature under tag 1 and unFocusedCardScale
 * under tag 2, and converts them to and from protobuf bytes with the companion ADAPTER. The
 * adapter's decode loop fills local variables tag by tag and then builds one immutable instance.
 * encodedSize, the forward encode and the reverse encode each visit the same two tags and must
 * agree byte for byte. Unknown tags ride along in unknownFields through every step except redact.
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
 * A field left null is omitted from the encoding entirely, and decoding bytes without that tag
 * leaves it null, so null means not set.
 */
public class ZPCardViewCurvedLayout(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val barrelCurvature: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val unFocusedCardScale: ZPInputParam? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPCardViewCurvedLayout, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Throws AssertionError on every call and cannot be called from Kotlin.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPCardViewCurvedLayout) return false
    // Compares the preserved unknown bytes before the two params, so messages that differ only in
    // unknown tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (barrelCurvature != other.barrelCurvature) return false
    if (unFocusedCardScale != other.unFocusedCardScale) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field folds in as result * 37 plus its hash, with null adding 0. With unknownFields
      // hash 1, barrelCurvature hash 2 and unFocusedCardScale null, the result is (1 * 37 + 2) *
      // 37 + 0 = 1443.
      result = result * 37 + (barrelCurvature?.hashCode() ?: 0)
      result = result * 37 + (unFocusedCardScale?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null params are listed, so a message with both unset prints as
    // ZPCardViewCurvedLayout{}.
    if (barrelCurvature != null) result += """barrelCurvature=$barrelCurvature"""
    if (unFocusedCardScale != null) result += """unFocusedCardScale=$unFocusedCardScale"""
    return result.joinToString(prefix = "ZPCardViewCurvedLayout{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left out keep the current values; passing null explicitly clears a param.
   */
  public fun copy(
    barrelCurvature: ZPInputParam? = this.barrelCurvature,
    unFocusedCardScale: ZPInputParam? = this.unFocusedCardScale,
    unknownFields: ByteString = this.unknownFields,
  ): ZPCardViewCurvedLayout = ZPCardViewCurvedLayout(barrelCurvature, unFocusedCardScale, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPCardViewCurvedLayout> =
        object : ProtoAdapter<ZPCardViewCurvedLayout>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPCardViewCurvedLayout::class, 
      "type.googleapis.com/ZPCardViewCurvedLayout", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      override fun encodedSize(`value`: ZPCardViewCurvedLayout): Int {
        // Starts from the raw unknown byte count, since encode appends those bytes unchanged after
        // the known fields.
        var size = value.unknownFields.size
        if (value.barrelCurvature != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.barrelCurvature)
        }
        if (value.unFocusedCardScale != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.unFocusedCardScale)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPCardViewCurvedLayout) {
        if (value.barrelCurvature != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.barrelCurvature)
        }
        if (value.unFocusedCardScale != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.unFocusedCardScale)
        }
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ZPCardViewCurvedLayout) {
        // Fields go in descending tag order because the reverse writer prepends, which leaves tag
        // 1 first and the unknown bytes last in the finished output.
        writer.writeBytes(value.unknownFields)
        if (value.unFocusedCardScale != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.unFocusedCardScale)
        }
        if (value.barrelCurvature != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.barrelCurvature)
        }
      }

      override fun decode(reader: ProtoReader): ZPCardViewCurvedLayout {
        var barrelCurvature: ZPInputParam? = null
        var unFocusedCardScale: ZPInputParam? = null
        // Each known tag overwrites its local, so if tag 2 appears twice only the second value is
        // kept. Every other tag is skipped into the unknown bytes that forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> barrelCurvature = ZPInputParam.ADAPTER.decode(reader)
            2 -> unFocusedCardScale = ZPInputParam.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPCardViewCurvedLayout(
          barrelCurvature = barrelCurvature,
          unFocusedCardScale = unFocusedCardScale,
          unknownFields = unknownFields
        )
      }

      // Each param that is present is passed through ZPInputParam's own redact, and unknownFields
      // is emptied.
      override fun redact(`value`: ZPCardViewCurvedLayout): ZPCardViewCurvedLayout = value.copy(
        barrelCurvature = value.barrelCurvature?.let(ZPInputParam.ADAPTER::redact),
        unFocusedCardScale = value.unFocusedCardScale?.let(ZPInputParam.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Pins the Java serialization version of this message class to 0.
    private const val serialVersionUID: Long = 0L
  }
}
