package com.zoho.gc.network

import retrofit2.Response

/**
 * This class is used to show error messages from api response
 *
 * @property errorCode error code sent from the api
 * @property errorMessage error message sent from the api
 * @property response raw response from retrofit
 * @constructor Create [BaseException] with provided params
 */
class BaseException(var errorCode: String, var errorMessage: String, var response: Response<*>) : Exception()
