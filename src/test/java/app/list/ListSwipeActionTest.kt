/*
 * Encodes each list-like property through its protobuf adapter and decodes it again, then checks
 * that the states built from the decoded copy expose the right actions. ListBindingState covers a
 * list, GridPropertyState a grid and ItemLayoutState a card list. Each action is turned into a
 * request, and the request's method id shows which definition action was bound.
 */
package app.list

import app.binding.InputParamBase
import app.binding.StaticValue
import app.binding.ValueSource
import app.ui.binding.ListBindingState
import com.zoho.desk.platform.proto.ui.item.ZPAction
import com.zoho.desk.platform.proto.ui.item.ZPListProperty
import com.zoho.desk.platform.proto.ui.item.ZPListViewAction
import com.zoho.platform.data.action.LeftSwipeEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import app.ui.binding.ItemLayoutState
import com.zoho.desk.platform.proto.ui.item.ZPCardProperty
import com.zoho.desk.platform.proto.ui.item.ZPCardViewAction
import com.zoho.desk.platform.proto.ui.item.ZPGridProperty
import com.zoho.platform.data.action.ScrollEvent

class ListSwipeActionTest {
    /**
     * Each parameter resolves to a fixed value taken from its variable.
     */
    private val resolve: (InputParamBase) -> ValueSource = { param -> StaticValue(param.variable?.value_, null) }

    @Test
    fun aListsSwipeActionsComeFromItsEncodedPropertyAction() {
        val property = ZPListProperty(
            action = ZPListViewAction(
                onScroll = ZPAction(actionKey = "scrolled", methodId = "onScroll"),
                onItemLeftSwipe = ZPAction(actionKey = "left", methodId = "archiveRow"),
            ),
        )
        // The encode-decode round trip makes the test fail if a swipe or scroll action is lost in
        // the wire form.
        val decoded = ZPListProperty.ADAPTER.decode(ZPListProperty.ADAPTER.encode(property))
        val actions = ListBindingState(decoded, resolve, CoroutineScope(Dispatchers.Unconfined)).actions()

        val request = actions.onItemLeftSwipe!!.toRequest(LeftSwipeEvent)
        assertEquals("archiveRow", request.methodId)
        assertEquals(LeftSwipeEvent, request.type)
        // The request takes its method id from the action, not from the event it is given, so a
        // swipe event still yields the scroll action's method.
        assertEquals("onScroll", actions.onScroll!!.toRequest(LeftSwipeEvent).methodId)
        // A swipe the definition does not name stays unbound.
        assertNull(actions.onItemRightSwipe)
    }

    @Test
    fun aGridsScrollActionAndACardListsScrollEndActionComeFromTheirEncodedProperties() {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val grid = ZPGridProperty.ADAPTER.decode(ZPGridProperty.ADAPTER.encode(ZPGridProperty(action = ZPListViewAction(onScroll = ZPAction("g", "onGridScroll")))))
        // GridPropertyState takes an untyped resolver, so the same lambda is cast to that type.
        @Suppress("UNCHECKED_CAST")
        val gridState = GridPropertyState(grid, resolve as (Any?) -> Any?, scope)
        assertEquals("onGridScroll", gridState.scrollAction.onScroll!!.toRequest(ScrollEvent(0f)).methodId)

        val card = ZPCardProperty.ADAPTER.decode(ZPCardProperty.ADAPTER.encode(ZPCardProperty(action = ZPCardViewAction(onScrollEnd = ZPAction("c", "onLastCard")))))
        assertEquals("onLastCard", ItemLayoutState(card, resolve, scope).getStyle().onScrollEnd!!.toRequest(ScrollEvent(0f)).methodId)
    }
}
