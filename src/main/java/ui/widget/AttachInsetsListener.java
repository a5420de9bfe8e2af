package ui.widget;

import R1.BoundComponent;
import R1.K_2;

import android.view.View;

import java.util.WeakHashMap;

public final class AttachInsetsListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View v) {
        // Unregisters first so the body runs only on the first attach; later attaches do nothing.
        v.removeOnAttachStateChangeListener(this);
        // Reading the static map makes sure its holder class is initialized.
        WeakHashMap viewMap = BoundComponent.viewMap;
        K_2.c(v);
    }


    @Override
    public final void onViewDetachedFromWindow(View v) {
    }
}
