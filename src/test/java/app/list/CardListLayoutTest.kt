/*
 * Checks that a CardListComponent built from one card layout type takes on the values of a second
 * card view bound later through onViewBound. rebound wires a ScopedListState, a
 * SectionedListController with no-op callbacks and the component over an unconfined scope. It then
 * binds the second card and reads selected values from the layout's fallback state. Every input
 * param is static, so each value resolves to a plain float.
 */
package app.list

import app.binding.InputParamBase
import app.binding.StateValue
import app.binding.StaticValue
import app.binding.ValueSource
import app.component.SectionedListController
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPCardProperty
import com.zoho.desk.platform.proto.ui.item.ZPCardView
import com.zoho.desk.platform.proto.ui.item.ZPCardViewCurvedLayout
import com.zoho.desk.platform.proto.ui.item.ZPCardViewScaleLayout
import com.zoho.desk.platform.proto.ui.item.ZPListView
import com.zoho.desk.platform.proto.ui.item.ZPParallaxEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

class CardListLayoutTest {
    /**
     * This resolver wraps the param's own value with no default, which is enough here because
     * every param is static.
     */
    private val resolve: (InputParamBase) -> ValueSource = { StaticValue(it.variable?.value_, null) }
    private fun static(value: Float) = ZPInputParam(scope = ZPScope.Static, value_ = TypedValue(floatValue = value))
    private fun card(layout: ZPCardProperty.ZPCardLayoutType) = ZPCardView(property_ = ZPCardProperty(layoutType = layout))

    /** The layout style values of a card list built from [first], after [second] is bound. */
    private fun rebound(first: ZPCardProperty.ZPCardLayoutType, second: ZPCardProperty.ZPCardLayoutType, values: (LayoutStyle) -> List<ValueSource>): List<Float?> {
        // Unconfined starts launched work on the calling test thread, with no looper needed.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val state = ScopedListState(null, resolve, scope)
        // The controller gets null or no-op collaborators; the literal 1 is passed as it stands.
        val controller = SectionedListController(null, state, null, null, { _, _, _, _ -> }, 1, scope, { _, _ -> null }, { _, _, _, _ -> }, { _, _, _ -> null })
        val list = CardListComponent(card(first), resolve, scope, controller, state)
        list.onViewBound(ZPListView(cardView = card(second)))
        // Each returned source is cast to StateValue, so a source of any other type fails the test
        // at this cast.
        return values(list.getLayout().getFallbackState()).map { (it as StateValue).resolveValue()?.floatValue }
    }

    @Test
    fun aBoundCardViewRebindsItsScaleBarrelAndParallaxValues() {
        val scale = rebound(
            ZPCardProperty.ZPCardLayoutType(scale = ZPCardViewScaleLayout(static(0.9f), static(1f))),
            ZPCardProperty.ZPCardLayoutType(scale = ZPCardViewScaleLayout(static(0.5f), static(0.3f))),
        ) { listOf((it as ScaleLayoutStyle).offScreenScale, it.offScreenOpacity) }
        // Both scale values come from the second card (0.5 and 0.3), not from the first card's 0.9
        // and 1.
        assertEquals(listOf(0.5f, 0.3f), scale)
        val barrel = rebound(
            ZPCardProperty.ZPCardLayoutType(curved = ZPCardViewCurvedLayout(static(10f), static(0.9f))),
            ZPCardProperty.ZPCardLayoutType(curved = ZPCardViewCurvedLayout(static(10f), static(0.6f))),
        ) { listOf((it as BarrelLayoutStyle).unFocusedCardScale) }
        // Only the unfocused scale is read: 0.9 becomes 0.6, while the unchanged 10 is not
        // checked.
        assertEquals(listOf(0.6f), barrel)
        val parallax = rebound(
            ZPCardProperty.ZPCardLayoutType(parallax = ZPParallaxEffect(static(1f), "image")),
            ZPCardProperty.ZPCardLayoutType(parallax = ZPParallaxEffect(static(2f), "image")),
        ) { listOf((it as ParallaxLayoutStyle).intensity) }
        // The parallax intensity goes from 1 to 2 while the image key stays image.
        assertEquals(listOf(2f), parallax)
    }
}
