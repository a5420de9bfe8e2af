/*
 * Declares Retrofit GET endpoints for bot embed info, flow embed info, static resources and time
 * zone data. The three suspend methods return a Response straight to a coroutine. getTimeZone
 * returns a Call that the caller must execute or enqueue. GcInfoRepository supplies the orgId
 * query for the embed calls.
 */
package com.zoho.gc.network

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.QueryMap

import com.zoho.desk.conversation.pojo.resources.ZDGCBOT
import com.zoho.desk.conversation.pojo.resources.ZDTimeZone
import com.zoho.gc.chat.pojo.ZDGCInfo

import java.util.HashMap

interface ZDGCInfoNetworkInterface {
    /**
     * The leading slash resolves this path from the host root, ignoring any path in the base URL.
     */
    @GET("/api/v1/gc/resources/static")
    suspend fun getResources(
        @QueryMap queryParams: HashMap<String, Any>,
        @HeaderMap headers: HashMap<String, Any>
    ): Response<ZDGCBOT>


    /**
     * Without a leading slash, this path is appended to the base URL's path.
     */
    @GET("api/v1/gc/widgets/{botId}/embed")
    suspend fun getBotInfo(
        @Path("botId") botId: String,
        @QueryMap queryParams : HashMap<String,Any>,
        @HeaderMap headers:HashMap<String,Any>?
    ): Response<ZDGCInfo>


    @GET("api/v1/gc/flows/{flowId}/embed")
    suspend fun getFlowInfo(
        @Path("flowId") flowId: String,
        @QueryMap queryParams : HashMap<String,Any>,
        @HeaderMap headers:HashMap<String,Any>?
    ): Response<ZDGCInfo>


    /**
     * This is the only method returning a Call, so it can also run outside a coroutine.
     */
    @GET("imapi/integrations/imtalk.do")
    fun getTimeZone(
        @QueryMap queryParams : HashMap<String,Any>?,
        @HeaderMap headers:HashMap<String,Any>?
    ): Call<ZDTimeZone>
}
