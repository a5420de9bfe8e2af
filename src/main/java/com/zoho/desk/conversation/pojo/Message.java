package com.zoho.desk.conversation.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Embedded;
import androidx.room.Ignore;
import androidx.room.Relation;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * A message as the chat shows it: its chat row, its widgets (layouts of its app, reached through the
 * chatLayout rows that also hold each widget's value and selection) and its sender. Room reads it
 * whole from the tables newchats, chatLayout, newlayout and actor.
 */
public class Message implements Parcelable {
    @Embedded
    @NonNull
    private Chat chat = new Chat();

    // Joined within the message's app (MessageLayout): another app may hold a layout of the same id.
    @Relation(entity = MessageLayout.class, parentColumn = "messageId", entityColumn = "messageId")
    @NonNull
    private List<Layout> layouts = new ArrayList<>();

    @Relation(parentColumn = "messageId", entityColumn = "messageId")
    @NonNull
    private List<ChatLayout> chatLayouts = new ArrayList<>();

    // The current actor of the message's app (MessageActor): another app may hold an actor of the same id.
    @Relation(entity = MessageActor.class, parentColumn = "messageId", entityColumn = "messageId")
    @Nullable
    private Actor actor;

    public Message() {
    }

    @Ignore
    protected Message(Parcel in) {
        Chat readChat = in.readParcelable(Chat.class.getClassLoader());
        chat = readChat == null ? new Chat() : readChat;
        layouts = new ArrayList<>();
        in.readTypedList(layouts, Layout.CREATOR);
        chatLayouts = new ArrayList<>();
        in.readTypedList(chatLayouts, ChatLayout.CREATOR);
        actor = in.readParcelable(Actor.class.getClassLoader());
    }

    @NonNull
    public Chat getChat() {
        return chat;
    }

    public void setChat(@NonNull Chat chat) {
        this.chat = chat;
    }

    @NonNull
    public List<Layout> getLayouts() {
        return layouts;
    }

    public void setLayouts(@NonNull List<Layout> layouts) {
        this.layouts = layouts;
    }

    @NonNull
    public List<ChatLayout> getChatLayouts() {
        return chatLayouts;
    }

    public void setChatLayouts(@NonNull List<ChatLayout> chatLayouts) {
        this.chatLayouts = chatLayouts;
    }

    @Nullable
    public Actor getActor() {
        return actor;
    }

    public void setActor(@Nullable Actor actor) {
        this.actor = actor;
    }

    /**
     * Each layout paired with the chat layout of the same id, in the order of the layouts. A layout
     * with no chat layout gets a new, unselected one for this message.
     */
    @NonNull
    public List<Pair<Layout, ChatLayout>> combineLayout() {
        List<Pair<Layout, ChatLayout>> pairs = new ArrayList<>();
        for (Layout layout : layouts) {
            ChatLayout match = null;
            for (ChatLayout chatLayout : chatLayouts) {
                if (layout.getId().equals(chatLayout.getId())) {
                    match = chatLayout;
                    break;
                }
            }
            if (match == null) {
                match = new ChatLayout();
                match.setId(layout.getId());
                match.setMessageId(chat.getMessageId());
            }
            pairs.add(new Pair<>(layout, match));
        }
        return pairs;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(chat, flags);
        dest.writeTypedList(layouts);
        dest.writeTypedList(chatLayouts);
        dest.writeParcelable(actor, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
