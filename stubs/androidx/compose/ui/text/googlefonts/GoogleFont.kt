// Stand-in for androidx.compose.ui:ui-text-google-fonts (not served by the registry): only the members that
// ui/theme/Type.kt calls. A font is named and a provider described; nothing is fetched (see Font.kt).
package androidx.compose.ui.text.googlefonts

import androidx.annotation.ArrayRes

/** A font family known by its name, e.g. "Roboto". */
class GoogleFont(val name: String) {

    /** Where a downloadable font would come from; kept for the caller's signature, never contacted. */
    class Provider(
        val providerAuthority: String,
        val providerPackage: String,
        @ArrayRes val certificates: Int
    )
}
