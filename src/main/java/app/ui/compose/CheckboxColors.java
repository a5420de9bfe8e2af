/*
 * Holds seven color values, each stored as a long and set once by the constructor, and gives them
 * value semantics. equals compares every field through ColorValue.valuesEqual, hashCode folds
 * every field's long hash, and toString renders each field through ColorValue.asString in
 * constructor order.
 */
package app.ui.compose;

import app.callbacks.FieldStringAppender;
import androidx.camera.camera2.internal.C_2;

import graphics.ColorValue;

import kotlin.ULong;

public final class CheckboxColors {
    /**
     * Each field is a color kept as a long; the class has no mutators, so an instance keeps the
     * values it was built with.
     */
    public final long checkedColor;
    public final long uncheckedBorderColor;
    public final long checkmarkColor;
    public final long disabledCheckedColor;
    public final long disabledUncheckedBorderColor;
    public final long borderColor;
    public final long disabledBorderColor;

    public CheckboxColors(long checkedColor, long uncheckedBorderColor, long checkmarkColor, long disabledCheckedColor, long disabledUncheckedBorderColor, long borderColor, long disabledBorderColor) {
        this.checkedColor = checkedColor;
        this.uncheckedBorderColor = uncheckedBorderColor;
        this.checkmarkColor = checkmarkColor;
        this.disabledCheckedColor = disabledCheckedColor;
        this.disabledUncheckedBorderColor = disabledUncheckedBorderColor;
        this.borderColor = borderColor;
        this.disabledBorderColor = disabledBorderColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckboxColors)) {
            return false;
        }
        CheckboxColors zCheckboxColors = (CheckboxColors) obj;
        // Returns false at the first field pair that ColorValue.valuesEqual reports unequal; all
        // seven pairs must match for the result to be true.
        if (!ColorValue.valuesEqual(this.checkedColor, zCheckboxColors.checkedColor) || !ColorValue.valuesEqual(this.uncheckedBorderColor, zCheckboxColors.uncheckedBorderColor) || !ColorValue.valuesEqual(this.checkmarkColor, zCheckboxColors.checkmarkColor) || !ColorValue.valuesEqual(this.disabledCheckedColor, zCheckboxColors.disabledCheckedColor) || !ColorValue.valuesEqual(this.disabledUncheckedBorderColor, zCheckboxColors.disabledUncheckedBorderColor) || !ColorValue.valuesEqual(this.borderColor, zCheckboxColors.borderColor) || !ColorValue.valuesEqual(this.disabledBorderColor, zCheckboxColors.disabledBorderColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int seed = ColorValue.hashSeed;
        ULong.Companion companion = ULong.Companion;
        // Starts from checkedColor's hash times 31 and folds the next five fields, in declaration
        // order, through mixHash with 31. It then adds disabledBorderColor's hash without a
        // further fold, so reordering these calls changes every hash value.
        return Long.hashCode(this.disabledBorderColor) + FieldStringAppender.mixHash(FieldStringAppender.mixHash(FieldStringAppender.mixHash(FieldStringAppender.mixHash(FieldStringAppender.mixHash(Long.hashCode(this.checkedColor) * 31, 31, this.uncheckedBorderColor), 31, this.checkmarkColor), 31, this.disabledCheckedColor), 31, this.disabledUncheckedBorderColor), 31, this.borderColor);
    }

    @Override
    public final String toString() {
        String checkedText = ColorValue.asString(this.checkedColor);
        String uncheckedBorderText = ColorValue.asString(this.uncheckedBorderColor);
        String checkmarkText = ColorValue.asString(this.checkmarkColor);
        String disabledCheckedText = ColorValue.asString(this.disabledCheckedColor);
        String disabledUncheckedBorderText = ColorValue.asString(this.disabledUncheckedBorderColor);
        String borderText = ColorValue.asString(this.borderColor);
        String disabledBorderText = ColorValue.asString(this.disabledBorderColor);
        // The text is built in pieces: each helper call appends one value and then the label of
        // the next field. This keeps every label paired with its value in constructor order, and
        // the closing parenthesis is appended last.
        StringBuilder builder = FieldStringAppender.builderOf("ZCheckboxColors(checkedColor=", checkedText, ", uncheckedBorderColor=", uncheckedBorderText, ", checkmarkColor=");
        C_2.v(builder, checkmarkText, ", disabledCheckedColor=", disabledCheckedText, ", disabledUncheckedBorderColor=");
        C_2.v(builder, disabledUncheckedBorderText, ", borderColor=", borderText, ", disabledBorderColor=");
        return C_2.m(builder, disabledBorderText, ")");
    }
}
