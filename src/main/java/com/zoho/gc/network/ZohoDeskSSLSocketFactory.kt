/*
 * Supplies an SSLSocketFactory that hands every socket creation to a default TLS context and then
 * limits each resulting SSLSocket to TLSv1.1 and TLSv1.2. ZohoNetworkProvider installs it, with
 * the exposed platform trust manager, on OkHttp clients below API level 22. Cipher suite queries
 * are answered by the delegate unchanged.
 */
package com.zoho.gc.network

import java.io.IOException
import java.net.InetAddress
import java.net.Socket
import java.net.UnknownHostException
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Construction can throw the three declared checked exceptions from SSLContext and
 * TrustManagerFactory setup; ZohoNetworkProvider catches them and keeps the default factory.
 */
class ZohoDeskSSLSocketFactory @Throws(KeyManagementException::class, KeyStoreException::class, NoSuchAlgorithmException::class) constructor() : SSLSocketFactory() {
    private val internalSSLSocketFactory: SSLSocketFactory = run {
        // Passing nulls to init makes the context use the platform's default key managers, trust
        // managers and random source.
        val context = SSLContext.getInstance("TLS")
        context.init(null, null, null)
        context.socketFactory
    }

    /**
     * X509 trust manager of the default trust manager factory
     */
    val trustManagerFactory: X509TrustManager =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(null as KeyStore?) }.trustManagers[0] as X509TrustManager

    @Throws(IOException::class)
    override fun createSocket(): Socket {
        // An unconnected socket also gets its protocols set now, so they are in place before any
        // later connect and handshake.
        return enableTLSOnSocket(internalSSLSocketFactory.createSocket())
    }

    @Throws(IOException::class, UnknownHostException::class)
    override fun createSocket(host: String, port: Int): Socket {
        return enableTLSOnSocket(internalSSLSocketFactory.createSocket(host, port))
    }

    @Throws(IOException::class, UnknownHostException::class)
    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket {
        return enableTLSOnSocket(internalSSLSocketFactory.createSocket(host, port, localHost, localPort))
    }

    @Throws(IOException::class)
    override fun createSocket(host: InetAddress, port: Int): Socket {
        return enableTLSOnSocket(internalSSLSocketFactory.createSocket(host, port))
    }

    @Throws(IOException::class)
    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket {
        return enableTLSOnSocket(internalSSLSocketFactory.createSocket(address, port, localAddress, localPort))
    }

    @Throws(IOException::class)
    override fun createSocket(plainSocket: Socket, host: String, port: Int, autoClose: Boolean): Socket {
        // Layers TLS over an already connected plain socket; autoClose decides whether closing the
        // SSL socket also closes plainSocket.
        return enableTLSOnSocket(internalSSLSocketFactory.createSocket(plainSocket, host, port, autoClose))
    }

    private fun enableTLSOnSocket(nSocket: Socket): Socket {
        var socket = nSocket
        if (socket != null && socket is SSLSocket) {
            // Assigning enabledProtocols replaces the whole list, so only these two versions are
            // offered in the handshake. A socket that isn't an SSLSocket is returned unchanged.
            socket.enabledProtocols = arrayOf("TLSv1.1", "TLSv1.2")
        }
        return socket
    }

    override fun getDefaultCipherSuites(): Array<String> {
        val defaultCipherSuites = internalSSLSocketFactory.defaultCipherSuites
        return defaultCipherSuites
    }

    override fun getSupportedCipherSuites(): Array<String> {
        val supportedCipherSuites = internalSSLSocketFactory.supportedCipherSuites
        return supportedCipherSuites
    }
}
