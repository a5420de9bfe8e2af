/*
 * Room database implementation for the chat store. It builds the SQLite open helper, declares the
 * six tables tracked for invalidation, and lazily creates two DAOs that share this database.
 * clearAllTables empties those six tables in one transaction and then compacts the file.
 */
package com.zoho.desk.conversation.chat.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import chatdb.ChatDbOpenDelegate;
import dbopen.OpenHelperCallback;
import migration.SchemaMigration;
import sqlite.SqlDatabase;
import sqlite.SqlOpenHelper;
import sqlite.SqlOpenHelperConfig;
import sqliteframework.FrameworkSqlDatabase;

public final class ZDChatDb_Impl extends ZDChatDb {
    /**
     * Volatile so that the unsynchronized first read in the getters sees a fully constructed DAO.
     */
    public volatile ZDChatDaoImpl _chatDao;
    public volatile ChatDao _messageUpsertDao;

    // Static accessors for the inherited callback list and database field.
    public static List getCallbacks(ZDChatDb_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(ZDChatDb_Impl impl, FrameworkSqlDatabase database) {
        impl.mDatabase = database;
    }

    public static List callbacks(ZDChatDb_Impl impl) {
        return impl.mCallbacks;
    }

    public static List callbackList(ZDChatDb_Impl impl) {
        return impl.mCallbacks;
    }

    public static List registeredCallbacks(ZDChatDb_Impl impl) {
        return impl.mCallbacks;
    }

    public static List databaseCallbacks(ZDChatDb_Impl impl) {
        return impl.mCallbacks;
    }

    public static List roomCallbacks(ZDChatDb_Impl impl) {
        return impl.mCallbacks;
    }

    public static List callbacksOf(ZDChatDb_Impl impl) {
        return impl.mCallbacks;
    }

    public static List currentCallbacks(ZDChatDb_Impl impl) {
        return impl.mCallbacks;
    }

    public static List attachedCallbacks(ZDChatDb_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Wraps the schema delegate in a callback along with the two fixed strings shown. It rejects a
     * configuration without a context, then lets the configured factory build the helper.
     */
    @Override
    public final SqlOpenHelper createOpenHelper(DatabaseConfiguration config) {
        OpenHelperCallback callback = new OpenHelperCallback(config, new ChatDbOpenDelegate(this), "12b9a38eb108c919a18f821537328a6a", "75b60db6509f5a3cc20f55d2d963d274");
        Context context = config.context;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SqlOpenHelperConfig helperConfig = new SqlOpenHelperConfig(context, config.name, callback, false);
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    /**
     * No automatic migrations: returns an empty list, and no migration specs are required.
     */
    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return Arrays.asList(new SchemaMigration[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    /**
     * Both DAO classes map to empty lists, so neither needs a type converter from the caller.
     */
    @Override
    public final Map getRequiredTypeConverters() {
        HashMap converters = new HashMap<>();
        converters.put(ZDChatDao.class, Collections.emptyList());
        converters.put(MessageUpsertDao.class, Collections.emptyList());
        return converters;
    }

    @Override
    public final void clearAllTables() {
        // Must run off the main thread; the assertion throws otherwise.
        assertNotMainThread();
        SqlDatabase statement = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // Defers foreign-key checks to commit time, so deleting tables in this order cannot
            // fail on a reference into a table not yet emptied.
            statement.execSQL("PRAGMA defer_foreign_keys = TRUE");
            statement.execSQL("DELETE FROM `label`");
            statement.execSQL("DELETE FROM `newchats`");
            statement.execSQL("DELETE FROM `actor`");
            statement.execSQL("DELETE FROM `newlayout`");
            statement.execSQL("DELETE FROM `chatLayout`");
            statement.execSQL("DELETE FROM `selectedLanguage`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // After the transaction ends, a full WAL checkpoint writes the log back to the main
            // file, and VACUUM then shrinks that file. VACUUM is skipped while an outer
            // transaction is still open, because SQLite refuses to vacuum inside a transaction.
            statement.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!statement.inTransaction()) {
                statement.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are declared. The six names listed are the tables whose
        // changes notify observers, and they match the tables cleared above.
        HashMap shadowTablesMap = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "label", "newchats", "actor", "newlayout", "chatLayout", "selectedLanguage");
    }

    /**
     * Double-checked locking: once the DAO exists, the fast path returns without taking the lock.
     * The null check is repeated under the lock so two threads never create two instances.
     */
    @Override
    public final ZDChatDao chatDao() {
        ZDChatDaoImpl daoImpl;
        if (this._chatDao != null) {
            return this._chatDao;
        }
        synchronized (this) {
            if (this._chatDao == null) {
                this._chatDao = new ZDChatDaoImpl(this);
            }
            daoImpl = this._chatDao;
        }
        return daoImpl;
    }

    /**
     * Same pattern; the instance built is a ChatDao returned as a MessageUpsertDao.
     */
    @Override
    public final MessageUpsertDao newChatDao() {
        ChatDao chatDaoImpl;
        if (this._messageUpsertDao != null) {
            return this._messageUpsertDao;
        }
        synchronized (this) {
            if (this._messageUpsertDao == null) {
                this._messageUpsertDao = new ChatDao(this);
            }
            chatDaoImpl = this._messageUpsertDao;
        }
        return chatDaoImpl;
    }
}
