/*
 * Checks how ListPatternState reads a list pattern. With no view set it still gets an item. The
 * binding's method id and arguments become a map keyed by argument name. The pattern's own
 * arguments form a second map.
 */
package app.list

import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPArgument
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.item.ZPListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ListPatternStateTest {
    /**
     * Wraps a string as a static typed value inside an input parameter, the shape that both
     * binding and pattern arguments take.
     */
    private fun arg(name: String, value: String) =
        ZPArgument(argumentName = name, param_ = ZPInputParam(value_ = TypedValue(stringValue = value)))

    @Test
    fun patternWithoutAViewGetsAnEmptyItemAndItsBindingArgumentsByName() {
        val pattern = ZPListAdapter.ZPListPattern(
            binding = ZPListAdapter.ZPListPatternBinding(
                methodId = "rows",
                arguments = listOf(arg("id", "1"), arg("name", "a"), arg("id", "2")),
            ),
            arguments = listOf(arg("title", "t")),
        )
        val state = ListPatternState(pattern)
        assertEquals("", state.item.key)
        assertEquals("rows", state.methodId)
        // A repeated name keeps its first place and takes the later value.
        val bound = state.arguments as Map<*, *>
        assertEquals(listOf("id", "name"), bound.keys.toList())
        assertEquals("2", (bound["id"] as ZPInputParam).value_?.stringValue)
        assertEquals(listOf("title"), (state.argumentMap as Map<*, *>).keys.toList())
        // A pattern with no binding leaves the method id null rather than failing.
        assertNull(ListPatternState(ZPListAdapter.ZPListPattern()).methodId)
    }
}
