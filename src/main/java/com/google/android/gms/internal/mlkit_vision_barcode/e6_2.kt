package com.google.android.gms.internal.mlkit_vision_barcode

import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import kotlinx.coroutines.flow.MutableStateFlow

/** Input-param flows for enum properties, which the definition gives by their ordinal. */
object e6_2 {
    @JvmStatic
    fun a(ordinal: Int, scope: ZPScope): MutableStateFlow<ZPInputParam?> = MutableStateFlow(o0_2.b(scope, ordinal))
}
