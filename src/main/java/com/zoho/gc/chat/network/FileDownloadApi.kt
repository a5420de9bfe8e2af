/*
 * Retrofit endpoint that GETs a file from a full URL with query parameters and headers from the
 * caller, and returns the raw response body.
 */
package com.zoho.gc.chat.network

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface FileDownloadApi {
    @GET
    suspend fun fetchFile(
        @Url url: String,
        @QueryMap queryParams: HashMap<String, Any>,
        @HeaderMap headers : HashMap<String, Any>
    ): Response<ResponseBody>
}
