package com.zoho.gc.chat.database

class SessionCleaner(private val sessionDao: GCChatDao) {
    fun deleteSessionsByAppId(appId: String) {
        // Throws ClassCastException unless the dao is a SessionDao.
        val dao = sessionDao as SessionDao
        // Must not run inside a suspending Room transaction.
        dao.database.assertNotSuspendingTransaction()
        val statement = dao.deleteSessionsStatement.acquire()
        statement.v(1, appId)
        // If the work inside throws, the transaction ends without being marked successful and
        // rolls back. The statement is still released.
        dao.database.beginTransaction()
        try {
            statement.z()
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
            dao.deleteSessionsStatement.release(statement)
        }
    }
    fun clearSessionsByAppId(appId: String) {
        val dao = sessionDao as SessionDao
        dao.database.assertNotSuspendingTransaction()
        val statement = dao.clearSessionsStatement.acquire()
        statement.v(1, appId)
        dao.database.beginTransaction()
        try {
            statement.z()
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
            dao.clearSessionsStatement.release(statement)
        }
    }
}
