package app.fab2

import androidx.compose.runtime.Composable
import app.binding.ValueSource
import com.zoho.desk.platform.proto.type.ZPThemeColor

// Reactive reads of an optional value source, as the FAB renderer calls them; an absent source or
// value gives the fallback.

@Composable
fun ValueSource?.resolveFloat(): Float = ThemeResolver.resolveTypedValueThemed(this)?.floatValue ?: 0f

@Composable
fun ValueSource?.resolveInt(): Int = ThemeResolver.resolveTypedValueThemed(this)?.intValue ?: 0

@Composable
fun ValueSource?.resolveBoolean(fallback: Boolean = false): Boolean =
    ThemeResolver.resolveTypedValueThemed(this)?.boolValue ?: fallback

@Composable
fun ValueSource?.resolveString(): String = ThemeResolver.resolveTypedValueThemed(this)?.stringValue ?: ""

@Composable
fun ValueSource?.resolveThemeColor(): ZPThemeColor =
    ThemeResolver.resolveTypedValueThemed(this)?.colorValue ?: ZPThemeColor()
