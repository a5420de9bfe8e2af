/*
 * Defines a proto3 enum of picker error outcomes, numbered 0 to 3, with a Wire adapter that reads
 * and writes each outcome by its number.
 */
package com.zoho.desk.platform.proto.businessLogic

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

enum class ZPSystemPickerError(
  override val value: Int,
) : WireEnum {
  unauthorised(0),
  sourceUnavailable(1),
  failedToSaveToTempStorage(2),
  unknown(3),
  ;

  companion object {
    /**
     * unauthorised (0) is given to EnumAdapter as the proto3 default, and lookup goes through
     * fromValue.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ZPSystemPickerError> = object : EnumAdapter<ZPSystemPickerError>(
      ZPSystemPickerError::class, PROTO_3,
      unauthorised
    ) {
      override fun fromValue(value: Int): ZPSystemPickerError? = ZPSystemPickerError.fromValue(value)
    }

    /**
     * Returns null for any number outside 0 to 3, which Wire's enum decoding reports as an
     * unrecognised constant.
     */
    @JvmStatic
    fun fromValue(value: Int): ZPSystemPickerError? = when (value) {
      0 -> unauthorised
      1 -> sourceUnavailable
      2 -> failedToSaveToTempStorage
      3 -> unknown
      else -> null
    }
  }
}
