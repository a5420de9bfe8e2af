/*
 * Holds an immutable protobuf message for an item in which at most one of three nested values is
 * set, and serializes it with the Wire library. Decoding runs from a ProtoReader through the
 * companion ADAPTER into the constructor, whose init block enforces that rule. Encoding runs the
 * other way, and both writers produce tags 1 to 3 in ascending order followed by unrecognised
 * bytes. copy derives changed values, and the base Message caches the hash after its first use.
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
 * The three properties form the oneof named type. Tags 1 and 3 both use the ZPDefaultCheckBox
 * adapter, so only the tag tells radioButton from defaultCheckBox in encoded form.
 */
public class ZPCheckboxView(
  @field:WireField(
    tag = 1,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPDefaultCheckBox#ADAPTER",
    oneofName = "type",
    schemaIndex = 0,
  )
  public val defaultCheckBox: ZPDefaultCheckBox? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPSwitchButton#ADAPTER",
    oneofName = "type",
    schemaIndex = 1,
  )
  public val switchButton: ZPSwitchButton? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.item.ZPDefaultCheckBox#ADAPTER",
    oneofName = "type",
    schemaIndex = 2,
  )
  public val radioButton: ZPDefaultCheckBox? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ZPCheckboxView, Nothing>(ADAPTER, unknownFields) {
  init {
    // Throws IllegalArgumentException when two or three members are set. For example,
    // copy(switchButton = s) on a value that already holds defaultCheckBox fails here. Having none
    // set is allowed.
    require(countNonNull(defaultCheckBox, switchButton, radioButton) <= 1) {
      "At most one of defaultCheckBox, switchButton, radioButton may be non-null"
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError, and the HIDDEN level keeps it away from Kotlin callers; copy is
   * the way to derive a changed value.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPCheckboxView) return false
    // Unrecognised bytes count toward equality, so matching known fields alone are not enough.
    if (unknownFields != other.unknownFields) return false
    if (defaultCheckBox != other.defaultCheckBox) return false
    if (switchButton != other.switchButton) return false
    if (radioButton != other.radioButton) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means not computed yet; null members add 0. Example: an unknown-field hash of 1 with
    // only switchButton hashing to 5 gives ((1*37+0)*37+5)*37+0 = 50838.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (defaultCheckBox?.hashCode() ?: 0)
      result = result * 37 + (switchButton?.hashCode() ?: 0)
      result = result * 37 + (radioButton?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null members are skipped, so a value with nothing set prints as ZPCheckboxView{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (defaultCheckBox != null) result += """defaultCheckBox=$defaultCheckBox"""
    if (switchButton != null) result += """switchButton=$switchButton"""
    if (radioButton != null) result += """radioButton=$radioButton"""
    return result.joinToString(prefix = "ZPCheckboxView{", separator = ", ", postfix = "}")
  }

  /**
   * The result passes through the constructor again, so the oneof check also applies to copies.
   */
  public fun copy(
    defaultCheckBox: ZPDefaultCheckBox? = this.defaultCheckBox,
    switchButton: ZPSwitchButton? = this.switchButton,
    radioButton: ZPDefaultCheckBox? = this.radioButton,
    unknownFields: ByteString = this.unknownFields,
  ): ZPCheckboxView = ZPCheckboxView(defaultCheckBox, switchButton, radioButton, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPCheckboxView> = object : ProtoAdapter<ZPCheckboxView>(
      FieldEncoding.LENGTH_DELIMITED, 
      ZPCheckboxView::class, 
      "type.googleapis.com/ZPCheckboxView", 
      PROTO_3, 
      null, 
      "UIItem.proto"
    ) {
      // Wire's encodedSizeWithTag returns 0 for a null value, so an unset member adds nothing
      // beyond the unknown bytes.
      override fun encodedSize(`value`: ZPCheckboxView): Int {
        var size = value.unknownFields.size
        size += ZPDefaultCheckBox.ADAPTER.encodedSizeWithTag(1, value.defaultCheckBox)
        size += ZPSwitchButton.ADAPTER.encodedSizeWithTag(2, value.switchButton)
        size += ZPDefaultCheckBox.ADAPTER.encodedSizeWithTag(3, value.radioButton)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZPCheckboxView) {
        ZPDefaultCheckBox.ADAPTER.encodeWithTag(writer, 1, value.defaultCheckBox)
        ZPSwitchButton.ADAPTER.encodeWithTag(writer, 2, value.switchButton)
        ZPDefaultCheckBox.ADAPTER.encodeWithTag(writer, 3, value.radioButton)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer back to front, so unknown bytes go first and the tags
      // run 3, 2, 1. The finished output then matches the forward encoder byte for byte.
      override fun encode(writer: ReverseProtoWriter, `value`: ZPCheckboxView) {
        writer.writeBytes(value.unknownFields)
        ZPDefaultCheckBox.ADAPTER.encodeWithTag(writer, 3, value.radioButton)
        ZPSwitchButton.ADAPTER.encodeWithTag(writer, 2, value.switchButton)
        ZPDefaultCheckBox.ADAPTER.encodeWithTag(writer, 1, value.defaultCheckBox)
      }

      override fun decode(reader: ProtoReader): ZPCheckboxView {
        var defaultCheckBox: ZPDefaultCheckBox? = null
        var switchButton: ZPSwitchButton? = null
        var radioButton: ZPDefaultCheckBox? = null
        // forEachTag returns the bytes kept by readUnknownField. A repeated tag overwrites its
        // earlier value, and input holding two different members fails the constructor check.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> defaultCheckBox = ZPDefaultCheckBox.ADAPTER.decode(reader)
            2 -> switchButton = ZPSwitchButton.ADAPTER.decode(reader)
            3 -> radioButton = ZPDefaultCheckBox.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ZPCheckboxView(
          defaultCheckBox = defaultCheckBox,
          switchButton = switchButton,
          radioButton = radioButton,
          unknownFields = unknownFields
        )
      }

      // Each present member is redacted by its own adapter, and unknown bytes are dropped.
      override fun redact(`value`: ZPCheckboxView): ZPCheckboxView = value.copy(
        defaultCheckBox = value.defaultCheckBox?.let(ZPDefaultCheckBox.ADAPTER::redact),
        switchButton = value.switchButton?.let(ZPSwitchButton.ADAPTER::redact),
        radioButton = value.radioButton?.let(ZPDefaultCheckBox.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed version id for Java serialization.
    private const val serialVersionUID: Long = 0L
  }
}
