/*
 * Registers this device for push notifications with a configured REST service and keeps the result
 * in a key-value store. initializeNotification creates an installation ID when none is stored,
 * then registers the device. checkAndReRegisterNotification calls the re-register API once the
 * stored notification version differs from the configured one. deRegisterNotification removes the
 * device and clears the stored state. Each step needs three things: a push token (stored, or taken
 * from the shared provider), an auth token from the injected execute method, and, for device
 * calls, the installation ID. The store, not the instance, holds the state between calls.
 */
package com.zoho.platform.base.notification

import android.os.Build
import com.zoho.desk.platform.proto.api.ZPRestAPIResult
import com.zoho.desk.platform.proto.notification.ZPNotification
import com.zoho.desk.platform.proto.notification.ZPNotificationDeviceAPI
import com.zoho.desk.platform.proto.notification.ZPNotificationInstallAPI
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPRequestBodyType
import com.zoho.desk.platform.proto.type.ZPRestAPIResponseType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.net.RestClient
import app.storage.KeyValueStore

@Suppress("unused")
class Notification(private val notificationRepository: KeyValueStore) {

    /**
     * Keys in notificationRepository hold the push token, the completion flag, the installation ID
     * and the last registered version. Later calls and later instances read them back.
     */
    companion object {
        private const val TAG = "Notification"
        private const val OS_TYPE_ANDROID = "AND"
        private const val NOTIFICATION_TOKEN_KEY = "notificationToken"
        private const val REGISTRATION_COMPLETED_KEY = "isRegistrationCompleted"
        private const val INSTALLATION_ID_KEY = "installation_id"
        private const val NOTIFICATION_VERSION = "notification_version"
        private const val AUTHORIZATION_HEADER = "Authorization"
        /**
         * Fallback path for the installation ID in the install response, used only when the
         * installation API defines no instanceIdDotPath of its own.
         */
        private const val DEFAULT_INSTANCE_ID_PATH = "insid"
        /**
         * This query key is kept for the installation API but stripped from every device API call.
         */
        private const val IOS_PACKAGE_NAME = "ios_package_name"

        /**
         * Query parameter names sent with register, re-register and deregister calls;
         * buildQueryParams fills them.
         */
        private const val DEVICE_KEY_PARAM = "device_key"
        private const val INSTALLATION_ID_PARAM = "installation_id"
        private const val DEVICE_INFO_PARAM = "device_info"
        private const val OS_INFO_PARAM = "os_info"
        private const val OS_TYPE_PARAM = "os_type"

        /**
         * Lives in the companion, so every instance shares one provider. Volatile makes a provider
         * set on another thread visible to the IO coroutines that read it.
         */
        @Volatile
        private var pushTokenProvider: PushTokenProvider? = null
        fun setPushTokenProvider(provider: PushTokenProvider?) {
            pushTokenProvider = provider
        }
    }

    /**
     * Read by getAuthToken. initializeNotification and deRegisterNotification replace it, even
     * with their default null, after which no auth token is found and their flows stop early.
     */
    private var executeMethod: ((String, HashMap<String, TypedValue>) -> TypedValue?)? = null

    private fun createNotification(): ZPNotification {
        // All four APIs share the notifications path prefix; register and deregister differ only
        // in HTTP method.
        return ZPNotification(
            // The service's host with its https scheme ("https://desk.example.com" gives
            // "https://ppm.desk.example.com"); a base URL with another scheme is used as it is.
            domain = ServiceConfig.baseUrl.replaceFirst("https://", "ppm.").let { if ("://" in it) it else "https://$it" },
            authenticationMethodId = ServiceConfig.authenticationMethodId,
            installationApi = ZPNotificationInstallAPI(
                paths = listOf("api", "v1", "notifications", "installations"),
                method = "POST",
                query = mapOf("ios_package_name" to "com.example.agent.mobile"),
                instanceIdDotPath = "insid"
            ),
            registerDeviceApi = ZPNotificationDeviceAPI(
                paths = listOf("api", "v1", "notifications", "install_devices"),
                method = "POST",
                query = mapOf("ios_package_name" to "com.example.agent.mobile")
            ),
            deRegisterDeviceApi = ZPNotificationDeviceAPI(
                paths = listOf("api", "v1", "notifications", "install_devices"),
                method = "DELETE",
                query = mapOf("ios_package_name" to "com.example.agent.mobile")
            ),
            notificationVersion = "1.1.0",
            reRegisterDeviceApi = ZPNotificationDeviceAPI(
                paths = listOf("api", "v1", "notifications", "re_install_devices"),
                method = "POST",
                query = mapOf("ios_package_name" to "com.example.agent.mobile")
            )
        )
    }

    /**
     * Built on each use, so ServiceConfig is read then rather than at construction, and a definition
     * applied later is followed.
     */
    private val notification: ZPNotification get() = createNotification()

    /**
     * Each public entry point launches here and returns at once, so callers get no result and no
     * errors back.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Initializes notification registration.
     */
    fun initializeNotification(executeMethod: ((String, HashMap<String, TypedValue>) -> TypedValue?)? = null) {
        // Stored before launching so that a later checkAndReRegisterNotification can reuse the
        // same auth source.
        this.executeMethod = executeMethod
        scope.launch {
            val registrationCompleted = isRegistrationCompleted()
            if (registrationCompleted) {
                return@launch
            }

            // Each missing input ends the attempt without writing anything, so the next call
            // starts over from the same state.
            val token = resolveNotificationToken() ?: return@launch
            val installationId = getInstallationId()
            val authToken = getAuthToken(executeMethod) ?: return@launch

            // An empty stored ID counts as missing and leads to a fresh install.
            if (!installationId.isNullOrEmpty()) {
                registerPushNotification(authToken, token, installationId)
            } else {
                installNotification(authToken)
            }
        }
    }

    /**
     * Re-registers the device when the stored notification version differs from the configured one.
     */
    fun checkAndReRegisterNotification() {
        scope.launch {
            val registrationCompleted = isRegistrationCompleted()
            val currentVersion = getNotificationVersion()
            val configuredVersion = notification.notificationVersion

            // Example: completed, stored "1.0.0" and configured "1.1.0" means re-register. A
            // stored null also differs, but nothing happens unless registration had completed.
            val shouldReRegister = registrationCompleted &&
                !configuredVersion.isBlank() &&
                currentVersion != configuredVersion
            if (!shouldReRegister) {
                return@launch
            }

            val token = resolveNotificationToken() ?: return@launch
            // Unlike initializeNotification, a missing installation ID ends the call here; it does
            // not trigger an install.
            val installationId = getInstallationId() ?: return@launch
            val authToken = getAuthToken(executeMethod) ?: return@launch

            val resp = triggerConfiguredNotificationApi(
                domain = notification.domain,
                api = notification.reRegisterDeviceApi,
                authToken = authToken,
                extraQueryParams = buildQueryParams(token, installationId)
            )

            // Any 2xx code, such as 204, counts as success; other codes leave the stored version
            // unchanged, so the next check tries again.
            if (resp.responseCode in 200..299) {
                setRegistrationCompleted(true)
                setNotificationVersion(notification.notificationVersion)
            }
        }
    }

    private fun getOsType(): String = OS_TYPE_ANDROID

    /**
     * Prefers the release name (for example "14"). If it is missing or blank, falls back to the
     * API level number (for example "34").
     */
    private fun getOsInfo(): String {
        val release = Build.VERSION.RELEASE?.takeIf { !it.isBlank() }
        return release ?: Build.VERSION.SDK_INT.toString()
    }

    /**
     * Blank parts are dropped, so a blank model gives just the manufacturer with no trailing
     * space.
     */
    private fun deviceInfo(): String = listOf(Build.MANUFACTURER, Build.MODEL)
        .filter { !it.isBlank() }
        .joinToString(" ")

    /**
     * Lets checkAndReRegisterNotification get an auth token without going through
     * initializeNotification.
     */
    fun setExecuteMethod(executeMethod: ((String, HashMap<String, TypedValue>) -> TypedValue?)?) {
        this.executeMethod = executeMethod
    }

    fun deRegisterNotification(executeMethod: ((String, HashMap<String, TypedValue>) -> TypedValue?)? = null) {
        this.executeMethod = executeMethod
        scope.launch {
            val registrationCompleted = isRegistrationCompleted()

            // Only a device recorded as registered is removed; otherwise there is nothing to
            // remove.
            if (!registrationCompleted) {
                return@launch
            }

            val installationId = getInstallationId()
            val notificationToken = resolveNotificationToken()

            // The delete call sends the token and installation ID as query parameters, so both
            // must be present.
            if (installationId.isNullOrEmpty() || notificationToken.isNullOrEmpty()) {
                return@launch
            }

            val authToken = getAuthToken(executeMethod) ?: return@launch

            val resp = triggerConfiguredNotificationApi(
                domain = notification.domain,
                api = notification.deRegisterDeviceApi,
                authToken = authToken,
                extraQueryParams = buildQueryParams(notificationToken, installationId)
            )
            // Clearing the flag and the ID means the next initializeNotification installs anew.
            // The push token and version stay stored.
            if (resp.responseCode in 200..299) {
                setRegistrationCompleted(false)
                resetInstallationId()
            }
        }
    }

    private suspend fun resetInstallationId() {
        notificationRepository.remove(INSTALLATION_ID_KEY)
    }

    private fun getAuthToken(executeMethod: ((String, HashMap<String, TypedValue>) -> TypedValue?)?): String? {
        if (executeMethod == null) return null
        // Calls the configured authentication method with no arguments.
        val result = executeMethod(notification.authenticationMethodId, HashMap()) ?: return null
        // A method hands back its result arguments as a JSON object: the token is its first one.
        val token = result.stringValue ?: result.jsonObject?.fields?.values?.firstOrNull()?.stringValue
        // A blank token becomes null, which callers treat the same as a missing token.
        return token?.takeIf { it.isNotBlank() }
    }

    private fun buildQueryParams(
        token: String,
        installationId: String
    ): Map<String, String> = mapOf(
        DEVICE_KEY_PARAM to token,
        INSTALLATION_ID_PARAM to installationId,
        DEVICE_INFO_PARAM to deviceInfo(),
        OS_INFO_PARAM to getOsInfo(),
        OS_TYPE_PARAM to getOsType()
    )

    /**
     * observe(...).first() takes the current stored value once. A missing key, or one that is not
     * a true boolean, reads as false.
     */
    private suspend fun isRegistrationCompleted(): Boolean {
        return notificationRepository.observe(REGISTRATION_COMPLETED_KEY)
            .first()
            ?.boolValue == true
    }

    private suspend fun setRegistrationCompleted(completed: Boolean) {
        notificationRepository.putProto(
            REGISTRATION_COMPLETED_KEY,
            TypedValue(boolValue = completed)
        )
    }

    private suspend fun getInstallationId(): String? {
        return notificationRepository.observe(INSTALLATION_ID_KEY)
            .first()
            ?.stringValue
    }

    /**
     * The stored token is used first; the provider is asked only when none, or a blank one, is
     * stored.
     */
    private suspend fun resolveNotificationToken(): String? {
        val stored = notificationRepository.observe(NOTIFICATION_TOKEN_KEY)
            .first()
            ?.stringValue
            ?.takeIf { !it.isBlank() }
        if (stored != null) return stored

        // The provider's getToken runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            val provider = pushTokenProvider
            if (provider == null) {
                null
            } else {
                val token = provider.getToken()
                if (token.isNullOrBlank()) {
                    null
                } else {
                    // Stored so that later calls skip the provider.
                    notificationRepository.putProto(
                        NOTIFICATION_TOKEN_KEY,
                        TypedValue(stringValue = token)
                    )
                    token
                }
            }
        }
    }

    private suspend fun getNotificationVersion(): String? {
        return notificationRepository.observe(NOTIFICATION_VERSION)
            .first()
            ?.stringValue
    }

    private suspend fun setNotificationVersion(version: String?) {
        notificationRepository.putProto(
            NOTIFICATION_VERSION,
            TypedValue(stringValue = version)
        )
    }

    /**
     * Called only when no installation ID is stored. On success it moves straight into device
     * registration with the same auth token.
     */
    private suspend fun installNotification(authToken: String) {
        val installResp = triggerConfiguredNotificationApi(
            domain = notification.domain,
            api = notification.installationApi,
            authToken = authToken
        )
        val instanceIdDotPath = notification.installationApi?.instanceIdDotPath ?: DEFAULT_INSTANCE_ID_PATH
        // If the response is missing or has no string at the path, the method returns without
        // storing anything, so the next initializeNotification tries the install again.
        val installationId = installResp.response
            ?.let { response -> stringAtJsonPath(response, instanceIdDotPath) }
            ?: return

        notificationRepository.putProto(
            INSTALLATION_ID_KEY,
            TypedValue(stringValue = installationId)
        )

        // The token is resolved again here; by this point the caller's lookup will usually have
        // cached it.
        val token = resolveNotificationToken() ?: return
        registerPushNotification(authToken, token, installationId)
    }

    private suspend fun registerPushNotification(
        authToken: String,
        token: String,
        installationId: String
    ) {
        val resp = triggerConfiguredNotificationApi(
            domain = notification.domain,
            api = notification.registerDeviceApi,
            authToken = authToken,
            extraQueryParams = buildQueryParams(token, installationId)
        )
        // Registration and the version are recorded together, so a later version check compares
        // against what was actually registered.
        if (resp.responseCode in 200..299) {
            setRegistrationCompleted(true)
            setNotificationVersion(notification.notificationVersion)
        }
    }

    /**
     * Overload for device APIs. With a null api the method and paths are empty, and only
     * extraQueryParams are sent.
     */
    private suspend fun triggerConfiguredNotificationApi(
        domain: String,
        api: ZPNotificationDeviceAPI?,
        authToken: String,
        extraQueryParams: Map<String, String> = emptyMap()
    ): ZPRestAPIResult {
        // The iOS package name is not sent to the device APIs.
        val finalQueryParams = api?.query
            ?.filterKeys { it != IOS_PACKAGE_NAME }
            .orEmpty()
            .plus(extraQueryParams)

        // Every call sends an empty body with no body type and asks for a JSON response. The auth
        // token is sent as the raw Authorization header value, with no scheme prefix added.
        return RestClient.execute(
            domain = domain,
            method = api?.method.orEmpty(),
            paths = ArrayList(api?.paths.orEmpty()),
            queryParams = finalQueryParams,
            header = hashMapOf(AUTHORIZATION_HEADER to authToken),
            body = TypedValue(),
            bodyType = ZPRequestBodyType.none,
            preferredResponseType = ZPRestAPIResponseType.json
        )
    }

    private suspend fun triggerConfiguredNotificationApi(
        domain: String,
        api: ZPNotificationInstallAPI?,
        authToken: String,
        extraQueryParams: Map<String, String> = emptyMap()
    ): ZPRestAPIResult {
        // Overload for the installation API: its query, including the iOS package name, is sent
        // unchanged.
        val finalQueryParams = api?.query
            .orEmpty()
            .plus(extraQueryParams)

        return RestClient.execute(
            domain = domain,
            method = api?.method.orEmpty(),
            paths = ArrayList(api?.paths.orEmpty()),
            queryParams = finalQueryParams,
            header = hashMapOf(AUTHORIZATION_HEADER to authToken),
            body = TypedValue(),
            bodyType = ZPRequestBodyType.none,
            preferredResponseType = ZPRestAPIResponseType.json
        )
    }

    // Follows a dot-separated path through nested JSON objects and returns the string found there.
    private fun stringAtJsonPath(value: TypedValue, path: String): String? {
        // Example: path "insid" on {"insid":"abc"} gives "abc"; "data.id" goes into "data" then
        // "id". Any step that is not an object gives null.
        var current: TypedValue? = value
        path.split(".")
            .filter { !it.isBlank() }
            .forEach { segment ->
                current = current?.jsonObject?.fields?.get(segment)
            }
        // An empty or blank path leaves current as the input, so its own stringValue is returned.
        return current?.stringValue
    }
}
