/*
 * Resets the owner's imageType flow to RESOURCE. Here BackgroundPropertyState is an import alias
 * for BackgroundImageItem.
 */
package app.ui.binding

import app.ui.binding.BackgroundImageItem as BackgroundPropertyState
import com.zoho.platform.data.state.property.BGImageType

class BackgroundResourceTypeSender(
    private val owner: BackgroundPropertyState
) {

    suspend fun send() = this.owner.imageType.emit(
        BGImageType.RESOURCE
    )
}
