/*
 * Maps wire enum numbers to ZPBottomSheetPosition for Wire's EnumAdapter. fromValue delegates to
 * ZPBottomSheetPosition.fromValue, where null marks a number the enum does not define.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.ZPBottomSheetUIAction.OpenState.ZPBottomSheetPosition
import kotlin.reflect.KClass

class ZPBottomSheetPositionAdapter(
  type: KClass<ZPBottomSheetPosition>,
  syntax: Syntax,
  identity: ZPBottomSheetPosition?,
) : EnumAdapter<ZPBottomSheetPosition>(type, syntax, identity) {
  override fun fromValue(`value`: Int): ZPBottomSheetPosition? = ZPBottomSheetPosition.fromValue(`value`)
}
