/*
 * Maps protobuf integer values to SheetState constants for Wire's EnumAdapter by delegating lookup
 * to SheetState.fromValue, where a null result means the number has no constant.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.ToggleUI.SheetState
import kotlin.reflect.KClass

class SheetStateAdapter(
  type: KClass<SheetState>,
  syntax: Syntax,
  identity: SheetState?,
) : EnumAdapter<SheetState>(type, syntax, identity) {
  override fun fromValue(`value`: Int): SheetState? = SheetState.fromValue(`value`)
}
