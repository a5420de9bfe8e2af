/*
 * Helpers that turn null or non-positive values into false or null, convert pixels to dp from the
 * screen density, and start a delayed block in the background.
 */
package app.fab2

import android.content.Context
import android.util.DisplayMetrics
import app.screen2.DelayedScreenLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object OptionalValues {
    fun booleanOrFalse(value: Boolean?): Boolean = value == true

    fun pxToDp(px: Int, context: Context): Float {
        val dpi = context.resources.displayMetrics.densityDpi
        // At densityDpi 320 against the default 160 the divisor is 2, so 100 px gives 50 dp.
        return px / (dpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    fun launchAfterDelay(
        delayMillis: Long,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // Each call creates its own scope on the default dispatcher, so no caller's cancellation
        // reaches the launched job.
        CoroutineScope(Dispatchers.Default).launch {
            DelayedScreenLauncher(delayMillis, block)(this)
        }
    }

    /**
     * Zero counts as absent, as does a negative value.
     */
    fun positiveFloatOrNull(value: Float): Float? = value.takeIf { it > 0f }

    fun positiveIntOrNull(value: Int): Int? = value.takeIf { it > 0 }

    fun nonEmptyOrNull(value: String?): String? = value?.takeIf { it.isNotEmpty() }
}
