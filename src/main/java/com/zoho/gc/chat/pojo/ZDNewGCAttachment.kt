package com.zoho.gc.chat.pojo

import w5.b_2

/**
 * The attachment starts as a fresh ZDGCAttachment, so the field is never null.
 */
internal class ZDNewGCAttachment {
    @b_2("attachment")
    var attachment = ZDGCAttachment()
}
