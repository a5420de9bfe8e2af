/*
 * Functional interface whose one suspending call returns the push token string.
 */
package com.zoho.platform.base.notification

public fun interface PushTokenProvider {
    public suspend fun getToken(): String
}
