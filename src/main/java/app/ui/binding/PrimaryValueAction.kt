/*
 * Passes host.primaryValue through o0_2.c and, when the result is non-null, emits it as a static
 * param into the parent's letter-spacing state.
 */
package app.ui.binding

import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope

internal class PrimaryValueAction(
    private val host: TextStyleProperties,
    private val parent: TextPropertyState2
) {
    suspend operator fun invoke() {
        o0_2.c(host.primaryValue)?.let {
            parent.letterSpacingState2.emit(ZPInputParam(null, it, ZPScope.Static))
        }
    }

}
