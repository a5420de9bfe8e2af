/*
 * Checks DatabaseStore against a one-table note schema: rows written with named bind arguments,
 * reads filtered by a done flag, and a read given a Resumable that runs again after a later write.
 * Each test calls write before read, and runBlocking turns the suspend calls into plain test
 * bodies.
 */
package app.database

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.engine.Resumable
import com.zoho.desk.platform.proto.database.DBResultType
import com.zoho.desk.platform.proto.database.ReadTransaction
import com.zoho.desk.platform.proto.database.ZPDatabase
import com.zoho.desk.platform.proto.type.TypedValue
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class DatabaseStoreTest {
    /**
     * The store is built per test instance from this schema. done is an INTEGER column, so the
     * boolean bind values are compared against it in the queries below.
     */
    private val store = DatabaseStore(
        ApplicationProvider.getApplicationContext(),
        ZPDatabase(name = "notes", version = 1, tables = listOf("CREATE TABLE note (id INTEGER PRIMARY KEY, title TEXT, done INTEGER)"))
    )
    /**
     * The named placeholders :id, :title and :done are filled from the keys of each map passed to
     * write, one statement per map.
     */
    private val insert = "INSERT INTO note (id, title, done) VALUES (:id, :title, :done)"
    /**
     * The result type asks for a JSON array; the test reads each element as an object keyed by
     * column name, so a title is reached through jsonObject.fields.
     */
    private val byState = ReadTransaction(
        query = "SELECT id, title FROM note WHERE done = :done ORDER BY id",
        resultType = DBResultType(jsonArray = DBResultType(type = DBResultType.BaseType.stringType))
    )

    private fun row(id: Int, title: String, done: Boolean) =
        mapOf("id" to TypedValue(intValue = id), "title" to TypedValue(stringValue = title), "done" to TypedValue(boolValue = done))

    @Test
    fun writesBindArgumentsByNameAndReadsFollowLaterWrites() = runBlocking {
        // Rows 1 and 3 are open and row 2 is done, so a read for done = false gives a, then c, in
        // id order.
        store.write(insert, listOf(row(1, "a", false), row(2, "b", true), row(3, "c", false)))
        val open = mapOf("done" to TypedValue(boolValue = false))
        val seen = ArrayList<Int>()
        // run reads again without a flow and records how many open rows it sees. The test never
        // calls run itself; only the store does.
        val flow = object : Resumable {
            override suspend fun run() {
                seen.add(store.read(byState, open, null)!!.jsonArray!!.values.size)
            }
        }
        // Passing flow registers it with the read, and this first result still holds two rows.
        val first = store.read(byState, open, flow)!!.jsonArray!!.values
        assertEquals(listOf("a", "c"), first.map { it.jsonObject!!.fields["title"]!!.stringValue })
        // Reopening row 2 leaves three open rows. The single expected entry 3 in seen shows the
        // flow ran once after the write and saw its effect.
        store.write("UPDATE note SET done = 0 WHERE id = :id", listOf(mapOf("id" to TypedValue(intValue = 2))))
        assertEquals(listOf(3), seen)
    }

    @Test
    fun aMissingArgumentIsBoundAsNull() = runBlocking {
        // Both rows are open, so only the title clause can narrow the result.
        store.write(insert, listOf(row(1, "a", false), row(2, "b", false)))
        val byTitle = ReadTransaction(
            query = "SELECT id, title FROM note WHERE done = :done AND (:title IS NULL OR title = :title) ORDER BY id",
            resultType = byState.resultType
        )
        // No title key is given. Bound as NULL, :title IS NULL holds, and both a and b come back.
        val rows = store.read(byTitle, mapOf("done" to TypedValue(boolValue = false)), null)!!.jsonArray!!.values
        assertEquals(listOf("a", "b"), rows.map { it.jsonObject!!.fields["title"]!!.stringValue })
    }
}
