// Stand-in for the Relay runtime (not served by any registry): only the members the app calls.
package com.google.relay.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** A designed text, handed on to material3's Text; [height] is the line height. */
@Composable
fun RelayText(
    content: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 14.sp,
    fontFamily: FontFamily? = null,
    color: Color = Color.Black,
    height: TextUnit = 1.2.em,
    letterSpacing: TextUnit = 0.sp,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign = TextAlign.Center,
    maxLines: Int = -1,
    textCase: Case = Case.Original,
) {
    Text(
        text = when (textCase) {
            Case.Original -> content
            Case.Upper -> content.uppercase()
            Case.Lower -> content.lowercase()
        },
        modifier = modifier,
        fontSize = fontSize,
        fontFamily = fontFamily,
        color = color,
        lineHeight = height,
        letterSpacing = letterSpacing,
        fontWeight = fontWeight,
        textAlign = textAlign,
        // -1 (the default) means no limit
        maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
    )
}
