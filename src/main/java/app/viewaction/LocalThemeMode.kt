package app.viewaction

import androidx.compose.runtime.staticCompositionLocalOf
import com.zoho.desk.platform.proto.type.ZPThemeMode

/** The app's theme mode (kept in DataStore), provided by the root composable; null means System. */
val LocalThemeMode = staticCompositionLocalOf<ZPThemeMode?> { null }

/** The font id a font render chose (kept in DataStore), provided by the root composable; null means the first. */
val LocalFontGroup = staticCompositionLocalOf<String?> { null }

/** The font styles a font render put in place of others (kept in DataStore), by the replaced style's name. */
val LocalFontOverrides = staticCompositionLocalOf<Map<String, String>> { emptyMap() }
