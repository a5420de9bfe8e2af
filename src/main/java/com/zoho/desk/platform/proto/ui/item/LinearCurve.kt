/*
 * Defines LinearCurve, a Wire message with no declared fields that keeps only the unknown bytes it
 * was decoded from or built with. The companion ADAPTER treats every incoming tag as unknown and
 * writes those bytes back as they were. Its equals, hashCode and redact all depend on that single
 * ByteString, so two instances are equal exactly when their unknown bytes match.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.zoho.desk.platform.proto.ui.item

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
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
 * The default ByteString.EMPTY gives the plain empty value; instances are immutable and change
 * only through copy.
 */
public class LinearCurve(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LinearCurve, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin callers; use the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LinearCurve) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Not cached; the hash is recomputed from the unknown bytes on each call.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "LinearCurve{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): LinearCurve = LinearCurve(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LinearCurve> = object : ProtoAdapter<LinearCurve>(
      FieldEncoding.LENGTH_DELIMITED, 
      LinearCurve::class, 
      "type.googleapis.com/LinearCurve", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Equals the number of retained unknown bytes, so LinearCurve() has size 0.
      override fun encodedSize(`value`: LinearCurve): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: LinearCurve) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: LinearCurve) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): LinearCurve {
        // forEachTag returns whatever readUnknownField recorded, which here is every tag in the
        // input.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return LinearCurve(
          unknownFields = unknownFields
        )
      }

      // Clears the only state, giving a value equal to LinearCurve().
      override fun redact(`value`: LinearCurve): LinearCurve = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixes the serial version of this Serializable message.
    private const val serialVersionUID: Long = 0L
  }
}
