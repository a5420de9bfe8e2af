/*
 * Holds a proto3 message with an optional input view type and a string-keyed map of polyline
 * patterns, and keeps the bytes of any unrecognized fields. The companion ADAPTER is passed to the
 * Message base class, and all sizing, encoding, decoding and redaction of instances goes through
 * it. Instances are immutable, so copy is the way to change a field. hashCode caches its result in
 * the base class after the first call.
 */
package com.zoho.desk.platform.proto.ui.item

import com.zoho.desk.platform.proto.ui.item.ZPListAdapter.ZPInputViewType
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

/**
 * patterns is taken as a plain parameter so that the stored property below can be built from it
 * through immutableCopyOf; unknownFields carries unrecognized tag bytes so they are re-emitted on
 * encode.
 */
class ZPMapPolylineAdapter(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPListAdapter\$ZPInputViewType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val inputViewType: ZPInputViewType? = null,
  patterns: Map<String, ZPMapPolylinePattern> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPMapPolylineAdapter, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 2 is a map field: keys go through the string adapter and values through the pattern
   * adapter.
   */
  @field:WireField(
    tag = 2,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPMapPolylinePattern#ADAPTER",
    schemaIndex = 1,
  )
  public val patterns: Map<String, ZPMapPolylinePattern> = immutableCopyOf("patterns", patterns)

  @Deprecated(message = "Builders are only available in a javaInterop build")
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    inputViewType: ZPInputViewType? = this.inputViewType,
    patterns: Map<String, ZPMapPolylinePattern> = this.patterns,
    unknownFields: ByteString = this.unknownFields,
  ): ZPMapPolylineAdapter = ZPMapPolylineAdapter(inputViewType, patterns, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPMapPolylineAdapter) return false
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (inputViewType != other.inputViewType) return false
    if (patterns != other.patterns) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means "not yet computed", so a message whose hash truly is 0 recomputes it on every
    // call; the cached value stays valid because every field is a read-only val.
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null inputViewType contributes 0; for example, with an unknownFields hash of h and no
      // type, the running value becomes h*37.
      result = result * 37 + (inputViewType?.hashCode() ?: 0)
      result = result * 37 + patterns.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Fields at their defaults (null type, empty map) are left out, so a default instance prints
    // as ZPMapPolylineAdapter{}.
    if (inputViewType != null) result += """inputViewType=$inputViewType"""
    if (patterns.isNotEmpty()) result += """patterns=$patterns"""
    return result.joinToString(prefix = "ZPMapPolylineAdapter{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPMapPolylineAdapter> = object : ProtoAdapter<ZPMapPolylineAdapter>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPMapPolylineAdapter::class, 
      "type.googleapis.com/ZPMapPolylineAdapter", 
      Syntax.PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Built lazily on first use, then shared by encodedSize, both encode methods and decode.
      private val patternsAdapter: ProtoAdapter<Map<String, ZPMapPolylinePattern>> by lazy { newMapAdapter(ProtoAdapter.STRING, ZPMapPolylinePattern.ADAPTER) }

      public override fun encodedSize(`value`: ZPMapPolylineAdapter): Int {
        var size = value.unknownFields.size
        // inputViewType is counted only when non-null, matching what both encoders write.
        if (value.inputViewType != null) size += ZPInputViewType.ADAPTER.encodedSizeWithTag(1, value.inputViewType)
        size += patternsAdapter.encodedSizeWithTag(2, value.patterns)
        return size
      }

      // The reverse writer takes the fields in reverse order.
      public override fun encode(writer: ReverseProtoWriter, `value`: ZPMapPolylineAdapter): Unit {
        // Unknown fields are written first here so they land last in the output, giving the same
        // byte order as the forward encoder.
        writer.writeBytes(value.unknownFields)
        patternsAdapter.encodeWithTag(writer, 2, value.patterns)
        if (value.inputViewType != null) ZPInputViewType.ADAPTER.encodeWithTag(writer, 1, value.inputViewType)
      }

      public override fun encode(writer: ProtoWriter, `value`: ZPMapPolylineAdapter):
          Unit {
        if (value.inputViewType != null) ZPInputViewType.ADAPTER.encodeWithTag(writer, 1, value.inputViewType)
        patternsAdapter.encodeWithTag(writer, 2, value.patterns)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ZPMapPolylineAdapter {
        var inputViewType: ZPInputViewType? = null
        val patterns = mutableMapOf<String, ZPMapPolylinePattern>()
        // forEachTag reads every tag until the message ends and returns the bytes gathered by
        // readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value wins.
            1 -> inputViewType = ZPInputViewType.ADAPTER.decode(reader)
            // Entries are merged with putAll, so a map that arrives over several tag-2 records is
            // combined, and a repeated key keeps its last value.
            2 -> patterns.putAll(patternsAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPMapPolylineAdapter(
          inputViewType = inputViewType,
          patterns = patterns,
          unknownFields = unknownFields
        )
      }

      // Redaction drops unknown fields and redacts each nested value, while map keys stay as they
      // are.
      public override fun redact(`value`: ZPMapPolylineAdapter): ZPMapPolylineAdapter = value.copy(
        inputViewType = value.inputViewType?.let(ZPInputViewType.ADAPTER::redact),
        patterns = value.patterns.redactElements(ZPMapPolylinePattern.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
