/*
 * Tests, under Robolectric, how item states are built from a screen's item tree and how a bound
 * parameter resolves. The first test builds a vertical stack holding a slider, a pager and a
 * custom view, makes one call on the generation data, then reads the states stored by item key and
 * drives the custom view's change and action hooks. The second test resolves a Method-scoped
 * parameter named "title" against a row map, once holding a live flow and once a plain typed
 * value. The shared resolve lambda serves as the state-variable lookup in both.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import app.binding.InputParamBase
import app.binding.StateValue
import app.binding.StaticValue
import app.binding.ValueParam
import app.binding.ValueSource
import app.binding.ViewStateGenerationData
import app.binding.ZPItemWithPrefix
import app.ui.binding.CustomViewWidget
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPAction
import com.zoho.desk.platform.proto.ui.item.ZPCustomView
import com.zoho.desk.platform.proto.ui.item.ZPDefaultSlider
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPPager
import com.zoho.desk.platform.proto.ui.item.ZPSlider
import com.zoho.desk.platform.proto.ui.item.ZPVStack
import com.zoho.platform.data.action.CustomEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ItemStateFactoryTest {
    /**
     * Any input parameter becomes a StaticValue of its variable's value and its default, so no
     * screen variables have to exist.
     */
    private val resolve: (InputParamBase) -> ValueSource = { StaticValue(it.variable?.value_, it.defaultValue) }

    @Test
    fun eachItemOfAStackGetsTheStateOfItsKindAndACustomViewHandsItsValuesAndActionsOn() {
        // Collects every setValue call, keyed by the variable key it was given, so the custom
        // view's writes can be checked afterwards.
        val written = LinkedHashMap<String, Any?>()
        // itemStates starts empty, and the assertions below expect the call that follows to fill
        // it with one state per item key, the nested items included.
        val data = ViewStateGenerationData(
            items = listOf(ZPItemWithPrefix(ZPItem(key = "content", vStack = ZPVStack(items = listOf(
                ZPItem(key = "volume", slider = ZPSlider(defaultSlider = ZPDefaultSlider(value_ = o0_2.b(ZPScope.Static, 30f)))),
                ZPItem(key = "pages", pager = ZPPager()),
                ZPItem(key = "scanner", customView = ZPCustomView(
                    frameworkClassName = "Scanner",
                    property_ = mapOf("title" to o0_2.b(ZPScope.Static, "Scan")),
                    actions = mapOf("done" to ZPAction(actionKey = "done", methodId = "onScanned")),
                )),
            ))), "")),
            itemStates = LinkedHashMap(),
            getStateVariable = resolve,
            coroutineScope = CoroutineScope(Dispatchers.Unconfined),
            uiPatterns = null,
            arguments = LinkedHashMap(),
            invokeMethodCall = null,
            chunkSize = 1,
            setValue = { _, value, key, _ -> written[key] = value },
            logMethod = { _, _, _, _ -> },
            parentArgs = emptyList(),
            isDarkTheme = MutableStateFlow(false),
        )

        // From here on the test reads only data.itemStates and the written map.
        f5_2.a(data)

        val states = data.itemStates
        assertEquals("StackItemState", states["content"]?.javaClass?.simpleName)
        assertEquals("SliderItemState", states["volume"]?.javaClass?.simpleName)
        assertEquals("PagerItemState", states["pages"]?.javaClass?.simpleName)
        // The scanner's state is cast so that its property flows and its change and action hooks
        // can be reached.
        val scanner = states["scanner"] as CustomViewWidget
        // The static "Scan" given for the title property is expected as the current value of that
        // property's flow, wrapped in a PropertyValue whose typed value holds the string.
        assertEquals("Scan", (scanner.propertyFlows()["title"]?.value as property.PropertyValue).value?.stringValue)
        // A value the view changes goes to the screen variable of that name, as a typed value.
        scanner.onChanged(mapOf("code" to "ABC"))
        // The plain string "ABC" from the view is expected to arrive wrapped as a TypedValue with
        // stringValue set.
        assertEquals(TypedValue(stringValue = "ABC"), written["code"])
        // The view's action of that key calls its method with the view's values as a custom event.
        val request = scanner.onAction("done", mapOf("code" to "ABC"))!!.actionHandler
        assertEquals("onScanned", request.methodId)
        assertEquals(TypedValue(stringValue = "ABC"), (request.type as CustomEvent).values["code"])
        // A key that is absent from the custom view's actions gives null instead of a request.
        assertNull(scanner.onAction("unknown", emptyMap()))
    }

    @Test
    fun aListRowsValuesResolveAsTheirLiveStatesAndACallsValuesAsFixedOnes() {
        // Stands for a list row's live value, which the test changes after binding.
        val row = MutableStateFlow<TypedValue?>(TypedValue(stringValue = "first"))
        val param = ValueParam(o0_2.b(ZPScope.Method, null).copy(name = "title"))
        // With the row map holding a flow under "title", the result is expected to be a StateValue
        // that tracks it: after the flow changes from "first" to "second", reading it gives
        // "second".
        val bound = Y5_2.b(param, resolve, mapOf("title" to row), emptyList())
        assertTrue(bound is StateValue)
        row.value = TypedValue(stringValue = "second")
        assertEquals("second", o0_2.c(bound)?.stringValue)

        // The same parameter given a plain TypedValue under "title" is expected to read back as
        // the fixed "call".
        val fixed = Y5_2.b(param, resolve, mapOf("title" to TypedValue(stringValue = "call")), emptyList())
        assertEquals("call", o0_2.c(fixed)?.stringValue)
    }
}
