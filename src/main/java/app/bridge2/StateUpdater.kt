/*
 * Three updateState overloads write an observed value into view model state and fall back to a
 * default on null. startLoaders runs each loader in its own child coroutine, so the three
 * collections proceed side by side.
 */
package app.bridge2

import app.viewaction.PlatformFontGroup
import app.viewaction.ScreenConfigData
import com.zoho.desk.platform.proto.type.ZPThemeMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun updateState(viewModel: AppViewModel, value: PlatformFontGroup?) {
    viewModel.appState.value = (value ?: PlatformFontGroup.DEFAULT)
}

fun updateState(viewModel: AppViewModel,value: ScreenConfigData?) {

    viewModel.userState.value = value ?: ScreenConfigData.DEFAULT

}

fun updateState(viewModel: AppViewModel, value: String?) {
    val mode = value?.let {
        // valueOf needs an exact constant name and throws for any other string.
        ZPThemeMode.valueOf(it)
    } ?: ZPThemeMode.System
    viewModel.themeModeState.value = mode
}

fun startLoaders(
    scope: CoroutineScope,
    viewModel: AppViewModel
) {
    scope.launch {
        loadUserState(viewModel)
    }

    scope.launch {
        loadThemeMode(viewModel)
    }

    scope.launch {
        loadFont(viewModel)
    }
}
