/*
 * Holds two strings, frameworkName and frameworkClassName, and two string-keyed maps: property_
 * (declared in the schema as property) to ZPInputParam, and actions to ZPAction. It converts them
 * to and from proto3 bytes through ADAPTER. The strings default to "" and are written only when
 * they differ from it. The maps are written as one tagged entry per key through map adapters that
 * are built lazily. Decoding merges every map entry it sees into mutable maps, and the constructor
 * passes the maps through immutableCopyOf before storing them in the properties. Unknown tags are
 * kept for re-encoding and cleared by redact.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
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
import kotlin.collections.Map
import kotlin.lazy
import okio.ByteString

/**
 * The two maps are plain constructor parameters, not properties, because the stored maps are the
 * immutableCopyOf results declared in the class body.
 */
public class ZPCustomView(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val frameworkName: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val frameworkClassName: String = "",
  property_: Map<String, ZPInputParam> = emptyMap(),
  actions: Map<String, ZPAction> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPCustomView, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.zoho.desk.platform.proto.type.ZPInputParam#ADAPTER",
    declaredName = "property",
    schemaIndex = 2,
  )
  /**
   * "property_" is the name handed to immutableCopyOf along with the map, while declaredName keeps
   * the schema name "property".
   */
  public val property_: Map<String, ZPInputParam> = immutableCopyOf("property_", property_)

  @field:WireField(
    tag = 4,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPAction#ADAPTER",
    schemaIndex = 3,
  )
  public val actions: Map<String, ZPAction> = immutableCopyOf("actions", actions)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPCustomView) return false
    if (unknownFields != other.unknownFields) return false
    if (frameworkName != other.frameworkName) return false
    if (frameworkClassName != other.frameworkClassName) return false
    if (property_ != other.property_) return false
    if (actions != other.actions) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Strings and maps are non-null, so unlike message fields they are hashed directly with no
      // null fallback. An empty map still contributes its own hash.
      result = result * 37 + frameworkName.hashCode()
      result = result * 37 + frameworkClassName.hashCode()
      result = result * 37 + property_.hashCode()
      result = result * 37 + actions.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both strings are always printed after sanitize, even when empty, while each map appears only
    // when it has entries.
    result += """frameworkName=${sanitize(frameworkName)}"""
    result += """frameworkClassName=${sanitize(frameworkClassName)}"""
    if (property_.isNotEmpty()) result += """property_=$property_"""
    if (actions.isNotEmpty()) result += """actions=$actions"""
    return result.joinToString(prefix = "ZPCustomView{", separator = ", ", postfix = "}")
  }

  public fun copy(
    frameworkName: String = this.frameworkName,
    frameworkClassName: String = this.frameworkClassName,
    property_: Map<String, ZPInputParam> = this.property_,
    actions: Map<String, ZPAction> = this.actions,
    unknownFields: ByteString = this.unknownFields,
  ): ZPCustomView = ZPCustomView(frameworkName, frameworkClassName, property_, actions, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPCustomView> = object : ProtoAdapter<ZPCustomView>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPCustomView::class, 
      "type.googleapis.com/ZPCustomView", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Built on first use rather than while ADAPTER itself is being initialised, so
      // ZPInputParam.ADAPTER and ZPAction.ADAPTER are only read once a map is actually encoded,
      // sized or decoded.
      private val propertyAdapter: ProtoAdapter<Map<String, ZPInputParam>> by
          lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ZPInputParam.ADAPTER) }

      private val actionsAdapter: ProtoAdapter<Map<String, ZPAction>> by
          lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ZPAction.ADAPTER) }

      override fun encodedSize(`value`: ZPCustomView): Int {
        var size = value.unknownFields.size
        // Proto3 identity rule: an empty frameworkName is not written at all, and decoding then
        // yields the default again. A 3-character ASCII name costs 1 key + 1 length + 3 = 5 bytes.
        if (value.frameworkName != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.frameworkName)
        }
        if (value.frameworkClassName != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.frameworkClassName)
        }
        // No emptiness check is needed here: the map adapter counts one tag-3 entry per key, so an
        // empty map adds 0 bytes.
        size += propertyAdapter.encodedSizeWithTag(3, value.property_)
        size += actionsAdapter.encodedSizeWithTag(4, value.actions)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPCustomView) {
        if (value.frameworkName != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.frameworkName)
        }
        if (value.frameworkClassName != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.frameworkClassName)
        }
        propertyAdapter.encodeWithTag(writer, 3, value.property_)
        actionsAdapter.encodeWithTag(writer, 4, value.actions)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ZPCustomView) {
        writer.writeBytes(value.unknownFields)
        // actions comes before property_, followed by the strings, so the final buffer holds tags
        // 1, 2, 3, 4 with the unknown bytes last.
        actionsAdapter.encodeWithTag(writer, 4, value.actions)
        propertyAdapter.encodeWithTag(writer, 3, value.property_)
        if (value.frameworkClassName != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.frameworkClassName)
        }
        if (value.frameworkName != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.frameworkName)
        }
      }

      override fun decode(reader: ProtoReader): ZPCustomView {
        var frameworkName: String = ""
        var frameworkClassName: String = ""
        // Mutable maps are used because each map entry arrives as its own tag-3 or tag-4 field.
        // putAll merges the entries, and a key seen twice keeps the last value.
        val property_ = mutableMapOf<String, ZPInputParam>()
        val actions = mutableMapOf<String, ZPAction>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> frameworkName = ProtoAdapter.STRING.decode(reader)
            2 -> frameworkClassName = ProtoAdapter.STRING.decode(reader)
            3 -> property_.putAll(propertyAdapter.decode(reader))
            4 -> actions.putAll(actionsAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPCustomView(
          frameworkName = frameworkName,
          frameworkClassName = frameworkClassName,
          property_ = property_,
          actions = actions,
          unknownFields = unknownFields
        )
      }

      // The two strings are kept as they are. Only map values are redacted, element by element
      // with their own adapters, and unknownFields is cleared.
      override fun redact(`value`: ZPCustomView): ZPCustomView = value.copy(
        property_ = value.property_.redactElements(ZPInputParam.ADAPTER),
        actions = value.actions.redactElements(ZPAction.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
