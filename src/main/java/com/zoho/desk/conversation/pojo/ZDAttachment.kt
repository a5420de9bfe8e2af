package com.zoho.desk.conversation.pojo

import java.io.Serializable

/** Attachment of a message, read from the chat's typeObject JSON. */
class ZDAttachment : Serializable {
    var id: String? = null
    var name: String = ""
    var size: String = ""
    var type: String = ""
    var url: String = ""
    var createdTime: String? = null
}
