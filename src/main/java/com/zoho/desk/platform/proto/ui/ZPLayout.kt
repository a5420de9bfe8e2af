/*
 * Describes one screen layout as an immutable protobuf message. It has an identifier string,
 * optional top and bottom navigation bars, an optional main container, and three maps that look up
 * bottom sheets, alert dialogs and snack bars by string key. Scalar and message fields are
 * constructor properties, while the map parameters become stored properties through
 * immutableCopyOf in the class body. LayoutAdapter, held in the companion, is given to Message for
 * encoding and decoding. equals, hashCode, toString and copy all cover the same seven fields plus
 * the unknown fields.
 */
package com.zoho.desk.platform.proto.ui

import com.squareup.wire.internal.immutableCopyOf
import proto.adapter.LayoutAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * rUid defaults to an empty string, and under OMIT_IDENTITY it is left out of the encoding when
 * empty. Its JSON name is r_uid. The three map parameters are plain constructor parameters, and
 * only the properties declared below are stored.
 */
class ZPLayout(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "r_uid",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val rUid: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.zoho.desk.platform.proto.ui.ZPTopNavigationBar#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val topNavigationBar: ZPTopNavigationBar? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zoho.desk.platform.proto.ui.ZPContainer#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val container: ZPContainer? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.zoho.desk.platform.proto.ui.ZPBottomNavigationBar#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val bottomNavigationBar: ZPBottomNavigationBar? = null,
  bottomSheets: Map<String, ZPBottomSheet> = emptyMap(),
  alertDialogs: Map<String, ZPAlertDialog> = emptyMap(),
  snackBars: Map<String, ZPSnackBar> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ZPLayout, Nothing>(ADAPTER, unknownFields) {
  /**
   * Map fields carry no label, and each entry pairs a STRING-adapted key with a bottom sheet value
   * under tag 5.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.zoho.desk.platform.proto.ui.ZPBottomSheet#ADAPTER",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4
  )
  /**
   * The stored map is the result of immutableCopyOf with the field name as its label. equals,
   * hashCode, toString and copy read this property, not the constructor parameter.
   */
  val bottomSheets: Map<String, ZPBottomSheet> =
      immutableCopyOf("bottomSheets", bottomSheets)

  @field:WireField(
    tag = 6,
    adapter = "com.zoho.desk.platform.proto.ui.ZPAlertDialog#ADAPTER",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5
  )
  /**
   * Alert dialogs are keyed by string under tag 6 and stored through immutableCopyOf the same way
   * as the bottom sheets.
   */
  val alertDialogs: Map<String, ZPAlertDialog> =
      immutableCopyOf("alertDialogs", alertDialogs)

  @field:WireField(
    tag = 7,
    adapter = "com.zoho.desk.platform.proto.ui.ZPSnackBar#ADAPTER",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 6
  )
  /**
   * Snack bars use tag 7, the last schema index, and follow the same string-keyed storage.
   */
  val snackBars: Map<String, ZPSnackBar> = immutableCopyOf("snackBars", snackBars)

  /**
   * Maps compare by content, so two layouts whose maps hold the same entries in a different order
   * are still equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZPLayout) return false
    if (unknownFields != other.unknownFields) return false
    if (rUid != other.rUid) return false
    if (topNavigationBar != other.topNavigationBar) return false
    if (container != other.container) return false
    if (bottomNavigationBar != other.bottomNavigationBar) return false
    if (bottomSheets != other.bottomSheets) return false
    if (alertDialogs != other.alertDialogs) return false
    if (snackBars != other.snackBars) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // rUid is non-null, so its hash is used directly. Absent message fields add 0, and each map
      // adds its content hash, which is 0 for an empty map.
      result = result * 37 + rUid.hashCode()
      result = result * 37 + (topNavigationBar?.hashCode() ?: 0)
      result = result * 37 + (container?.hashCode() ?: 0)
      result = result * 37 + (bottomNavigationBar?.hashCode() ?: 0)
      result = result * 37 + bottomSheets.hashCode()
      result = result * 37 + alertDialogs.hashCode()
      result = result * 37 + snackBars.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // rUid is always printed, even when empty, after going through sanitize. Maps appear only when
    // they have entries, so a layout with nothing else set prints just its rUid inside
    // ZPLayout{...}.
    result += """rUid=${sanitize(rUid)}"""
    if (topNavigationBar != null) result += """topNavigationBar=$topNavigationBar"""
    if (container != null) result += """container=$container"""
    if (bottomNavigationBar != null) result += """bottomNavigationBar=$bottomNavigationBar"""
    if (bottomSheets.isNotEmpty()) result += """bottomSheets=$bottomSheets"""
    if (alertDialogs.isNotEmpty()) result += """alertDialogs=$alertDialogs"""
    if (snackBars.isNotEmpty()) result += """snackBars=$snackBars"""
    return result.joinToString(prefix = "ZPLayout{", separator = ", ", postfix = "}")
  }

  /**
   * A map passed to copy goes through immutableCopyOf again in the new instance. Arguments left
   * out keep their current values, including the unknown fields.
   */
  fun copy(
    rUid: String = this.rUid,
    topNavigationBar: ZPTopNavigationBar? = this.topNavigationBar,
    container: ZPContainer? = this.container,
    bottomNavigationBar: ZPBottomNavigationBar? = this.bottomNavigationBar,
    bottomSheets: Map<String, ZPBottomSheet> = this.bottomSheets,
    alertDialogs: Map<String, ZPAlertDialog> = this.alertDialogs,
    snackBars: Map<String, ZPSnackBar> = this.snackBars,
    unknownFields: ByteString = this.unknownFields
  ): ZPLayout = ZPLayout(rUid, topNavigationBar, container, bottomNavigationBar, bottomSheets,
      alertDialogs, snackBars, unknownFields)

  @Deprecated(message =
      "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  /**
   * Always throws AssertionError, so layouts are changed only through copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    // Unlike the floating action button messages, this adapter is built from only the field
    // encoding, the class and the syntax.
    @JvmField
    val ADAPTER: ProtoAdapter<ZPLayout> = LayoutAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      ZPLayout::class,
      Syntax.PROTO_3
    )

    private const val serialVersionUID: Long = 0L
  }
}
