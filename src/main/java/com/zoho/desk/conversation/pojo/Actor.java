/*
 * Room entity and Parcelable for one message sender. Every field is a non-null string that
 * defaults to empty. Rows are keyed by id, name and appId together, so the same id can have
 * separate rows for different names or apps. Room builds instances through the no-argument
 * constructor and the setters. The Parcel constructor is marked @Ignore so that Room skips it, and
 * it turns null strings into empty ones.
 */
package com.zoho.desk.conversation.pojo;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;

/**
 * Sender of a message (table actor): a bot, an agent or the user.
 */
@Entity(tableName = "actor", primaryKeys = {"id", "name", "appId"})
public class Actor implements Parcelable {
    @NonNull private String name = "";
    @NonNull private String id = "";
    @NonNull private String type = "";
    @NonNull private String service = "";
    @NonNull private String photoUrl = "";
    @NonNull private String appId = "";

    public Actor() {
    }

    @NonNull
    public String getName() {
        return name;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    @NonNull
    public String getType() {
        return type;
    }

    public void setType(@NonNull String type) {
        this.type = type;
    }

    @NonNull
    public String getService() {
        return service;
    }

    public void setService(@NonNull String service) {
        this.service = service;
    }

    @NonNull
    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(@NonNull String photoUrl) {
        this.photoUrl = photoUrl;
    }

    @NonNull
    public String getAppId() {
        return appId;
    }

    public void setAppId(@NonNull String appId) {
        this.appId = appId;
    }

    // Reads the fields in exactly the order writeToParcel writes them. Changing the order in only
    // one of the two shifts every later field into the wrong property.
    @Ignore
    protected Actor(Parcel in) {
        name = nonNull(in.readString());
        id = nonNull(in.readString());
        type = nonNull(in.readString());
        service = nonNull(in.readString());
        photoUrl = nonNull(in.readString());
        appId = nonNull(in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(service);
        dest.writeString(photoUrl);
        dest.writeString(appId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Maps a null read from the parcel to the empty string, so the @NonNull fields never end up
    // null.
    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    // Android looks up this CREATOR field to rebuild an Actor from a Parcel, for example when it
    // is read back out of a Bundle.
    public static final Creator<Actor> CREATOR = new Creator<Actor>() {
        @Override
        public Actor createFromParcel(Parcel in) {
            return new Actor(in);
        }

        @Override
        public Actor[] newArray(int size) {
            return new Actor[size];
        }
    };

}
