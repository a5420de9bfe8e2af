/*
 * Sets the owner's imageType from the first source the view carries, checked in the order raw
 * data, URL, asset. For example, a view with both url and image emits URL. If none is set, nothing
 * is emitted and the previous type remains.
 */
package app.ui.binding

import com.zoho.desk.platform.proto.ui.item.ZPImageView
import com.zoho.platform.data.state.property.ImageType

class ImageViewTypeSetter(
    private val view: ZPImageView,
    private val owner: ImageViewItem
) {

    suspend fun setImageType() {
        val rawData = view.rawData
        if (rawData != null) {
            this.owner.imageType.emit(
                ImageType.RAW_DATA
            )
        } else if (view.url != null) {
            this.owner.imageType.emit(
                ImageType.URL
            )
        } else if (view.image != null) {
            this.owner.imageType.emit(
                ImageType.ASSET
            )
        }
    }
}
