/*
 * Holds one bottom navigation item's selected, enabled and always-show-label flags, its style,
 * glyph, click callback, screen state listener, item and component state. The generated equals
 * compares all nine, including the callback and listener objects.
 */
package app.state

import androidx.camera.camera2.internal.ComponentState
import app.callbacks2.ToggleCallback
import app.screen2.ScreenState
import app.ui.binding.BottomBarItem
import F1.r_2
import S2.h_2

data class ZPBottomNavBarData(
    val isSelected : Boolean,
    val style : h_2,
    val glyph : r_2,
    val onClick : ToggleCallback,
    val componentListener : ScreenState,
    val bottomBarItem : BottomBarItem,
    val isEnabled : Boolean,
    val alwaysShowLabel : Boolean,
    val property: ComponentState
)
