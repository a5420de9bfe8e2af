/*
 * Pushes an image property's scale type and placeholder scale type, when each is set, into host
 * flows d and f as static input params. Each emit runs in its own launched coroutine, so invoke
 * returns before either value is visible.
 */
package app.ui.binding

import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.google.android.gms.internal.mlkit_vision_barcode.t7_2
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPImageProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import com.zoho.desk.platform.proto.type.ZPInputParam

internal class ImageScaleTypeAction(
    private val property: ZPImageProperty,
    private val host: t7_2,
) {


    /**
     * The casts assume host.d and host.f hold MutableStateFlow<ZPInputParam> at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    operator suspend fun invoke(scope: CoroutineScope) {
        property.scaleType?.let {
            val value = it.value
            scope.launch {
                (host.d as MutableStateFlow<ZPInputParam>).emit(o0_2.b(ZPScope.Static, value))
            }
        }
        property.placeHolderImageScaleType?.let {
            val value = it.value
            scope.launch {
                (host.f as MutableStateFlow<ZPInputParam>).emit(o0_2.b(ZPScope.Static, value))
            }

        }
    }
}
