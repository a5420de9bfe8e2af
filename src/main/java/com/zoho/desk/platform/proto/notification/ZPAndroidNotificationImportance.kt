/*
 * Maps four notification importance levels to the integers used in protobuf encoding and back,
 * with ANDROID_IMPORTANCE_DEFAULT (0) as the proto3 default value.
 */
package com.zoho.desk.platform.proto.notification

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class ZPAndroidNotificationImportance(
  override val value: Int,
) : WireEnum {
  /**
   * These numbers are what appears in encoded bytes, so changing one alters how existing data
   * decodes.
   */
  ANDROID_IMPORTANCE_DEFAULT(0),
  ANDROID_IMPORTANCE_LOW(1),
  ANDROID_IMPORTANCE_HIGH(2),
  ANDROID_IMPORTANCE_MIN(3),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZPAndroidNotificationImportance> = object :
        EnumAdapter<ZPAndroidNotificationImportance>(
      ZPAndroidNotificationImportance::class, 
      PROTO_3, 
      ANDROID_IMPORTANCE_DEFAULT
    ) {
      protected override fun fromValue(`value`: Int): ZPAndroidNotificationImportance? =
          ZPAndroidNotificationImportance.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): ZPAndroidNotificationImportance? = when (value) {
      0 -> ANDROID_IMPORTANCE_DEFAULT
      1 -> ANDROID_IMPORTANCE_LOW
      2 -> ANDROID_IMPORTANCE_HIGH
      3 -> ANDROID_IMPORTANCE_MIN
      else -> null
    }
  }
}
