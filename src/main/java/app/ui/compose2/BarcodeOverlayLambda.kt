/*
 * Defers one of two composable calls on I5_2 until a composer is supplied, forwarding the captured
 * text, modifier, data, pattern and content slot.
 */
package app.ui.compose2

import app.compose.lambdas.ComposeContent
import app.screen2.ViewGenerationData
import app.state.ItemPattern
import com.google.android.gms.internal.mlkit_vision_barcode.I5_2
import kotlin.jvm.internal.Lambda
import modifier.Modifier
import runtime.ComposeFunctionsKt
import runtime.Composer

class BarcodeOverlayLambda(
  val text: String?,
  val modifier: Modifier?,
  val data: ViewGenerationData?,
  val pattern: ItemPattern?,
  val content: ComposeContent?,
  val changedFlags: Int,
  val kind: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
  override fun invoke(composer: Composer?, changed: Int) {
    // Kind 0 calls e and any other kind calls h. Both ignore the changed argument and pass the
    // captured flags, with the low bit set, through updateChangedFlags.
    if (kind == 0) I5_2.e(text, modifier, data, pattern, content, composer, ComposeFunctionsKt.updateChangedFlags(changedFlags or 1))
    else I5_2.h(text, modifier, data, pattern, content, composer, ComposeFunctionsKt.updateChangedFlags(changedFlags or 1))
  }
}
