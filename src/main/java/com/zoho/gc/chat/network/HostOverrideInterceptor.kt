package com.zoho.gc.chat.network

import okhttp3.Interceptor
import okhttp3.Response
import java.net.URL

/**
 * Sends each request to the host of the given URL while keeping the request's own scheme, path and
 * query.
 */
class HostOverrideInterceptor(private val host: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var originalRequest = chain.request()
        val currentHost = originalRequest.url.host
        val newHost = URL(host).host
        // Requests already on that host pass through unchanged.
        if (currentHost != newHost) {
            val newUrl = originalRequest.url.newBuilder()
                .host(newHost)
                .build()
            originalRequest = originalRequest.newBuilder()
                .url(newUrl)
                .build()
        }
        return chain.proceed(originalRequest)
    }
}
