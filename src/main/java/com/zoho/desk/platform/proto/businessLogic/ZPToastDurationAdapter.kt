/*
 * Lets Wire read and write ShowToast.ZPToastDuration values as protobuf enum numbers.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.ShowToast.ZPToastDuration
import kotlin.reflect.KClass

class ZPToastDurationAdapter(
  type: KClass<ZPToastDuration>,
  syntax: Syntax,
  identity: ZPToastDuration?,
) : EnumAdapter<ZPToastDuration>(type, syntax, identity) {
  /**
   * Delegates number lookup to ZPToastDuration.fromValue. A null result for an unmatched number
   * makes EnumAdapter raise EnumConstantNotFoundException.
   */
  override fun fromValue(`value`: Int): ZPToastDuration? = ZPToastDuration.fromValue(`value`)
}
