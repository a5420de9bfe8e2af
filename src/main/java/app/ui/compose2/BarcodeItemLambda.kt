/*
 * Defers one of four composable calls on L5_2 until a composer is supplied, passing the captured
 * text, modifier, data and style.
 */
package app.ui.compose2

import app.screen2.ViewGenerationData
import app.state.ItemStyle
import com.google.android.gms.internal.mlkit_vision_barcode.L5_2
import kotlin.jvm.internal.Lambda
import modifier.Modifier
import runtime.ComposeFunctionsKt
import runtime.Composer

class BarcodeItemLambda(
  val text: String?,
  val modifier: Modifier?,
  val data: ViewGenerationData?,
  val style: ItemStyle?,
  val changedFlags: Int,
  val kind: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
  override fun invoke(composer: Composer?, changed: Int) {
    // The changed argument is unused; the captured flags, with the low bit set, go through
    // updateChangedFlags.
    val updatedFlags = ComposeFunctionsKt.updateChangedFlags(changedFlags or 1)
    // Kinds 0, 1 and 2 map to i, k and m; any other kind calls e.
    if (kind == 0) L5_2.i(text, modifier, data, style, composer, updatedFlags)
    else if (kind == 1) L5_2.k(text, modifier, data, style, composer, updatedFlags)
    else if (kind == 2) L5_2.m(text, modifier, data, style, composer, updatedFlags)
    else L5_2.e(text, modifier, data, style, composer, updatedFlags)
  }
}
