package com.zoho.gc.chat.pojo

import com.google.gson.annotations.SerializedName as b_2

/**
 * The logo starts as an empty ZDLogo, so the field is never null.
 */
internal class ZDWelcomeScreen {
    @b_2("logo")
    var logo = ZDLogo()
}
