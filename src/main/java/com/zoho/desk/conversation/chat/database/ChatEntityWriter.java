/*
 * Binds one entity's fields to the placeholders of a prepared SQL write, and `kind` picks one of
 * three write shapes. Kind 0 deletes a newchats row by message id, and kind 1 rewrites every
 * newchats column of the row matched by message id. Any other kind rewrites a chatLayout row
 * matched by message id and id. createQuery supplies the statement text and bind fills its
 * parameters, so the two switches must agree on kind and on parameter order. A missing nullable
 * field is bound as SQL NULL rather than as a string.
 */
package com.zoho.desk.conversation.chat.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.zoho.desk.conversation.pojo.Chat;
import com.zoho.desk.conversation.pojo.ChatLayout;

import sqlite.SqlStatement;

public final class ChatEntityWriter extends EntityDeletionOrUpdateAdapter {
    /**
     * Set once at construction and used for both the SQL text and the binding layout, so one
     * instance always writes one shape.
     */
    public final int kind;

    public ChatEntityWriter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    /**
     * Fills the placeholders of createQuery's statement for this kind. obj must be a Chat when
     * kind is 0 or 1 and a ChatLayout otherwise, or the cast throws ClassCastException.
     */
    @Override
    public final void bind(SqlStatement statement, Object obj) {
        switch (this.kind) {
            // Delete: the only placeholder is the WHERE messageId.
            case 0:
                Chat entity = (Chat) obj;
                if (entity.getMessageId() == null) {
                    statement.bindNull(1);
                    return;
                } else {
                    statement.bindString(1, entity.getMessageId());
                    return;
                }
            // Update: positions 1 to 13 follow the SET list in createQuery in the same order, so
            // changing one requires changing the other.
            case 1:
                Chat chat = (Chat) obj;
                Long index2 = chat.getIndex();
                if (index2 == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, index2.longValue());
                }
                String sessionId = chat.getSessionId();
                if (sessionId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, sessionId);
                }
                String localIndex = chat.getLocalIndex();
                if (localIndex == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, localIndex);
                }
                String messageId = chat.getMessageId();
                if (messageId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, messageId);
                }
                String createdTime = chat.getCreatedTime();
                if (createdTime == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, createdTime);
                }
                String message = chat.getMessage();
                if (message == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, message);
                }
                String type = chat.getType();
                if (type == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, type);
                }
                String direction = chat.getDirection();
                if (direction == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, direction);
                }
                String status = chat.getStatus();
                if (status == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, status);
                }
                String typeObject = chat.getTypeObject();
                if (typeObject == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, typeObject);
                }
                String actorId = chat.getActorId();
                if (actorId == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, actorId);
                }
                String appId = chat.getAppId();
                if (appId == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, appId);
                }
                String meta = chat.getMeta();
                if (meta == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, meta);
                }
                // Position 14 is the WHERE key and comes from the same object as SET position 4.
                // This update can rewrite the other columns but never moves a row to a new message
                // id. A null messageId binds NULL here, and since messageId = NULL is never true
                // in SQL, no row is updated.
                String whereMessageId = chat.getMessageId();
                if (whereMessageId == null) {
                    statement.bindNull(14);
                    return;
                } else {
                    statement.bindString(14, whereMessageId);
                    return;
                }
            // Every kind other than 0 and 1 lands here, so an unexpected kind is treated as a
            // chatLayout update.
            default:
                ChatLayout chatLayout = (ChatLayout) obj;
                String id = chatLayout.getId();
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                String messageId2 = chatLayout.getMessageId();
                if (messageId2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, messageId2);
                }
                String value = chatLayout.getValue();
                if (value == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value);
                }
                // SQLite has no boolean type, so the flag is stored as 1 or 0.
                statement.bindLong(4, chatLayout.isSelected() ? 1L : 0L);
                // Positions 5 and 6 form the composite WHERE key (messageId, id). They are read
                // from the same object as the SET values, so the key columns keep their current
                // values.
                String layoutWhereMessageId = chatLayout.getMessageId();
                if (layoutWhereMessageId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, layoutWhereMessageId);
                }
                String layoutWhereId = chatLayout.getId();
                if (layoutWhereId == null) {
                    statement.bindNull(6);
                    return;
                } else {
                    statement.bindString(6, layoutWhereId);
                    return;
                }
        }
    }

    /**
     * Statement text per kind; the placeholder counts are 1, 14 and 6, matching what bind fills.
     * UPDATE OR IGNORE makes SQLite skip a row whose update would break a constraint instead of
     * failing the whole statement.
     */
    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `newchats` WHERE `messageId` = ?";
            case 1:
                return "UPDATE OR IGNORE `newchats` SET `index` = ?,`sessionId` = ?,`localIndex` = ?,`messageId` = ?,`createdTime` = ?,`message` = ?,`type` = ?,`direction` = ?,`status` = ?,`typeObject` = ?,`actorId` = ?,`appId` = ?,`meta` = ? WHERE `messageId` = ?";
            default:
                return "UPDATE OR IGNORE `chatLayout` SET `id` = ?,`messageId` = ?,`value` = ?,`isSelected` = ? WHERE `messageId` = ? AND `id` = ?";
        }
    }
}
