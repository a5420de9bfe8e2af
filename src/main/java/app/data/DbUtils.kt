@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data

import dbsupport.ChatInitObserver
import dbsupport.IconPropertyHolder
import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import com.zoho.desk.conversation.chat.database.ZDChatDb_Impl
import java.util.Collections
import kotlin.collections.builders.ListBuilder

/**
 * Utility class for Room database operations.
 *
 * In particular, this class contains helper functions for executing queries and returning a result
 * set that is not confined in size by the CursorWindow allocation for the windowed cursor case.
 */
public object DbUtils {

    /**
     * Makes the builder read-only; an empty builder yields the shared empty instance.
     */
    @JvmStatic
    public fun <E> buildList(builder: ListBuilder<E>): ListBuilder<E> {
        return builder.build() as ListBuilder<E>
    }

    @JvmStatic
    public fun dropFtsTriggers(db: ChatInitObserver) {
        // Names are collected first and the cursor is closed before any DROP runs, so
        // sqlite_master is not changed while it is being read.
        val triggers = ArrayList<String>()
        val cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'")
        try {
            while (cursor.moveToNext()) {
                triggers += cursor.getString(0)
            }
        } finally {
            cursor.close()
        }
        for (trigger in triggers) {
            // Only triggers with this prefix are dropped. IF EXISTS keeps a repeated call from
            // failing.
            if (trigger.startsWith("room_fts_content_sync_")) {
                db.execSQL("DROP TRIGGER IF EXISTS $trigger")
            }
        }
    }

    @JvmStatic
    public fun <T> singletonList2(element: T): List<T> {
        return Collections.singletonList(element)
    }
    /**
     * Performs a query on the given database that may or may not be allocated with a [CursorWindow]
     * and ensures that the resulting cursor does not allocate a [CursorWindow].
     *
     * @param db The database on which to perform the query.
     * @param query The SQL query object to perform.
     * @return A [Cursor] object that is not allocated with a [CursorWindow].
     */
    @JvmStatic
    public fun queryNonWindowed(db: ZDChatDb_Impl, query: IconPropertyHolder): Cursor {
        val c = db.query(query, null)
        if (c is AbstractWindowedCursor) {
            val windowedCursor = c
            // getCount() fills the first window, so numRows below is what one window holds.
            val totalRows = c.getCount()
            val rowsOnWindow = if (windowedCursor.hasWindow()) {
                windowedCursor.window.numRows
            } else {
                totalRows
            }
            // The rows are copied only when the window holds fewer rows than the whole result, for
            // example 500 on the window out of 1200.
            if (rowsOnWindow < c.getCount()) {
                try {
                    // The capacity is presized to the full row count.
                    val nonWindowedCursor = MatrixCursor(c.getColumnNames(), c.getCount())
                    while (c.moveToNext()) {
                        val row = arrayOfNulls<Any>(c.getColumnCount())
                        for (i in row.indices) {
                            // The type is read per cell because an SQLite column can hold
                            // different types from row to row. An unknown type aborts the copy.
                            when (c.getType(i)) {
                                Cursor.FIELD_TYPE_NULL -> {
                                    row[i] = null
                                }

                                Cursor.FIELD_TYPE_INTEGER -> {
                                    row[i] = c.getLong(i)
                                }

                                Cursor.FIELD_TYPE_FLOAT -> {
                                    row[i] = c.getDouble(i)
                                }

                                Cursor.FIELD_TYPE_STRING -> {
                                    row[i] = c.getString(i)
                                }

                                Cursor.FIELD_TYPE_BLOB -> {
                                    row[i] = c.getBlob(i)
                                }

                                else -> {
                                    throw IllegalStateException()
                                }
                            }
                        }
                        nonWindowedCursor.addRow(row)
                    }
                    return nonWindowedCursor
                } finally {
                    c.close()
                }
            }
        }
        return c
    }
}
