package com.zoho.platform.businesslogic.handler

/**
 * Requests the runtime notification permission from the user.
 */
internal fun interface NotificationPermissionRequester {
    /**
     * @return `true` if the permission was granted, `false` otherwise.
     */
    suspend fun requestNotificationPermission(): Boolean
}
