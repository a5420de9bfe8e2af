package app.events

import com.zoho.desk.platform.proto.type.TypedValue

/**
 * Event carrying an optional TypedValue argument, named for invoking native code.
 */
data class OnInvokeNative(val argument: TypedValue?) : ZPEvent()
