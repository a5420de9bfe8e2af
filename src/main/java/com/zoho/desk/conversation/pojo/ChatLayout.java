package com.zoho.desk.conversation.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;

import com.google.gson.annotations.SerializedName;

/**
 * Chat layout data model class.
 */
@Entity(tableName = "chatLayout", primaryKeys = {"messageId", "id"},
        foreignKeys = @ForeignKey(entity = Chat.class, parentColumns = "messageId", childColumns = "messageId",
                onUpdate = ForeignKey.CASCADE, onDelete = ForeignKey.CASCADE))
public class ChatLayout implements Cloneable, Parcelable {

    /**
     * The annotation keys match the field names. Renaming a field must keep the key string, or
     * serialized data stops mapping to it.
     */
    @SerializedName("id")
    @NonNull
    private String id = "";
    /**
     * The message this chat layout belongs to; part of the table's primary key, so never null.
     */
    @SerializedName("messageId")
    @NonNull
    private String messageId = "";
    @SerializedName("value")
    private String value = "";
    @SerializedName("isSelected")
    private boolean isSelected = false;

    public ChatLayout() {

    }

    /**
     * Reads in the same order writeToParcel writes: id, messageId, value, then one byte for
     * isSelected. Changing either order alone shifts every later field.
     */
    @Ignore
    public ChatLayout(Parcel in) {
        // readString returns null when null was written, so id and value can be null after
        // unparceling despite their empty defaults.
        id = in.readString();
        messageId = in.readString();
        value = in.readString();
        // Any nonzero byte reads as true. writeToParcel writes only 1 or 0.
        isSelected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(messageId);
        dest.writeString(value);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    /**
     * Parcelable requires this public static CREATOR field to rebuild instances.
     */
    public static final Creator<ChatLayout> CREATOR = new Creator<ChatLayout>() {
        @Override
        public ChatLayout createFromParcel(Parcel in) {
            return new ChatLayout(in);
        }

        @Override
        public ChatLayout[] newArray(int size) {
            // The new array holds only nulls. The caller fills it.
            return new ChatLayout[size];
        }
    };

    /**
     * Getter for id.
     *
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * Getter for messageId.
     *
     * @return  •  The messageId
     */
    public String getMessageId() {
        return messageId;
    }

    /**
     * Getter for value.
     *
     * @return the value
     */
    public String getValue() {
        return value;
    }

    /**
     * Getter for isSelected.
     *
     * @return value of isSelected
     */
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Setter for id.
     *
     * @param id the id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Setter for messageId
     *
     * @param messageId  •  The messageId
     */
    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    /**
     * Setter for IsSelected.
     *
     * @param selected Whether the item is selected
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Setter for value.
     *
     * @param value the value
     */
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "ChatLayout{" +
                "id='" + id + '\'' +
                ", messageId='" + messageId + '\'' +
                ", value='" + value + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }

    /**
     * Clones a ChatLayout instance.
     *
     * @return A clone of ChatLayout class instance.
     */
    @Override
    public ChatLayout clone() throws CloneNotSupportedException {
        // This is a field-by-field copy, so the clone holds the same String instances. The setters
        // replace fields rather than change them, so changing one copy never changes the other.
        return (ChatLayout) super.clone();
    }

}
