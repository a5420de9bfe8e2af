package com.zoho.gc.chat

/** What the chat area shows: the thread of a session ([ChatScreen]) or the loader. */
sealed class ChatEvent

/** No session yet: the loader shows. */
class SessionStateSource : ChatEvent()

/** The session was cleared: the chat is hidden until a new one starts. */
class SessionReset : ChatEvent()
