// Stand-in for the Relay runtime (not served by any registry): only the members the app calls.
package com.google.relay.compose

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Calls [onTap] when the element is tapped. */
fun Modifier.tappable(onTap: () -> Unit): Modifier = clickable(onClick = onTap)
