/*
 * Adds user-agent, referer and X-ZOHO-SERVICE headers to each request passing through, then sends
 * the rebuilt request on. Once logs are enabled, it also adds the given logging interceptor to the
 * builder it holds, if that instance is not already there.
 */
package com.zoho.gc.gc_base

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import okhttp3.logging.HttpLoggingInterceptor

class HeaderInterceptor(val client: OkHttpClient.Builder, val loggingInterceptor: HttpLoggingInterceptor) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The chain passed in must be OkHttp's RealInterceptorChain, or this cast throws.
        val realChain = chain as RealInterceptorChain
        val request = realChain.request()
        val requestBuilder = request.newBuilder()
        // OkHttp's addHeader throws IllegalArgumentException when a value has characters it
        // rejects. Headers added before the failing one stay, and the request still proceeds.
        try {
            requestBuilder.addHeader("user-agent", getUserAgent())
            requestBuilder.addHeader("referer", getReferer())
            requestBuilder.addHeader("X-ZOHO-SERVICE", "gc-android-sdk")
        }catch (e:IllegalArgumentException){

        }
        // The contains check keeps the same logger instance from being added twice. Changes to the
        // builder reach only clients built from it later.
        if (Logger.isLogsEnabled() && !client.interceptors().contains(loggingInterceptor)){
            client.addInterceptor(loggingInterceptor)
        }
        return realChain.proceed(requestBuilder.build())
    }
}
