/*
 * A suspend lambda object. When invoked, it passes fontOwner.fontValue to o0_2.c and emits the
 * result into holder's lineSpacingState2 as a Static-scoped ZPInputParam. A null result emits
 * nothing.
 */
package app.ui.binding

import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import kotlinx.coroutines.CoroutineScope

class ApplyStateLambda(private val fontOwner : TextStyleProperties,private val holder : TextPropertyState2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val typedVal = o0_2.c(fontOwner.fontValue)
        if(typedVal!=null) {
            holder.lineSpacingState2.emit(ZPInputParam(value = typedVal, scope = ZPScope.Static))
        }
    }
}
