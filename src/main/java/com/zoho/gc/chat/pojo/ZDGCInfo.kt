package com.zoho.gc.chat.pojo

import com.google.gson.annotations.SerializedName
import com.zoho.desk.conversation.pojo.ZDLanguage

/**
 * Bot or flow info, the answer of the "embed" calls: its name, the server that runs its chat, its
 * languages and its display properties.
 */
class ZDGCInfo {
    @SerializedName("name")
    var name: String = ""

    @SerializedName("description")
    var description: String = ""

    @SerializedName("serverUrl")
    var serverUrl: String = ""

    @SerializedName("defaultLanguage")
    var defaultLanguage: ZDLanguage? = null

    @SerializedName("languages")
    var languages: List<ZDLanguage> = emptyList()

    @SerializedName("properties")
    var properties: Properties = Properties()

    class Properties {
        @SerializedName("languageSelection")
        var languageSelection: String = ""

        @SerializedName("poweredBy")
        var poweredBy: String = ""

        @SerializedName("welcomeScreen")
        internal var welcomeScreen: ZDWelcomeScreen = ZDWelcomeScreen()

        @SerializedName("endOptions")
        var endOptions: EndOptions = EndOptions()
    }

    class EndOptions {
        @SerializedName("action")
        var action: String = ""

        @SerializedName("message")
        var message: List<EndMessage> = emptyList()
    }

    /** The end-of-flow text in one language. */
    class EndMessage {
        @SerializedName("language")
        var language: ZDLanguage = ZDLanguage("", "")

        @SerializedName("value")
        var value: String = ""
    }
}
