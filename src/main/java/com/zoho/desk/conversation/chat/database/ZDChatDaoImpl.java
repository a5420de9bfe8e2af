/*
 * Implements the chat DAO over the database. Two deletes run through reusable prepared statements,
 * a list insert goes through an insertion adapter, and reads of the label table go through a query
 * flow. Each write first asserts it is not inside a suspending transaction. It then runs in its
 * own transaction, which commits only once setTransactionSuccessful is reached.
 */
package com.zoho.desk.conversation.chat.database;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;

import dbflow.QueryFlows;
import dbwrite.EntityInserter;
import dbwrite.PreparedWriteStatement;
import flow.FlowCollector2;
import labels.LabelQueryCallable;
import sqlite.SqlStatement;

public final class ZDChatDaoImpl extends ZDChatDao {
    public final ZDChatDb_Impl __db;
    public final EntityInserter __insertionAdapter;
    public final PreparedWriteStatement __preparedStmtOfDelete;
    public final PreparedWriteStatement __preparedStmtOfDeleteAllResources;

    /**
     * The write helpers are created once per DAO and reused by every call.
     */
    public ZDChatDaoImpl(ZDChatDb_Impl db) {
        this.__db = db;
        this.__insertionAdapter = new EntityInserter(db, 7);
        this.__preparedStmtOfDelete = new PreparedWriteStatement(db, 15);
        this.__preparedStmtOfDeleteAllResources = new PreparedWriteStatement(db, 17);
    }

    /**
     * A null messageId binds NULL, which matches no row. The transaction is ended and the
     * statement released in finally, so a failed delete still returns the statement to its helper.
     */
    @Override
    public final void delete(String messageId) {
        this.__db.assertNotSuspendingTransaction();
        SqlStatement acquire = this.__preparedStmtOfDelete.acquire();
        if (messageId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, messageId);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDelete.release(acquire);
        }
    }

    @Override
    public final void deleteAllResources() {
        this.__db.assertNotSuspendingTransaction();
        SqlStatement acquire = this.__preparedStmtOfDeleteAllResources.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllResources.release(acquire);
        }
    }

    /**
     * Names "label" as the table the flow is tied to; the query takes no arguments.
     */
    @Override
    public final FlowCollector2 getResources() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.f(0, "SELECT * FROM label");
        return QueryFlows.createFlow(this.__db, new String[]{"label"}, new LabelQueryCallable(this, acquire));
    }

    /**
     * The whole list is inserted inside one transaction, so a failure part-way leaves none of it
     * committed.
     */
    @Override
    public final void updateResource(ArrayList list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapter.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
