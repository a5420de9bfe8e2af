package com.zoho.gc.chat.network

/** The chat server's base URL, taken from the info's serverUrl. */
object ChatNetworkConfig {
    var baseUrl: String = ""
}
