/*
 * Gson model for a welcome screen whose only content is a logo.
 */
package com.zoho.gc.chat.pojo

import com.google.gson.annotations.SerializedName

internal class ZDWelcomeScreen {
    @SerializedName("logo")
    var logo = ZDLogo()
}
