package com.zoho.desk.conversation.pojo;

import androidx.annotation.NonNull;
import androidx.room.DatabaseView;

/**
 * The sender of each message (view messageActor): the actor row of the message's own app, as an
 * actor id is unique only within its app, and of those the last written, as a renamed actor keeps
 * its rows under the old names.
 */
@DatabaseView(viewName = "messageActor", value = MessageActor.QUERY)
public class MessageActor {
    public static final String QUERY = "SELECT actor.name AS name, actor.id AS id, actor.type AS type, "
            + "actor.service AS service, actor.photoUrl AS photoUrl, actor.appId AS appId, "
            + "newchats.messageId AS messageId FROM newchats "
            + "INNER JOIN actor ON actor.rowid = (SELECT MAX(rowid) FROM actor "
            + "WHERE actor.id = newchats.actorId AND actor.appId = newchats.appId)";

    @NonNull public String name = "";
    @NonNull public String id = "";
    @NonNull public String type = "";
    @NonNull public String service = "";
    @NonNull public String photoUrl = "";
    @NonNull public String appId = "";
    @NonNull public String messageId = "";
}
