/*
 * Wraps an SQLiteOpenHelper for a definition's database. The file name falls back to "platform"
 * when the definition's name is empty, and the version is at least 1. Writes run one statement per
 * argument map inside a single transaction. A read can register a Resumable, and every registered
 * Resumable runs again after each write. Both paths bind named parameters in the order they first
 * appear in the SQL. Reads build a struct per row and shape the result according to the read's
 * resultType.
 */
package app.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.engine.Resumable
import com.zoho.desk.platform.proto.database.DBResultType
import com.zoho.desk.platform.proto.database.ReadTransaction
import com.zoho.desk.platform.proto.database.ZPDatabase
import com.zoho.desk.platform.proto.type.ListValue
import com.zoho.desk.platform.proto.type.Struct
import com.zoho.desk.platform.proto.type.TypedValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.ByteString.Companion.toByteString
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The local database of a definition (ZPDatabase): its tables are created and migrated from the
 * definition's statements, its transactions run with the arguments bound by name (`:name`,
 * `@name` or `$name` in the SQL), and reads registered as flows run again after each write.
 */
class DatabaseStore(context: Context, private val definition: ZPDatabase) :
    SQLiteOpenHelper(context, definition.name.ifEmpty { "platform" } + ".db", null, maxOf(1, definition.version)) {

    // A copy-on-write list can be iterated by write while read adds to it. Duplicates are kept, so
    // a flow registered twice runs twice per write.
    private val flows = CopyOnWriteArrayList<Resumable>()

    override fun onCreate(db: SQLiteDatabase) {
        // Runs only when the database file is first created.
        definition.tables.forEach { db.execSQL(it) }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Keeps migrations whose from..to lies inside oldVersion..newVersion and runs them in
        // ascending from order. For example, from 1 to 3 runs 1→2 and then 2→3, while a 0→1
        // migration is dropped.
        definition.migrations.filter { it.from >= oldVersion && it.to <= newVersion }.sortedBy { it.from }
            .forEach { migration -> migration.queries.forEach { db.execSQL(it) } }
    }

    /** Runs a create/update/delete statement once per argument map, in one transaction, then re-runs the flows. */
    suspend fun write(sql: String, rows: List<Map<String, TypedValue?>>) {
        withContext(Dispatchers.IO) {
            val db = writableDatabase
            db.beginTransaction()
            try {
                // If any row throws, endTransaction runs without success, so every row rolls back.
                // The exception then propagates and the flows are not rerun.
                rows.forEach { args -> db.execSQL(sql, bind(sql, args)) }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }
        // Runs after the transaction ends, one flow after another in the caller's context. An
        // empty rows list still triggers them.
        flows.forEach { it.run() }
    }

    /** Runs a read; with [flow], the read is run again (through it) after every later write. */
    suspend fun read(read: ReadTransaction, args: Map<String, TypedValue?>, flow: Resumable?): TypedValue? {
        // The flow is registered before the query runs, so it stays registered even if this read
        // fails.
        flow?.let { flows.add(it) }
        return withContext(Dispatchers.IO) {
            val values = bind(read.query, args).map { it?.toString() }
            // A custom cursor factory binds each value by its 1-based index, passing nulls as
            // bindNull.
            readableDatabase.rawQueryWithFactory({ _, driver, editTable, query ->
                values.forEachIndexed { i, v -> if (v == null) query.bindNull(i + 1) else query.bindString(i + 1, v) }
                SQLiteCursor(driver, editTable, query)
            }, read.query, null, null).use { cursor ->
                val rows = ArrayList<TypedValue>()
                // The column shape comes from the element struct of an array result or from the
                // object result itself.
                while (cursor.moveToNext()) rows.add(row(cursor, read.resultType?.jsonArray?.jsonObject ?: read.resultType?.jsonObject))
                val type = read.resultType
                // With no type or an array type, all rows are returned. An object type returns the
                // first row or null. Otherwise the first column of the first row is converted, so
                // a count of 3 read as intType becomes intValue 3.
                when {
                    type == null || type.jsonArray != null -> TypedValue(jsonArray = ListValue(values = rows))
                    type.jsonObject != null -> rows.firstOrNull()
                    else -> rows.firstOrNull()?.jsonObject?.fields?.values?.firstOrNull()?.let { convert(it, type.type) }
                }
            }
        }
    }

    /** The values of the named parameters, in the order SQLite numbers them (first appearance). */
    private fun bind(sql: String, args: Map<String, TypedValue?>): Array<Any?> =
        PARAMETER.findAll(sql).map { it.groupValues[1] }.distinct().map { plain(args[it]) }.toList().toTypedArray()

    // The first set field wins, in this order. true and false become 1 and 0, and a value with
    // nothing set binds null.
    private fun plain(value: TypedValue?): Any? = when {
        value == null -> null
        value.stringValue != null -> value.stringValue
        value.intValue != null -> value.intValue
        value.longValue != null -> value.longValue
        value.doubleValue != null -> value.doubleValue
        value.floatValue != null -> value.floatValue
        value.boolValue != null -> if (value.boolValue) 1 else 0
        value.byteValue != null -> value.byteValue.toByteArray()
        else -> null
    }

    private fun row(cursor: Cursor, shape: com.zoho.desk.platform.proto.database.DBResultStructType?): TypedValue {
        val fields = LinkedHashMap<String, TypedValue>()
        for (index in 0 until cursor.columnCount) {
            val name = cursor.getColumnName(index)
            // An SQL NULL becomes an empty TypedValue, which convert turns into null values or
            // false.
            val raw = when (cursor.getType(index)) {
                Cursor.FIELD_TYPE_INTEGER -> TypedValue(longValue = cursor.getLong(index))
                Cursor.FIELD_TYPE_FLOAT -> TypedValue(doubleValue = cursor.getDouble(index))
                Cursor.FIELD_TYPE_STRING -> TypedValue(stringValue = cursor.getString(index))
                Cursor.FIELD_TYPE_BLOB -> TypedValue(byteValue = cursor.getBlob(index).toByteString())
                else -> TypedValue()
            }
            fields[name] = shape?.fields?.get(name)?.type?.let { convert(raw, it) } ?: raw
        }
        return TypedValue(jsonObject = Struct(fields = fields))
    }

    // Integers from doubles truncate (2.7 gives 2). booleanType is true for any nonzero long, and
    // strings come from longs or doubles ("5" from 5).
    private fun convert(value: TypedValue, type: DBResultType.BaseType?): TypedValue = when (type) {
        DBResultType.BaseType.intType -> TypedValue(intValue = value.longValue?.toInt() ?: value.doubleValue?.toInt())
        DBResultType.BaseType.booleanType -> TypedValue(boolValue = (value.longValue ?: 0L) != 0L)
        DBResultType.BaseType.floatType -> TypedValue(floatValue = value.doubleValue?.toFloat() ?: value.longValue?.toFloat())
        DBResultType.BaseType.doubleType -> TypedValue(doubleValue = value.doubleValue ?: value.longValue?.toDouble())
        DBResultType.BaseType.stringType -> TypedValue(stringValue = value.stringValue ?: value.longValue?.toString() ?: value.doubleValue?.toString())
        else -> value
    }

    private companion object {
        /**
         * A name starts with a letter or underscore. Repeats collapse under distinct, so ":a … :b
         * … :a" binds [a, b].
         */
        val PARAMETER = Regex("[:@$]([A-Za-z_][A-Za-z0-9_]*)")
    }
}
