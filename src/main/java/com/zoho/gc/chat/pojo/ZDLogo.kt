/*
 * Gson model for a logo, given as a type string and a value string.
 */
package com.zoho.gc.chat.pojo

import com.google.gson.annotations.SerializedName

internal class ZDLogo {
    @SerializedName("type")
    var type = ""

    @SerializedName("value")
    var value = ""
}
