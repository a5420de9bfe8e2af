/*
 * Moves the chat schema to per-app data. It drops ZDLabelEntity, adds localIndex to newChats and
 * appId to newlayout, and creates label and actor tables whose keys include appId. It then
 * rebuilds actor so that every row carries an appId. Existing rows get the empty default for the
 * new NOT NULL columns, and appId values are filled in from newchats where a matching chat exists.
 */
package com.zoho.desk.conversation.chat.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationAddLocalIndexAndLabel(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {

    override fun migrate(db: SupportSQLiteDatabase) {

        // Drop Label Existing Table.
        db.execSQL("DROP TABLE `ZDLabelEntity`")

        // Add local index.
        db.execSQL("ALTER TABLE newChats ADD COLUMN localIndex TEXT NOT NULL DEFAULT ''")

        // Create Label and Actor Table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `label` (`key` TEXT NOT NULL, `value` TEXT, `appId` TEXT NOT NULL,`locale` TEXT NOT NULL, PRIMARY KEY(`key`, `appId`,`locale`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `actor` (`name` TEXT NOT NULL, `id` TEXT NOT NULL, `type` TEXT NOT NULL, `service` TEXT NOT NULL, `photoUrl` TEXT NOT NULL, `appId` TEXT NOT NULL, PRIMARY KEY(`id`,`name`, `appId`))")


        // Add AppId in Layout Table.
        db.execSQL("ALTER TABLE newlayout ADD COLUMN appId TEXT NOT NULL DEFAULT ''")

        // Fill appId of layout rows from their chats.
        db.execSQL("UPDATE newlayout SET appId = COALESCE((SELECT appId FROM newchats nc JOIN chatLayout cl ON nc.messageId = cl.messageId WHERE cl.id = newlayout.id LIMIT 1), '')")

        // Add AppId in Actor Table
        db.execSQL("CREATE TABLE IF NOT EXISTS new_actor (name TEXT NOT NULL, id TEXT NOT NULL, type TEXT NOT NULL, service TEXT NOT NULL, photoUrl TEXT NOT NULL, appId TEXT NOT NULL, PRIMARY KEY(id, name, appId))")
        // Each old actor row takes the appId of one newchats row with the same actorId, chosen by
        // LIMIT 1, or the empty default when no chat refers to it.
        db.execSQL("INSERT INTO new_actor (name, id, type, service, photoUrl, appId) SELECT name, id, type, service, photoUrl, COALESCE((SELECT nc.appId FROM newchats nc WHERE nc.actorId = actor.id LIMIT 1), '') FROM actor")
        db.execSQL("DROP TABLE actor")
        // The old actor table is dropped before this rename, because the rename fails while a
        // table named actor still exists.
        db.execSQL("ALTER TABLE new_actor RENAME TO actor")
    }
}
