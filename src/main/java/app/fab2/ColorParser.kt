package app.fab2

import androidx.compose.ui.graphics.Color

// '#'으로 시작하지 않으면 '#'을 붙여서 파싱한다.
fun String.parseColor(): Color {
    // The "#" prefix lets "FF0000" and "#FF0000" parse alike. parseColor throws
    // IllegalArgumentException on input it cannot read.
    val color = if (this.startsWith("#"))
        Color(android.graphics.Color.parseColor(this))
    else Color(android.graphics.Color.parseColor("#$this"))
    return color
}
