/*
 * Acts as a composable body that renders DateRangeText with the values captured at construction,
 * so every call draws the same text, limits, rows, color, enabled state, modifier, date format and
 * date.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.state.Modifier2

internal class ParamsLambda (
    private val minLength: Long?,
    private val text: String?,
    private val maxLength: Long?,
    private val rows: Long?,
    private val content: (Composer, Int) -> Unit,
    private val textColor: Long,
    private val enabled: Boolean,
    private val modifier: Modifier2,
    private val dateFormat: String,
    private val date: Long,
    private val i: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // The incoming p2 flags are ignored, and the stored i with its lowest bit set is passed
        // through updateChangedFlags instead.
        Components.DateRangeText(
            minLength,
            text,
            maxLength,
            rows,
            content,
            textColor,
            enabled,
            modifier,
            dateFormat,
            date,
            p1,
            updateChangedFlags(i or 1)
        )
    }
}
