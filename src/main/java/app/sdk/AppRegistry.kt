/*
 * Maps app ids to their AppManager; unknown ids give null.
 */
package app.sdk

object AppRegistry {
    val apps = linkedMapOf<String, AppManager>()

    fun getApp(appId: String): AppManager? {
        return apps[appId]
    }
}
