package app.resources

import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPResourceData
import com.zoho.desk.platform.proto.type.ZPTheme
import app.bridge4.ViewStateHolder
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import app.screen.FontRegistry
import app.sdk.LocaleManager
import app.ui.FontStyle
import com.zoho.desk.platform.proto.type.ZPFontStyle
import app.viewaction.ScreenConfigData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The app resources of a definition, each a state of its value in the current locale; a locale
 * change rewrites the states (OsActionHandler). [imageResolver] reads them by name for the
 * Resource scope.
 */
class ResourceStates(
    val resources: Map<String, ZPResourceData>,
    override val localeManager: LocaleManager?,
    val themes: Map<String, ZPTheme> = emptyMap(),
    fontStyles: Map<String, ZPFontStyle> = emptyMap(),
) : ViewStateHolder {
    val states: LinkedHashMap<String, MutableStateFlow<TypedValue?>> = LinkedHashMap<String, MutableStateFlow<TypedValue?>>().apply {
        val locale = localeManager?.locale?.value
        resources.forEach { (key, resource) -> put(key, MutableStateFlow(resolveValue(resource, locale))) }
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    init {
        // A locale change rewrites every resource whose value differs in the new locale.
        localeManager?.let { manager ->
            scope.launch {
                manager.locale.collect { locale ->
                    resources.forEach { (key, resource) ->
                        val state = synchronized(states) { states[key] } ?: return@forEach
                        val value = resolveValue(resource, locale)
                        if (state.value != value) state.value = value
                    }
                }
            }
        }
    }

    val imageResolver = ImageResolver(states)

    init {
        applyTheme(ScreenConfigData.DEFAULT)
    }

    /**
     * Puts the colours of the chosen theme (the definition's first theme when [config] names none
     * it holds), with the colours [config] overrides, into the states by colour name.
     */
    fun applyTheme(config: ScreenConfigData) {
        val theme = themes[config.themeId] ?: themes.values.firstOrNull()
        val colors = theme?.color.orEmpty() + config.overriddenColors
        colors.forEach { (name, color) ->
            val value = TypedValue(colorValue = color)
            val state = synchronized(states) { states.getOrPut(name) { MutableStateFlow(value) } }
            if (state.value != value) state.value = value
        }
    }

    override val fonts = ViewStateHolder.Fonts(fontStyles)

    /**
     * The fonts of each font group the styles name, by style; a style without the group, and the
     * null group, take the style's first font. [FontRegistry.renderFonts] loads the chosen group's.
     */
    override val registry = FontRegistry().apply {
        val groups = fontStyles.values.flatMap { it.font.keys }.toSet<String?>() + null
        remembered = groups.associateWith { group ->
            fontStyles.mapNotNull { (name, style) -> (style.font[group.orEmpty()] ?: style.font.values.firstOrNull())?.let { name to it } }.toMap()
        }
        retainObserver = mutableStateOf<String?>(null)
        pendingIndices = mutableStateMapOf<String, FontStyle>()
    }

    override val themeColors = ViewStateHolder.ThemeColors { name -> synchronized(states) { states.getOrPut(name) { MutableStateFlow(null) } } }

    /** The holder the Resource-scope lookups read. */
    val source: ImageResolver get() = imageResolver

    companion object {
        /** The string localised for [variant] when the resource has one, else its default value. */
        @JvmStatic
        fun resolveValue(resource: ZPResourceData, variant: String?): TypedValue? =
            variant?.let { resource.localisedString[it] }?.let { TypedValue(stringValue = it) } ?: resource.defaultValue
    }
}
