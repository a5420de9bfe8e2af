package app.ui.binding

import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPScope
import k8.G_2

// Publishes the given index as a static input parameter on the owner's state flow.
internal suspend fun G_2.selectItem(ownerState: CircularLoaderItemState, index: Int) {
    // Any Int is accepted; nothing here checks the index against an item count.
    val selectedIndexParameter = o0_2.b(ZPScope.Static, index)
    ownerState.strokeCapState.m(null, selectedIndexParameter)
}
