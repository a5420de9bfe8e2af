/*
 * Connects NavigationPath.PresentationStyle to Wire's EnumAdapter so the enum can be encoded and
 * decoded as a protobuf number.
 */
package com.zoho.desk.platform.proto.navigation

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.navigation.NavigationPath.PresentationStyle
import kotlin.reflect.KClass

class PresentationStyleAdapter(
  type: KClass<PresentationStyle>,
  syntax: Syntax,
  identity: PresentationStyle?,
) : EnumAdapter<PresentationStyle>(type, syntax, identity) {
  /**
   * Uses PresentationStyle.fromValue for each decoded number. Unmatched numbers yield null and
   * surface from EnumAdapter as EnumConstantNotFoundException.
   */
  override fun fromValue(`value`: Int): PresentationStyle? = PresentationStyle.fromValue(`value`)
}
