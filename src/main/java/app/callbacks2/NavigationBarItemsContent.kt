/*
 * Draws the bottom bar's entries. It keeps only items whose visibility resolves to true, picks a
 * colour for each from its enabled and selected state, reuses or rebuilds a stored
 * BottomNavBarData, and passes it to B7_2.c with the row scope. The body is skipped when the
 * composer reports that nothing needs redrawing.
 */
package app.callbacks2

import S2.h_2
import androidx.camera.camera2.internal.ComponentState
import app.fab2.ThemeResolver
import app.state.BadgeHolder
import app.state.BottomNavBarData
import app.ui.binding.BottomBar
import com.google.android.gms.internal.mlkit_vision_barcode.B7_2
import d0.y0_2
import kotlin.jvm.internal.Lambda
import u0.m_2
import u0.p_2

class NavigationBarItemsContent(
    val items: BottomBar,
    val selectedRoute: String,
    val colors: ComponentState,
    val badge: BadgeHolder,
    val enabled: Boolean,
    val onClick: (String) -> Unit
) : Lambda<Unit>(3), Function3<y0_2, m_2, Int, Unit> {
    override fun invoke(scope: y0_2, composer: m_2, changedValue: Int) {

        var changed = changedValue

        // When bits 1 to 3 are unset, they are filled from whether the composer sees scope as
        // changed: 4 if it does, 2 if not.
        if ((changed and 14) == 0) {
            changed = changed or if ((composer as p_2).f(scope)) {
                4
            } else {
                2
            }
        }

        // Mask 91 with result 18 needs the 2 and 16 bits set and bits 1, 8 and 64 clear; for
        // example changedValue 16 with an unchanged scope becomes 18, which allows the skip when
        // A() is true.
        if ((changed and 91) == 18 && (composer as p_2).A()) {
            composer.N()
        } else {
            val composerImpl = composer as p_2

            // This group start must stay paired with the q(false) call after the filter.
            composerImpl.U(1253821002)

            val visibleItems = items.entries.filter { item ->
                ThemeResolver.resolve(item.visibility, true, composerImpl, 48, 0)
            }

            composerImpl.q(false)

            visibleItems.forEachIndexed { _, item ->
                val selected = item.navigationId == selectedRoute
                val isEnabled = ThemeResolver.resolve(item.enabled, true, composerImpl, 48, 0)

                // A disabled item always takes e, even when it is also selected.
                val color =
                    if (!isEnabled) {
                        colors.e as h_2
                    } else if (selected) {
                        colors.c as h_2
                    } else {
                        colors.d as h_2
                    }

                // Remembered item data, rebuilt when any of its inputs changes
                val keysChanged = composerImpl.f(selected) or composerImpl.f(isEnabled) or
                    composerImpl.f(colors) or composerImpl.f(badge.badge) or
                    composerImpl.f(enabled) or composerImpl.f(onClick)
                var itemColors = composerImpl.J()
                // selected, isEnabled, colors, badge, enabled and onClick are keys, so a change to
                // any of them rebuilds the stored data.
                if (keysChanged || itemColors == u0.l.a) {
                    val icon = if (selected) {
                        item.selectedIcon
                    } else {
                        item.icon
                    }

                    // ToggleCallback kind 0 calls onClick with the item's navigationId only when
                    // isEnabled is true.
                    val created = BottomNavBarData(
                        selected,
                        color,
                        icon,
                        ToggleCallback(
                            isEnabled,
                            item.navigationId,
                            0,
                            onClick
                        ),
                        badge.badge,
                        item,
                        isEnabled,
                        enabled,
                        colors
                    )
                    composerImpl.d0(created)
                    itemColors = created
                }

                // Only the scope bits of changed are passed on.
                B7_2.c(
                    scope,
                    itemColors as BottomNavBarData,
                    composerImpl,
                    changed and 14
                )
            }
        }
    }

}
