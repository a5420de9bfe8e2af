/*
 * Models a web view item as a proto3 message whose viewer and editor fields form a oneof named
 * view, alongside an optional action set and an optional dropdown property. The init check rejects
 * any instance where both oneof members are set. Because decode and copy both go through the
 * constructor, they are held to the same rule. The ADAPTER sizes and writes the oneof members
 * without null checks, relying on Wire's tagged helpers to skip nulls, and writes them after tags
 * 3 and 4.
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

/**
 * viewer and editor carry a oneofName instead of the OMIT_IDENTITY label. action and
 * dropdownProperty use OMIT_IDENTITY and are left out of the output when null.
 */
public class ZPWebView(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPWebViewer#ADAPTER",
    oneofName = "view",
    schemaIndex = 0,
  )
  public val viewer: ZPWebViewer? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPWebEditor#ADAPTER",
    oneofName = "view",
    schemaIndex = 1,
  )
  public val editor: ZPWebEditor? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPWebViewAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val action: ZPWebViewAction? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPDropdownProperty#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val dropdownProperty: ZPDropdownProperty? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPWebView, Nothing>(ADAPTER, unknownFields) {
  init {
    // countNonNull counts the non-null arguments. A count of 2 makes require throw
    // IllegalArgumentException with the message below, while 0 or 1 passes.
    require(countNonNull(viewer, editor) <= 1) {
      "At most one of viewer, editor may be non-null"
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPWebView) return false
    if (unknownFields != other.unknownFields) return false
    if (viewer != other.viewer) return false
    if (editor != other.editor) return false
    if (action != other.action) return false
    if (dropdownProperty != other.dropdownProperty) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Fields fold in declaration order with multiplier 37. A message with only editor set gets
      // u·37^4 + e·37^2, where u and e are the unknownFields and editor hashes.
      result = result * 37 + (viewer?.hashCode() ?: 0)
      result = result * 37 + (editor?.hashCode() ?: 0)
      result = result * 37 + (action?.hashCode() ?: 0)
      result = result * 37 + (dropdownProperty?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (viewer != null) result += """viewer=$viewer"""
    if (editor != null) result += """editor=$editor"""
    if (action != null) result += """action=$action"""
    if (dropdownProperty != null) result += """dropdownProperty=$dropdownProperty"""
    return result.joinToString(prefix = "ZPWebView{", separator = ", ", postfix = "}")
  }

  public fun copy(
    viewer: ZPWebViewer? = this.viewer,
    editor: ZPWebEditor? = this.editor,
    action: ZPWebViewAction? = this.action,
    dropdownProperty: ZPDropdownProperty? = this.dropdownProperty,
    unknownFields: ByteString = this.unknownFields,
  ): ZPWebView = ZPWebView(viewer, editor, action, dropdownProperty, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPWebView> = object : ProtoAdapter<ZPWebView>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPWebView::class, 
      "type.googleapis.com/ZPWebView", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      override fun encodedSize(`value`: ZPWebView): Int {
        var size = value.unknownFields.size
        // There is no null check here because encodedSizeWithTag returns 0 for a null value.
        // Because of the init rule, at most one of these two lines adds bytes.
        size += ZPWebViewer.ADAPTER.encodedSizeWithTag(1, value.viewer)
        size += ZPWebEditor.ADAPTER.encodedSizeWithTag(2, value.editor)
        if (value.action != null) {
          size += ZPWebViewAction.ADAPTER.encodedSizeWithTag(3, value.action)
        }
        if (value.dropdownProperty != null) {
          size += ZPDropdownProperty.ADAPTER.encodedSizeWithTag(4, value.dropdownProperty)
        }
        return size
      }

      // Field bytes come out as tags 3, 4, 1, 2 and then unknownFields. Protobuf readers accept
      // fields in any order, so decode is unaffected.
      override fun encode(writer: ProtoWriter, `value`: ZPWebView) {
        if (value.action != null) {
          ZPWebViewAction.ADAPTER.encodeWithTag(writer, 3, value.action)
        }
        if (value.dropdownProperty != null) {
          ZPDropdownProperty.ADAPTER.encodeWithTag(writer, 4, value.dropdownProperty)
        }
        // encodeWithTag writes nothing for null, so only the set oneof member reaches the output.
        ZPWebViewer.ADAPTER.encodeWithTag(writer, 1, value.viewer)
        ZPWebEditor.ADAPTER.encodeWithTag(writer, 2, value.editor)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ZPWebView) {
        // Runs the forward sequence backwards, editor before viewer and dropdown before action,
        // because the reverse writer prepends each write.
        writer.writeBytes(value.unknownFields)
        ZPWebEditor.ADAPTER.encodeWithTag(writer, 2, value.editor)
        ZPWebViewer.ADAPTER.encodeWithTag(writer, 1, value.viewer)
        if (value.dropdownProperty != null) {
          ZPDropdownProperty.ADAPTER.encodeWithTag(writer, 4, value.dropdownProperty)
        }
        if (value.action != null) {
          ZPWebViewAction.ADAPTER.encodeWithTag(writer, 3, value.action)
        }
      }

      override fun decode(reader: ProtoReader): ZPWebView {
        var viewer: ZPWebViewer? = null
        var editor: ZPWebEditor? = null
        var action: ZPWebViewAction? = null
        var dropdownProperty: ZPDropdownProperty? = null
        // If the input carries both tag 1 and tag 2, both variables end up set and the
        // constructor's require throws. Such bytes therefore fail to decode.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> viewer = ZPWebViewer.ADAPTER.decode(reader)
            2 -> editor = ZPWebEditor.ADAPTER.decode(reader)
            3 -> action = ZPWebViewAction.ADAPTER.decode(reader)
            4 -> dropdownProperty = ZPDropdownProperty.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPWebView(
          viewer = viewer,
          editor = editor,
          action = action,
          dropdownProperty = dropdownProperty,
          unknownFields = unknownFields
        )
      }

      // Each set field, oneof member or not, is swapped for its redacted form and unknownFields is
      // emptied. Since at most one oneof member is non-null before redaction, the copy passes the
      // init check.
      override fun redact(`value`: ZPWebView): ZPWebView = value.copy(
        viewer = value.viewer?.let(ZPWebViewer.ADAPTER::redact),
        editor = value.editor?.let(ZPWebEditor.ADAPTER::redact),
        action = value.action?.let(ZPWebViewAction.ADAPTER::redact),
        dropdownProperty = value.dropdownProperty?.let(ZPDropdownProperty.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
