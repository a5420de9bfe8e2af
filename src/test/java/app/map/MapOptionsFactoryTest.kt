/*
 * Checks which gesture flags MapOptionsFactory sets from its five boolean arguments, mainly
 * whether scrolling stays on during rotate or zoom.
 */
package app.map

import org.junit.Assert.assertEquals
import org.junit.Test

class MapOptionsFactoryTest {
    @Test
    fun scrollDuringRotateOrZoomNeedsTiltWithRotateOrTheToolbar() {
        val rotating = MapOptionsFactory(true, true, false, false, false).invoke()
        assertEquals(true, rotating.tiltGesturesEnabled)
        assertEquals(true, rotating.rotateGesturesEnabled)
        assertEquals(false, rotating.compassEnabled)
        assertEquals(true, rotating.scrollGesturesEnabledDuringRotateOrZoom)
        // With the first argument set, the flag is on when the second or the fifth is set; with
        // the first clear it stays off even with all others set.
        assertEquals(true, MapOptionsFactory(true, false, false, false, true).invoke().scrollGesturesEnabledDuringRotateOrZoom)
        assertEquals(false, MapOptionsFactory(false, true, true, true, true).invoke().scrollGesturesEnabledDuringRotateOrZoom)
    }
}
