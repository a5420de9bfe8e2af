/*
 * Reacts only to ON_RESUME by resetting two held values to null and reopening the shared analyzer
 * so it processes frames again. Every other lifecycle event is ignored.
 */
package app.scanner.ui;

import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.t_2;
import androidx.lifecycle.v_2;

import u0.a0_2;

public final class ResumeObserver implements t_2 {
    public final BarcodeImageAnalyzer analyzer;
    public final a0_2 previewState;
    public final a0_2 captureState;

    public ResumeObserver(BarcodeImageAnalyzer analyzer, a0_2 previewState, a0_2 captureState) {
        this.analyzer = analyzer;
        this.previewState = previewState;
        this.captureState = captureState;
    }

    @Override
    public final void f(v_2 lifecycleOwner, Lifecycle$Event lifecycleEvent) {

        if (lifecycleEvent == Lifecycle$Event.ON_RESUME) {
            final a0_2 previewState = this.previewState;
            final a0_2 transitionState = this.captureState;
            int initFlag = ScannerUiKt.initFlag;
            previewState.setValue(null);
            transitionState.setValue(null);
            // Cleared last, after both values are reset; while it is true, the analyzer closes
            // every frame without processing it.
            analyzer.closed = false;
        }

    }


}
