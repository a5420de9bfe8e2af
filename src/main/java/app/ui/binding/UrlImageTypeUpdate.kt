/*
 * Switches the background image owner to the URL image type and changes no other state.
 */
package app.ui.binding

import app.ui.binding.BackgroundImageItem as BackgroundPropertyState
import com.zoho.platform.data.state.property.BGImageType

class UrlImageTypeUpdate(private val owner: BackgroundPropertyState) {
    fun run() {
        owner.imageType.value = BGImageType.URL
    }
}
