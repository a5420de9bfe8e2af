/*
 * Holds one logo for a welcome screen.
 */
package com.zoho.im.chat.pojo

import x9.b_2

class ZDWelcomeScreen {

    @b_2("logo")
    var logo = ZDLogo()

}
