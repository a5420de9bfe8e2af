/*
 * Declares two GET endpoints that fetch a ZDGCInfo for a bot or a flow, each putting the id into
 * the path and sending the caller's query and header maps. Factory turns a domain string into a
 * Retrofit implementation. It takes a fresh builder from ZohoNetworkProvider, adds an interceptor
 * that moves each request to the domain's host, and parses responses with Gson.
 */
package com.zoho.gc.network

import com.zoho.gc.chat.pojo.ZDGCInfo
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.QueryMap
import java.net.URL

interface ScannerInfoNetworkInterface {
    @GET("api/v1/gc/widgets/{botId}/embed")
    fun getBotInfo(@Path("botId") botId: String,
                       @QueryMap queryMap: HashMap<String, @JvmSuppressWildcards Any>,
                       @HeaderMap headerMap: HashMap<String, @JvmSuppressWildcards Any>
    ): Call<ZDGCInfo>

    @GET("api/v1/gc/flows/{flowId}/embed")
    fun getFlowInfo(@Path("flowId") flowId: String,
                   @QueryMap queryMap: HashMap<String, @JvmSuppressWildcards Any>,
                   @HeaderMap headerMap: HashMap<String, @JvmSuppressWildcards Any>
    ): Call<ZDGCInfo>
    class Factory: ZohoNetworkProvider(){
        fun create(domain: String): ScannerInfoNetworkInterface{
            // The getter builds a new builder on each access, so this interceptor is added only to
            // this client.
            val clientBuilder = ZohoNetworkProvider.clientBuilder
            // redirects requests to the host of the given domain
            clientBuilder.addInterceptor { chain ->
                var request = chain.request()
                val newUrl = URL(domain)
                val hostName = newUrl.host
                // Only the host is replaced, so scheme, port, path and query of the request stay
                // as they were.
                if (request.url.host != hostName) {
                    val urlBuilder = request.url.newBuilder().host(hostName)
                    val newURL = urlBuilder.build()
                    request = request.newBuilder().url(newURL).build()
                }
                val response = chain.proceed(request)
                response
            }
            val okHttpClient = clientBuilder.build()
            // Retrofit rejects a base URL whose path does not end in '/', so domain must end with
            // one.
            val retrofit = Retrofit.Builder()
                    .baseUrl(domain)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient)
                    .build()
            return retrofit.create(ScannerInfoNetworkInterface::class.java)
        }
    }
}
