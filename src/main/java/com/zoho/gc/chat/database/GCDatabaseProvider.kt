package com.zoho.gc.chat.database

import android.content.Context

import app.fab2.s_2

class GCDatabaseProvider {
    fun getDatabase(context: Context): ZDGCDatabase {
        // The second check inside synchronized stops two threads that both passed the first null
        // check from building two databases.
        return ZDGCDatabase.INSTANCE ?: synchronized(this) {
            ZDGCDatabase.INSTANCE?.let { return it }
            val builder = s_2.a(
                context.applicationContext,
                ZDGCDatabase::class.java,
                "guided_conversation.db"
            )
            builder.a(ZDGCDatabase.MIGRATION_1_2)
            builder.a(ZDGCDatabase.MIGRATION_2_3)
            builder.a(ZDGCDatabase.MIGRATION_3_4)
            val db = builder.b()
            ZDGCDatabase.INSTANCE = db
            db
        }
    }
}
