/*
 * Gson wrapper that nests one attachment under the JSON key "attachment".
 */
package com.zoho.gc.chat.pojo

import com.google.gson.annotations.SerializedName

class ZDNewGCAttachment {
    @SerializedName("attachment")
    var attachment = ZDGCAttachment()
}
