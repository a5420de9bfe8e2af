package com.zoho.gc.chat.pojo

import com.google.gson.annotations.SerializedName

/** An uploaded attachment as the server returns it. */
class ZDGCAttachment {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("type")
    var type: String = ""
}
