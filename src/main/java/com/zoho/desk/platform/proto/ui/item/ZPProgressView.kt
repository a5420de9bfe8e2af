/*
 * Pairs an optional progress value with at most one of two progress styles, linear or circular,
 * which form the oneof type, in an immutable proto3 message. init enforces the one-style rule on
 * every construction, including copy and decode. In the companion ADAPTER, the progress field (tag
 * 1) is written only when non-null. The two style members (tags 2 and 3) are handed directly to
 * Wire's WithTag calls, which skip a null value. decode collects all three and keeps unrecognized
 * tags in unknownFields.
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
 * progress sits outside the oneof, so it can be set together with either style.
 */
public class ZPProgressView(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val progress: ZPInputParam? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPLinearProgressProperty#ADAPTER",
    oneofName = "type",
    schemaIndex = 1,
  )
  public val linearProgress: ZPLinearProgressProperty? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPCircularProgressProperty#ADAPTER",
    oneofName = "type",
    schemaIndex = 2,
  )
  public val circularProgress: ZPCircularProgressProperty? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPProgressView, Nothing>(ADAPTER, unknownFields) {
  init {
    // Throws IllegalArgumentException when both styles are non-null; progress is not counted.
    // Since decode passes what it read to the constructor, input holding both tag 2 and tag 3
    // makes decode throw.
    require(countNonNull(linearProgress, circularProgress) <= 1) {
      "At most one of linearProgress, circularProgress may be non-null"
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin; use copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPProgressView) return false
    // Preserved unknown bytes take part in equality along with all three fields.
    if (unknownFields != other.unknownFields) return false
    if (progress != other.progress) return false
    if (linearProgress != other.linearProgress) return false
    if (circularProgress != other.circularProgress) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the base class with 0 meaning not yet computed; each null field adds 0 before the
    // next multiply by 37.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (progress?.hashCode() ?: 0)
      result = result * 37 + (linearProgress?.hashCode() ?: 0)
      result = result * 37 + (circularProgress?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (progress != null) result += """progress=$progress"""
    if (linearProgress != null) result += """linearProgress=$linearProgress"""
    if (circularProgress != null) result += """circularProgress=$circularProgress"""
    return result.joinToString(prefix = "ZPProgressView{", separator = ", ", postfix = "}")
  }

  /**
   * Runs through the constructor, so switching style requires setting the old one to null in the
   * same call, for example copy(linearProgress = null, circularProgress = c).
   */
  public fun copy(
    progress: ZPInputParam? = this.progress,
    linearProgress: ZPLinearProgressProperty? = this.linearProgress,
    circularProgress: ZPCircularProgressProperty? = this.circularProgress,
    unknownFields: ByteString = this.unknownFields,
  ): ZPProgressView = ZPProgressView(progress, linearProgress, circularProgress, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPProgressView> = object : ProtoAdapter<ZPProgressView>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPProgressView::class, 
      "type.googleapis.com/ZPProgressView", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // The explicit null check on progress and the null handling inside encodedSizeWithTag for
      // the style members both count zero bytes for a missing field. The total must equal what
      // encode writes.
      override fun encodedSize(`value`: ZPProgressView): Int {
        var size = value.unknownFields.size
        if (value.progress != null) {
          size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.progress)
        }
        size += ZPLinearProgressProperty.ADAPTER.encodedSizeWithTag(2, value.linearProgress)
        size += ZPCircularProgressProperty.ADAPTER.encodedSizeWithTag(3, value.circularProgress)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPProgressView) {
        if (value.progress != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.progress)
        }
        ZPLinearProgressProperty.ADAPTER.encodeWithTag(writer, 2, value.linearProgress)
        ZPCircularProgressProperty.ADAPTER.encodeWithTag(writer, 3, value.circularProgress)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds from the end, so unknown bytes are written first and then tags
      // 3, 2 and 1, giving ascending tags in the output.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPProgressView) {
        writer.writeBytes(value.unknownFields)
        ZPCircularProgressProperty.ADAPTER.encodeWithTag(writer, 3, value.circularProgress)
        ZPLinearProgressProperty.ADAPTER.encodeWithTag(writer, 2, value.linearProgress)
        if (value.progress != null) {
          ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.progress)
        }
      }

      override fun decode(reader: ProtoReader): ZPProgressView {
        var progress: ZPInputParam? = null
        var linearProgress: ZPLinearProgressProperty? = null
        var circularProgress: ZPCircularProgressProperty? = null
        // A repeated tag replaces the earlier value in its local, so the last occurrence of each
        // tag wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> progress = ZPInputParam.ADAPTER.decode(reader)
            2 -> linearProgress = ZPLinearProgressProperty.ADAPTER.decode(reader)
            3 -> circularProgress = ZPCircularProgressProperty.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPProgressView(
          progress = progress,
          linearProgress = linearProgress,
          circularProgress = circularProgress,
          unknownFields = unknownFields
        )
      }

      // Redacts each non-null nested message and clears unknown bytes. The set style stays the set
      // style, so init still passes.
      override fun redact(`value`: ZPProgressView): ZPProgressView = value.copy(
        progress = value.progress?.let(ZPInputParam.ADAPTER::redact),
        linearProgress = value.linearProgress?.let(ZPLinearProgressProperty.ADAPTER::redact),
        circularProgress = value.circularProgress?.let(ZPCircularProgressProperty.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
