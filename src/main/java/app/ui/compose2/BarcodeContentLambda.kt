/*
 * Defers one composable call until a composer is supplied, then replays it with the modifier, data
 * and pattern captured at construction.
 */
package app.ui.compose2

import app.screen2.ViewGenerationData
import app.state.ItemPattern
import com.google.android.gms.internal.mlkit_vision_barcode.I5_2
import kotlin.jvm.internal.Lambda
import modifier.Modifier
import runtime.ComposeFunctionsKt
import runtime.Composer

class BarcodeContentLambda(
  val modifier: Modifier?,
  val data: ViewGenerationData?,
  val pattern: ItemPattern?,
  val changedFlags: Int,
  val kind: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
  override fun invoke(composer: Composer?, changed: Int) {
    // The caller's changed argument is ignored; the captured flags get their low bit set before
    // going through updateChangedFlags.
    val updatedFlags = ComposeFunctionsKt.updateChangedFlags(changedFlags or 1)
    // Kinds 1 and 2 call f; kind 0 and every other kind call b.
    if (kind == 0) I5_2.b(modifier, data, pattern, composer, updatedFlags)
    else if (kind == 1) I5_2.f(modifier, data, pattern, composer, updatedFlags)
    else if (kind == 2) I5_2.f(modifier, data, pattern, composer, updatedFlags)
    else I5_2.b(modifier, data, pattern, composer, updatedFlags)
  }
}
