package com.zoho.desk.conversation.pojo;

import androidx.annotation.NonNull;
import androidx.room.DatabaseView;

/**
 * The layouts of each message (view messageLayout): its chatLayout rows joined to the newlayout
 * rows of the message's own app, as a layout id is unique only within its app.
 */
@DatabaseView(viewName = "messageLayout", value = MessageLayout.QUERY)
public class MessageLayout {
    public static final String QUERY = "SELECT newlayout.id AS id, newlayout.type AS type, newlayout.rowIndex AS rowIndex, "
            + "newlayout.arrangement AS arrangement, newlayout.content AS content, newlayout.appId AS appId, "
            + "chatLayout.messageId AS messageId FROM chatLayout "
            + "INNER JOIN newchats ON newchats.messageId = chatLayout.messageId "
            + "INNER JOIN newlayout ON newlayout.id = chatLayout.id AND newlayout.appId = newchats.appId";

    @NonNull public String id = "";
    @NonNull public String type = "";
    public int rowIndex;
    public String arrangement;
    @NonNull public String content = "";
    @NonNull public String appId = "";
    @NonNull public String messageId = "";
}
