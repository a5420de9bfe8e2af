/*
 * Adapts Retrofit's callback into two abstract outcomes: any 2xx response goes to onSuccess, while
 * non-2xx responses and transport failures both end in onFailure(Exception). For a non-2xx
 * response the error body is read as JSON holding "message" and "code" strings and wrapped in a
 * BaseException. If the body is missing or isn't such JSON, the parsing exception itself is passed
 * on instead.
 */
package com.zoho.gc.network

import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class ScannerCallback<T>: Callback<T> {


    /**
     * This method handles success response(2xx)
     *
     * @param response Raw response
     */
    abstract fun onSuccess(response: Response<T>)

    /**
     * This method handles error responses and request failures
     *
     * @param exception Error response
     */
    abstract fun onFailure(exception: Exception)

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if(response.isSuccessful) {
            onSuccess(response)
        }
        else{
            getError(response)
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        // A Throwable that is not an Exception, such as an Error, is wrapped, so subclasses only
        // ever receive an Exception.
        onFailure(t as? Exception ?: Exception(t))
    }

    private fun getError(response: Response<T>){
        try {
            val message: String
            val code: String
            // A null errorBody makes !! throw here, and the catch below still routes that to
            // onFailure.
            response.errorBody()!!.string().run {
                val jsonObject = JSONObject(this)
                message = jsonObject.getString("message")
                code = jsonObject.getString("code")
                onFailure(BaseException(code, message , response))
            }
        }catch (e: Exception){
            onFailure(e)
        }

    }

    private fun getErrorFromMessage(response: Response<T>){
        try {
            val message: String
            val code: String
            response.message().run {
                val jsonObject = JSONObject(this)
                message = jsonObject.getString("message")
                code = jsonObject.getString("code")
                onFailure(BaseException(code, message , response))
            }
        }catch (e: Exception){
            onFailure(e)
        }

    }
}
