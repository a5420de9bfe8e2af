package app.ui.compose

import androidx.compose.material3.L4_2

// Publishes the formatted time, reports the selection and closes the picker
class TimeTextSuspendLambda(
    val formatter: TimeTextProvider,
    val textState: u0.a0_2<String>,
    val content: (Int, Int, Boolean) -> Unit,
    val timeState: L4_2,
    val openState: u0.a0_2<Boolean>
) : suspend (k8.G_2) -> Unit {

    override suspend fun invoke(p1: k8.G_2) {
        val s = formatter()
        textState.value = s
        val hour = timeState.a()
        val minute = timeState.e.i()
        // This is read before closing, so content sees the open flag as it was. openState is
        // cleared only after content returns.
        val value = openState.value
        content(hour, minute, value)
        openState.value = false
    }
}
