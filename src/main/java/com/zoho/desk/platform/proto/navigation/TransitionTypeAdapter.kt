/*
 * Connects NavigationPath.TransitionType to Wire's EnumAdapter for protobuf number encoding and
 * decoding.
 */
package com.zoho.desk.platform.proto.navigation

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.navigation.NavigationPath.TransitionType
import kotlin.reflect.KClass

class TransitionTypeAdapter(
  type: KClass<TransitionType>,
  syntax: Syntax,
  identity: TransitionType?,
) : EnumAdapter<TransitionType>(type, syntax, identity) {
  /**
   * Resolves a wire number through TransitionType.fromValue. A null return for an unknown number
   * leads EnumAdapter to raise EnumConstantNotFoundException.
   */
  override fun fromValue(`value`: Int): TransitionType? = TransitionType.fromValue(`value`)
}
