/*
 * Lets Wire's EnumAdapter turn a wire integer into ZPColor.HexStringType by delegating to
 * HexStringType.fromValue, which yields null for a number with no constant.
 */
package com.zoho.desk.platform.proto.type

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.type.ZPColor.HexStringType
import kotlin.reflect.KClass

class HexStringTypeAdapter(
  type: KClass<HexStringType>,
  syntax: Syntax,
  identity: HexStringType?,
) : EnumAdapter<HexStringType>(type, syntax, identity) {
  override fun fromValue(`value`: Int): HexStringType? = HexStringType.fromValue(`value`)
}
