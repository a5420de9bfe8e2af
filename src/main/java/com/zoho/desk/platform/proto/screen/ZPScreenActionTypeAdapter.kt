/*
 * Maps wire integers to ZPScreenActionType through its fromValue. A null result lets Wire's
 * EnumAdapter report an unknown constant during decode.
 */
package com.zoho.desk.platform.proto.screen

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.screen.ZPScreenAction.ZPScreenActionType
import kotlin.reflect.KClass

class ZPScreenActionTypeAdapter(
  type: KClass<ZPScreenActionType>,
  syntax: Syntax,
  identity: ZPScreenActionType?,
) : EnumAdapter<ZPScreenActionType>(type, syntax, identity) {
  override fun fromValue(`value`: Int): ZPScreenActionType? = ZPScreenActionType.fromValue(`value`)
}
