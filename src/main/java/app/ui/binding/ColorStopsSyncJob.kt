/*
 * Replaces an owner's gradient color stops as a suspend job: it builds the new list first, empties
 * the owner's stops and count, emits a reset event, then refills both.
 */
package app.ui.binding

import app.binding.ColorParam
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import k8.CoroutineScope

class ColorStopsSyncJob(
    private val sourceStops: Map<Int, ZPInputParam>?,
    private val owner: LinearGradientState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {


        val submittedNow = sourceStops?.map { (key, zpInput) ->
            key.toFloat() to owner.getStateVariable(
                ColorParam(
                    zpInput,
                    TypedValue()
                )
            )
        }?.toList()

        // Cleanup
        owner.colorStops.clear()
        owner.stopCount.value = TypedValue(size = 0)

        // Emit reset event
        owner.stopsFlow.emit(true)

        // With null sourceStops the owner stays empty with a zero count; two source stops give
        // stopCount size 2.
        submittedNow?.let {
            owner.colorStops.addAll(it)
            owner.stopCount.value = TypedValue(size = it.size)
        }
    }
}
