package com.zoho.desk.conversation.chat.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zoho.desk.conversation.pojo.MessageActor

/** Adds the view that gives each message the current actor of its own app (MessageActor). */
class MigrationMessageActorView(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE VIEW `messageActor` AS ${MessageActor.QUERY}")
    }
}
