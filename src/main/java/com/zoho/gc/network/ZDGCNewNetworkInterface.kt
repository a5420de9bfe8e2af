/*
 * Declares Retrofit endpoints for a chat session: initiate, update variables, upload and download
 * attachments, send or skip a message, and end it. Most methods take a query map and an optional
 * header map. The suspend methods return a Response, while updateSessionVariables and
 * downloadAttachment return a Call the caller runs.
 */
package com.zoho.gc.network

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap
import retrofit2.http.Url

import com.zoho.gc.chat.pojo.ZDGCSession
import com.zoho.gc.chat.pojo.ZDNewGCAttachment

import java.util.HashMap
import java.util.Hashtable

interface ZDGCNewNetworkInterface {

    @POST("api/v1/gc/public/initiate")
    suspend fun initiateChat(@QueryMap queryParams:HashMap<String , Any>,@Body body :HashMap<String,Any>,@HeaderMap headers:HashMap<String,Any>?):Response<ZDGCSession>

    /**
     * The leading slash makes this path root-relative, unlike the other paths here.
     */
    @POST("/api/v1/gc/public/sessions/variables")
    fun updateSessionVariables(@QueryMap queryParams:HashMap<String , Any>,@Body body :HashMap<String,Any>?,@HeaderMap headers:HashMap<String,Any>?): Call<Void>

    /**
     * Multipart encoding sends the given part as the request body, alongside the query parameters.
     */
    @Multipart
    @POST("api/v1/gc/attachment")
    suspend fun uploadFile(
        @Part body: MultipartBody.Part,
        @QueryMap queryParams:HashMap<String , Any> ,
        @HeaderMap headers:HashMap<String,Any>?
    ): Response<ZDNewGCAttachment>

    /**
     * The whole target comes from fileUrl, resolved against the base URL when it is relative.
     */
    @GET
    fun downloadAttachment(
            @Url fileUrl: String,
            @QueryMap queryParams: HashMap<String, Any>,
            @HeaderMap headers:HashMap<String,Any>?
    ): Call<ResponseBody>

    /**
     * The reply is parsed into a loose Hashtable of keys to values, which may be null.
     */
    @POST("api/v1/gc/public/chat")
    suspend fun sendChat(@QueryMap queryParams:HashMap<String , Any>,@Body body: HashMap<String, Any>, @HeaderMap headers:HashMap<String,Any>?): Response<Hashtable<String, Any>?>

    @POST("api/v1/gc/public/skip")
    suspend fun skipChat(@QueryMap queryParams: HashMap<String, Any>,@HeaderMap headers:HashMap<String,Any>?): Response<Hashtable<String, Any>?>

    /**
     * endChat takes no header map, so only headers added by client interceptors are sent.
     */
    @DELETE("api/v1/gc/public/sessions")
    suspend fun endChat(@QueryMap queryParams: HashMap<String, Any>): Response<Unit>?
}
