/*
 * Runs a chat query and turns its rows into Message objects in two passes over one cursor. The
 * first pass only records each row's message id as a key in three maps. The DAO's loaders are then
 * handed those maps, and the second pass builds one Chat per row and attaches whatever the maps
 * hold for that message id. The cursor is closed in finally whether call returns or throws, while
 * the query itself is released only in finalize.
 */
package com.zoho.desk.conversation.chat.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.zoho.desk.conversation.pojo.Actor;
import com.zoho.desk.conversation.pojo.Chat;
import com.zoho.desk.conversation.pojo.Message;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import collections.CompactMap;
import dbcursor.CursorColumns;
import dbquery.QueryRunner;

/**
 * Builds one Message per chat row. The related layouts and actors are fetched in batches keyed by
 * message id, not once per row.
 */
public final class ChatMessageLoader implements Callable {
    public final int kind;
    /**
     * Supplies the database the query runs on and the three loaders called between the passes.
     */
    public final ChatDao dao;
    public final RoomSQLiteQuery query;

    public ChatMessageLoader(ChatDao chatDao, RoomSQLiteQuery roomSQLiteQuery, int kind) {
        this.kind = kind;
        this.dao = chatDao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        Chat chat;
        ChatDao chatDao = this.dao;
        // Opened before the try block, so a failure here leaves no cursor to close.
        Cursor cursor = QueryRunner.query(chatDao.database, this.query);
        try {
            // Each lookup throws if the result lacks that column name, so the query must return
            // all thirteen columns.
            int indexColumn = CursorColumns.getColumnIndexOrThrow(cursor, "index");
            int sessionIdColumn = CursorColumns.getColumnIndexOrThrow(cursor, "sessionId");
            int localIndexColumn = CursorColumns.getColumnIndexOrThrow(cursor, "localIndex");
            int messageIdColumn = CursorColumns.getColumnIndexOrThrow(cursor, "messageId");
            int createdTimeColumn = CursorColumns.getColumnIndexOrThrow(cursor, "createdTime");
            int messageColumn = CursorColumns.getColumnIndexOrThrow(cursor, "message");
            int typeColumn = CursorColumns.getColumnIndexOrThrow(cursor, "type");
            int directionColumn = CursorColumns.getColumnIndexOrThrow(cursor, "direction");
            int statusColumn = CursorColumns.getColumnIndexOrThrow(cursor, "status");
            int typeObjectColumn = CursorColumns.getColumnIndexOrThrow(cursor, "typeObject");
            int actorIdColumn = CursorColumns.getColumnIndexOrThrow(cursor, "actorId");
            int appIdColumn = CursorColumns.getColumnIndexOrThrow(cursor, "appId");
            int metaColumn = CursorColumns.getColumnIndexOrThrow(cursor, "meta");
            // All three maps are keyed by the row's message id, actorsById included.
            final CompactMap chatLayoutsByMessageId = new CompactMap(0);
            final CompactMap layoutsByMessageId = new CompactMap(0);
            final CompactMap actorsById = new CompactMap(0);
            while (cursor.moveToNext()) {
                // Rows with the same message id share one list, because a list is created only the
                // first time the key is seen.
                if (((ArrayList) chatLayoutsByMessageId.get(cursor.getString(messageIdColumn))) == null) {
                    chatLayoutsByMessageId.put(cursor.getString(messageIdColumn), new ArrayList());
                }
                if (((ArrayList) layoutsByMessageId.get(cursor.getString(messageIdColumn))) == null) {
                    layoutsByMessageId.put(cursor.getString(messageIdColumn), new ArrayList());
                }
                // Registers the key with a null value. The second pass reads back whatever the map
                // then holds, which may still be null.
                actorsById.put(cursor.getString(messageIdColumn), null);
            }
            // Rewinds to before the first row; without this the second loop would start past the
            // end and build nothing.
            cursor.moveToPosition(-1);
            // Must run between the passes, since the second pass only reads these maps and issues
            // no per-row queries.
            chatDao.loadChatLayouts(chatLayoutsByMessageId);
            chatDao.loadLayouts(layoutsByMessageId);
            chatDao.loadActors(actorsById);
            // Sized to the row count, since exactly one Message is added per row.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // A row whose thirteen columns are all NULL gives a null Chat, yet a Message is
                // still added for it. The result size therefore always equals the row count.
                if (cursor.isNull(indexColumn) && cursor.isNull(sessionIdColumn) && cursor.isNull(localIndexColumn) && cursor.isNull(messageIdColumn) && cursor.isNull(createdTimeColumn) && cursor.isNull(messageColumn) && cursor.isNull(typeColumn) && cursor.isNull(directionColumn) && cursor.isNull(statusColumn) && cursor.isNull(typeObjectColumn) && cursor.isNull(actorIdColumn) && cursor.isNull(appIdColumn) && cursor.isNull(metaColumn)) {
                    chat = null;
                } else {
                    Chat chat2 = new Chat();
                    Long index;
                    if (cursor.isNull(indexColumn)) {
                        index = null;
                    } else {
                        index = cursor.getLong(indexColumn);
                    }
                    chat2.setIndex(index);
                    chat2.setSessionId(cursor.isNull(sessionIdColumn) ? null : cursor.getString(sessionIdColumn));
                    chat2.setLocalIndex(cursor.isNull(localIndexColumn) ? null : cursor.getString(localIndexColumn));
                    chat2.setMessageId(cursor.isNull(messageIdColumn) ? null : cursor.getString(messageIdColumn));
                    chat2.setCreatedTime(cursor.isNull(createdTimeColumn) ? null : cursor.getString(createdTimeColumn));
                    chat2.setMessage(cursor.isNull(messageColumn) ? null : cursor.getString(messageColumn));
                    chat2.setType(cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn));
                    chat2.setDirection(cursor.isNull(directionColumn) ? null : cursor.getString(directionColumn));
                    chat2.setStatus(cursor.isNull(statusColumn) ? null : cursor.getString(statusColumn));
                    chat2.setTypeObject(cursor.isNull(typeObjectColumn) ? null : cursor.getString(typeObjectColumn));
                    chat2.setActorId(cursor.isNull(actorIdColumn) ? null : cursor.getString(actorIdColumn));
                    chat2.setAppId(cursor.isNull(appIdColumn) ? null : cursor.getString(appIdColumn));
                    chat2.setMeta(cursor.isNull(metaColumn) ? null : cursor.getString(metaColumn));
                    chat = chat2;
                }
                // Falls back to a fresh empty list when the map has no entry, so chatLayouts and
                // layouts are never null on a Message. The actor has no such fallback and may be
                // null.
                ArrayList chatLayouts = (ArrayList) chatLayoutsByMessageId.get(cursor.getString(messageIdColumn));
                if (chatLayouts == null) {
                    chatLayouts = new ArrayList();
                }
                ArrayList layouts = (ArrayList) layoutsByMessageId.get(cursor.getString(messageIdColumn));
                if (layouts == null) {
                    layouts = new ArrayList();
                }
                Actor actor = (Actor) actorsById.get(cursor.getString(messageIdColumn));
                Message message = new Message();
                message.setChat(chat);
                message.setChatLayouts(chatLayouts);
                message.setLayouts(layouts);
                message.setActor(actor);
                arrayList.add(message);
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    /**
     * The query is released when the loader is finalized, not at the end of call, so it stays
     * usable across repeated calls.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }
}
