/*
 * A suspend lambda object. When invoked, it builds a Static-scoped param from the stored index
 * with o0_2.b and emits it into source.d, treated as a MutableStateFlow of ZPInputParam.
 */
package app.ui.binding

import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.google.android.gms.internal.mlkit_vision_barcode.t7_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class SetIndexLambda(private val index : Int,private val source : t7_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (source.d as MutableStateFlow<ZPInputParam>).emit(o0_2.b(ZPScope.Static,index))
    }
}
