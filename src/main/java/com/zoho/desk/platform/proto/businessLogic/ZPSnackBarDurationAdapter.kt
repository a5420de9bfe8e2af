/*
 * Maps protobuf enum numbers to ZPSnackBarDuration constants for Wire.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.ShowSnackBar.ZPSnackBarDuration
import kotlin.reflect.KClass

class ZPSnackBarDurationAdapter(
  type: KClass<ZPSnackBarDuration>,
  syntax: Syntax,
  identity: ZPSnackBarDuration?,
) : EnumAdapter<ZPSnackBarDuration>(type, syntax, identity) {
  /**
   * A null result tells EnumAdapter that the number matches no constant.
   */
  override fun fromValue(`value`: Int): ZPSnackBarDuration? = ZPSnackBarDuration.fromValue(`value`)
}
