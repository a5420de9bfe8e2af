package com.zoho.platform.base.notification

/**
 * Where the platform's push-registration service is: its https base URL and the definition method
 * that returns the auth token for it, from the notification section of the applied definition.
 */
object ServiceConfig {
    @Volatile
    var baseUrl: String = ""

    @Volatile
    var authenticationMethodId: String = ""
}
