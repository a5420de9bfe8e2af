/*
 * Room entity for one message row, keyed by messageId. It is also Parcelable, so it can travel in
 * Bundles, and Cloneable, so it can be copied. Every field except index is a non-null string that
 * defaults to empty. Room fills instances through the no-argument constructor and the setters. The
 * @Ignore Parcel constructor and writeToParcel mirror each other field for field. clone gives an
 * independent copy whose setters leave the original untouched.
 */
package com.zoho.desk.conversation.pojo;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One chat message row (table newchats). typeObject holds the type's JSON (e.g. an attachment),
 * meta the message's meta list as JSON; index is the server's order of the message.
 */
@Entity(tableName = "newchats")
public class Chat implements Parcelable, Cloneable {
    /**
     * Unlike every other field, index is a nullable boxed Long, so a row can exist without an
     * index. It is parcelled with writeValue and readValue so that a null index survives the round
     * trip.
     */
    @ColumnInfo(name = "index") private Long index;
    @NonNull private String sessionId = "";
    @NonNull private String localIndex = "";
    /**
     * messageId alone is the primary key, so two Chat objects with the same messageId refer to the
     * same newchats row.
     */
    @PrimaryKey @NonNull private String messageId = "";
    @NonNull private String createdTime = "";
    @NonNull private String message = "";
    @NonNull private String type = "";
    @NonNull private String direction = "";
    @NonNull private String status = "";
    @NonNull private String typeObject = "";
    @NonNull private String actorId = "";
    @NonNull private String appId = "";
    @NonNull private String meta = "";

    public Chat() {
    }

    public Long getIndex() {
        return index;
    }

    public void setIndex(Long index) {
        this.index = index;
    }

    @NonNull
    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(@NonNull String sessionId) {
        this.sessionId = sessionId;
    }

    @NonNull
    public String getLocalIndex() {
        return localIndex;
    }

    public void setLocalIndex(@NonNull String localIndex) {
        this.localIndex = localIndex;
    }

    @NonNull
    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(@NonNull String messageId) {
        this.messageId = messageId;
    }

    @NonNull
    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(@NonNull String createdTime) {
        this.createdTime = createdTime;
    }

    @NonNull
    public String getMessage() {
        return message;
    }

    public void setMessage(@NonNull String message) {
        this.message = message;
    }

    @NonNull
    public String getType() {
        return type;
    }

    public void setType(@NonNull String type) {
        this.type = type;
    }

    @NonNull
    public String getDirection() {
        return direction;
    }

    public void setDirection(@NonNull String direction) {
        this.direction = direction;
    }

    @NonNull
    public String getStatus() {
        return status;
    }

    public void setStatus(@NonNull String status) {
        this.status = status;
    }

    @NonNull
    public String getTypeObject() {
        return typeObject;
    }

    public void setTypeObject(@NonNull String typeObject) {
        this.typeObject = typeObject;
    }

    @NonNull
    public String getActorId() {
        return actorId;
    }

    public void setActorId(@NonNull String actorId) {
        this.actorId = actorId;
    }

    @NonNull
    public String getAppId() {
        return appId;
    }

    public void setAppId(@NonNull String appId) {
        this.appId = appId;
    }

    @NonNull
    public String getMeta() {
        return meta;
    }

    public void setMeta(@NonNull String meta) {
        this.meta = meta;
    }

    @Ignore
    protected Chat(Parcel in) {
        // readValue reads back the Long, or the null, that writeValue stored as the first entry.
        // The remaining twelve strings follow in field order.
        index = (Long) in.readValue(Long.class.getClassLoader());
        // A null string read from the parcel becomes empty, which keeps the @NonNull contract of
        // each field.
        sessionId = nonNull(in.readString());
        localIndex = nonNull(in.readString());
        messageId = nonNull(in.readString());
        createdTime = nonNull(in.readString());
        message = nonNull(in.readString());
        type = nonNull(in.readString());
        direction = nonNull(in.readString());
        status = nonNull(in.readString());
        typeObject = nonNull(in.readString());
        actorId = nonNull(in.readString());
        appId = nonNull(in.readString());
        meta = nonNull(in.readString());
    }

    /**
     * Writes index first, then twelve strings in declaration order. The Parcel constructor must
     * read them back in that same order, or each later field gets its neighbour's value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(index);
        dest.writeString(sessionId);
        dest.writeString(localIndex);
        dest.writeString(messageId);
        dest.writeString(createdTime);
        dest.writeString(message);
        dest.writeString(type);
        dest.writeString(direction);
        dest.writeString(status);
        dest.writeString(typeObject);
        dest.writeString(actorId);
        dest.writeString(appId);
        dest.writeString(meta);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Shared by the Parcel constructor to turn null reads into empty strings.
     */
    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    /**
     * Android looks up this CREATOR field to rebuild a Chat from a Parcel. newArray serves typed
     * array creation when Chats are unparcelled as an array.
     */
    public static final Creator<Chat> CREATOR = new Creator<Chat>() {
        @Override
        public Chat createFromParcel(Parcel in) {
            return new Chat(in);
        }

        @Override
        public Chat[] newArray(int size) {
            return new Chat[size];
        }
    };

    /**
     * Object.clone copies each field reference. All the fields are Strings or a Long, which cannot
     * be changed in place, so setting fields on the copy does not affect the original. Because
     * Chat implements Cloneable, super.clone does not throw here.
     */
    @NonNull
    @Override
    public Chat clone() throws CloneNotSupportedException {
        return (Chat) super.clone();
    }

}
