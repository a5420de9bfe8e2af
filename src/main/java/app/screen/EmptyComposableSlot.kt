/*
 * Shares one composable that ignores its string and Bundle, drawing nothing.
 */
package app.screen

import android.os.Bundle
import androidx.compose.runtime.Composable

class EmptyComposableSlot {
    companion object {
        val defaultInstance: @Composable (String, Bundle?) -> Unit = { _, _ -> }
    }
}
