package com.zoho.gc.network

import android.os.Build
import com.zoho.gc.gc_base.Logger
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit

open class ZohoNetworkProvider {

    companion object{
        /**
         * This method provides an [OkHttpClient.Builder] with utils for logging, protocol and timeout values
         *
         * @return Provides ready-to-use OkHttpClient.builder
         * @see [OkHttpClient.Builder]
         */
        val clientBuilder: OkHttpClient.Builder
            get() {
                val internalLogging = HttpLoggingInterceptor { message -> Logger.checkAndLogMessage(message) }
                // BASIC logs only the request and response lines, without headers or bodies.
                internalLogging.setLevel(HttpLoggingInterceptor.Level.BASIC)
                // The getter runs on every access, so each caller gets a new builder, and
                // interceptors added later stay local to that caller.
                val clientBuilder : OkHttpClient.Builder = OkHttpClient.Builder()
                // Each limit is 60 seconds and applies separately to connecting, to each read and
                // to each write.
                clientBuilder.connectTimeout(1, TimeUnit.MINUTES)
                clientBuilder.readTimeout(1, TimeUnit.MINUTES)
                clientBuilder.writeTimeout(1, TimeUnit.MINUTES)
                // With only HTTP/1.1 listed, OkHttp never negotiates HTTP/2.
                clientBuilder.protocols(listOf(Protocol.HTTP_1_1))
                // Application interceptors run in the order they are added, so logging sees the
                // request before the copying interceptor below.
                clientBuilder.addInterceptor(internalLogging)
                // forwards a rebuilt copy of the request
                clientBuilder.addInterceptor { chain ->
                    val request = chain.request()
                    val builder = request.newBuilder()
                    val request1 = builder.build()
                    chain.proceed(request1)
                }
                if (Build.VERSION.SDK_INT < 22) { //enable tlsv1.1 and tlsv1.2 below API level 22
                    // If the custom factory cannot be built, none of the three exceptions escape
                    // and the builder keeps OkHttp's default socket factory.
                    try {
                        val sslSocketFactory = ZohoDeskSSLSocketFactory()
                        val trustManager = sslSocketFactory.trustManagerFactory
                        // OkHttp takes the trust manager together with the factory; both use the
                        // platform's default trust store.
                        clientBuilder.sslSocketFactory(sslSocketFactory, trustManager)
                    }catch (ex1: KeyManagementException){
                        // the default socket factory stays in use
                    }catch (ex2: NoSuchAlgorithmException){
                        // the default socket factory stays in use
                    }catch (ex3: KeyStoreException){
                        // the default socket factory stays in use
                    }
                }
                return clientBuilder
            }
    }
}
