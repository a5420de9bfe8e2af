/*
 * Defines EaseInCurve, a Wire message with no declared fields whose only state is the
 * unknownFields bytes. Equality, hashing, encoding and redaction all work from those bytes. The
 * companion ADAPTER reads every tag in the input as unknown, keeps those bytes, and writes them
 * back unchanged. Data written under a newer schema therefore survives a decode and re-encode
 * round trip.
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
 * Constructed with no arguments it holds ByteString.EMPTY, and two such instances compare equal.
 * The class is immutable, so copy is the only way to get a changed value.
 */
public class EaseInCurve(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<EaseInCurve, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and always throws AssertionError; build instances with the constructor or
   * copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EaseInCurve) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "EaseInCurve{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): EaseInCurve = EaseInCurve(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EaseInCurve> = object : ProtoAdapter<EaseInCurve>(
      FieldEncoding.LENGTH_DELIMITED, 
      EaseInCurve::class, 
      "type.googleapis.com/EaseInCurve", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // The size is just the retained unknown bytes, so EaseInCurve() encodes to zero bytes.
      override fun encodedSize(`value`: EaseInCurve): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: EaseInCurve) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: EaseInCurve) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EaseInCurve {
        // No field numbers are declared here, so every tag read lands in unknownFields.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return EaseInCurve(
          unknownFields = unknownFields
        )
      }

      // Dropping unknownFields leaves a value equal to EaseInCurve().
      override fun redact(`value`: EaseInCurve): EaseInCurve = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Message is Serializable; this pins the version of the serialized form.
    private const val serialVersionUID: Long = 0L
  }
}
