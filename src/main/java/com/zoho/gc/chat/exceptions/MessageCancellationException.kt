/*
 * Cancellation exception tied to a message, built from a message text and a message id.
 */
package com.zoho.gc.chat.exceptions

import java.util.concurrent.CancellationException

class MessageCancellationException(message: String?, messageId: String) : CancellationException(message)
