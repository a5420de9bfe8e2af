/*
 * Defers the composable call E5_2.b until a composer is supplied, forwarding the captured ints,
 * item list, modifier, multi state and screen state.
 */
package app.ui.compose2

import app.screen2.ScreenState
import app.list.MultiState
import com.google.android.gms.internal.mlkit_vision_barcode.E5_2
import kotlin.jvm.internal.Lambda
import modifier.Modifier
import runtime.ComposeFunctionsKt
import runtime.Composer

class ListItemLambda(
  val first: Int,
  val second: Int,
  val items: List<*>?,
  val modifier: Modifier?,
  val third: Int,
  val multiState: MultiState?,
  val screenState: ScreenState?,
  val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
  /**
   * The caller's changed argument is unused; the captured flags, with the low bit set, go through
   * updateChangedFlags.
   */
  override fun invoke(composer: Composer?, changed: Int) { E5_2.b(first, second, items, modifier, third, multiState, screenState, composer, ComposeFunctionsKt.updateChangedFlags(changedFlags or 1)) }
}
