/*
 * Resolves two input params through the screen handler with no arguments and emits one
 * ThemeColorEvent under colorKey. The light color comes from the first param and the dark color
 * from the second.
 */
package app.screen

import com.zoho.desk.platform.proto.type.ZPInputParam
import events.ThemeColorEvent
import kotlinx.coroutines.CoroutineScope
import ui.toComposeColor

class ThemeColorLambda(
    private val lightParam: ZPInputParam?,
    private val darkParam: ZPInputParam?,
    private val screenModel: ScreenViewModel,
    private val colorKey: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val noArgs = emptyMap<String, Any?>()
        val firstColor = lightParam
            ?.let { screenModel.screenHandler.value.resolveInputParam(it, noArgs, null) }
            ?.colorValue
            ?.lightColor
            ?.let { toComposeColor(it) }
        val secondColor = darkParam
            ?.let { screenModel.screenHandler.value.resolveInputParam(it, noArgs, null) }
            ?.colorValue
            ?.darkColor
            ?.let { toComposeColor(it) }
        // The event is emitted even when a param is missing or does not resolve; that color is
        // then null.
        screenModel.themeColorEvents.emit(ThemeColorEvent(colorKey, firstColor, secondColor))
    }
}
