/*
 * Chat event that carries one stored session entity.
 */
package com.zoho.gc.chat

import com.zoho.gc.chat.database.ZDGCSessionEntity

data class ChatScreen(val session: ZDGCSessionEntity) : ChatEvent()
