/*
 * Defers the composable call L5_2.b until a composer is supplied, passing the captured option,
 * checked flag, click callback and defaults mask.
 */
package app.ui.compose2

import com.google.android.gms.internal.mlkit_vision_barcode.L5_2
import kotlin.jvm.internal.Lambda
import runtime.ComposeFunctionsKt
import runtime.Composer
import toggle.ToggleOption

class ToggleButtonLambda(
  val option: ToggleOption?,
  val checked: Boolean,
  val onClick: Function0<*>?,
  val changedFlags: Int,
  val defaultsMask: Int,
  val kind: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
  override fun invoke(composer: Composer?, changed: Int) {
    // Every kind makes the same call. The changed argument is unused, and the captured flags get
    // their low bit set.
    when (kind) {
      0 -> L5_2.b(option, checked, onClick, composer, ComposeFunctionsKt.updateChangedFlags(changedFlags or 1), defaultsMask)
      else -> L5_2.b(option, checked, onClick, composer, ComposeFunctionsKt.updateChangedFlags(changedFlags or 1), defaultsMask)
    }
  }
}
