package com.zoho.desk.conversation.chat.util;

/**
 * Callback interface that receives a {@link String} from the chat.
 */
public interface ChatInputCallback {
    /**
     * Receives a string from the chat.
     *
     * @param input The {@link String} passed to the callback.
     */
    void accept(String input);
}
