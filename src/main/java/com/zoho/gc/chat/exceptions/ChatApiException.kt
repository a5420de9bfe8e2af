/*
 * Exception that carries an error code and a numeric status code alongside its message.
 */
package com.zoho.gc.chat.exceptions

class ChatApiException(message: String?,val errorCode: String,val statusCode:Int ): Exception(message)
