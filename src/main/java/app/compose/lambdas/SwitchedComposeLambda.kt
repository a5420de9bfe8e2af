/*
 * Packs one of twenty-nine composable render calls, together with three arguments and a
 * changed-flags value, into one object that a Composer can later invoke with (Composer, Int). Each
 * constructor fixes dispatchId and stores the arguments in the slots that the matching branch of
 * invoke reads back. Several constructors put the content lambda in firstArg whatever its
 * parameter position. On invoke, the branch chosen by dispatchId casts the stored arguments,
 * derives the flags to forward from the captured value, and calls its target with the supplied
 * composer.
 */
package app.compose.lambdas

import action.ActionHandler2
import androidx.compose.foundation.layout.c_2
import background.Background
import background.BackgroundPresenter
import com.google.android.gms.internal.mlkit_vision_barcode.J5_2
import com.google.android.gms.internal.mlkit_vision_barcode.L5_2
import com.google.android.gms.internal.mlkit_vision_barcode.S4_2
import com.google.android.gms.internal.mlkit_vision_barcode.Z4_2
import com.google.android.gms.internal.mlkit_vision_barcode.d6_2
import com.google.android.gms.internal.mlkit_vision_barcode.p7_2
import com.google.android.gms.internal.mlkit_vision_barcode.q7_2
import com.zoho.desk.platform.proto.ui.ZPSegment
import com.zoho.desk.platform.proto.ui.item.ZPDirection
import com.zoho.platform.ui.component.list.ListConfig
import app.ui.compose.CheckboxContent
import components.Components
import app.ui.compose.MultiBehaviorLambda
import components.SourceModel
import components.TextInputOptions
import app.ui.compose.TextInputRenderer
import app.list.ExtendedContent
import flow.FlowCollector
import holder.StateHolder
import app.ui.binding.ButtonBinding
import items.ChartItem
import app.ui.binding.CheckBoxStateHolder
import items.DividerItem
import app.ui.binding.IconItem
import items.ImageItem
import app.ui.binding.ItemGroup
import app.ui.binding.ItemLayoutState
import app.ui.binding.LabelItem2
import items.LinkItem
import items.ListItem
import app.ui.binding.ProgressViewState
import app.ui.binding.StackWidget
import app.ui.binding.TextInputImpl
import app.ui.binding.ViewBinding
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import layout.ItemFlags
import layout.Padding
import model.NodeData
import app.binding.ItemNode
import runtime.ChangedFlags
import runtime.Composer
import runtime.ComposerImpl
import screen.ScreenContext
import app.state.ScreenData
import screen.ScreenItem
import state.ActionState
import app.screen2.ScreenState
import app.screen.ScreenViewModel
import ui.Modifier2
import ui.ModifierCompanion

/**
 * Composable lambda whose [dispatchId] selects which content function is invoked
 * with the three captured arguments and the captured changed flags.
 */
class SwitchedComposeLambda private constructor(@JvmField val dispatchId: Int, @JvmField val firstArg: Any, @JvmField val secondArg: Any, @JvmField val thirdArg: Any, @JvmField val changedFlags: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Fixes dispatchId 1 and stores content in firstArg, key in secondArg and holder in thirdArg,
     * which is the layout branch 1 unpacks when it calls holder.provide(key, content, ...).
     */
    constructor(holder: StateHolder, key: Any, content: ContentLambda, changedFlags: Int) : this(1, content, key, holder, changedFlags)
    /**
     * Content always lands in firstArg, and the caller chooses dispatchId, so the id must name a
     * branch that casts firstArg to ContentLambda, such as 0, 2, 4, 13 or 27.
     */
    constructor(secondArg: Any, thirdArg: Any, content: ContentLambda, changedFlags: Int, dispatchId: Int) : this(dispatchId, content, secondArg, thirdArg, changedFlags)
    /**
     * Arguments are stored in the given order, so their runtime types must match the casts of the
     * branch dispatchId selects, or invoke throws ClassCastException.
     */
    constructor(firstArg: Any, secondArg: Any, thirdArg: Any, changedFlags: Int, dispatchId: Int) : this(dispatchId, firstArg, secondArg, thirdArg, changedFlags)
    /**
     * Fixes dispatchId 3 and stores content first, context second and padding third, matching the
     * casts in branch 3.
     */
    constructor(context: ScreenContext, content: ContentLambda, padding: Padding, changedFlags: Int) : this(3, content, context, padding, changedFlags)
    /**
     * Both callbacks are stored as given, so any Function0 implementation is accepted, not only
     * Lambda instances.
     */
    constructor(state: ActionState, onFirst: Function0<*>, onSecond: Function0<*>, changedFlags: Int) : this(8, state, onFirst, onSecond, changedFlags)

    /**
     * Branch 8 casts the stored Function0<*> callbacks to Function0<Unit>, and because generic
     * types are erased that cast is not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int): Unit {
        // Any dispatchId outside 0 to 28, including a negative one, falls to the else branch.
        when (dispatchId) {
            // Bit 0 is set after ChangedFlags.update here, while branches 1, 2, 4 and 6 onward set
            // it before. With changedFlags 6, this branch passes update(6) or 1, and the others
            // pass update(7).
            0 -> { val next = ChangedFlags.update(changedFlags) or 1
                (firstArg as ContentLambda).render(secondArg, thirdArg, composer, next)
            }
            // The incoming changed value is ignored here and in every branch except 3 and 5, so
            // forwarded flags come only from the captured changedFlags.
            1 -> { val next = ChangedFlags.update(changedFlags or 1)
                (thirdArg as StateHolder).provide(secondArg, firstArg as ContentLambda, composer, next)
            }
            2 -> { val next = ChangedFlags.update(changedFlags or 1)
                // S4_2.b takes the handler and context from the second and third slots and the
                // content from the first.
                S4_2.b(secondArg as ActionHandler2, thirdArg as ScreenContext, firstArg as ContentLambda, composer, next)
            }
            // Rendering is skipped only when changed masked with 0b1011 equals 0b0010 and the
            // composer reports skipping. A changed of 2 or 6 matches, but 3 does not. When the
            // mask matches, the composer must be a ComposerImpl, or the cast throws.
            3 -> { if (((changed and 0b1011) == 0b0010) && (composer as ComposerImpl).skipping) { (composer as ComposerImpl).skipToGroupEnd() } else { val next = ((changedFlags shr 3) and 0xe) or 0x30 or (changedFlags and 0x380)
                // Flags are rebuilt rather than updated. For changedFlags 0x3FF, shifting right by
                // 3 and masking with 0xe gives 0xE, or-ing 0x30 gives 0x3E, and keeping bits 0x380
                // gives 0x3BE. The modifier is built fresh on each call from
                // ModifierCompanion.INSTANCE and 1.0f.
                q7_2.f(secondArg as ScreenContext, c_2.b(ModifierCompanion.INSTANCE, 1.0f), firstArg as ContentLambda, thirdArg as Padding, composer, next)
            }}
            4 -> { val next = ChangedFlags.update(changedFlags or 1)
                // Uses the same slot rotation as branch 2, but S4_2.a receives a Modifier2 where
                // that branch passes the action handler.
                S4_2.a(secondArg as Modifier2, thirdArg as ScreenContext, firstArg as ContentLambda, composer, next)
            }
            // Uses the same skip test as branch 3. Otherwise the two captured paddings are passed
            // through Z4_2.e in the current composer, and its result is what q7_2.h receives.
            5 -> { if (((changed and 0b1011) == 0b0010) && (composer as ComposerImpl).skipping) { (composer as ComposerImpl).skipToGroupEnd() } else { val padding = Z4_2.e(secondArg as Padding, thirdArg as Padding, composer)
                // Only bits 0xe of the captured flags survive and no update is applied, so 0x3FF
                // forwards 0xE.
                val next = changedFlags and 0xe
                q7_2.h(firstArg as ScreenContext, padding, composer, next)
            }}
            6 -> { val next = ChangedFlags.update(changedFlags or 1)
                // From here most branches pass the three slots in stored order. The exceptions are
                // 13 and 27, which move the content lambda from the first slot to the last
                // parameter.
                Components.renderSource(firstArg as ScreenItem, secondArg as MultiBehaviorLambda, thirdArg as SourceModel, composer, next)
            }
            7 -> { val next = ChangedFlags.update(changedFlags or 1)
                Components.renderDivider(firstArg as Modifier2, secondArg as ScreenViewModel, thirdArg as DividerItem, composer, next)
            }
            8 -> { val next = ChangedFlags.update(changedFlags or 1)
                // The callbacks come from the constructor that fixes dispatchId 8, which stores
                // the state first.
                Components.renderAction(firstArg as ActionState, secondArg as Function0<Unit>, thirdArg as Function0<Unit>, composer, next)
            }
            9 -> { val next = ChangedFlags.update(changedFlags or 1)
                Components.renderTextInput(firstArg as Modifier2, secondArg as ScreenViewModel, thirdArg as TextInputImpl, composer, next)
            }
            10 -> { val next = ChangedFlags.update(changedFlags or 1)
                Components.renderIcon(firstArg as Modifier2, secondArg as ScreenViewModel, thirdArg as IconItem, composer, next)
            }
            11 -> { val next = ChangedFlags.update(changedFlags or 1)
                Components.renderCheckBox(firstArg as Modifier2, secondArg as ScreenViewModel, thirdArg as CheckBoxStateHolder, composer, next)
            }
            12 -> { val next = ChangedFlags.update(changedFlags or 1)
                Components.renderLink(firstArg as Modifier2, secondArg as ScreenViewModel, thirdArg as LinkItem, composer, next)
            }
            13 -> { val next = ChangedFlags.update(changedFlags or 1)
                // The content stored first is passed last, after the node and the data.
                CheckboxContent.render(secondArg as ItemNode, thirdArg as NodeData, firstArg as ContentLambda, composer, next)
            }
            14 -> { val next = ChangedFlags.update(changedFlags or 1)
                Components.renderImage(firstArg as Modifier2, secondArg as ScreenViewModel, thirdArg as ImageItem, composer, next)
            }
            15 -> { val next = ChangedFlags.update(changedFlags or 1)
                // This is the only branch whose first slot must hold a String.
                TextInputRenderer.renderText(firstArg as String, secondArg as FlowCollector, thirdArg as TextInputOptions, composer, next)
            }
            16 -> { val next = ChangedFlags.update(changedFlags or 1)
                Components.renderLabel(firstArg as Modifier2, secondArg as ScreenViewModel, thirdArg as LabelItem2, composer, next)
            }
            17 -> { val next = ChangedFlags.update(changedFlags or 1)
                Components.renderItemGroup(firstArg as Modifier2, secondArg as ScreenViewModel, thirdArg as ItemGroup, composer, next)
            }
            18 -> { val next = ChangedFlags.update(changedFlags or 1)
                Components.renderProgressView(firstArg as Modifier2, secondArg as ScreenViewModel, thirdArg as ProgressViewState, composer, next)
            }
            19 -> { val next = ChangedFlags.update(changedFlags or 1)
                Components.renderButton(firstArg as Modifier2, secondArg as ScreenViewModel, thirdArg as ButtonBinding, composer, next)
            }
            20 -> { val next = ChangedFlags.update(changedFlags or 1)
                Components.renderItemLayout(firstArg as Modifier2, secondArg as ScreenViewModel, thirdArg as ItemLayoutState, composer, next)
            }
            21 -> { val next = ChangedFlags.update(changedFlags or 1)
                // The second slot here is an ItemGroup and the third a ScreenState, unlike the
                // view model and item passed by the neighbouring Components calls.
                Components.renderItemGroupState(firstArg as Modifier2, secondArg as ItemGroup, thirdArg as ScreenState, composer, next)
            }
            22 -> { val next = ChangedFlags.update(changedFlags or 1)
                TextInputRenderer.renderBinding(firstArg as Modifier2, secondArg as ScreenViewModel, thirdArg as ViewBinding, composer, next)
            }
            23 -> { val next = ChangedFlags.update(changedFlags or 1)
                Components.renderChart(firstArg as Modifier2, secondArg as ScreenViewModel, thirdArg as ChartItem, composer, next)
            }
            24 -> { val next = ChangedFlags.update(changedFlags or 1)
                L5_2.a(firstArg as Modifier2, secondArg as ScreenViewModel, thirdArg as ExtendedContent, composer, next)
            }
            25 -> { val next = ChangedFlags.update(changedFlags or 1)
                // No Modifier2 is passed here; the list config, direction and item fill the three
                // slots.
                J5_2.a(firstArg as ListConfig, secondArg as ZPDirection, thirdArg as ListItem, composer, next)
            }
            26 -> { val next = ChangedFlags.update(changedFlags or 1)
                d6_2.d(firstArg as Modifier2, secondArg as ScreenViewModel, thirdArg as StackWidget, composer, next)
            }
            27 -> { val next = ChangedFlags.update(changedFlags or 1)
                // The background and modifier come from the second and third slots, and the
                // content in the first slot is passed last.
                BackgroundPresenter.present(secondArg as Background, thirdArg as Modifier2, firstArg as ContentLambda, composer, next)
            }
            28 -> { val next = ChangedFlags.update(changedFlags or 1)
                // The slot types match the else branch except the middle one, which is a ZPSegment
                // rather than a Modifier2.
                p7_2.a(firstArg as ScreenData, secondArg as ZPSegment, thirdArg as ItemFlags, composer, next)
            }
            else -> { val next = ChangedFlags.update(changedFlags or 1)
                // Runs for dispatchId 29 and for any unlisted value, so an unknown id still makes
                // this call and fails only if the stored types do not fit these casts.
                q7_2.j(firstArg as ScreenData, secondArg as Modifier2, thirdArg as ItemFlags, composer, next)
            }
        }
    }
}
