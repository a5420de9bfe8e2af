package com.zoho.platform.appstart.notification

/** One action button of a notification, read from its template's action group. */
data class ResolvedNotificationAction(
    val actionId: String,
    val title: String,
    val methodId: String?,
    val replyParameterName: String?,
)
