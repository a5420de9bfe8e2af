/*
 * Checks how a bottom bar item turns its selected and unselected visuals into holders: an icon
 * becomes a ChatHolder, an image becomes an ItemHolder, and a missing visual becomes the shared
 * EmptyHolder.EMPTY. The resolve lambda records each param it is given, in insertion order. That
 * lets the test find the ValueSource made for a param and check by identity that the holder kept
 * that same source.
 */
package app.ui.binding

import app.binding.InputParamBase
import app.binding.StaticValue
import app.binding.ValueSource
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.screen.ZPBottomBarItem
import com.zoho.desk.platform.proto.type.ZPScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class BottomBarItemTest {
    private val resolved = LinkedHashMap<InputParamBase, ValueSource>()
    private val resolve: (InputParamBase) -> ValueSource = { param -> StaticValue(param.variable?.value_, null).also { resolved[param] = it } }
    /**
     * Unconfined runs any coroutine the item launches at once on the calling thread until it first
     * suspends, so no dispatcher has to be advanced.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @Test
    fun eachStateShowsItsIconOrElseItsImage() {
        val icon = o0_2.b(ZPScope.Static, "home")
        val image = o0_2.b(ZPScope.Static, "home.png")
        val item = BottomBarItem(ZPBottomBarItem(key = "home", selectedIcon = icon, unSelectedImage = image), resolve, scope)

        assertTrue(item.selectedIcon is ChatHolder)
        assertSame(resolved.entries.single { it.key.variable == icon }.value, item.selectedIcon.value)
        assertTrue(item.unselectedIcon is ItemHolder)
        assertSame(resolved.entries.single { it.key.variable == image }.value, item.unselectedIcon.value)
        // Without a navigation id the item navigates nowhere rather than failing.
        assertEquals("", item.navigationId)

        // With no visuals at all, both holders must be the one shared empty instance, checked by
        // identity.
        val bare = BottomBarItem(ZPBottomBarItem(key = "bare"), resolve, scope)
        assertSame(EmptyHolder.EMPTY, bare.selectedIcon)
        assertSame(EmptyHolder.EMPTY, bare.unselectedIcon)
    }
}
