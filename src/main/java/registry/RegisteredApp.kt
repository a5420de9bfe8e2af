package registry

/**
 * The name MainActivity registers its app under; the app container is [app.sdk.AppManager].
 */
typealias RegisteredApp = app.sdk.AppManager
