package com.zoho.gc.chat.pojo

import w5.b_2

/**
 * The logo starts as an empty ZDLogo, so the field is never null.
 */
internal class ZDWelcomeScreen {
    @b_2("logo")
    var logo = ZDLogo()
}
