package app.ui.binding

import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPScope
import kotlinx.coroutines.CoroutineScope

// Publishes [index] as a static input param on the owner's input type flow
class SendIntLambdaAlt(
    private val owner: TextInputState,
    private val index: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Assigning the flow value replaces any earlier input type param, so the last call wins
        // and always leaves a static param.
        owner.inputTypeFlow.value = o0_2.b(
            ZPScope.Static,
            index
        )
    }
}
