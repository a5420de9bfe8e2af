package app.actions

import app.methods.MethodExecutor
import app.storage.PreferenceStore
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPOutput

internal class StoreValueLambda(
    private val host: MethodExecutor,
    private val output: ZPOutput,
    private val value: TypedValue,
) {
    /**
     * Writes under the output's name; a non-PreferenceStore host.store makes the cast throw.
     */
    suspend operator fun invoke() {
        (host.store as PreferenceStore).putProto(output.getName(), value)
    }
}
