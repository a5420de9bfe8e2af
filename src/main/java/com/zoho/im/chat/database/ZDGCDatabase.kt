/*
 * Room database at schema version 12 with GCKeyValueEntity and ZIAMessageEntity tables.
 * DataConvertor converts field types, and getChatDao gives access to the rows.
 */
package com.zoho.im.chat.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import j6.o_2

import l5.g_2

@Database(
    entities = [GCKeyValueEntity::class, ZIAMessageEntity::class],
    version = 12
)
@TypeConverters(com.zoho.desk.conversation.DataConvertor::class)
abstract class ZDGCDatabase : RoomDatabase()
{
    abstract fun getChatDao(): ChatDao

    companion object {
        @Volatile
        private var Instance: ZDGCDatabase? = null

        /**
         * These public values are built from g_2 and o_2 with the numbers shown.
         */
        val migration7 = g_2(7);
        val migration8 = g_2(8);
        val migration20 = o_2(20);
    }
}
