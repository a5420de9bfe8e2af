/*
 * Configures HTTP clients through two shared instances. Kind 0 sets timeouts on a ClientBuilder
 * and adds body logging in debug builds, while any other kind wraps an EngineConfig's configure
 * block.
 */
package app.transfer

import app.chain.ChainedLambda
import app.config.BuildFlags
import app.engine.EngineConfig
import app.http.ClientBuilder
import app.logging.LogSink
import app.logging.LoggingInterceptor
import app.network.ApiClient
import app.util.DurationChecks
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import okhttp3.logging.HttpLoggingInterceptor

class HttpClientConfigurer(arity: Int, @JvmField val kind: Int) : Lambda<Unit>(arity), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val cfg = p1 as ClientBuilder
                // Connect, read and write timeouts all come from the same ApiClient.timeout,
                // converted to milliseconds and passed through checkDuration.
                val timeout = ApiClient.timeout.toMillis()
                val unit = TimeUnit.MILLISECONDS
                cfg.connectTimeout = DurationChecks.checkDuration(timeout, unit)
                cfg.readTimeout = DurationChecks.checkDuration(ApiClient.timeout.toMillis(), unit)
                cfg.writeTimeout = DurationChecks.checkDuration(ApiClient.timeout.toMillis(), unit)
                // A BODY-level logging interceptor writing to LogSink.DEFAULT is added only when
                // BuildFlags.DEBUG is set.
                if (BuildFlags.DEBUG) {
                    val logging = LoggingInterceptor(LogSink.DEFAULT)
                    logging.level = HttpLoggingInterceptor.Level.BODY
                    cfg.addInterceptor(logging)
                }
            }
            else -> {
                // Wraps the previously configured block in a chained one.
                val config = p1 as EngineConfig
                val previous = config.configure
                // The existing configure block is captured inside a ChainedLambda of kind 11,
                // which replaces it. A null or non-function block makes the cast throw.
                config.configure = ChainedLambda(11, previous as Function1<*, *>)
            }
        }
    }

    companion object {
        @JvmField val TIMEOUT_CONFIGURER = HttpClientConfigurer(1, 0)
        @JvmField val LOGGING_CONFIGURER = HttpClientConfigurer(1, 1)
    }
}
