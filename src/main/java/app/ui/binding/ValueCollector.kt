/*
 * Writes each received TypedValue into the owner's selectedIndexFlow, replacing the previous
 * value.
 */
package app.ui.binding

import com.zoho.desk.platform.proto.type.TypedValue

class ValueCollector(
    private val owner: ScrollableTabState,
) : suspend (TypedValue) -> Unit {
    override suspend fun invoke(value: TypedValue) {
        owner.selectedIndexFlow.value = value
    }
}
