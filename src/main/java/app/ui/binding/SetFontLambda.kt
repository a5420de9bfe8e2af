/*
 * A suspend lambda object. When invoked, it passes fontSource.font to o0_2.c and, only if the
 * result is non-null, emits it to stateHolder's fontState2 as a Static-scoped ZPInputParam. A null
 * result leaves that flow untouched.
 */
package app.ui.binding

import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import kotlinx.coroutines.CoroutineScope

class SetFontLambda(private val fontSource : TextStyleProperties,private val stateHolder : TextPropertyState2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val typedVal = o0_2.c(fontSource.font)
        if(typedVal!=null) {
            stateHolder.fontState2.emit(ZPInputParam(value_ = typedVal, scope = ZPScope.Static))
        }
    }
}
