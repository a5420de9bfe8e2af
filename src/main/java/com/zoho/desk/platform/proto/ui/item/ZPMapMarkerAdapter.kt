/*
 * Models a proto3 message that carries an optional input view type (tag 1) and a string-keyed map
 * of marker patterns (tag 2), together with the Wire ProtoAdapter that sizes, encodes, decodes and
 * redacts it. Decoding first collects both fields and any unrecognized tags into locals, and then
 * builds an instance whose constructor stores the map as an immutable copy. Each encoder yields
 * tag 1, then tag 2, then the retained unknown bytes, and encodedSize has to count exactly those
 * bytes.
 */
package com.zoho.desk.platform.proto.ui.item

import com.zoho.desk.platform.proto.ui.item.ZPListAdapter.ZPInputViewType
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Map marker message: an optional input view type and marker patterns keyed by string.
 */
public class ZPMapMarkerAdapter(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPListAdapter\$ZPInputViewType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val inputViewType: ZPInputViewType? = null,
  patterns: Map<String, ZPMapMarkerPattern> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPMapMarkerAdapter, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPMapMarkerPattern#ADAPTER",
    schemaIndex = 1,
  )
  /**
   * Stores an immutable copy of the given map, so later changes to the source map, such as the
   * mutable map filled by decode, do not reach this message.
   */
  public val patterns: Map<String, ZPMapMarkerPattern> = immutableCopyOf("patterns", patterns)

  /**
   * Equality also compares unknown-field bytes, so two messages with identical fields but
   * different unrecognized tags are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPMapMarkerAdapter) return false
    if (unknownFields != other.unknownFields) return false
    if (inputViewType != other.inputViewType) return false
    if (patterns != other.patterns) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 marks it as not yet computed;
    // if the computed hash is itself 0, it is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Combines the fields by multiplying by 37 before each addition, with null adding 0. For
      // example, unknown hash 1, view type hash 0 (null) and patterns hash 3 give (1*37+0)*37+3 =
      // 1372.
      result = result * 37 + (inputViewType?.hashCode() ?: 0)
      result = result * 37 + patterns.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Omits a null view type and an empty map, so a default instance prints ZPMapMarkerAdapter{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (inputViewType != null) result += """inputViewType=$inputViewType"""
    if (patterns.isNotEmpty()) result += """patterns=$patterns"""
    return result.joinToString(prefix = "ZPMapMarkerAdapter{", separator = ", ", postfix = "}")
  }

  /**
   * The current unknown fields carry over by default, so they are preserved when the copy is
   * encoded.
   */
  public fun copy(
    inputViewType: ZPInputViewType? = this.inputViewType,
    patterns: Map<String, ZPMapMarkerPattern> = this.patterns,
    unknownFields: ByteString = this.unknownFields,
  ): ZPMapMarkerAdapter = ZPMapMarkerAdapter(inputViewType, patterns, unknownFields)

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR
  )
  /**
   * Always throws AssertionError, and the ERROR deprecation level stops any call from compiling.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPMapMarkerAdapter> = object :
        ProtoAdapter<ZPMapMarkerAdapter>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPMapMarkerAdapter::class, 
      "type.googleapis.com/ZPMapMarkerAdapter", 
      Syntax.PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Built on first access instead of when ADAPTER is created. It encodes each entry as a
      // string key with a ZPMapMarkerPattern value.
      private val patternsAdapter: ProtoAdapter<Map<String, ZPMapMarkerPattern>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ZPMapMarkerPattern.ADAPTER)
      }

      // Adds the unknown bytes, the tagged tag 1 value only if inputViewType is non-null, and the
      // tagged map entries.
      public override fun encodedSize(`value`: ZPMapMarkerAdapter): Int {
        val inputViewType = value.inputViewType

        var size = value.unknownFields.size +
          (if (inputViewType != null) ZPInputViewType.ADAPTER.encodedSizeWithTag(1, inputViewType) else 0) +
          patternsAdapter.encodedSizeWithTag(2, value.patterns)
        return size
      }

      // ReverseProtoWriter writes from back to front, so the fields go in reverse (unknown bytes,
      // tag 2, tag 1). The resulting bytes follow the same order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: ZPMapMarkerAdapter) {
        writer.writeBytes(value.unknownFields)

        patternsAdapter.encodeWithTag(writer, 2, value.patterns)
        value.inputViewType?.let { ZPInputViewType.ADAPTER.encodeWithTag(writer, 1, it) }
      }

      // Writes tag 1 when present, then the map entries under tag 2, then the unknown bytes
      // preserved from decoding.
      public override fun encode(writer: ProtoWriter, `value`: ZPMapMarkerAdapter) {
        value.inputViewType?.let { ZPInputViewType.ADAPTER.encodeWithTag(writer, 1, it) }

        patternsAdapter.encodeWithTag(writer, 2, value.patterns)

        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ZPMapMarkerAdapter {
        var inputViewType: ZPInputViewType? = null
        val patterns = mutableMapOf<String, ZPMapMarkerPattern>()

        val token = reader.beginMessage()
        while (true) {
          // Reads until nextTag returns -1 at the end of the message, and a later tag 1 overwrites
          // an earlier one. Unrecognized tags are buffered by readUnknownField and returned by
          // endMessageAndGetUnknownFields.
          when (val tag = reader.nextTag()) {
            1 -> inputViewType = ZPInputViewType.ADAPTER.decode(reader)
            // Each tag 2 occurrence decodes one entry, and putAll adds it to the map, so with a
            // duplicated key the last pattern read replaces the earlier one.
            2 -> patterns.putAll(patternsAdapter.decode(reader))

            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }

        return ZPMapMarkerAdapter(
          inputViewType = inputViewType,
          patterns = patterns,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Returns a copy with the view type and each pattern redacted by their adapters and with the
      // unknown bytes emptied.
      public override fun redact(`value`: ZPMapMarkerAdapter): ZPMapMarkerAdapter =
          value.copy(
        inputViewType = value.inputViewType?.let(ZPInputViewType.ADAPTER::redact),
        patterns = value.patterns.redactElements(ZPMapMarkerPattern.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Sets the Java serialization version number to 0.
    private const val serialVersionUID: Long = 0L
  }
}
