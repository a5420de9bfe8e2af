/*
 * Carries what one list row needs to bind and respond: pattern data, the owning list state, the
 * screen listener, untyped action and bind callbacks, and optional swipe and view actions.
 */
package app.state

import app.flow.FlowCollector
import app.list.ListState
import app.pattern.PatternData
import app.screen2.ScreenState
import app.ui.binding.InputBinding

data class ListItemData(
    val patternData: PatternData,
    val adapter: ListState,
    val componentListener: ScreenState,
    val performAction: Function1<*, *>,
    val bindPattern: Function0<*>,
    val itemPrefixKey: String?,
    val leftSwipeAction: InputBinding?,
    val rightSwipeAction: InputBinding?,
    val viewAction: FlowCollector?
) {

    override fun toString(): String {
        return "ZPListItemData(patternData=$patternData, adapter=$adapter, componentListener=$componentListener, performAction=$performAction, bindPattern=$bindPattern, itemPrefixKey=$itemPrefixKey, leftSwipeAction=$leftSwipeAction, rightSwipeAction=$rightSwipeAction, viewAction=$viewAction)"
    }
}
