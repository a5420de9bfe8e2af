/*
 * Lets Wire's EnumAdapter turn protobuf integers into SystemSettingsScreen constants by deferring
 * to SystemSettingsScreen.fromValue, whose null result marks a number with no matching constant.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.ZPOsAction.SystemSettingsScreen
import kotlin.reflect.KClass

class SystemSettingsScreenAdapter(
  type: KClass<SystemSettingsScreen>,
  syntax: Syntax,
  identity: SystemSettingsScreen?,
) : EnumAdapter<SystemSettingsScreen>(type, syntax, identity) {
  override fun fromValue(`value`: Int): SystemSettingsScreen? = SystemSettingsScreen.fromValue(`value`)
}
