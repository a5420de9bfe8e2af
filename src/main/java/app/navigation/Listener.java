/*
 * Lifecycle observer that keeps one back-stack entry in a shared observer collection while its
 * owner is started. The entry is added on ON_START and removed on ON_STOP.
 */
package app.navigation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.nav.BackStackEntry;
import app.snapshot.Handler2;

public final class Listener implements LifecycleEventObserver {
    public final Handler2 observers;
    public final boolean retainOnStart;
    public final BackStackEntry entry;

    public Listener(Handler2 observers, BackStackEntry entry, boolean retainOnStart) {
        this.retainOnStart = retainOnStart;
        this.observers = observers;
        this.entry = entry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // With retainOnStart set, every event adds the entry if it is absent. An ON_STOP event
        // still removes it in the check below. The contains checks keep the entry from being added
        // twice.
        if (this.retainOnStart && !this.observers.contains(this.entry)) {
            this.observers.add(this.entry);
        }
        if (event == Lifecycle.Event.ON_START && !this.observers.contains(this.entry)) {
            this.observers.add(this.entry);
        }
        if (event == Lifecycle.Event.ON_STOP) {
            this.observers.remove(this.entry);
        }
    }
}
