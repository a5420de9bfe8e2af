/*
 * Reads at most one session row into a ZDGCSessionEntity, as a Callable so the caller decides
 * where the query runs. call() runs the stored statement on the SessionDao's database, copies each
 * of the seven columns into the entity through its setters, and closes the cursor on every path.
 * An empty result gives null.
 */
package com.zoho.gc.chat.database

import android.database.Cursor

import androidx.room.C_2

import java.util.concurrent.Callable

class  SessionEntityQuery(private val database: SessionDao, private val statement: C_2) : Callable<ZDGCSessionEntity?> {
    /**
     * Runs only through JVM finalization when this object is collected; call() never invokes it.
     */
    protected fun finalize() {
        statement.l()
    }

    @Throws(Exception::class)
    override fun call(): ZDGCSessionEntity? {
        // The cursor is opened before the try, so a failing query leaves nothing to close; once it
        // is open, finally closes it even when a !! below throws.
        val _cursor: Cursor = database.database.query(statement, null)
        try {
            // These seven values are the column positions passed to every getter below.
            val _cursorIndexOfSessionId: Int = C.f_2.c(_cursor, "sessionId")
            val _cursorIndexOfIsInitiated: Int = C.f_2.c(_cursor, "isInitiated")
            val _cursorIndexOfScopeId: Int = C.f_2.c(_cursor, "scopeId")
            val _cursorIndexOfAppId: Int = C.f_2.c(_cursor, "appId")
            val _cursorIndexOfWmsId: Int = C.f_2.c(_cursor, "wmsId")
            val _cursorIndexOfType: Int = C.f_2.c(_cursor, "type")
            val _cursorIndexOfStatus: Int = C.f_2.c(_cursor, "status")
            // Only the first row is read; further rows are ignored, and no row gives null.
            val _result: ZDGCSessionEntity?
            if (_cursor.moveToFirst()) {
                _result = ZDGCSessionEntity()
                // Each text column is read as null when NULL and as its string otherwise; the !!
                // before each setter then throws NullPointerException on a NULL, so a row missing
                // any value fails the whole call.
                val _tmpSessionId: String?
                if (_cursor.isNull(_cursorIndexOfSessionId)) {
                    _tmpSessionId = null
                } else {
                    _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId)
                }
                _result.setSessionId(_tmpSessionId!!)
                val _tmpIsInitiated: Boolean
                val _tmp: Int
                // Any nonzero integer counts as initiated: 1 gives true, 0 gives false.
                _tmp = _cursor.getInt(_cursorIndexOfIsInitiated)
                _tmpIsInitiated = _tmp != 0
                _result.setInitiated(_tmpIsInitiated)
                val _tmpScopeId: String?
                if (_cursor.isNull(_cursorIndexOfScopeId)) {
                    _tmpScopeId = null
                } else {
                    _tmpScopeId = _cursor.getString(_cursorIndexOfScopeId)
                }
                _result.setScopeId(_tmpScopeId!!)
                val _tmpAppId: String?
                if (_cursor.isNull(_cursorIndexOfAppId)) {
                    _tmpAppId = null
                } else {
                    _tmpAppId = _cursor.getString(_cursorIndexOfAppId)
                }
                _result.setAppId(_tmpAppId!!)
                val _tmpWmsId: String?
                if (_cursor.isNull(_cursorIndexOfWmsId)) {
                    _tmpWmsId = null
                } else {
                    _tmpWmsId = _cursor.getString(_cursorIndexOfWmsId)
                }
                _result.setWmsId(_tmpWmsId!!)
                val _tmpType: String?
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType)
                }
                _result.setType(_tmpType!!)
                val _tmpStatus: String?
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
                }
                _result.setStatus(_tmpStatus!!)
            } else {
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
        }
    }
}
