/*
 * Packs the arguments of one of nine composable calls into five untyped slots, plus a changed
 * value and a kind, so that one Function2 class can re-run any of them when the composer restarts
 * a group. Each secondary constructor fixes kind and places its arguments into the slots. invoke
 * later switches on kind, casts each slot back to the type that branch expects and calls the
 * target with the composer taken from p1. The slot order a constructor writes must match the casts
 * in the matching branch, or invoke throws ClassCastException. Kinds 0, 2, 4 and 5 have no
 * constructor here and are built through the primary constructor.
 */
package app.compose.lambdas

import android.media.MediaPlayer
import android.widget.VideoView
import androidx.camera.camera2.internal.ComponentState
import androidx.compose.material3.y2_2
import appbar.AppBarState
import com.google.android.gms.internal.mlkit_vision_barcode.B6_2
import com.google.android.gms.internal.mlkit_vision_barcode.H5_2
import com.google.android.gms.internal.mlkit_vision_barcode.L5_2
import com.zoho.desk.platform.proto.screen.ZPScreenConfig
import components.Components
import components.VideoControls
import content.ContentItem
import content.MediaItem
import editor.EditorState
import events.FlowCollector
import forms.FormSection
import kotlin.jvm.internal.Lambda
import layout.RowScope
import model.ItemData
import model.ListItemModel
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableState
import runtime.RecomposeFlags
import screen.ScreenModel
import app.screen.BottomSheetState
import sheet.SheetHeader
import sheet.Sheets
import tabs.TabState
import tabs.TabStyle
import ui.Modifier
import widgets.ScreenBody

/** Restart lambdas for composables with five arguments, dispatched by [kind]. */
class ComposeContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val changed: Int,
    @JvmField val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Stores the content lambda in first, ahead of the other arguments, with kind 6; the kind 6
     * branch reads it from first and passes it after the tab callback.
     */
    constructor(tabState: TabState, modifier: Modifier, style: TabStyle, onSelect: Function1<*, *>, content: RestartableLambda, changed: Int) :
        this(content, tabState, modifier, style, onSelect, changed, 6)

    /**
     * Called with the composer as p1 and an Int as p2, and every branch returns Unit. Only kind 1
     * uses the value of p2; every other branch casts it to Number and discards it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Unlike the later branches, the lowest bit is set on the result of
                // updateChangedFlags rather than on changed before the call.
                val flags = RecomposeFlags.updateChangedFlags(changed) or 1
                // These locals shadow the fields, so the call below passes second, the field
                // third, the field fourth and the field fifth, in that order, to the lambda held
                // in first.
                val third = fourth
                val fourth = fifth
                (first as RestartableLambda).invoke4(second, this.third, third, fourth, composer, flags)
            }
            1 -> {
                val composer = p1 as Composer
                // Skips the body when nothing changed and the composer allows skipping.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Kind 1 comes from the holder constructor, which stores config in fifth and
                    // keeps changed as given.
                    val holder = first as ComponentState
                    val appBar = holder.b as AppBarState
                    val secondState = third as MutableState
                    val screenModel = fourth as ScreenModel
                    val firstState = second as MutableState
                    // Here changed is used as a plain argument of ScreenBody and is not passed
                    // through updateChangedFlags.
                    val flags = changed
                    val config = fifth as ZPScreenConfig
                    // The ScreenBody is wrapped by rememberLambda under a fixed key with the
                    // composer, and that lambda is the third argument to y2_2.f, after the app bar
                    // state read from holder.
                    y2_2.f(
                        appBar,
                        null,
                        ComposableLambdas.rememberLambda(
                            -1252253226,
                            ScreenBody(holder, firstState, secondState, screenModel, flags, config),
                            composer
                        ),
                        composer,
                        384
                    )
                }
            }
            2 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // From here on, each branch sets the lowest bit on changed before
                // updateChangedFlags; with changed = 6 the input becomes 7.
                val flags = RecomposeFlags.updateChangedFlags(changed or 1)
                Components.VideoPlayer(first as MediaItem, second as VideoView, third as MediaPlayer, fourth as VideoControls, fifth as Function1<*, *>,
                    composer, flags)
            }
            3 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = RecomposeFlags.updateChangedFlags(changed or 1)
                val onClick = fifth as Function0<*>
                Components.ListItemRow(first as RowScope, second as ListItemModel, third as String, fourth as ContentItem, onClick, composer, flags)
            }
            4 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = RecomposeFlags.updateChangedFlags(changed or 1)
                H5_2.h(first as FlowCollector, second as EditorState, third as String, fourth as Function0<*>, fifth as Function3<*, *, *, *>, composer, flags)
            }
            5 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = RecomposeFlags.updateChangedFlags(changed or 1)
                L5_2.g(first as String, second as ItemData, third as Modifier, fourth as ContentItem, fifth as FormSection, composer, flags)
            }
            6 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = RecomposeFlags.updateChangedFlags(changed or 1)
                // first holds the content lambda, as the tab constructor stores it, and it is
                // passed last among the target's arguments.
                val content = first as RestartableLambda
                B6_2.a(second as TabState, third as Modifier, fourth as TabStyle, fifth as Function1<*, *>, content, composer, flags)
            }
            7 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = RecomposeFlags.updateChangedFlags(changed or 1)
                val content = fifth as Function1<*, *>
                val onDismiss = second as Function0<*>
                val modifier = third as Modifier
                Sheets.SheetWithHeader(first as BottomSheetState, onDismiss, modifier, fourth as SheetHeader, content, composer, flags)
            }
            else -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = RecomposeFlags.updateChangedFlags(changed or 1)
                // Any kind not matched above lands here, including kind 8 from the factory
                // constructor; first must be a Function1, second a Modifier and third to fifth
                // Function1 values.
                androidx.compose.ui.viewinterop.a_2.a(first as Function1<*, *>, second as Modifier, third as Function1<*, *>,
                    fourth as Function1<*, *>, fifth as Function1<*, *>, composer, flags)
            }
        }
        return Unit
    }

    /**
     * Keeps the sheet arguments in call order with kind 7, matching the casts in the kind 7
     * branch.
     */
    constructor(
        state: BottomSheetState,
        onDismiss: Function0<*>,
        modifier: Modifier,
        header: SheetHeader,
        content: Function1<*, *>,
        changed: Int
    ) : this(state, onDismiss, modifier, header, content, changed, 7)

    /**
     * Kind 8 has no branch of its own and is served by the else branch of invoke.
     */
    constructor(
        factory: Function1<*, *>,
        modifier: Modifier,
        onReset: Function1<*, *>,
        onRelease: Function1<*, *>,
        update: Function1<*, *>,
        changed: Int
    ) : this(factory, modifier, onReset, onRelease, update, changed, 8)

    /**
     * Reorders relative to the parameter list: config goes to fifth and changed to the changed
     * field, with kind 1.
     */
    constructor(
        holder: ComponentState,
        firstState: MutableState,
        secondState: MutableState,
        screenModel: ScreenModel,
        changed: Int,
        config: ZPScreenConfig
    ) : this(holder, firstState, secondState, screenModel, config, changed, 1)

    /**
     * Keeps the row arguments in order with kind 3, matching the casts in the kind 3 branch.
     */
    constructor(
        rowScope: RowScope,
        item: ListItemModel,
        text: String,
        contentItem: ContentItem,
        onClick: Function0<*>,
        changed: Int
    ) : this(rowScope, item, text, contentItem, onClick, changed, 3)
}
