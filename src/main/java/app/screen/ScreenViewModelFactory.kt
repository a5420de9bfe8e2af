/*
 * Builds ScreenViewModel instances for one app and screen, turning the raw argument map into
 * TypedValues first; a request for any other class throws.
 */
package app.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.pending.ScreenPending
import app.sdk.AppRegistry
import com.zoho.desk.platform.proto.type.TypedValue

@Suppress("UNCHECKED_CAST")
class ScreenViewModelFactory(
    private val appId: String,
    private val screenId: String,
    private val arguments: Map<String, Any?>?,
    private val screenPending: ScreenPending,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The returned app is not kept.
        AppRegistry.getApp(appId)
        // isAssignableFrom succeeds when the requested class is ScreenViewModel or one of its
        // supertypes, such as ViewModel.
        return if (modelClass.isAssignableFrom(ScreenViewModel::class.java)) {
            ScreenViewModel(appId, screenId, screenArguments(), screenPending) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    /** Route arguments arrive as strings, navigation arguments as TypedValues. */
    private fun screenArguments(): Map<String, TypedValue?> = arguments.orEmpty().mapValues { (_, value) ->
        when (value) {
            is TypedValue -> value
            // Null values keep their key with a null entry; any other non-TypedValue is
            // stringified, so 5 becomes stringValue "5".
            null -> null
            else -> TypedValue(stringValue = value.toString())
        }
    }
}
