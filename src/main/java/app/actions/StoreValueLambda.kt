package app.actions

import app.methods.MethodExecutor
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPOutput

internal class StoreValueLambda(
    private val host: MethodExecutor,
    private val output: ZPOutput,
    private val value: TypedValue?,
) {
    /** Writes under the output's name in the app's key/value storage. */
    suspend operator fun invoke() {
        host.store.putProto(output.name, value)
    }
}
