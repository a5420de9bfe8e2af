/*
 * Room database at schema version 2 with one table, ScanHistory, handed out as a single lazily
 * built instance shared across the process. getInstance builds it from the application context and
 * registers the 1-to-2 migration, so a version 1 file is converted on open instead of failing.
 * scannerDao is the way in to all queries.
 */
package com.zoho.gc.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.zoho.gc.database.entity.ScanHistory

@Database(
    entities = [ScanHistory::class], version = 2, exportSchema = false
)
abstract class ScannerDb : RoomDatabase() {

    abstract fun scannerDao(): ScannerDao

    companion object {

        /**
         * Volatile so a thread that skips the lock still sees the instance written inside it.
         */
        @Volatile
        private var instance: ScannerDb? = null

        fun getInstance(context: Context): ScannerDb {
            if(instance == null){
                synchronized(this){
                    val builder =
                        Room.databaseBuilder(context.applicationContext, ScannerDb::class.java, DATABASE_NAME)
                    // Checks again under the lock so two threads that both saw null build only one
                    // database; the builder made just before may go unused.
                    instance = instance ?: builder.addMigrations(MIGRATION_1_2).build()
                }
            }
            return instance as ScannerDb
        }

        private const val DATABASE_NAME = "ScannerDataBase"

        val MIGRATION_1_2 = MigrationFrom1to2

        // Copies the history rows into NewScanHistory, drops the old ScanHistory table and gives
        // the new table its name, the one the entity reads.
        object MigrationFrom1to2 : Migration(1, 2) {

            /**
             * The steps run in this order so the old table still exists while its rows are copied;
             * if two version 1 rows share a url, the INSERT fails on the new primary key.
             */
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS NewScanHistory (url TEXT PRIMARY KEY  NOT NULL, title TEXT  NOT NULL, description TEXT  NOT NULL, updatedDate TEXT  NOT NULL, source TEXT  NOT NULL)")

                database.execSQL("INSERT INTO NewScanHistory (url, title, description, updatedDate, source) SELECT url, title, description, updatedDate, source FROM ScanHistory")

                database.execSQL("DROP TABLE IF EXISTS ScanHistory")

                database.execSQL("ALTER TABLE NewScanHistory RENAME TO ScanHistory")
            }
        }
    }
}
