/*
 * Maps DBResultType.BaseType constants to and from their protobuf numbers for Wire's EnumAdapter.
 */
package com.zoho.desk.platform.proto.database

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.database.DBResultType.BaseType
import kotlin.reflect.KClass

class BaseTypeAdapter(
  type: KClass<BaseType>,
  syntax: Syntax,
  identity: BaseType?,
) : EnumAdapter<BaseType>(type, syntax, identity) {
  /**
   * Lookup goes to BaseType.fromValue. A number it does not match returns null, which EnumAdapter
   * turns into EnumConstantNotFoundException.
   */
  override fun fromValue(`value`: Int): BaseType? = BaseType.fromValue(`value`)
}
