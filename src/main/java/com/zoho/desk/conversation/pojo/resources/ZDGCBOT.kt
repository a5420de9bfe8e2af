package com.zoho.desk.conversation.pojo.resources

import com.google.gson.annotations.SerializedName

/** Answer of the static resources call: the chat's UI labels of one language, key to text. */
class ZDGCBOT {
    @SerializedName("labels")
    var labels: HashMap<String, String> = HashMap()
}
