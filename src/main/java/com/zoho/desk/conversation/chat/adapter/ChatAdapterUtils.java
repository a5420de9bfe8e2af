/*
 * Empty final class with no members; it holds no state and cannot be subclassed.
 */
package com.zoho.desk.conversation.chat.adapter;

public final class ChatAdapterUtils {
}
