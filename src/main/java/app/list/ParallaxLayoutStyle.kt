package app.list

import app.binding.ValueSource
import com.zoho.desk.platform.proto.type.ZPScope

/**
 * On view bind only intensity is rebound; parallaxChildKey stays fixed.
 */
internal class ParallaxLayoutStyle(
    intensity: ValueSource<ZPScope?>,
    parallaxChildKey: String
) : LayoutStyle {

    val intensity: ValueSource<ZPScope?> = intensity

    val parallaxChildKey = parallaxChildKey

}
