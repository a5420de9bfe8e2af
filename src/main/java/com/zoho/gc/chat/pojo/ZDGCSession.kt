package com.zoho.gc.chat.pojo

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.util.Hashtable

/**
 * Answer of the initiate call: the new session's ids, its user and the first bot messages.
 */
class ZDGCSession {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("sessionId")
    var sessionId: String = ""

    @SerializedName("scopeId")
    var scopeId: String = ""

    @SerializedName("user")
    var user: JsonObject? = null

    @SerializedName("data")
    var data: ArrayList<Hashtable<String, Any>>? = null
}
