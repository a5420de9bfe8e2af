package com.zoho.gc.chat.pojo

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields are inferred as String and start empty rather than null.
 */
internal class ZDLogo {
    @b_2("type")
    var type = ""

    @b_2("value")
    var value = ""
}
