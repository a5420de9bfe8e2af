/*
 * Holder that cannot be instantiated; its companion stores the chat network base URL in
 * ChatNetworkConfig.
 */
package com.zoho.gc.chat.network

abstract class NetworkConfig private constructor() {
    companion object {
        fun setBaseUrl(baseUrl: String) {
            ChatNetworkConfig.baseUrl = baseUrl
        }
    }
}
