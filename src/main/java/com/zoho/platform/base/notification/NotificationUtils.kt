/*
 * Holds the current notification definition and applies it to Android.
 * initializeNotificationSystem stores the definition and copies its domain and authentication
 * method id into ServiceConfig. It then creates or deletes channel groups, then channels, and
 * finally registers the token provider. Both creation helpers read the stored field, so it must be
 * set before they run. Until initialization succeeds, getNotification returns a
 * default-constructed ZPNotification.
 */
package com.zoho.platform.base.notification


import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import com.zoho.platform.appstart.notification.PlatformMessagingService
import com.zoho.desk.platform.proto.notification.ZPAndroidNotificationImportance
import com.zoho.desk.platform.proto.notification.ZPNotification

object NotificationUtils {

    private var notification = ZPNotification()

    fun getNotification(): ZPNotification = notification

    private fun createNotificationChannelGroups(context: Context) {
        // Channel groups exist only from Android 8.0 (API 26), so older devices skip this step
        // entirely.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) return

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // A null android section or group list makes this a no-op. A group marked deleted is
        // removed by id instead of created.
        notification.android?.groups?.forEach { group ->
            if (!group.deleted) {
                val channelGroup = NotificationChannelGroup(group.id, group.name)
                // Group descriptions need API 28; below that the group has none.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                    channelGroup.setDescription(group.description)
                }
                notificationManager.createNotificationChannelGroup(channelGroup)
            } else {
                notificationManager.deleteNotificationChannelGroup(group.id)
            }
        }
    }

    private fun createNotificationChannels(context: Context) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) return

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Deleted entries are removed by id. Others get mapped importance, description, optional
        // group and badge flag.
        notification.android?.channels?.forEach { channel ->
            if (!channel.deleted) {
                val notificationChannel = NotificationChannel(
                    channel.id,
                    channel.name,
                    mapImportance(channel.importance)
                )
                notificationChannel.setDescription(channel.description)

                // An empty groupId leaves the channel outside any group.
                if (channel.groupId.isNotEmpty()) {
                    notificationChannel.setGroup(channel.groupId)
                }

                notificationChannel.setShowBadge(channel.showBadge)

                notificationManager.createNotificationChannel(notificationChannel)
            } else {
                notificationManager.deleteNotificationChannel(channel.id)
            }
        }
    }

    /**
     * Maps each definition level to the NotificationManager constant of the same level, e.g.
     * ANDROID_IMPORTANCE_HIGH to IMPORTANCE_HIGH.
     */
    private fun mapImportance(importance: ZPAndroidNotificationImportance): Int {
        return when (importance) {
            ZPAndroidNotificationImportance.ANDROID_IMPORTANCE_MIN -> NotificationManager.IMPORTANCE_MIN
            ZPAndroidNotificationImportance.ANDROID_IMPORTANCE_LOW -> NotificationManager.IMPORTANCE_LOW
            ZPAndroidNotificationImportance.ANDROID_IMPORTANCE_DEFAULT -> NotificationManager.IMPORTANCE_DEFAULT
            ZPAndroidNotificationImportance.ANDROID_IMPORTANCE_HIGH -> NotificationManager.IMPORTANCE_HIGH
        }
    }

    fun initializeNotificationSystem(context: Context?, notification: ZPNotification?) {
        // A null context or definition does nothing, and the earlier definition stays in place.
        if (context != null && notification != null) {
            // Stored first because the channel helpers read this field, not the parameter.
            this.notification = notification
            // Devices register with the definition's push service, authenticated by its method.
            ServiceConfig.baseUrl = notification.domain
            ServiceConfig.authenticationMethodId = notification.authenticationMethodId
            // Groups come before channels, so a channel naming a group finds it already
            // registered.
            createNotificationChannelGroups(context)
            createNotificationChannels(context)
            // Registration reads the device's push token from the messaging service.
            PlatformMessagingService.registerTokenProvider(context)
        }
    }
}
