/*
 * Lists the response kinds a REST call can declare, numbered 0 to 4 for proto3 encoding, with a
 * lookup from the wire number back to the constant.
 */
package com.zoho.desk.platform.proto.type

import com.squareup.wire.Syntax
import proto.adapter.ZPRestAPIResponseTypeAdapter
enum class ZPRestAPIResponseType(override val `value`: Int): com.squareup.wire.WireEnum {
  json(0),

  jsonArray(1),

  empty(2),

  stream(3),

  string(4),
  ;

  companion object {
    @JvmField
    val ADAPTER: com.squareup.wire.ProtoAdapter<ZPRestAPIResponseType> = ZPRestAPIResponseTypeAdapter(ZPRestAPIResponseType::class, Syntax.PROTO_3, json)

    @JvmStatic
    fun fromValue(`value`: Int): ZPRestAPIResponseType? = when (value) {
      0 -> json
      1 -> jsonArray
      2 -> empty
      3 -> stream
      4 -> string
      else -> null
    }
  }
}
