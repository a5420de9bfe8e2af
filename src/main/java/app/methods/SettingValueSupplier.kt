/*
 * Reads the current locale from the app state's locale manager. Kind 0 returns the locale string
 * as a TypedValue, using "" when it is null. Any other kind converts it to a Locale and falls back
 * to the JVM default.
 */
package app.methods

import com.zoho.desk.platform.proto.type.TypedValue
import app.sdk.LocaleManager
import java.util.Locale

class SettingValueSupplier(private val owner: MethodExecutor, private val kind: Int) : () -> Any {

    override operator fun invoke(): Any {
        val vmAccess = owner.appConfig.getOrCreateAppState().localeManager as LocaleManager
        return when (kind) {
            0 -> TypedValue((vmAccess.currentLocale.value as String?) ?: "")
            else -> vmAccess.toLocale(vmAccess.currentLocale.value as String?) ?: Locale.getDefault()
        }
    }
}
