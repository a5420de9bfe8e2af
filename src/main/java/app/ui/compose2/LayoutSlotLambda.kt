/*
 * Packs three unrelated composable bodies behind one lambda type, casting the untyped slots back
 * inside each branch. Kind 0 remembers a ViewGenerationData and renders it through ScreenSupport.
 * Kind 1 emits a column node holding a row of an optional child and an optional action icon,
 * followed by an optional y2_2.d call. Any other kind registers an effect for a back stack entry
 * and passes its dialog destination content to w5_2.a.
 */
package app.ui.compose2

import androidx.compose.material3.k4_2
import androidx.compose.material3.y2_2
import app.compose.lambdas.ComposableLambdas
import app.compose.lambdas.ComposeContent
import app.fab2.ScreenSupport
import app.screen2.ScreenState
import app.screen2.ViewGenerationData
import app.list.ListPatternState
import com.google.android.gms.internal.mlkit_vision_barcode.w5_2
import destinations.DestinationContentLambda
import dialog.DialogDestination
import dialog.DialogNavigator
import effects.DisposeEntryEffect
import kotlin.jvm.internal.Lambda
import layout.Arrangements
import layout.ColumnKt
import layout.RowKt
import modifier.Alignments
import modifier.ModifierMaterializer
import navigation.BackStackEntry
import nodes.ComposeHelpers
import render.RenderContext
import runtime.ComposeFunctionsKt
import runtime.Composer
import runtime.ComposerConstants
import runtime.ComposerImpl
import runtime.Effects
import saveable.SaveableStateHolder
import snapshot.StateList

// [kind] selects which composable body runs; the five slots hold the values that body captured.
class LayoutSlotLambda(
  val first: Any?,
  val second: Any?,
  val third: Any?,
  val fourth: Any?,
  val fifth: Any?,
  val kind: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
  override fun invoke(composer: Composer?, changed: Int) {
    when (kind) {
      0 -> {
        // The body is skipped only when the masked changed bits equal 2 and the composer reports
        // that it is skipping; otherwise it runs in full.
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
          (composer as ComposerImpl).skipToGroupEnd()
        } else {
          val impl = composer as ComposerImpl
          val listItem = first as ListPatternState?
          val keysChanged = impl.changed(listItem) or impl.changed(second as RenderContext?)
          val screenState = third as ScreenState?
          val anyChanged = keysChanged or impl.changed(screenState)
          var data = impl.rememberedValue()
          // The empty sentinel marks a first composition with nothing remembered. Otherwise the
          // stored data is kept until the list item, render context or screen state changes.
          if (anyChanged || data === ComposerConstants.empty) {
            // first must be non-null or !! throws, and a null fourth becomes an empty string. The
            // render context serves only as a change key.
            data = ViewGenerationData(fourth as String? ?: "", listItem!!.item, null, screenState, fifth as String?, null, 96)
            impl.updateRememberedValue(data)
          }
          ScreenSupport.render(data as ViewGenerationData?, null, impl, 0)
        }
      }
      1 -> {
        if ((changed and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
          (composer as ComposerImpl).skipToGroupEnd()
        } else {
          val fill = androidx.compose.foundation.layout.c_2.a
          val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
          val impl = composer as ComposerImpl
          val columnKeyHash = impl.compoundKeyHash
          val columnLocals = impl.currentCompositionLocalMap()
          val columnModifier = ModifierMaterializer.materialize(fill, composer)
          val constructor = androidx.compose.ui.node.k.b
          // A node is created only while the composer is inserting; on recomposition the existing
          // node is reused in place.
          impl.startReusableNode()
          if (impl.inserting) {
            impl.createNode(constructor)
          } else {
            impl.useNode()
          }
          val setMeasurePolicy = androidx.compose.ui.node.k.g
          ComposeFunctionsKt.applyUpdate(columnPolicy, setMeasurePolicy, composer)
          val setLocals = androidx.compose.ui.node.k.f
          ComposeFunctionsKt.applyUpdate(columnLocals, setLocals, composer)
          val setKeyHash = androidx.compose.ui.node.k.j
          if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
            ComposeHelpers.setCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
          }
          val setModifier = androidx.compose.ui.node.k.d
          ComposeFunctionsKt.applyUpdate(columnModifier, setModifier, composer)
          // The row uses spaceBetween when both child and actionIcon are set, start when only
          // child is set, and end otherwise, so a lone icon goes to the end.
          val child = first as Function2<*, *, *>?
          val actionIcon = second as ComposeContent?
          val rowPolicy = RowKt.rowMeasurePolicy(
            if (child != null && actionIcon != null) Arrangements.spaceBetween else if (child != null) Arrangements.start else Arrangements.end,
            Alignments.centerVertically, composer, 48)
          val rowKeyHash = impl.compoundKeyHash
          val rowLocals = impl.currentCompositionLocalMap()
          val rowModifier = ModifierMaterializer.materialize(fill, composer)
          // The row node opens while the column is still open, so it becomes the column's child,
          // reusing the same constructor and setters.
          impl.startReusableNode()
          if (impl.inserting) {
            impl.createNode(constructor)
          } else {
            impl.useNode()
          }
          ComposeFunctionsKt.applyUpdate(rowPolicy, setMeasurePolicy, composer)
          ComposeFunctionsKt.applyUpdate(rowLocals, setLocals, composer)
          if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
            ComposeHelpers.setCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
          }
          ComposeFunctionsKt.applyUpdate(rowModifier, setModifier, composer)
          // Each optional part gets its own group, opened and closed even when the part is absent,
          // so the group structure does not depend on which parts are present.
          impl.startReplaceableGroup(-1287344744)
          if (child != null) {
            val childContent = ComposableLambdas.rememberComposableLambda(-962031352, androidx.compose.material3.b_2(child, 4, false), composer)
            k4_2.a(fifth as androidx.compose.ui.text.L_2?, childContent, composer, 48)
          }
          impl.end(false)
          impl.startReplaceableGroup(-1287336668)
          actionIcon?.invoke(composer, 0)
          impl.end(false)
          // This closes the row node; the final end(true) closes the column, so the y2_2.d call
          // lands inside the column after the row.
          impl.end(true)
          impl.startReplaceableGroup(1995137078)
          // third is only checked for null here. When the call runs, fourth must be a b0_2,
          // because the cast to a non-null type throws otherwise.
          if ((third as Function2<*, *, *>?) != null || child != null || actionIcon != null) {
            y2_2.d(null, 0.0f, (fourth as androidx.compose.material3.b0_2).x, composer, 0, 3)
          }
          impl.end(false)
          impl.end(true)
        }
      }
      else -> {
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
          (composer as ComposerImpl).skipToGroupEnd()
        } else {
          val entry = first as BackStackEntry?
          val navigator = fourth as DialogNavigator?
          val entriesToDispose = third as StateList?
          Effects.disposableEffect(entry, DisposeEntryEffect(entriesToDispose, entry, navigator, 2), composer)
          val destination = fifth as DialogDestination?
          val content = ComposableLambdas.composableLambdaInstance(-497631156, DestinationContentLambda(25, destination, entry), composer)
          w5_2.a(entry, second as SaveableStateHolder?, content, composer, 456)
        }
      }
    }
  }
}
