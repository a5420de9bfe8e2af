/*
 * These tests drive ExecutionTracker's statically held state through a run's life. onMethodStarted
 * opens a run, begin marks a pending action, record completes it and onMethodEnded closes the run,
 * while toggle switches logging on and, when switched off, writes and shares the files. The tests
 * check several things: nothing is kept while disabled, nested runs point at their parent's access
 * id, a repeated JSON value is serialized once under a serial name, and the files have the
 * expected shape. The tracker's state outlives each test, so tearDown disables and clears it.
 */
package app.action

import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.trace.TriggerSource
import com.zoho.desk.platform.proto.type.Struct
import com.zoho.desk.platform.proto.type.TypedValue
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File

@RunWith(AndroidJUnit4::class)
class ExecutionTrackerTest {
    /**
     * This runs after every test, passing or failing, so the enabled flag and the logs from one
     * test cannot leak into the next.
     */
    @After
    fun tearDown() {
        ExecutionTracker.enabled = false
        ExecutionTracker.clear()
    }

    @Test
    fun logsNothingWhileDisabled() {
        ExecutionTracker.enabled = false
        // While disabled, onMethodStarted yields null, and begin and record accept that null run
        // without throwing.
        val run = ExecutionTracker.onMethodStarted("m", "home", HashMap(), TriggerSource.ON_START, "load")
        ExecutionTracker.begin(run, "a1")
        assertNull(run)
        // record returns null here because there is no run and so no pending action.
        assertNull(ExecutionTracker.record(run, DatabaseActionDetails("select")))
        assertTrue(ExecutionTracker.builderLogs.isEmpty())
    }

    @Test
    fun runsLogTheirActionsAndNestedRunsTheirParent() {
        ExecutionTracker.enabled = true
        // The run's data is given as TypedValue and is expected back in the log as plain strings,
        // so id mapped to TypedValue "7" becomes id mapped to "7".
        val outer = ExecutionTracker.onMethodStarted("m1", "home", hashMapOf("id" to TypedValue(stringValue = "7")), TriggerSource.ON_START, "load")
        // Beginning the action "call" before the inner run starts is what makes the inner run a
        // child, whose parentAccessId must equal the outer run's access id.
        ExecutionTracker.begin(outer, "call")
        // Although it is started with an empty thread id, the inner run is expected to carry its
        // method id m2 as its qthreadId.
        val inner = ExecutionTracker.onMethodStarted("m2", "home", HashMap(), TriggerSource.METHOD_CALL, "")
        ExecutionTracker.onMethodEnded(inner)
        ExecutionTracker.record(outer, CustomActionDetails("m2", emptyList(), null))
        ExecutionTracker.onMethodEnded(outer)

        // logIds maps each run to its log id and builderLog looks the log up by that id; the !!
        // fails the test if either one is missing.
        val outerLog = ExecutionTracker.builderLog(ExecutionTracker.logIds[outer])!!
        val innerLog = ExecutionTracker.builderLog(ExecutionTracker.logIds[inner])!!
        assertEquals("load", outerLog.qthreadId)
        assertEquals("m2", innerLog.qthreadId)
        assertEquals(outerLog.accessId, innerLog.parentAccessId)
        // A top-level run has the empty string as its parent, not null.
        assertEquals("", outerLog.parentAccessId)
        assertEquals(mapOf("id" to "7"), outerLog.data)
        // methodLogs is keyed by access id and holds each run's actions in order: the outer run
        // has the one begun as "call", and the inner run has none.
        val actions = ExecutionTracker.methodLogs[outerLog.accessId]!!
        assertEquals(listOf("call"), actions.map { it.key })
        assertTrue(ExecutionTracker.methodLogs[innerLog.accessId]!!.isEmpty())
        // An action is recorded once; a second record for it finds nothing pending.
        assertNull(ExecutionTracker.record(outer, DatabaseActionDetails("q")))
    }

    @Test
    fun writtenLogsKeepSerialNamesAndLogJsonValuesOnce() {
        ExecutionTracker.enabled = true
        val run = ExecutionTracker.onMethodStarted("m", "home", HashMap(), TriggerSource.ON_START, "load")
        // The same payload object sits under two result keys, to show that one JSON value is
        // written to the lookup only once.
        val payload = TypedValue(jsonObject = Struct(mapOf("a" to TypedValue(intValue = 1))))
        ExecutionTracker.begin(run, "set")
        ExecutionTracker.record(run, SubscribeAction("key", ActionMappers.convertValues(mapOf("r" to payload, "s" to payload, "n" to null))))

        val json = ExecutionTracker.json
        // allLogs is encoded and then parsed back, so the assertions read the exact JSON shape a
        // written file would hold.
        val all = json.parseToJsonElement(json.encodeToString(AllLogs.serializer(), ExecutionTracker.allLogs())).jsonObject
        // The first JSON value seen gets the serial name @0 in lookup, and that entry holds the
        // payload's single field, a with value 1.
        assertEquals(JsonObject(mapOf("a" to JsonPrimitive(1))), all["lookup"]!!.jsonObject["@0"])
        val action = (all["logs"]!!.jsonObject.values.single() as JsonArray).single().jsonObject
        val details = action["details"]!!.jsonObject
        assertEquals("SubscribeAction", details["type"]!!.jsonPrimitive.content)
        // Both r and s hold only the reference @0, not copies of the object.
        assertEquals("@0", details["resultMap"]!!.jsonObject["r"]!!.jsonPrimitive.content)
        assertEquals("@0", details["resultMap"]!!.jsonObject["s"]!!.jsonPrimitive.content)

        // The builder log uses snake_case JSON names: os_type is android, and access_id equals the
        // key under which logs holds this run's actions.
        val log = json.encodeToJsonElement(StandardBuilderLog.serializer(), ExecutionTracker.builderLogs.single() as StandardBuilderLog).jsonObject
        assertEquals("load", log["qthread_id"]!!.jsonPrimitive.content)
        assertEquals("android", log["os_type"]!!.jsonPrimitive.content)
        assertEquals(log["access_id"], JsonPrimitive(all["logs"]!!.jsonObject.keys.single()))
    }

    @Test
    fun theToggleStartsLoggingThenWritesTheLogFilesAndStops() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val logs = File(context.filesDir, "logs")
        // Old files are deleted first, so the checks below only see what this toggle writes.
        logs.deleteRecursively()
        val logging = mutableStateOf(false)
        // The first toggle sets both the Compose state and enabled, and it writes no files yet.
        ExecutionTracker.toggle(logging, context)
        assertTrue(logging.value && ExecutionTracker.enabled)
        assertFalse(logs.exists())

        // One complete run is logged, so the builder file gets exactly one entry.
        ExecutionTracker.onMethodEnded(ExecutionTracker.onMethodStarted("m", "home", HashMap(), TriggerSource.ON_START, "load"))
        // The second toggle stops logging, empties builderLogs in memory, and writes
        // builderLogs.json and completedMethodLogs.json under filesDir/logs.
        ExecutionTracker.toggle(logging, context)
        assertFalse(logging.value || ExecutionTracker.enabled)
        assertTrue(ExecutionTracker.builderLogs.isEmpty())
        val builder = ExecutionTracker.json.parseToJsonElement(File(logs, "builderLogs.json").readText()) as JsonArray
        assertEquals("load", builder.single().jsonObject["qthread_id"]!!.jsonPrimitive.content)
        assertTrue(File(logs, "completedMethodLogs.json").readText().contains("\"logs\""))
        // Both files are offered to send.
        val chooser = org.robolectric.Shadows.shadowOf(context as android.app.Application).nextStartedActivity
        // Robolectric records the started chooser; its EXTRA_INTENT holds the send intent, whose
        // EXTRA_STREAM lists the two file URIs.
        val send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent::class.java)!!
        assertEquals(2, send.getParcelableArrayListExtra(android.content.Intent.EXTRA_STREAM, android.net.Uri::class.java)!!.size)
    }
}
