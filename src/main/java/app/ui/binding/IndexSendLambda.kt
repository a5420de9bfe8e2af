/*
 * A suspending lambda that, when invoked, emits into the owner's strokeCapState the value o0_2.b
 * builds from ZPScope.Static and the stored index.
 */
package app.ui.binding

import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPScope
import kotlinx.coroutines.CoroutineScope

class IndexSendLambda(
    private val owner: LinearProgressState2,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.strokeCapState.emit(o0_2.b(ZPScope.Static, index))
    }
}
