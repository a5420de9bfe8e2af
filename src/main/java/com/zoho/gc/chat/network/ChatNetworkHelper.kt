package com.zoho.gc.chat.network

/**
 * Constructed before each Retrofit build of the chat; it keeps no state and has no effect.
 */
class ChatNetworkHelper
