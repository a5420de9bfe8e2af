/*
 * Enumerates six scopes numbered 0 to 5 as a proto3 Wire enum, with a lookup from the number back
 * to the constant.
 */
package com.zoho.desk.platform.proto.type

import com.squareup.wire.Syntax
import proto.adapter.ScopeAdapter
enum class ZPScope(override val `value`: Int): com.squareup.wire.WireEnum {
  Method(0),

  Screen(1),

  Global(2),

  Static(3),

  Resource(4),

  Persistent(5),
  ;

  companion object {
    @JvmField
    val ADAPTER: com.squareup.wire.ProtoAdapter<ZPScope> = ScopeAdapter(ZPScope::class, Syntax.PROTO_3, Method)

    @JvmStatic
    fun fromValue(`value`: Int): ZPScope? = when (value) {
      0 -> Method
      1 -> Screen
      2 -> Global
      3 -> Static
      4 -> Resource
      5 -> Persistent
      else -> null
    }
  }
}
