/*
 * Holds one message widget as a Room row keyed by id together with appId, so the same id can exist
 * once under each app, and carries it between Android components as a Parcelable. The Parcel
 * constructor reads the fields in the order writeToParcel writes them, and CREATOR rebuilds
 * instances through it. clone gives a field-by-field copy of the string and int fields.
 */
package com.zoho.desk.conversation.pojo;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;

/**
 * One widget of a message (table newlayout): its type (BUTTON, INPUT, SUBMIT ...), row, list or
 * grid arrangement and its content as JSON. Linked to messages through ChatLayout.
 */
@Entity(tableName = "newlayout", primaryKeys = {"id", "appId"})
public class Layout implements Parcelable, Cloneable {
    @NonNull private String id = "";
    @NonNull private String type = "";
    private int rowIndex;
    // Of the string fields, only arrangement lacks @NonNull and is read back without nonNull, so a
    // null arrangement stays null through a parcel.
    private String arrangement;
    @NonNull private String content = "";
    @NonNull private String appId = "";

    public Layout() {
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

    public int getRowIndex() {
        return rowIndex;
    }

    public void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
    }

    public String getArrangement() {
        return arrangement;
    }

    public void setArrangement(String arrangement) {
        this.arrangement = arrangement;
    }

    @NonNull
    public String getContent() {
        return content;
    }

    public void setContent(@NonNull String content) {
        this.content = content;
    }

    @NonNull
    public String getAppId() {
        return appId;
    }

    public void setAppId(@NonNull String appId) {
        this.appId = appId;
    }

    // @Ignore keeps Room from using this constructor, so Room builds rows through the no-argument
    // constructor and the setters.
    @Ignore
    protected Layout(Parcel in) {
        // Reads must match writeToParcel's order (id, type, rowIndex, arrangement, content,
        // appId); swapping two string reads would load the values into the wrong fields without
        // any error.
        id = nonNull(in.readString());
        type = nonNull(in.readString());
        rowIndex = in.readInt();
        arrangement = in.readString();
        content = nonNull(in.readString());
        appId = nonNull(in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
        dest.writeInt(rowIndex);
        dest.writeString(arrangement);
        dest.writeString(content);
        dest.writeString(appId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Turns a null string read from the parcel into an empty string, so the @NonNull fields hold
    // no null after unparcelling.
    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    public static final Creator<Layout> CREATOR = new Creator<Layout>() {
        @Override
        public Layout createFromParcel(Parcel in) {
            return new Layout(in);
        }

        @Override
        public Layout[] newArray(int size) {
            return new Layout[size];
        }
    };

    @NonNull
    @Override
    public Layout clone() throws CloneNotSupportedException {
        return (Layout) super.clone();
    }

}
