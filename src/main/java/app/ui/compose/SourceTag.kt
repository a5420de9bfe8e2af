/*
 * Holds one Uri, so equals and hashCode depend on that Uri alone.
 */
package app.ui.compose

import android.net.Uri

data class SourceTag(val uri: Uri)
