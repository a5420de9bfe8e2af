/*
 * Reads one layout segment of the current screen, chosen by caseIndex, and passes that segment's
 * item to ScreenViewModel.collectItem to fill the shared map. The normal screen is checked first
 * and then the drawer screen, so a screen with both adds two items in that order. The result is
 * Unit when the drawer contributed an item, or for floating headers when the normal screen did;
 * otherwise it is null.
 */
package app.screen

import app.concurrent.TaskScope
import com.zoho.desk.platform.proto.ui.ZPLayout
import com.zoho.desk.platform.proto.ui.ZPSegment

class NavigationItemCollector(
    private val ns: ScreenViewModel,
    private val collectedMap: LinkedHashMap<String, Any>,
    private val caseIndex: Int
) : suspend (TaskScope) -> Unit? {
    override suspend fun invoke(p1: TaskScope): Unit? {
        var result: Unit? = null
        // Indexes 0 to 3 select bottom bar, collapsing header, container and floating header; any
        // other index selects the top navigation bar.
        val segmentGetter: (ZPLayout?) -> ZPSegment? = when (caseIndex) {
            0 -> { layout -> layout?.bottomNavigationBar?.bottomNavigationSegment }
            1 -> { layout -> layout?.container?.collapsingHeader?.collapsingHeaderSegment }
            2 -> { layout -> layout?.container?.containerSegment }
            3 -> { layout -> layout?.container?.floatingHeader }
            else -> { layout -> layout?.topNavigationBar?.topNavigationSegment }
        }
        val normalScreen = ns.currentScreen.normalScreen
        if (normalScreen != null) {
            val segment = segmentGetter(normalScreen.layout)
            val item = segment?.item
            if (item != null) {
                // For indexes other than 3, this item is collected but the result stays null
                // unless the drawer also yields an item.
                ScreenViewModel.collectItem(ns, collectedMap, item)
                if (caseIndex == 3) result = Unit
            }
        }
        // floating headers are only looked up on the normal screen
        if (caseIndex != 3) {
            val drawerScreen = ns.currentScreen.drawerScreen
            if (drawerScreen != null) {
                val segment = segmentGetter(drawerScreen.layout)
                val item = segment?.item
                if (item != null) {
                    ScreenViewModel.collectItem(ns, collectedMap, item)
                    result = Unit
                }
            }
        }
        return result
    }
}
