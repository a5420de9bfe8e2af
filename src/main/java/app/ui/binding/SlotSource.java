package app.ui.binding;

import androidx.work.r_2;

import app.binding.ValueSource;

/**
 * Four slots, each pairing a value source with its own work object.
 */
public interface SlotSource {
    ValueSource getPrimaryValue();

    r_2 getPrimaryWork();

    ValueSource getQuaternaryValue();

    r_2 getQuaternaryWork();

    ValueSource getSecondaryValue();

    r_2 getSecondaryWork();

    ValueSource getTertiaryValue();

    r_2 getTertiaryWork();
}
