/*
 * Maps protobuf wire numbers to ZPRestAPIResponseType constants for Wire's enum adapter, handing
 * each lookup to the enum's own fromValue.
 */
package proto.adapter

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.type.ZPRestAPIResponseType
import kotlin.reflect.KClass

class ZPRestAPIResponseTypeAdapter(
  type: KClass<ZPRestAPIResponseType>,
  syntax: Syntax,
  identity: ZPRestAPIResponseType?,
) : EnumAdapter<ZPRestAPIResponseType>(type, syntax, identity) {
  override fun fromValue(`value`: Int): ZPRestAPIResponseType? = ZPRestAPIResponseType.fromValue(`value`)
}
