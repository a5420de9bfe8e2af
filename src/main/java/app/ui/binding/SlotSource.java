package app.ui.binding;

import app.animation.AnimationSpecState;

import app.binding.ValueSource;

/**
 * Four slots, each pairing a value source with the animation spec of its changes.
 */
public interface SlotSource {
    ValueSource getPrimaryValue();

    AnimationSpecState getPrimaryWork();

    ValueSource getQuaternaryValue();

    AnimationSpecState getQuaternaryWork();

    ValueSource getSecondaryValue();

    AnimationSpecState getSecondaryWork();

    ValueSource getTertiaryValue();

    AnimationSpecState getTertiaryWork();
}
