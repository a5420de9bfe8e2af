/*
 * Holds at most one loader style for a UI item and converts it to and from protobuf bytes. The
 * constructor enforces that at most one loader is set, so every path that builds an instance is
 * checked, including decode and copy. The companion ADAPTER does the wire work. encodedSize and
 * both encode methods walk tags 1 to 3 and add any unknown fields. decode gathers tags into locals
 * and builds the message once the stream ends. redact rebuilds a copy with the set loader redacted
 * and unknown fields dropped. equals and hashCode include unknownFields, but toString does not.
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

public class ZPLoader(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPDefaultLoaderProperty#ADAPTER",
    oneofName = "loader",
    schemaIndex = 0,
  )
  public val defaultLoader: ZPDefaultLoaderProperty? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPLinearProgressProperty#ADAPTER",
    oneofName = "loader",
    schemaIndex = 1,
  )
  public val linearLoader: ZPLinearProgressProperty? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPCircularProgressProperty#ADAPTER",
    oneofName = "loader",
    schemaIndex = 2,
  )
  public val circularLoader: ZPCircularProgressProperty? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPLoader, Nothing>(ADAPTER, unknownFields) {
  init {
    // countNonNull counts the arguments that are not null. If two or more are set, require throws
    // IllegalArgumentException with the message below. So a stream carrying, for example, both tag
    // 1 and tag 2 fails here instead of yielding two loaders. All three null is accepted and means
    // no loader is chosen.
    require(countNonNull(defaultLoader, linearLoader, circularLoader) <= 1) {
      "At most one of defaultLoader, linearLoader, circularLoader may be non-null"
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError. The HIDDEN deprecation keeps it out of Kotlin callers, who
   * derive changed instances through copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPLoader) return false
    // Retained unknown bytes count toward equality. Two instances with the same loader but
    // different unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (defaultLoader != other.defaultLoader) return false
    if (linearLoader != other.linearLoader) return false
    if (circularLoader != other.circularLoader) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed, so a hash that really works
    // out to 0 is recomputed on every call. Example: with unknown-field hash U and only
    // defaultLoader set with hash D, the steps give ((U*37 + D)*37 + 0)*37 + 0 = U*50653 + D*1369.
    // Int overflow wraps silently.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (defaultLoader?.hashCode() ?: 0)
      result = result * 37 + (linearLoader?.hashCode() ?: 0)
      result = result * 37 + (circularLoader?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only the loader that is set appears, and unknownFields are never printed. An instance with
    // no loader prints ZPLoader{}.
    if (defaultLoader != null) result += """defaultLoader=$defaultLoader"""
    if (linearLoader != null) result += """linearLoader=$linearLoader"""
    if (circularLoader != null) result += """circularLoader=$circularLoader"""
    return result.joinToString(prefix = "ZPLoader{", separator = ", ", postfix = "}")
  }

  /**
   * copy goes back through the constructor, so switching loaders needs the old one cleared.
   * copy(linearLoader = x) on an instance with defaultLoader set throws, while copy(defaultLoader
   * = null, linearLoader = x) succeeds. Unknown fields carry over unless replaced.
   */
  public fun copy(
    defaultLoader: ZPDefaultLoaderProperty? = this.defaultLoader,
    linearLoader: ZPLinearProgressProperty? = this.linearLoader,
    circularLoader: ZPCircularProgressProperty? = this.circularLoader,
    unknownFields: ByteString = this.unknownFields,
  ): ZPLoader = ZPLoader(defaultLoader, linearLoader, circularLoader, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPLoader> = object : ProtoAdapter<ZPLoader>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPLoader::class, 
      "type.googleapis.com/ZPLoader", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Must agree byte for byte with both encode methods. In Wire, encodedSizeWithTag adds
      // nothing for a null value, so at most one of the three loader terms is nonzero.
      override fun encodedSize(`value`: ZPLoader): Int {
        var size = value.unknownFields.size
        size += ZPDefaultLoaderProperty.ADAPTER.encodedSizeWithTag(1, value.defaultLoader)
        size += ZPLinearProgressProperty.ADAPTER.encodedSizeWithTag(2, value.linearLoader)
        size += ZPCircularProgressProperty.ADAPTER.encodedSizeWithTag(3, value.circularLoader)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPLoader) {
        ZPDefaultLoaderProperty.ADAPTER.encodeWithTag(writer, 1, value.defaultLoader)
        ZPLinearProgressProperty.ADAPTER.encodeWithTag(writer, 2, value.linearLoader)
        ZPCircularProgressProperty.ADAPTER.encodeWithTag(writer, 3, value.circularLoader)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backward, so fields go in the opposite
      // order to the forward encode. The finished bytes still read tag 1, 2, 3, then unknown
      // fields.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPLoader) {
        writer.writeBytes(value.unknownFields)
        ZPCircularProgressProperty.ADAPTER.encodeWithTag(writer, 3, value.circularLoader)
        ZPLinearProgressProperty.ADAPTER.encodeWithTag(writer, 2, value.linearLoader)
        ZPDefaultLoaderProperty.ADAPTER.encodeWithTag(writer, 1, value.defaultLoader)
      }

      override fun decode(reader: ProtoReader): ZPLoader {
        var defaultLoader: ZPDefaultLoaderProperty? = null
        var linearLoader: ZPLinearProgressProperty? = null
        var circularLoader: ZPCircularProgressProperty? = null
        // forEachTag runs the lambda once per field in the stream and returns the bytes of every
        // field passed to readUnknownField. Those bytes become unknownFields, so they survive a
        // re-encode. A repeated tag replaces the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> defaultLoader = ZPDefaultLoaderProperty.ADAPTER.decode(reader)
            2 -> linearLoader = ZPLinearProgressProperty.ADAPTER.decode(reader)
            3 -> circularLoader = ZPCircularProgressProperty.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPLoader(
          defaultLoader = defaultLoader,
          linearLoader = linearLoader,
          circularLoader = circularLoader,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses only into the loader that is set and replaces unknownFields with empty
      // bytes, so unrecognised data never reaches the redacted copy.
      override fun redact(`value`: ZPLoader): ZPLoader = value.copy(
        defaultLoader = value.defaultLoader?.let(ZPDefaultLoaderProperty.ADAPTER::redact),
        linearLoader = value.linearLoader?.let(ZPLinearProgressProperty.ADAPTER::redact),
        circularLoader = value.circularLoader?.let(ZPCircularProgressProperty.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
