package com.zoho.gc.chat.pojo

import w5.b_2

/**
 * Both fields are inferred as String and start empty rather than null.
 */
internal class ZDLogo {
    @b_2("type")
    var type = ""

    @b_2("value")
    var value = ""
}
