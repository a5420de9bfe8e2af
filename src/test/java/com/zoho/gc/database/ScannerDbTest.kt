/*
 * Checks the scan-history Room database in two ways: an in-memory instance for case-insensitive
 * search, newest-first ordering and deletion by URL, and a file written by raw SQLite at version 1
 * that Room then opens through MIGRATION_1_2. The migration test works only because the raw file
 * path and the name given to Room are the same, and because the raw handle is closed before Room
 * opens the file.
 */
package com.zoho.gc.database

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zoho.gc.database.entity.ScanHistory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ScannerDbTest {
    /**
     * Only url, title and date vary between rows; description and source are fixed.
     */
    private fun history(url: String, title: String, date: String) = ScanHistory().apply {
        this.url = url; this.title = title; description = ""; updatedDate = date; source = "scan"
    }

    @Test
    fun searchMatchesAnyCaseAndListsNewestFirst() = runBlocking {
        // The test thread counts as the main thread here, so main-thread queries must be allowed
        // for the calls below.
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), ScannerDb::class.java)
            .allowMainThreadQueries().build()
        val dao = db.scannerDao()
        dao.insertScannedInfo(history("https://a.example/flow", "Support Flow", "2024-01-01"))
        dao.insertScannedInfo(history("https://b.example/other", "Sales", "2024-03-01"))
        dao.insertScannedInfo(history("https://c.example/flow2", "second FLOW", "2024-02-01"))

        // Flow and FLOW both match the search; Sales does not. The row with the later date comes
        // first, so second FLOW leads.
        assertEquals(listOf("https://c.example/flow2", "https://a.example/flow"),
            dao.getHistorySearchList("flow").first().map { it!!.url })
        // Removes the one row the search left out, so the full list must show the same two rows in
        // the same order.
        dao.deleteRecord("https://b.example/other")
        assertEquals(listOf("https://c.example/flow2", "https://a.example/flow"),
            dao.getHistoryList().first().map { it.url })
        db.close()
    }

    @Test
    fun migrationFromVersion1KeepsTheHistory() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The file Room uses for the name ScannerDataBase.
        val file = context.getDatabasePath("ScannerDataBase")
        // The databases directory may not exist yet in a fresh sandbox.
        file.parentFile!!.mkdirs()
        // A version 1 database whose columns still allow NULL
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE ScanHistory (url TEXT PRIMARY KEY, title TEXT, description TEXT, updatedDate TEXT, source TEXT)")
            old.execSQL("INSERT INTO ScanHistory VALUES ('https://a.example/flow', 'Support', '', '1700000000000', 'QR_CODE')")
            // Setting the version in the file tells Room, when it opens the file, to run the
            // migration from 1 to 2.
            old.version = 1
        }

        // Room opens the file and migrates it on the first query; a version with no migration path
        // would make that query throw.
        val db = Room.databaseBuilder(context, ScannerDb::class.java, "ScannerDataBase")
            .addMigrations(ScannerDb.MIGRATION_1_2).allowMainThreadQueries().build()
        // The version 1 row survives the migration.
        assertEquals(listOf("https://a.example/flow"), db.scannerDao().getHistoryList().first().map { it.url })
        db.close()
    }
}
