package com.zoho.gc.chat.pojo

import com.google.gson.annotations.SerializedName as b_2

/**
 * The attachment starts as a fresh ZDGCAttachment, so the field is never null.
 */
class ZDNewGCAttachment {
    @b_2("attachment")
    var attachment = ZDGCAttachment()
}
