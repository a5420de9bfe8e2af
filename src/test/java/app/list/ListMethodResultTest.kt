/*
 * Checks how a list uses method results returned at once by evaluateMethod, while invokeMethodCall
 * does nothing. show draws two static rows titled a and b with the given adapter, and each test's
 * lambda answers a request with a TypedValue or null. The tests cover the method that picks a
 * row's pattern, a binding method's named outputs, and the loading indicator after a load more
 * that adds no rows.
 */
package app.list

import androidx.activity.ComponentActivity
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import app.action.ActionRequest
import app.binding.InputParamBase
import app.binding.ItemNode
import app.binding.StaticValue
import app.binding.ValueSource
import app.binding.ViewStateGenerationData
import app.binding.ZPItemWithPrefix
import app.fab2.renderItem
import app.resources.ResourceStates
import app.screen2.ScreenState
import app.screen2.ZPViewGenerationData
import app.state.ScrollableData
import app.state.StateRegistry
import com.google.android.gms.internal.mlkit_vision_barcode.f5_2
import com.zoho.desk.platform.proto.type.ListValue
import com.zoho.desk.platform.proto.type.Struct
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPArgument
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPDefaultListView
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPLabel
import com.zoho.desk.platform.proto.ui.item.ZPListAdapter
import com.zoho.desk.platform.proto.ui.item.ZPListView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The results of a list's methods as the screen's method runner hands them back at once: the method
 * that picks a row's pattern, the binding method's outputs in the row and the end of a load more.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ListMethodResultTest {

    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * Uses the variable's value, else the param's default, and keeps the default as the fallback.
     */
    private val resolve: (InputParamBase) -> ValueSource = { StaticValue(it.variable?.value_ ?: it.defaultValue, it.defaultValue) }

    private fun static(value: String) = ZPInputParam(value_ = TypedValue(stringValue = value), scope = ZPScope.Static)
    private fun label(text: ZPInputParam) = ZPItem(key = "text", label = ZPLabel(text = text))
    /** A method's result as a result action gives it: an object of its outputs. */
    private fun outputs(vararg values: Pair<String, String>) =
        TypedValue(jsonObject = Struct(values.associate { (name, value) -> name to TypedValue(stringValue = value) }))

    /** Shows a list of two rows whose methods answer as [methods] says. */
    private fun show(adapter: ZPListAdapter, methods: (ActionRequest) -> TypedValue?) {
        // The row data is an array of objects with titles a and b, the same shape that outputs
        // builds.
        val list = ZPItem(key = "rows", listView = ZPListView(defaultListView = ZPDefaultListView(
            data_ = ZPInputParam(value_ = TypedValue(jsonArray = ListValue(listOf(outputs("title" to "a"), outputs("title" to "b")))), scope = ZPScope.Static),
            adapter_ = adapter,
        )))
        val states = LinkedHashMap<String, Any?>()
        // invokeMethodCall is a no-op, so the only answers come from evaluateMethod, which returns
        // whatever methods gives for the request.
        f5_2.a(
            ViewStateGenerationData(
                listOf(ZPItemWithPrefix(list, "")), states, resolve, CoroutineScope(Dispatchers.Unconfined), null,
                arguments = HashMap(), invokeMethodCall = { }, chunkSize = 5, setValue = { _, _, _, _ -> }, logMethod = { _, _, _, _ -> },
                parentArgs = emptyList(), isDarkTheme = MutableStateFlow(false), evaluateMethod = methods,
            )
        )
        // states is cast unchecked to ItemNode values for the screen; the action callback ignores
        // every action.
        @Suppress("UNCHECKED_CAST")
        val screen = ScreenState(
            "screen", ResourceStates(emptyMap(), null), StateRegistry(0), ScrollableData(true, true), null,
            { }, composableLambdaInstance(0, false) {}, null, states as Map<String, ItemNode>, true,
        )
        rule.setContent { renderItem(ZPViewGenerationData(list.key, list, null, screen, null)) }
    }

    /**
     * Reports whether any node currently shows the text.
     */
    private fun shows(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theMethodOfTheInputViewTypePicksEachRowsPattern() {
        // Each row's pattern name is read from the pick method's output field pattern, which here
        // is first.
        show(ZPListAdapter(
            inputViewType = ZPListAdapter.ZPInputViewType(methodId = "pick"),
            patterns = mapOf(
                "first" to ZPListAdapter.ZPListPattern(view = label(static("First pattern"))),
                "second" to ZPListAdapter.ZPListPattern(view = label(static("Second pattern"))),
            ),
        )) { if (it.methodId == "pick") outputs("pattern" to "first") else null }
        // Without the method's answer every row falls back to the last pattern.
        rule.waitUntil(5_000) { shows("First pattern") }
        // Second pattern being absent shows that the answer was applied to every row.
        rule.onNode(hasText("Second pattern")).assertDoesNotExist()
    }

    @Test
    fun aBindingMethodsOutputReachesTheRowUnderItsArgumentsName() {
        // The binding takes "status" and gives it back: the row shows the output, not its input.
        val status = ZPArgument(argumentName = "status", param_ = static("waiting"))
        show(ZPListAdapter(patterns = mapOf("row" to ZPListAdapter.ZPListPattern(
            view = label(ZPInputParam(name = "status", scope = ZPScope.Method)),
            binding = ZPListAdapter.ZPListPatternBinding(methodId = "rowStatus", arguments = listOf(status)),
            arguments = listOf(status),
        )))) { if (it.methodId == "rowStatus") outputs("status" to "done") else null }
        // Seeing done rather than waiting shows that the output under status replaced the input.
        rule.waitUntil(5_000) { shows("done") }
    }

    @Test
    fun theLoadMoreIndicatorEndsWhenTheMethodAddsNoRows() {
        // The method ids the list asks evaluateMethod for; since the lambda returns null, load
        // more gets no rows.
        val loads = ArrayList<String>()
        show(ZPListAdapter(
            patterns = mapOf("row" to ZPListAdapter.ZPListPattern(view = label(ZPInputParam(name = "\$data", scope = ZPScope.Method, jsonDotPath = "title")))),
            loadMoreConfiguration = ZPListAdapter.ZPListLoadMoreConfiguration(methodId = "loadMore"),
        )) { synchronized(loads) { loads += it.methodId }; null }
        // First wait until load more has been requested.
        rule.waitUntil(5_000) { synchronized(loads) { "loadMore" in loads } }
        // Then no indeterminate progress indicator may remain, even though the method added no
        // rows.
        rule.waitUntil(5_000) { rule.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isEmpty() }
        // The existing row a is still shown after the empty load.
        rule.onNode(hasText("a")).assertExists()
    }
}
