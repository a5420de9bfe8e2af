/*
 * Holds parallax intensity and a child key; card binding uses intensityParam only when it is
 * non-null and intensity is a StateValue.
 */
package app.list

import app.binding.ValueSource
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlinx.coroutines.flow.MutableStateFlow

internal class ParallaxLayoutStyle(
    intensity: ValueSource,
    parallaxChildKey: String,
    val intensityParam: MutableStateFlow<ZPInputParam>? = null,
) : LayoutStyle {

    val intensity: ValueSource = intensity

    val parallaxChildKey = parallaxChildKey

}
