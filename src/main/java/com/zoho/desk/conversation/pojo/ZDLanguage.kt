package com.zoho.desk.conversation.pojo

/** A chat language offered by the server: its code and the name shown in the picker. */
data class ZDLanguage(val code: String, val displayName: String)
