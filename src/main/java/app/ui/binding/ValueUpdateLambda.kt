package app.ui.binding

import com.zoho.desk.platform.proto.type.TypedValue

/**
 * Applies the received value to the owner's selected index state.
 */
internal class ValueUpdateLambda(private val owner: FixedTabState) : suspend (TypedValue) -> Unit {
    override suspend fun invoke(param: TypedValue) {
        // The value is stored as received; nothing here converts or range-checks it.
        owner.selectedIndexState.value = param
    }
}
