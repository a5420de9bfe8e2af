/*
 * Caches the width and height of text measured with its own anti-aliased paint, and measures again
 * only when dirty. A new drawable acts on that paint, marks the cache dirty and triggers a weakly
 * held callback.
 */
package ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;

import a5.d_2;

import app.chat.FontCallback;

import java.lang.ref.WeakReference;

public final class TextDrawableState {

    public final TextPaint paint = new TextPaint(1);
    public final FontCallback callback = new FontCallback(this, 1);
    public d_2 drawable;
    public float textWidth;
    public float textHeight;
    public boolean dirty = true;
    public WeakReference<StateCallback> callbackRef = new WeakReference<>(null);

    public TextDrawableState(StateCallback callback) {
        this.callbackRef = new WeakReference<>(callback);
    }

    /**
     * While not dirty, the cached width is returned whatever text is passed.
     */
    public final float getTextWidth(String text) {
        if (!dirty) return textWidth;
        measure(text);
        return textWidth;
    }

    public final void measure(String text) {
        textWidth = (text == null ? 0 : paint.measureText(text, 0, text.length()));
        // Height is the size of the ascent, which is negative above the baseline, so -28.5 gives
        // 28.5; null text gives 0 for both values.
        textHeight = (text == null ? 0 : Math.abs(paint.getFontMetrics().ascent));
        dirty = false;
    }

    public final void setDrawable(d_2 drawable, Context context) {
        // Passing the current drawable again does nothing. Passing null skips the paint work and
        // leaves dirty as it is, but still notifies the callback.
        if (this.drawable != drawable) {
            this.drawable = drawable;
            if (drawable != null) {
                drawable.f(context, paint, callback);

                StateCallback stateCallback =  callbackRef.get();
                if (stateCallback != null) {
                    paint.drawableState = stateCallback.getState();
                }
                drawable.e(context, paint, callback);
                dirty = true;
            }

            StateCallback suppressPredicator = callbackRef.get();
            if (suppressPredicator != null) {
                suppressPredicator.invalidateState();
                suppressPredicator.onStateChange(suppressPredicator.getState());
            }

        }
    }


}
