/*
 * Lets Wire's EnumAdapter turn wire integers into ZPScope constants by passing each lookup to
 * ZPScope.fromValue, whose result may be null.
 */
package proto.adapter

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.type.ZPScope
import kotlin.reflect.KClass

class ScopeAdapter(
  type: KClass<ZPScope>,
  syntax: Syntax,
  identity: ZPScope?,
) : EnumAdapter<ZPScope>(type, syntax, identity) {
  override fun fromValue(`value`: Int): ZPScope? = ZPScope.fromValue(`value`)
}
