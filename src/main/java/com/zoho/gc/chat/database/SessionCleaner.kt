/*
 * Forwards to the DAO's deleteSessionsByAppId and clearKeyValuesByAppId for one appId.
 */
package com.zoho.gc.chat.database

class SessionCleaner(val sessionDao: GCChatDao) {
    fun deleteSessionsByAppId(appId: String) {
        sessionDao.deleteSessionsByAppId(appId)
    }
    fun clearSessionsByAppId(appId: String) {
        sessionDao.clearKeyValuesByAppId(appId)
    }
}
