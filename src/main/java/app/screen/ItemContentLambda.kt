/*
 * Supplies two composable content lambdas chosen by kind. Kind 0 takes a float, a composer and
 * change flags. Unless it skips, it starts from the top inset, zeroes that inset under the
 * conditions below, and composes a remembered TopBarContent under re-provided insets. Kind 1 takes
 * a modifier, a composer and flags. It tries each view type of the item in a fixed order, from
 * pattern to media player, calls the renderer for the first one that is set with the state cast to
 * the matching type, and throws when none is set. Both kinds return Unit.
 */
package app.screen

import androidx.compose.foundation.layout.b_2
import app.composables.ComposableBlock
import app.composables.ComposableBlocks
import app.content.ItemData
import app.items.ButtonItemState
import app.items.CheckboxItemState
import app.items.CustomItemState
import app.items.IconItemState
import app.items.ImageItemState
import app.items.LabelItemState
import app.items.LoaderItemState
import app.items.MapItemState
import app.items.MediaPlayerItemState
import app.items.PagerItemState
import app.items.PatternItemState
import app.items.PickerItemState
import app.items.ProgressItemState
import app.items.ScrollItemState
import app.items.SeparatorItemState
import app.items.SliderItemState
import app.ui.binding.StackItemState
import app.items.TabItemState
import app.items.TextInputItemState
import app.items.WebItemState
import app.items.ZStackItemState
import app.layout.InsetValues
import app.lists.ListItemState
import app.binding.ItemNode
import app.modifiers.UiModifier
import app.runtime.ComposeFunctionsKt
import app.runtime.ComposerApi
import app.runtime.ComposerState
import app.state.OverlayMode
import app.state.ScreenData
import app.support.Outlined
import app.ui.compose.ItemRenderers
import app.ui.compose.TextInputRenderer
import app.values.ValueResolver
import com.google.android.gms.internal.mlkit_vision_barcode.L5_2
import com.google.android.gms.internal.mlkit_vision_barcode.N5_2
import com.google.android.gms.internal.mlkit_vision_barcode.Z4_2
import com.google.android.gms.internal.mlkit_vision_barcode.d6_2
import kotlin.jvm.internal.Lambda

class ItemContentLambda(
    val data: Any?,
    val state: Any?,
    val changedFlags: Int,
    val kind: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * The types of data and state depend on kind. Kind 0 needs ScreenData and a ComposableBlock,
     * and any other kind needs ItemData and an ItemNode. A wrong pairing throws ClassCastException
     * at the cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val floatValue = (p1 as Number).toFloat()
            val composer = p2 as ComposerApi
            val intValue = (p3 as Number).toInt()
            // If bits 0xe of the flags are 0, 4 is ORed in when changedFloat reports a change and
            // 2 when it does not. The lambda then skips only if the result masked with 0x5b equals
            // 18 and the composer is skipping. For example, 16 with an unchanged float gives 18,
            // which stays 18 after the mask, so it skips. A changed float gives 20, which masks to
            // 16 because bit 4 is outside 0x5b, so it composes.
            if (((if ((intValue and 0xe) == 0) intValue or (if ((composer as ComposerState).changedFloat(floatValue)) 4 else 2) else intValue) and 0x5b) == 18 &&
                (composer as ComposerState).isSkipping()
            ) {
                composer.skipRest()
            } else {
                val screenData = data as ScreenData
                val displayMode = screenData.displayMode
                val overlayMode = displayMode as? OverlayMode
                val localKey = ScreenLocals.insets
                val composerState = composer as ComposerState
                // The padding starts as the top of the InsetValues read from ScreenLocals.insets.
                // The same local is read again below for both the inset paddings and the provided
                // value.
                var topPadding = (composerState.read(localKey) as InsetValues).top()
                val item = screenData.screen.topNavigationBar?.topNavigationSegment?.item
                val itemStates = screenData.itemStates
                // The top padding is dropped when the top navigation item is hidden or an overlay is shown.
                run {
                    if (item != null) {
                        val itemNode = itemStates.get(item.key) as ItemNode?
                        val visibility = itemNode?.appearance()?.visibility()
                        // A true result from resolveBoolean on the item's visibility zeroes the
                        // padding and leaves the block through return@run, so the overlay check is
                        // skipped. When there is no ItemNode for the key, the visibility passed in
                        // is null.
                        if (ValueResolver.resolveBoolean(visibility, true, composerState, 48, 0)) {
                            topPadding = 0.0f
                            return@run
                        }
                    }
                    // This is reached when there is no top navigation item or its visibility
                    // resolved false. A non-null overlay zeroes the padding only when the display
                    // mode is an OverlayMode, because any other mode makes overlayMode null.
                    if (overlayMode?.overlay != null) {
                        topPadding = 0.0f
                    }
                }
                // The computed topPadding goes in as the second argument, with 0 for the other
                // three sides.
                val paddings = b_2.c(0.0f, topPadding, 0.0f, 0.0f, 13)
                val insetPaddings = Z4_2.d(composerState.read(localKey) as InsetValues, composerState)
                // The insets local is provided again with the value Z4_2.c derives from the
                // current insets. Code inside provideLocal reads that value instead of the one
                // read above.
                val providedInsets = localKey.provide(Z4_2.c(composerState.read(localKey) as InsetValues, 0.0f, composerState, 13))
                val content = state as ComposableBlock
                val changed = changedFlags
                val owner = data as ScreenData
                // The TopBarContent block is remembered under a fixed key. It receives the float,
                // the screen data, the caller's content, both paddings and the caller's
                // changedFlags.
                ComposeFunctionsKt.provideLocal(
                    providedInsets,
                    ComposableBlocks.remember(
                        1513715874,
                        TopBarContent(floatValue, owner, content, paddings, insetPaddings, changed),
                        composerState
                    ),
                    composerState,
                    56
                )
            }
            Unit
        }

        else -> {
            val modifier = p1 as UiModifier
            val composer = p2 as ComposerApi
            val intValue = (p3 as Number).toInt()
            // This is the same skip test as kind 0, but the change check is changed(modifier). For
            // example, incoming flags 0 with an unchanged modifier become 2, and 2 and 0x5b is 2,
            // not 18, so the lambda composes even when the composer is skipping.
            val flags = if ((intValue and 0xe) == 0) intValue or (if ((composer as ComposerState).changed(modifier)) 4 else 2) else intValue
            if ((flags and 0x5b) == 18 && (composer as ComposerState).isSkipping()) {
                composer.skipRest()
            } else {
                val itemData = data as ItemData
                val pattern = itemData.item.pattern
                val composerState = composer as ComposerState
                // Each view type check runs inside its own replaceable group, opened here and
                // closed by endGroup(false). The groups are opened in the same order whichever
                // view matches, and only this first group uses a different key.
                composerState.startReplaceable(-1341121492)
                val itemState = state as ItemNode
                val changed = changedFlags
                var unit: Unit? = null
                var unit1: Unit?
                // Renders the first view type that is present on the item.
                if (pattern == null) {
                    unit1 = null
                } else {
                    // Every renderer gets flags built from three parts: the modifier bits (flags
                    // and 0xe), the constant 0x200, and changedFlags shifted left 3 and masked to
                    // 0x70. For example, flags 4 and changedFlags 6 give 4 or 0x200 or 0x30, which
                    // is 0x234. The state is cast to the type the renderer expects, and a
                    // mismatched state throws ClassCastException.
                    ItemRenderers.renderPattern(modifier, itemData, itemState as PatternItemState, composerState, (flags and 0xe) or 0x200 or ((changed shl 3) and 0x70))
                    unit1 = Unit
                }
                composerState.endGroup(false)
                composerState.startReplaceable(-1341121513)
                val item = itemData.item
                // unit1 stays null until a renderer runs. Once a view type matches, every later
                // check is passed over, but its group is still opened and closed.
                if (unit1 == null) {
                    if (item.label == null) {
                        unit1 = null
                    } else {
                        ItemRenderers.renderLabel(modifier, itemData, itemState as LabelItemState, composerState, (flags and 0xe) or 0x200 or ((changed shl 3) and 0x70))
                        unit1 = Unit
                    }
                }
                composerState.endGroup(false)
                composerState.startReplaceable(-1341121513)
                if (unit1 == null) {
                    if (item.loader == null) {
                        unit1 = null
                    } else {
                        ItemRenderers.renderLoader(modifier, itemData, itemState as LoaderItemState, composerState, (flags and 0xe) or 0x200 or ((changed shl 3) and 0x70))
                        unit1 = Unit
                    }
                }
                composerState.endGroup(false)
                composerState.startReplaceable(-1341121513)
                if (unit1 == null) {
                    if (item.separatorView == null) {
                        unit1 = null
                    } else {
                        val separatorState = itemState as SeparatorItemState
                        val style = itemState.style()
                        // Separator is the only case that also passes the state's style. It uses
                        // 0x1200 in place of 0x200 in the flags, so 0x1000 is set as well.
                        ItemRenderers.renderSeparator(modifier, itemData, separatorState, style, composerState, (flags and 0xe) or 0x1200 or ((changed shl 3) and 0x70))
                        unit1 = Unit
                    }
                }
                composerState.endGroup(false)
                composerState.startReplaceable(-1341121513)
                if (unit1 == null) {
                    if (item.button == null) {
                        unit1 = null
                    } else {
                        ItemRenderers.renderButton(modifier, itemData, itemState as ButtonItemState, composerState, (flags and 0xe) or 0x200 or ((changed shl 3) and 0x70))
                        unit1 = Unit
                    }
                }
                composerState.endGroup(false)
                composerState.startReplaceable(-1341121513)
                if (unit1 == null) {
                    if (item.hStack == null) {
                        unit1 = null
                    } else {
                        ItemRenderers.renderHStack(modifier, itemData, itemState as StackItemState, composerState, (flags and 0xe) or 0x200 or ((changed shl 3) and 0x70))
                        unit1 = Unit
                    }
                }
                composerState.endGroup(false)
                composerState.startReplaceable(-1341121513)
                if (unit1 == null) {
                    if (item.vStack == null) {
                        unit1 = null
                    } else {
                        ItemRenderers.renderVStack(modifier, itemData, itemState as StackItemState, composerState, (flags and 0xe) or 0x200 or ((changed shl 3) and 0x70))
                        unit1 = Unit
                    }
                }
                composerState.endGroup(false)
                composerState.startReplaceable(-1341121513)
                if (unit1 == null) {
                    if (item.zStack == null) {
                        unit1 = null
                    } else {
                        ItemRenderers.renderZStack(modifier, itemData, itemState as ZStackItemState, composerState, (flags and 0xe) or 0x200 or ((changed shl 3) and 0x70))
                        unit1 = Unit
                    }
                }
                composerState.endGroup(false)
                composerState.startReplaceable(-1341121513)
                if (unit1 == null) {
                    if (item.scrollView == null) {
                        unit1 = null
                    } else {
                        ItemRenderers.renderScrollView(modifier, itemData, itemState as ScrollItemState, composerState, (flags and 0xe) or 0x200 or ((changed shl 3) and 0x70))
                        unit1 = Unit
                    }
                }
                composerState.endGroup(false)
                composerState.startReplaceable(-1341121513)
                if (unit1 == null) {
                    if (item.slider == null) {
                        unit1 = null
                    } else {
                        ItemRenderers.renderSlider(modifier, itemData, itemState as SliderItemState, composerState, (flags and 0xe) or 0x200 or ((changed shl 3) and 0x70))
                        unit1 = Unit
                    }
                }
                composerState.endGroup(false)
                composerState.startReplaceable(-1341121513)
                if (unit1 == null) {
                    if (item.checkbox == null) {
                        unit1 = null
                    } else {
                        ItemRenderers.renderCheckbox(modifier, itemData, itemState as CheckboxItemState, composerState, (flags and 0xe) or 0x200 or ((changed shl 3) and 0x70))
                        unit1 = Unit
                    }
                }
                composerState.endGroup(false)
                composerState.startReplaceable(-1341121513)
                if (unit1 == null) {
                    val textArea = item.textArea
                    // textArea and textInputView share one renderer, and either one being non-null
                    // selects TextInputRenderer.
                    if ((textArea ?: item.textInputView) == null) {
                        unit1 = null
                    } else {
                        TextInputRenderer.render(modifier, itemData, itemState as TextInputItemState, composerState, (flags and 0xe) or 0x200 or ((changed shl 3) and 0x70))
                        unit1 = Unit
                    }
                }
                composerState.endGroup(false)
                composerState.startReplaceable(-1341121513)
                if (unit1 == null) {
                    if (item.iconView == null) {
                        unit1 = null
                    } else {
                        ItemRenderers.renderIcon(modifier, itemData, itemState as IconItemState, composerState, (flags and 0xe) or 0x200 or ((changed shl 3) and 0x70))
                        unit1 = Unit
                    }
                }
                composerState.endGroup(false)
                composerState.startReplaceable(-1341121513)
                if (unit1 == null) {
                    if (item.progressView == null) {
                        unit1 = null
                    } else {
                        ItemRenderers.renderProgress(modifier, itemData, itemState as ProgressItemState, composerState, (flags and 0xe) or 0x200 or ((changed shl 3) and 0x70))
                        unit1 = Unit
                    }
                }
                composerState.endGroup(false)
                composerState.startReplaceable(-1341121513)
                if (unit1 == null) {
                    if (item.listView == null) {
                        unit1 = null
                    } else {
                        // List, web and map views are drawn by L5_2.a, d6_2.d and N5_2.a instead
                        // of ItemRenderers, with the same flag layout as the other renderers.
                        L5_2.a(modifier, itemData, itemState as ListItemState, composerState, (flags and 0xe) or 0x200 or ((changed shl 3) and 0x70))
                        unit1 = Unit
                    }
                }
                composerState.endGroup(false)
                composerState.startReplaceable(-1341121513)
                if (unit1 == null) {
                    if (item.imageView == null) {
                        unit1 = null
                    } else {
                        ItemRenderers.renderImage(modifier, itemData, itemState as ImageItemState, composerState, (flags and 0xe) or 0x200 or ((changed shl 3) and 0x70))
                        unit1 = Unit
                    }
                }
                composerState.endGroup(false)
                composerState.startReplaceable(-1341121513)
                if (unit1 == null) {
                    if (item.webView == null) {
                        unit1 = null
                    } else {
                        d6_2.d(modifier, itemData, itemState as WebItemState, composerState, (flags and 0xe) or 0x200 or ((changed shl 3) and 0x70))
                        unit1 = Unit
                    }
                }
                composerState.endGroup(false)
                composerState.startReplaceable(-1341121513)
                if (unit1 == null) {
                    if (item.pickerView == null) {
                        unit1 = null
                    } else {
                        ItemRenderers.renderPicker(modifier, itemData, itemState as PickerItemState, composerState, (flags and 0xe) or 0x200 or ((changed shl 3) and 0x70))
                        unit1 = Unit
                    }
                }
                composerState.endGroup(false)
                composerState.startReplaceable(-1341121513)
                if (unit1 == null) {
                    if (item.tabView == null) {
                        unit1 = null
                    } else {
                        ItemRenderers.renderTabView(modifier, itemData, itemState as TabItemState, composerState, (flags and 0xe) or 0x200 or ((changed shl 3) and 0x70))
                        unit1 = Unit
                    }
                }
                composerState.endGroup(false)
                composerState.startReplaceable(-1341121513)
                if (unit1 == null) {
                    if (item.pager == null) {
                        unit1 = null
                    } else {
                        ItemRenderers.renderPager(modifier, itemData, itemState as PagerItemState, composerState, (flags and 0xe) or 0x200 or ((changed shl 3) and 0x70))
                        unit1 = Unit
                    }
                }
                composerState.endGroup(false)
                composerState.startReplaceable(-1341121513)
                if (unit1 == null) {
                    if (item.customView == null) {
                        unit1 = null
                    } else {
                        ItemRenderers.renderCustomView(modifier, itemData, itemState as CustomItemState, composerState, (flags and 0xe) or 0x200 or ((changed shl 3) and 0x70))
                        unit1 = Unit
                    }
                }
                composerState.endGroup(false)
                composerState.startReplaceable(-1341121513)
                if (unit1 == null) {
                    if (item.mapView == null) {
                        unit1 = null
                    } else {
                        N5_2.a(modifier, itemData, itemState as MapItemState, composerState, (flags and 0xe) or 0x200 or ((changed shl 3) and 0x70))
                        unit1 = Unit
                    }
                }
                composerState.endGroup(false)
                // The media player check comes last and has no group of its own. It sets unit only
                // when it renders, and an earlier match is copied into unit instead.
                if (unit1 == null) {
                    if (item.mediaPlayer != null) {
                        ItemRenderers.renderMediaPlayer(modifier, itemData, itemState as MediaPlayerItemState, composerState, (flags and 0xe) or 0x200 or ((changed shl 3) and 0x70))
                        unit = Unit
                    }
                } else {
                    unit = unit1
                }
                // unit is still null only when none of the view types checked above is set. In
                // that case composition stops with an Exception whose message is built by
                // Outlined.concat from the item key.
                if (unit == null) {
                    val message = Outlined.concat("No view found for the item with key: ", item.key, ".")
                    throw Exception(message)
                }
            }
            Unit
        }
    }
}
