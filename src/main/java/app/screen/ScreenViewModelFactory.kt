package app.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.sdk.AppRegistry

@Suppress("UNCHECKED_CAST")
class ScreenViewModelFactory(
    private val appId: String,
    private val screenId: String,
    private val arguments: Map<String, Any?>?,
    private val screenPending: ScreenPending?,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The lookup result is discarded; it runs before the class check, so it happens even for
        // unsupported classes.
        AppRegistry.getApp(appId)
        // Only ScreenViewModel or a supertype of it is accepted; any other class throws.
        return if (modelClass.isAssignableFrom(ScreenViewModel::class.java)) {
            ScreenViewModel(appId, screenId, arguments, screenPending) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
