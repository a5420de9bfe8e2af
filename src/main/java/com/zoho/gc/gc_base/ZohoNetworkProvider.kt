/*
 * Supplies a fresh OkHttp builder with two-minute connect, read and write timeouts and HTTP/1.1
 * only. Requests first pass a BASIC-level logger routed through Logger.checkAndLogMessage, then
 * HeaderInterceptor. Each call creates a new builder and a new logger.
 */
package com.zoho.gc.gc_base

import java.util.Collections
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor

open class ZohoNetworkProvider {

    companion object {
        fun getClientBuilder(): OkHttpClient.Builder {
            val logger = HttpLoggingInterceptor { message -> Logger.checkAndLogMessage(message) }
            logger.level = HttpLoggingInterceptor.Level.BASIC

            val builder = OkHttpClient.Builder().apply {
                connectTimeout(2, TimeUnit.MINUTES)
                readTimeout(2, TimeUnit.MINUTES)
                writeTimeout(2, TimeUnit.MINUTES)
                protocols(Collections.singletonList(Protocol.HTTP_1_1))
                addInterceptor(logger)
                // HeaderInterceptor gets this same builder and logger, so its contains check finds
                // the logger already registered.
                addInterceptor(HeaderInterceptor(this, logger))
            }

            return builder
        }
    }
}
