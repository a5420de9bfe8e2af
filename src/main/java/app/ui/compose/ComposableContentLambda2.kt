/*
 * Holds the arguments of one Components.TabViewContent call so that it can be run again later with
 * a fresh Composer; each branch passes the same stored values.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.screen2.ScreenState
import app.ui.binding.StateProperty
import com.zoho.desk.platform.proto.ui.item.ZPScrollableTabView

class ComposableContentLambda2(
    private val modifier: Modifier,
    private val label: String,
    private val colors: StateProperty,
    private val tabView: ZPScrollableTabView,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val state: ScreenState,
    private val changed: Int,
    private val branch: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p0: Composer,
        p1: Int,
    ) {
        when (branch) {
            // The saved changed flags get their lowest bit set and go through updateChangedFlags
            // before being handed on, while the incoming p1 is not used.
            0 -> Components.TabViewContent(modifier, label, colors, tabView, enabled, selected, state, p0, updateChangedFlags(changed or 1))
            1 -> Components.TabViewContent(modifier, label, colors, tabView, enabled, selected, state, p0, updateChangedFlags(changed or 1))
            else -> Components.TabViewContent(modifier, label, colors, tabView, enabled, selected, state, p0, updateChangedFlags(changed or 1))
        }
    }
}
