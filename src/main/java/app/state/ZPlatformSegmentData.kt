/*
 * Pairs a segment definition with an optional item and a ScreenState passed as its component
 * listener.
 */
package app.state

import com.zoho.desk.platform.proto.ui.ZPSegment
import com.zoho.desk.platform.proto.ui.item.ZPItem
import app.screen2.ScreenState

data class ZPlatformSegmentData(
    val segment: ZPSegment,
    val item : ZPItem?,
    val componentListener : ScreenState
)
