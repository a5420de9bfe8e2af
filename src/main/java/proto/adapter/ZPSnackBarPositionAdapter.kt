/*
 * Maps protobuf wire numbers to ZPSnackBarPosition constants for Wire's enum adapter, handing each
 * lookup to the enum's own fromValue.
 */
package proto.adapter

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.ZPSnackBarPosition
import kotlin.reflect.KClass

class ZPSnackBarPositionAdapter(
  type: KClass<ZPSnackBarPosition>,
  syntax: Syntax,
  identity: ZPSnackBarPosition?,
) : EnumAdapter<ZPSnackBarPosition>(type, syntax, identity) {
  override fun fromValue(`value`: Int): ZPSnackBarPosition? = ZPSnackBarPosition.fromValue(`value`)
}
