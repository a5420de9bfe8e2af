package app.list

import app.binding.ValueSource
import com.zoho.desk.platform.proto.type.ZPScope

/**
 * Both values are rebound on view bind, but only when each is a StateValue.
 */
internal class ScaleLayoutStyle(
    offScreenScale: ValueSource<ZPScope?>,
    offScreenOpacity: ValueSource<ZPScope?>,
) : LayoutStyle {

    val offScreenScale: ValueSource<ZPScope?> = offScreenScale

    val offScreenOpacity: ValueSource<ZPScope?> = offScreenOpacity

}
