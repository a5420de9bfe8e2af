/*
 * Lets Wire's EnumAdapter map wire integers to ZPDateInput.WeekDay by delegating to
 * WeekDay.fromValue, whose null result for an unknown number is what surfaces as
 * EnumConstantNotFoundException in the message adapters.
 */
package com.zoho.desk.platform.proto.systemMethod

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.ZPDateInput.WeekDay
import kotlin.reflect.KClass

class WeekDayAdapter(
  type: KClass<WeekDay>,
  syntax: Syntax,
  identity: WeekDay?,
) : EnumAdapter<WeekDay>(type, syntax, identity) {
  override fun fromValue(`value`: Int): WeekDay? = WeekDay.fromValue(`value`)
}
