/*
 * Maps a drawer direction enum to and from its protobuf integer, with EnumAdapter handling the
 * wire format and the enum's own fromValue doing each number lookup.
 */
package proto.adapter

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.navigation.ZPDrawerDirection
import kotlin.reflect.KClass

class ZPDrawerDirectionAdapter(
  type: KClass<ZPDrawerDirection>,
  syntax: Syntax,
  identity: ZPDrawerDirection?,
) : EnumAdapter<ZPDrawerDirection>(type, syntax, identity) {
  override fun fromValue(`value`: Int): ZPDrawerDirection? = ZPDrawerDirection.fromValue(`value`)
}
