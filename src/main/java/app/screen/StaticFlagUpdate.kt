package app.screen

import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPScope
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine blocks that publish the static flag to the holder's input parameters:
 * blocks 0 and 1 publish false, any other block publishes true.
 */
public fun staticFlagUpdate(holder: InputParamHolder, index: Int): suspend CoroutineScope.() -> Unit =
    when (index) {
        // Each call only builds a block; nothing is emitted until a coroutine runs it. Negative
        // indices also publish true.
        0 -> {
            { holder.inputParams.emit(o0_2.b(ZPScope.Static, false)) }
        }
        1 -> {
            { holder.inputParams.emit(o0_2.b(ZPScope.Static, false)) }
        }
        else -> {
            { holder.inputParams.emit(o0_2.b(ZPScope.Static, true)) }
        }
    }
