package app.list

import app.binding.ValueSource
import com.zoho.desk.platform.proto.type.ZPScope

/**
 * None of these four sources is rebound when a card view is bound. Each keeps the value it was
 * constructed with.
 */
internal class StackedLayoutStyle(
    stackedCardScale: ValueSource<ZPScope?>,
    visibleStackDepth: ValueSource<ZPScope?>,
    stackedCardOpacity: ValueSource<ZPScope?>,
    stackedCardPeek: ValueSource<ZPScope?>
) : LayoutStyle {

    val stackedCardScale: ValueSource<ZPScope?> = stackedCardScale

    val visibleStackDepth: ValueSource<ZPScope?> = visibleStackDepth

    val stackedCardOpacity: ValueSource<ZPScope?> = stackedCardOpacity

    val stackedCardPeek: ValueSource<ZPScope?> = stackedCardPeek

}
