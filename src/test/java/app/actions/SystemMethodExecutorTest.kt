/*
 * These tests run SystemMethodExecutor.execute on system method messages built in place and check
 * the TypedValue it returns. They cover arithmetic, comparison, strings, JSON paths, list mapping,
 * dates, files and variables. The fake Scope takes each parameter's value as it is, records writes
 * by output name in written and every method call in calls, and answers each call with ten times
 * its item parameter. Inputs are built only with the p, s and i helpers, so every parameter is
 * Static.
 */
package app.actions

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zoho.desk.platform.proto.systemMethod.AddDays
import com.zoho.desk.platform.proto.systemMethod.Add
import com.zoho.desk.platform.proto.systemMethod.CheckIfAFileExists
import com.zoho.desk.platform.proto.systemMethod.Divide
import com.zoho.desk.platform.proto.systemMethod.FormatDate
import com.zoho.desk.platform.proto.systemMethod.GetFirstDateOfWeek
import com.zoho.desk.platform.proto.systemMethod.GetNestedValue
import com.zoho.desk.platform.proto.systemMethod.IsEqual
import com.zoho.desk.platform.proto.systemMethod.IsGreater
import com.zoho.desk.platform.proto.systemMethod.LoopVariables
import com.zoho.desk.platform.proto.systemMethod.MapList
import com.zoho.desk.platform.proto.systemMethod.PadStart
import com.zoho.desk.platform.proto.systemMethod.ParseStringToJsonObject
import com.zoho.desk.platform.proto.systemMethod.ReadFile
import com.zoho.desk.platform.proto.systemMethod.Replace
import com.zoho.desk.platform.proto.systemMethod.Split
import com.zoho.desk.platform.proto.systemMethod.UpdateNestedValue
import com.zoho.desk.platform.proto.systemMethod.VariableAssignment
import com.zoho.desk.platform.proto.systemMethod.WriteToFile
import com.zoho.desk.platform.proto.systemMethod.ZPDateInput
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPOutput
import com.zoho.desk.platform.proto.type.ZPScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SystemMethodExecutorTest {
    /**
     * This map records, in insertion order, every value the executor writes through the scope,
     * keyed by output name.
     */
    private val written = LinkedHashMap<String, TypedValue?>()
    /**
     * This list records each runMethod call in order, with the method id and the parameters it
     * received.
     */
    private val calls = ArrayList<Pair<String, Map<String, TypedValue?>>>()

    private val scope = object : SystemMethodExecutor.Scope {
        override val context: Context = ApplicationProvider.getApplicationContext()
        // The literal value is returned without looking at the scope, which fits the Static
        // parameters the helpers build; a null parameter gives null.
        override fun resolve(param: ZPInputParam?) = param?.value_
        override fun write(output: ZPOutput?, value: TypedValue?) {
            // The !! makes any write without an output fail the test.
            written[output!!.name] = value
        }
        override fun runMethod(methodId: String, params: HashMap<String, TypedValue?>): TypedValue? {
            calls.add(methodId to params)
            // An int is required under item, so a call that lacks the loop's item variable throws;
            // for example, item 2 returns 20.
            return TypedValue(intValue = (params["item"]!!.intValue!!) * 10)
        }
        override fun getLocale(): String? = "en_US"
        override fun setLocale(locale: String): String? = locale
    }

    private fun p(value: TypedValue) = ZPInputParam(value_ = value, scope = ZPScope.Static)
    private fun s(text: String) = p(TypedValue(stringValue = text))
    private fun i(number: Int) = p(TypedValue(intValue = number))
    /**
     * Any Wire message is accepted, so each test passes the method's message itself.
     */
    private fun run(call: com.squareup.wire.Message<*, *>) = SystemMethodExecutor.execute(call, scope)

    @Test
    fun mathKeepsIntegersAndFailsOnZeroDivision() {
        // Two ints give an int, not a double. One double makes the sum a double (2 + 0.5 = 2.5),
        // and two strings are joined.
        assertEquals(TypedValue(intValue = 5), run(Add(i(2), i(3))))
        assertEquals(TypedValue(doubleValue = 2.5), run(Add(i(2), p(TypedValue(doubleValue = 0.5)))))
        assertEquals(TypedValue(stringValue = "ab"), run(Add(s("a"), s("b"))))
        // Integer division by zero is expected to throw, not to return infinity or null.
        assertThrows(ArithmeticException::class.java) { run(Divide(i(1), i(0))) }
    }

    @Test
    fun comparisonsReadNumbersByValueAndTextAsText() {
        // Int 2 and long 2 are equal by value, while the strings 2 and 02 are compared as text and
        // differ.
        assertEquals(true, run(IsEqual(i(2), p(TypedValue(longValue = 2L))))!!.boolValue)
        assertEquals(false, run(IsEqual(s("2"), s("02")))!!.boolValue)
        // As text, 10 would sort before 9, so a true result means the string 10 is read as the
        // number 10 when compared with an int.
        assertEquals(true, run(IsGreater(s("10"), i(9)))!!.boolValue)
    }

    @Test
    fun stringsSplitReplaceAndPad() {
        // The empty piece between the two commas is kept, which gives four parts.
        val parts = run(Split(s("a,b,,c"), s(","), null))!!.jsonArray!!.values.map { it.stringValue }
        assertEquals(listOf("a", "b", "", "c"), parts)
        // The regex matches each run of digits, so 1 and 22 each become a single dash.
        assertEquals("a-b-", run(Replace(s("a1b22"), null, s("[0-9]+"), s("-")))!!.stringValue)
        // 7 is padded on the left with 0 until its length is 4.
        assertEquals("0007", run(PadStart(s("7"), i(4), s("0")))!!.stringValue)
    }

    @Test
    fun jsonPathsReadAndUpdateNestedValues() {
        val json = run(ParseStringToJsonObject(s("""{"a":{"list":[{"id":1},{"id":2}]}}""")))!!
        // GetNestedValue takes the bracket index [1] for the second list element.
        assertEquals(2, run(GetNestedValue(p(json), s("a.list[1].id")))!!.intValue)
        // UpdateNestedValue gets the dotted index .0 instead, and nested reads dotted indexes too,
        // so both forms reach list elements.
        val updated = run(UpdateNestedValue(p(json), null, listOf(UpdateNestedValue.PathValuePair(s("a.list.0.id"), i(9)))))
        assertEquals(9, SystemMethodExecutor.nested(updated, "a.list.0.id")!!.intValue)
        // Only the named path changes; the sibling element keeps id 2.
        assertEquals(2, SystemMethodExecutor.nested(updated, "a.list.1.id")!!.intValue)
    }

    @Test
    fun mapListRunsTheMethodPerItemWithTheLoopVariables() {
        val list = p(TypedValue(jsonArray = com.zoho.desk.platform.proto.type.ListValue(values = listOf(TypedValue(intValue = 1), TypedValue(intValue = 2)))))
        // For each element, the method double runs with the element under item and its index under
        // i, as LoopVariables names them.
        val result = run(MapList(list, "double", LoopVariables(itemName = "item", indexName = "i")))!!
        assertEquals(listOf(10, 20), result.jsonArray!!.values.map { it.intValue })
        // calls[1] is the second element's call, so its index is 1.
        assertEquals(TypedValue(intValue = 1), calls[1].second["i"])
    }

    @Test
    fun datesAddDaysAndFormatInTheGivenZone() {
        // One day is 86,400,000 ms.
        val day = 24L * 60 * 60 * 1000
        // Adding 2 days to one day after the epoch gives three days, 259,200,000 ms.
        assertEquals(3 * day, run(AddDays(p(TypedValue(longValue = day)), i(2)))!!.longValue)
        // One day after the epoch is midnight UTC, and Asia/Kolkata is five and a half hours
        // ahead, so the time reads 05:30 on that same day.
        assertEquals("1970-01-02 05:30", run(FormatDate(p(TypedValue(longValue = day)), s("yyyy-MM-dd HH:mm"), s("Asia/Kolkata")))!!.stringValue)
    }

    @Test
    fun theFirstDateOfAWeekStartingMondayIsNotAfterTheDate() {
        // Sunday 2024-06-09, in a locale whose weeks start on Sunday.
        val sunday = ZPDateInput(millis = p(TypedValue(longValue = 1717934400000L)), timezone = s("UTC"))
        // With weeks starting on Monday, a Sunday is the last day of its week, so the first date
        // is six days earlier, not the next day.
        val first = run(GetFirstDateOfWeek(sunday, s("yyyy-MM-dd"), ZPDateInput.WeekDay.MONDAY))
        assertEquals("2024-06-03", first!!.stringValue)
    }

    @Test
    fun filesAndVariablesAreWrittenWhereTheMethodSays() {
        // A path with a folder in it is written, then found and read back through the same
        // relative path.
        run(WriteToFile(s("notes/a.txt"), s("hello")))
        assertEquals(true, run(CheckIfAFileExists(s("notes/a.txt")))!!.boolValue)
        assertEquals("hello", run(ReadFile(s("notes/a.txt")))!!.stringValue)
        // A Screen-scoped assignment goes through scope.write, so it lands in written under its
        // name.
        run(VariableAssignment("count", i(4), ZPScope.Screen))
        assertEquals(TypedValue(intValue = 4), written["count"])
    }
}
