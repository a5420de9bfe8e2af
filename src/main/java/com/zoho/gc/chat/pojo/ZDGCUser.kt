package com.zoho.gc.chat.pojo

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field defaults to an empty string, so none is ever null.
 */
internal class ZDGCUser {
    @b_2("wmsId")
    var wmsId: String = ""

    @b_2("id")
    var id: String = ""

    @b_2("type")
    var type: String = ""
}
