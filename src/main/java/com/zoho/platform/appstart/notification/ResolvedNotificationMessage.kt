/*
 * Carries one notification's final display, routing and action data, as built by
 * ZPNotificationMapper.mapMessage from a configured message and a JSON payload.
 */
package com.zoho.platform.appstart.notification

data class ResolvedNotificationMessage(
    val id: String,
    val title: String,
    val content: String,
    val imageUrl: String?,
    val groupKey: String?,
    val channelId: String,
    val categoryId: String?,
    val isSilent: Boolean,
    val isBackgroundUpdate: Boolean,
    val bindingMethodId: String?,
    val actions: List<ResolvedNotificationAction>
)
