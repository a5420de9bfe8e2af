/*
 * Gson model for a chat user, holding three string fields that default to empty.
 */
package com.zoho.gc.chat.pojo

import com.google.gson.annotations.SerializedName

internal class ZDGCUser {
    @SerializedName("wmsId")
    var wmsId: String = ""

    @SerializedName("id")
    var id: String = ""

    @SerializedName("type")
    var type: String = ""
}
