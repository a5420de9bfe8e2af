/*
 * Maps the four iOS interruption levels to wire numbers 0 to 3, with IOS_INTERRUPTION_ACTIVE as
 * the proto3 default; ADAPTER resolves numbers through fromValue.
 */
package com.zoho.desk.platform.proto.notification

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class ZPIOSNotificationInterruptionLevel(
  override val `value`: Int,
) : WireEnum {
  IOS_INTERRUPTION_ACTIVE(0),
  IOS_INTERRUPTION_PASSIVE(1),
  IOS_INTERRUPTION_CRITICAL(2),
  IOS_INTERRUPTION_TIME_SENSITIVE(3),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPIOSNotificationInterruptionLevel> = object :
        EnumAdapter<ZPIOSNotificationInterruptionLevel>(
      ZPIOSNotificationInterruptionLevel::class, 
      PROTO_3, 
      IOS_INTERRUPTION_ACTIVE
    ) {
      // A null result marks the number as unknown to EnumAdapter, which then raises
      // EnumConstantNotFoundException while decoding.
      override fun fromValue(`value`: Int): ZPIOSNotificationInterruptionLevel? =
          ZPIOSNotificationInterruptionLevel.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): ZPIOSNotificationInterruptionLevel? = when (value) {
      0 -> IOS_INTERRUPTION_ACTIVE
      1 -> IOS_INTERRUPTION_PASSIVE
      2 -> IOS_INTERRUPTION_CRITICAL
      3 -> IOS_INTERRUPTION_TIME_SENSITIVE
      else -> null
    }
  }
}
