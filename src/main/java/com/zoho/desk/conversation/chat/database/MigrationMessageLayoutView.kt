package com.zoho.desk.conversation.chat.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zoho.desk.conversation.pojo.MessageLayout

/** Adds the view that joins each message's layouts within its own app (MessageLayout). */
class MigrationMessageLayoutView(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE VIEW `messageLayout` AS ${MessageLayout.QUERY}")
    }
}
