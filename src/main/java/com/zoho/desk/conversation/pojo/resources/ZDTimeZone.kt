package com.zoho.desk.conversation.pojo.resources

import com.google.gson.annotations.SerializedName

/** Answer of the time-zone call of the integration API. */
class ZDTimeZone {
    @SerializedName("timezone")
    var timeZone: String = ""
}
