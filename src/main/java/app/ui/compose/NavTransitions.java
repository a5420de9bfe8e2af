/*
 * Wraps an item's content in animated presentation. It resolves the item's visibility, fade
 * transitions, color, color animation, enter and exit effects and four insets from its details,
 * then provides a color, the insets and an overlay color to the content through the three static
 * holders. Every optional lookup runs inside its own replaceable group, so the composer sees the
 * same group sequence whether a value is present or not. When nothing animates, the content is
 * shown only while visible. Otherwise a remembered shown-flag, handed with the visibility and the
 * longest exit duration to a launched effect, decides whether the content is emitted.
 */
package app.ui.compose;

import app.binding.ItemNode;
import app.binding.ValueSource;
import app.bridge.AnimatedValue;
import app.compose.lambdas.ComposableLambdas;
import app.compose.lambdas.ComposeContent;
import app.compose.lambdas.SwitchedComposeLambda;
import app.data.DbUtils;
import app.fab2.ThemeResolver;
import app.security.pinning.ItemSizeInfo;
import app.ui.binding.AnimationEffect;
import app.ui.binding.ColorAnimationState;
import app.ui.binding.FadeState;
import app.ui.binding.ItemDetails;
import app.ui.binding.SlotSource;

import animation.Animatables;
import animation.transition.ColorTransition;
import animation.transition.EffectSpec;
import animation.transition.EnterExitEffects;
import animation.transition.FlagValueLambda;
import animation.transition.InsetTransition;
import animation.transition.Insets;
import animation.transition.MotionSpec;
import animation.transition.ToggleEmitter;
import animation.transition.TransitionDefaults;
import animation.transition.TransitionEntry;
import animation.transition.TransitionGroup;

import com.google.android.gms.internal.mlkit_vision_barcode.h5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.i5_2;

import graphics.ColorValue;
import spec.TransitionSpec;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class NavTransitions {
    /**
     * Shared holders provided to the content: the first gets the resolved or animated color,
     * insetsState gets the inset values, and secondaryColorState gets the overlay color or null.
     */
    public static final runtime.BooleanState primaryColorState;
    public static final runtime.BooleanState insetsState;
    public static final runtime.BooleanState secondaryColorState;

    static {
        // Each holder is built once in the static initializer with its own default lambda and the
        // shared default policy.
        StateDefaultLambda state13 = StateDefaultLambda.stateNull13;
        runtime.EmptyValue emptyValue = runtime.EmptyValue.defaultPolicy;
        primaryColorState = new runtime.BooleanState(state13, emptyValue);
        StateDefaultLambda state15 = StateDefaultLambda.stateNull15;
        insetsState = new runtime.BooleanState(state15, emptyValue);
        StateDefaultLambda state16 = StateDefaultLambda.stateNull16;
        secondaryColorState = new runtime.BooleanState(state16, emptyValue);
    }

    /**
     * changedFlags is passed unchanged to both content lambdas and into the restart block built at
     * the end.
     */
    public static final void provideTransitions(ItemNode item, ItemSizeInfo itemSizeInfo, ComposeContent content, runtime.Composer composer, int changedFlags) {
        runtime.ComposerImpl composerImpl = (runtime.ComposerImpl) composer;
        // Opens the restart group closed by endRestartGroup at the end. The numeric keys on this
        // and every nested group identify the group to the composer, so each must stay unchanged.
        composerImpl.startRestartGroup(1325443863);
        ItemDetails details = item.getDetails();
        ValueSource visibilitySource = details != null ? details.visibility() : null;
        composerImpl.startReplaceableGroup(-1529602967);
        // Visibility falls back to true when there are no details, no visibility source, or the
        // resolver returns null; for example, an item without details is treated as visible.
        Boolean resolvedVisible = visibilitySource == null ? null : ThemeResolver.resolveBooleanOr(visibilitySource, true, composerImpl, 48, 0);
        composerImpl.end(false);
        boolean visible = resolvedVisible != null ? resolvedVisible : true;
        // This group is ended on every branch below. The nested group opened for the enter loop
        // closes before the exit loop, which runs directly in this group.
        composerImpl.startReplaceableGroup(833929445);
        List transitions;
        // Without size info no fade states are read and the transition list is empty.
        if (itemSizeInfo == null) {
            transitions = EmptyList.INSTANCE;
            composerImpl.end(false);
        } else {
            composerImpl.startReplaceableGroup(-2104612222);
            ArrayList<FadeState> enterStates = itemSizeInfo.enterStates;
            List enterEntries = new ArrayList();
            // Each fade state goes through i5_2.d and only non-null results are kept, so a state
            // that yields nothing is dropped rather than stored as a null entry.
            for (FadeState state : enterStates) {
                TransitionEntry entry = i5_2.d(state, composerImpl);
                if (entry != null) {
                    enterEntries.add(entry);
                }
            }
            composerImpl.end(false);
            ArrayList<FadeState> exitStates = itemSizeInfo.exitStates;
            List exitEntries = new ArrayList();
            for (FadeState state : exitStates) {
                TransitionEntry entry = i5_2.d(state, composerImpl);
                if (entry != null) {
                    exitEntries.add(entry);
                }
            }
            // A group with two empty lists is not built; keeping the list empty here lets the
            // check further down take the path without animation when no other effects exist.
            if (enterEntries.isEmpty() && exitEntries.isEmpty()) {
                transitions = EmptyList.INSTANCE;
                composerImpl.end(false);
            } else {
                transitions = DbUtils.singletonList2(new TransitionGroup(enterEntries, exitEntries));
                composerImpl.end(false);
            }
        }
        ItemDetails details2 = item.getDetails();
        // Null when there is no color animation. That null contributes to choosing the plain path
        // below and leaves the color exit duration at 0.
        ColorTransition colorTransition = i5_2.b(details2 != null ? details2.colorAnimation() : null, composerImpl);
        ItemDetails details3 = item.getDetails();
        ValueSource colorSource = details3 != null ? details3.color() : null;
        composerImpl.startReplaceableGroup(-1529602767);
        // With no color source the base color is ColorValue.unspecified, not the 0L fallback that
        // is passed to the resolver.
        ColorValue resolvedColor = colorSource == null ? null : new ColorValue(ThemeResolver.resolveColorOr(colorSource, 0L, composerImpl, 0, 1));
        composerImpl.end(false);
        long baseColor;
        if (resolvedColor != null) {
            baseColor = resolvedColor.value;
        } else {
            baseColor = ColorValue.unspecified;
        }
        ItemDetails details4 = item.getDetails();
        ColorAnimationState colorAnimation;
        TransitionSpec changeSpec;
        // The change spec is passed only when the details, their color animation and its change
        // effect are all present; otherwise h5_2.h gets null.
        runtime.State colorState = h5_2.h(baseColor, (details4 == null || (colorAnimation = details4.colorAnimation()) == null || (changeSpec = colorAnimation.changeEffect) == null) ? null : i5_2.a(changeSpec), composerImpl, 0);
        ItemDetails details5 = item.getDetails();
        ColorAnimationState transitionState = details5 != null ? details5.transition() : null;
        composerImpl.startReplaceableGroup(47696178);
        EnterExitEffects effects;
        // Effects stay null unless the item has a transition with at least one of an enter or exit
        // effect. Each present side becomes an EffectSpec of its motion spec and its resolved
        // color, which may be null.
        if (transitionState == null) {
            composerImpl.end(false);
            effects = null;
        } else {
            AnimationEffect enterEffect = transitionState.enterEffect;
            AnimationEffect exitEffect = transitionState.exitEffect;
            if (enterEffect != null || exitEffect != null) {
                // This group encloses only the enter side. The exit spec is built directly in the
                // outer group, and each branch ends that outer group exactly once.
                composerImpl.startReplaceableGroup(-824268900);
                EffectSpec enterSpec;
                if (enterEffect == null) {
                    enterSpec = null;
                } else {
                    MotionSpec enterMotion = i5_2.a(enterEffect.spec);
                    ValueSource enterColorSource = enterEffect.colorValue;
                    ColorValue enterColor = enterColorSource == null ? null : ThemeResolver.resolveColorOrNull(enterColorSource, composerImpl);
                    enterSpec = new EffectSpec(enterMotion, enterColor);
                }
                composerImpl.end(false);
                EffectSpec exitSpec;
                if (exitEffect == null) {
                    exitSpec = null;
                } else {
                    MotionSpec exitMotion = i5_2.a(exitEffect.spec);
                    ValueSource exitColorSource = exitEffect.colorValue;
                    ColorValue exitColor = exitColorSource == null ? null : ThemeResolver.resolveColorOrNull(exitColorSource, composerImpl);
                    exitSpec = new EffectSpec(exitMotion, exitColor);
                }
                effects = new EnterExitEffects(enterSpec, exitSpec);
                composerImpl.end(false);
            } else {
                composerImpl.end(false);
                effects = null;
            }
        }
        ItemDetails details6 = item.getDetails();
        SlotSource insets = details6 != null ? details6.insets() : null;
        // Each of the four sides resolves in its own group and falls back to 0 when there are no
        // insets, no source for that side, or the resolver returns null.
        ValueSource startSource = insets != null ? insets.startInset() : null;
        composerImpl.startReplaceableGroup(-1529602298);
        Float resolvedStart = startSource == null ? null : ThemeResolver.resolveFloatOr(startSource, 0.0f, composerImpl, 0, 1);
        composerImpl.end(false);
        float startValue = resolvedStart != null ? resolvedStart : 0;
        ValueSource topSource = insets != null ? insets.topInset() : null;
        composerImpl.startReplaceableGroup(-1529602241);
        Float resolvedTop = topSource == null ? null : ThemeResolver.resolveFloatOr(topSource, 0.0f, composerImpl, 0, 1);
        composerImpl.end(false);
        float topValue = resolvedTop != null ? resolvedTop : 0;
        ValueSource endSource = insets != null ? insets.endInset() : null;
        composerImpl.startReplaceableGroup(-1529602182);
        Float resolvedEnd = endSource == null ? null : ThemeResolver.resolveFloatOr(endSource, 0.0f, composerImpl, 0, 1);
        composerImpl.end(false);
        float endValue = resolvedEnd != null ? resolvedEnd : 0;
        ValueSource bottomSource = insets != null ? insets.bottomInset() : null;
        composerImpl.startReplaceableGroup(-1529602122);
        Float resolvedBottom = bottomSource == null ? null : ThemeResolver.resolveFloatOr(bottomSource, 0.0f, composerImpl, 0, 1);
        composerImpl.end(false);
        float bottomValue = resolvedBottom != null ? resolvedBottom : 0;
        // Each side's transition object is converted through i5_2.c; a side with no transition
        // object yields null.
        androidx.work.r_2 startTransition = insets != null ? insets.startTransition() : null;
        composerImpl.startReplaceableGroup(-1529602056);
        InsetTransition startInsetTransition = startTransition == null ? null : i5_2.c(startTransition, composerImpl);
        composerImpl.end(false);
        androidx.work.r_2 topTransition = insets != null ? insets.topTransition() : null;
        composerImpl.startReplaceableGroup(-1529601996);
        InsetTransition topInsetTransition = topTransition == null ? null : i5_2.c(topTransition, composerImpl);
        composerImpl.end(false);
        androidx.work.r_2 endTransition = insets != null ? insets.endTransition() : null;
        composerImpl.startReplaceableGroup(-1529601934);
        InsetTransition endInsetTransition = endTransition == null ? null : i5_2.c(endTransition, composerImpl);
        composerImpl.end(false);
        androidx.work.r_2 bottomTransition = insets != null ? insets.bottomTransition() : null;
        composerImpl.startReplaceableGroup(-1529601871);
        InsetTransition bottomInsetTransition = bottomTransition == null ? null : i5_2.c(bottomTransition, composerImpl);
        composerImpl.end(false);
        // These calls run for all four sides on every pass, whatever their inputs; a non-null
        // result takes precedence when the inset values are assembled below.
        unit.Dp startDp = h5_2.f(startInsetTransition, startValue, visible, composerImpl, 0);
        unit.Dp topDp = h5_2.f(topInsetTransition, topValue, visible, composerImpl, 0);
        unit.Dp endDp = h5_2.f(endInsetTransition, endValue, visible, composerImpl, 0);
        unit.Dp bottomDp = h5_2.f(bottomInsetTransition, bottomValue, visible, composerImpl, 0);
        androidx.work.r_2 startTransition2;
        TransitionSpec startSpecData;
        MotionSpec startSpec;
        // The spec comes from field d of the same side's transition object, read again from insets
        // and cast to TransitionSpec. It is null when any link of that chain is missing.
        if (insets != null && (startTransition2 = insets.startTransition()) != null && (startSpecData = (TransitionSpec) startTransition2.d) != null) {
            startSpec = i5_2.a(startSpecData);
        } else {
            startSpec = null;
        }
        androidx.work.r_2 topTransition2;
        TransitionSpec topSpecData;
        MotionSpec topSpec;
        if (insets != null && (topTransition2 = insets.topTransition()) != null && (topSpecData = (TransitionSpec) topTransition2.d) != null) {
            topSpec = i5_2.a(topSpecData);
        } else {
            topSpec = null;
        }
        androidx.work.r_2 endTransition2;
        TransitionSpec endSpecData;
        MotionSpec endSpec;
        if (insets != null && (endTransition2 = insets.endTransition()) != null && (endSpecData = (TransitionSpec) endTransition2.d) != null) {
            endSpec = i5_2.a(endSpecData);
        } else {
            endSpec = null;
        }
        androidx.work.r_2 bottomTransition2;
        TransitionSpec bottomSpecData;
        MotionSpec bottomSpec;
        if (insets != null && (bottomTransition2 = insets.bottomTransition()) != null && (bottomSpecData = (TransitionSpec) bottomTransition2.d) != null) {
            bottomSpec = i5_2.a(bottomSpecData);
        } else {
            bottomSpec = null;
        }
        // These states are created for every side on every pass, even when their spec is null, and
        // serve as the second choice for each side below.
        runtime.State startState = h5_2.i(startValue, startSpec, composerImpl);
        runtime.State topState = h5_2.i(topValue, topSpec, composerImpl);
        runtime.State endState = h5_2.i(endValue, endSpec, composerImpl);
        runtime.State bottomState = h5_2.i(bottomValue, bottomSpec, composerImpl);
        Insets insetValues;
        // Insets are provided only when some side has a transition or a spec. With static values
        // alone, such as a start inset of 8 and nothing animated, null is provided instead.
        if (startInsetTransition == null && topInsetTransition == null && endInsetTransition == null && bottomInsetTransition == null && startSpec == null && topSpec == null && endSpec == null && bottomSpec == null) {
            insetValues = null;
        } else {
            // For each side, the value from h5_2.f wins, then the current Dp from that side's
            // state, and otherwise the static resolved value stays. For example, a null Dp and a
            // null state value keep a resolved top of 4.
            if (startDp != null) {
                startValue = startDp.value;
            } else {
                unit.Dp value = (unit.Dp) startState.getValue();
                if (value != null) {
                    startValue = value.value;
                }
            }
            if (topDp != null) {
                topValue = topDp.value;
            } else {
                unit.Dp value = (unit.Dp) topState.getValue();
                if (value != null) {
                    topValue = value.value;
                }
            }
            if (endDp != null) {
                endValue = endDp.value;
            } else {
                unit.Dp value = (unit.Dp) endState.getValue();
                if (value != null) {
                    endValue = value.value;
                }
            }
            if (bottomDp != null) {
                bottomValue = bottomDp.value;
            } else {
                unit.Dp value = (unit.Dp) bottomState.getValue();
                if (value != null) {
                    bottomValue = value.value;
                }
            }
            insetValues = new Insets(startValue, topValue, endValue, bottomValue);
        }
        boolean changed = composerImpl.changed(transitions) | composerImpl.changed(colorTransition);
        // Each rememberedValue call takes the next remembered slot in this group, so adding,
        // removing or reordering a call shifts the slots after it.
        Object remembered = composerImpl.rememberedValue();
        runtime.EmptyValue empty = runtime.ComposerEmpty.value;
        // The duration is recomputed only on first composition or when the transitions or the
        // color transition change, not when visibility or the effects change.
        if (changed || remembered == empty) {
            // longest exit duration across the transition groups and the color change
            ArrayList groups = new ArrayList();
            for (Object next : transitions) {
                if (next instanceof TransitionGroup) {
                    groups.add(next);
                }
            }
            ArrayList exitEntries = new ArrayList();
            // The exit entries of every group are collected into one list before the maximum is
            // taken.
            for (TransitionGroup group : (ArrayList<TransitionGroup>) groups) {
                kotlin.collections.i_2.r(exitEntries, group.exitEntries);
            }
            Iterator it = exitEntries.iterator();
            Long longest;
            if (!it.hasNext()) {
                longest = null;
            } else {
                // The longest value is the largest one h5_2.a returns over the exit entries'
                // specs, compared as Long; with no exit entries it stays null and counts as 0.
                longest = h5_2.a(((TransitionEntry) it.next()).spec);
                while (it.hasNext()) {
                    Long candidate = h5_2.a(((TransitionEntry) it.next()).spec);
                    if (((Comparable) longest).compareTo((Object) candidate) < 0) {
                        longest = candidate;
                    }
                }
            }
            long colorDuration = 0L;
            long entryDuration = longest != null ? longest.longValue() : 0L;
            if (colorTransition != null) {
                EffectSpec exitEffectSpec = colorTransition.exitEffect;
                if (exitEffectSpec != null) {
                    colorDuration = h5_2.m(exitEffectSpec.spec);
                }
            }
            // The stored duration is the larger of the longest exit entry and the color
            // transition's exit effect. For example, entry values of 150 and 300 with a color exit
            // of 200 give 300.
            remembered = Long.valueOf(Math.max(entryDuration, colorDuration));
            composerImpl.updateRememberedValue(remembered);
        }
        long duration = ((Number) remembered).longValue();
        boolean isEmpty = transitions.isEmpty();
        runtime.BooleanState booleanState = secondaryColorState;
        runtime.BooleanState booleanState2 = insetsState;
        runtime.BooleanState booleanState3 = primaryColorState;
        // Plain path: with no transitions, no color transition and no effects, the content is
        // emitted only while visible. It gets the non-animated color state and the inset values,
        // and the overlay holder is given null.
        if (isEmpty && colorTransition == null && effects == null) {
            composerImpl.startReplaceableGroup(-1529599933);
            if (visible) {
                runtime.ComposeFunctionsKt.provideValues(new runtime.ProvidedValue[]{booleanState3.provides((ColorValue) colorState.getValue()), booleanState2.provides(insetValues), booleanState.provides(null)}, ComposableLambdas.composableLambda(-1034651359, new ComposableSlotLambda(content, changedFlags, 0), composerImpl), composerImpl, 56);
            }
            composerImpl.end(false);
        } else {
            composerImpl.startReplaceableGroup(-1529599568);
            // The shown-flag is recreated with the current visibility whenever the transitions,
            // the color transition or the effects change, so a changed setup starts from the
            // present visibility.
            boolean effectsChanged = composerImpl.changed(transitions) | composerImpl.changed(colorTransition) | composerImpl.changed(effects);
            Object shownValue = composerImpl.rememberedValue();
            runtime.EmptyValue policy = runtime.EmptyValue.defaultPolicy;
            if (effectsChanged || shownValue == empty) {
                shownValue = runtime.ComposeFunctionsKt.mutableStateOf(visible, policy);
                composerImpl.updateRememberedValue(shownValue);
            }
            runtime.MutableState mutableState = (runtime.MutableState) shownValue;
            // The effect lambda is rebuilt when the visibility, the shown-flag instance or the
            // duration changes. launchEffect is keyed on visibility and duration, so a change of
            // either restarts it.
            boolean keysChanged = composerImpl.changed(Boolean.valueOf(visible)) | composerImpl.changed(mutableState) | composerImpl.changed(Long.valueOf(duration));
            Object delayedEffect = composerImpl.rememberedValue();
            if (keysChanged || delayedEffect == empty) {
                delayedEffect = new DelayedBooleanCoroutine2(visible, duration, mutableState, null);
                composerImpl.updateRememberedValue(delayedEffect);
            }
            runtime.EffectsKt.launchEffect(Boolean.valueOf(visible), Long.valueOf(duration), (Function2) delayedEffect, composerImpl);
            // Content is emitted only while the shown-flag reads true, not directly from visible.
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                ColorValue animatedColor = h5_2.b(colorTransition, baseColor, visible, composerImpl);
                // An animated color from h5_2.b takes precedence; when it is null, the color
                // state's current value is provided.
                ColorValue color = animatedColor == null ? (ColorValue) colorState.getValue() : animatedColor;
                composerImpl.startReplaceableGroup(-1219421386);
                EffectSpec enterEffectSpec = effects != null ? effects.enter : null;
                EffectSpec exitEffectSpec = effects != null ? effects.exit : null;
                ColorValue overlayColor;
                // Without enter or exit effects no overlay state is created and the overlay holder
                // receives null.
                if (enterEffectSpec == null && exitEffectSpec == null) {
                    composerImpl.end(false);
                    overlayColor = null;
                } else {
                    // restoredFlag starts from TransitionDefaults.flagInitializer, and
                    // savedVisible from a factory built from the visibility; that factory is
                    // remembered again whenever visible changes.
                    runtime.MutableState restoredFlag = (runtime.MutableState) com.google.android.gms.internal.mlkit_vision_barcode.i0_2.c(new Object[0], null, null, TransitionDefaults.flagInitializer, composerImpl, 3080, 6);
                    Object[] noInputs = new Object[0];
                    boolean visibleChanged = composerImpl.changed(visible);
                    Object flagFactory = composerImpl.rememberedValue();
                    if (visibleChanged || flagFactory == empty) {
                        flagFactory = new FlagValueLambda(0, visible);
                        composerImpl.updateRememberedValue(flagFactory);
                    }
                    runtime.MutableState savedVisible = (runtime.MutableState) com.google.android.gms.internal.mlkit_vision_barcode.i0_2.c(noInputs, null, null, (Function0) flagFactory, composerImpl, 8, 6);
                    Object animatingValue = composerImpl.rememberedValue();
                    if (animatingValue == empty) {
                        // Created once: animating starts false only when restoredFlag is true and
                        // savedVisible equals the current visibility, and true otherwise. For
                        // example, a restored flag with saved true and visible true starts at
                        // false.
                        animatingValue = runtime.ComposeFunctionsKt.mutableStateOf(!((Boolean) restoredFlag.getValue() && ((Boolean) savedVisible.getValue()).booleanValue() == visible), policy);
                        composerImpl.updateRememberedValue(animatingValue);
                    }
                    runtime.MutableState animating = (runtime.MutableState) animatingValue;
                    Object animatable = composerImpl.rememberedValue();
                    if (animatable == empty) {
                        long initialColor;
                        // The first color is the enter effect's color only when the item is
                        // visible, the restored state does not match, and the enter effect has a
                        // color; every other case starts at ColorValue.unspecified.
                        if ((Boolean) restoredFlag.getValue() && ((Boolean) savedVisible.getValue()).booleanValue() == visible) {
                            initialColor = ColorValue.unspecified;
                        } else if (visible) {
                            if (enterEffectSpec != null) {
                                ColorValue enterColor = enterEffectSpec.color;
                                if (enterColor != null) {
                                    initialColor = enterColor.value;
                                } else {
                                    initialColor = ColorValue.unspecified;
                                }
                            } else {
                                initialColor = ColorValue.unspecified;
                            }
                        } else {
                            initialColor = ColorValue.unspecified;
                        }
                        animatable = Animatables.colorAnimatable(initialColor);
                        composerImpl.updateRememberedValue(animatable);
                    }
                    AnimatedValue animatedValue = (AnimatedValue) animatable;
                    // Keyed on the effects and the visibility, so a change of either relaunches
                    // the ToggleEmitter with both flag states, the animating state, both specs and
                    // the animatable.
                    runtime.EffectsKt.launchEffect(effects, Boolean.valueOf(visible), new ToggleEmitter(restoredFlag, savedVisible, visible, animating, enterEffectSpec, exitEffectSpec, animatedValue, null), composerImpl);
                    // The overlay is the animatable's current color only while animating is true;
                    // otherwise null is provided.
                    overlayColor = ((Boolean) animating.getValue()).booleanValue() ? (ColorValue) animatedValue.current() : null;
                    composerImpl.end(false);
                }
                // Provides the same three holders as the plain path, but with the possibly
                // animated color and the overlay; the content lambda also receives the transition
                // list and the visibility.
                runtime.ComposeFunctionsKt.provideValues(new runtime.ProvidedValue[]{booleanState3.provides(color), booleanState2.provides(insetValues), booleanState.provides(overlayColor)}, ComposableLambdas.composableLambda(-449971784, new ComposeContentLambda(content, transitions, visible, changedFlags, 0), composerImpl), composerImpl, 56);
            }
            composerImpl.end(false);
        }
        runtime.ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        // When the composer returns a scope, its block is set to a lambda holding the same item,
        // size info, content and flags.
        if (scopeUpdate != null) {
            scopeUpdate.block = new SwitchedComposeLambda(item, itemSizeInfo, content, changedFlags, 13);
        }
    }
}
