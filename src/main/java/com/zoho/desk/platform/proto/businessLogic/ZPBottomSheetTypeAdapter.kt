/*
 * Maps wire enum numbers to ZPBottomSheetType through ZPBottomSheetType.fromValue, letting
 * EnumAdapter encode and decode this nested enum; null means an unknown number.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.ZPBottomSheetUIAction.ZPBottomSheetType
import kotlin.reflect.KClass

class ZPBottomSheetTypeAdapter(
  type: KClass<ZPBottomSheetType>,
  syntax: Syntax,
  identity: ZPBottomSheetType?,
) : EnumAdapter<ZPBottomSheetType>(type, syntax, identity) {
  override fun fromValue(`value`: Int): ZPBottomSheetType? = ZPBottomSheetType.fromValue(`value`)
}
