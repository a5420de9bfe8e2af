/*
 * Exception built from an error code, an error message and a Retrofit response.
 */
package com.zoho.gc.chat.network

import retrofit2.Response

class ResponseErrorException(errorCode: String, errorMessage: String, response: Response<*>):Exception() {
}
