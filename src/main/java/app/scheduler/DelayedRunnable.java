/*
 * Main-thread runnable that takes one item from a counted round-robin queue on each run. When it
 * stops with items still queued, it reposts itself, and each repost waits four times longer, up to
 * one second. Once its owner sets scheduled, it stops reposting.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.compose.ui.text.input.v_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import app.cache.MemoryCache;
import app.pool.ObjectPool;
import app.util.Clock;

public final class DelayedRunnable implements Runnable {
    public static final Clock DEFAULT_CLOCK = new Clock(22);
    public static final long MAX_DELAY_MS = TimeUnit.SECONDS.toMillis(1);
    public final v_2 queue;
    public final Clock clock;
    public final Handler handler;
    public final HashSet pendingKeys = new HashSet();
    /**
     * Delay in milliseconds before the next repost. The current value is used and then quadrupled,
     * giving waits of 40, 160, 640 and then 1000 ms at the cap.
     */
    public long delayMs = 40;
    /**
     * TaskPoster.schedule sets this on the previous runnable, after which run() never posts it
     * again.
     */
    public boolean scheduled;

    public DelayedRunnable(ObjectPool objectPool, MemoryCache memoryCache, v_2 queue) {
        Clock defaultClock = DEFAULT_CLOCK;
        Handler handler = new Handler(Looper.getMainLooper());
        this.queue = queue;
        this.clock = defaultClock;
        this.handler = handler;
    }

    @Override
    public final void run() {
        this.clock.getClass();
        long startMillis = SystemClock.currentThreadTimeMillis();
        v_2 queue = this.queue;
        // Stops once the queue is empty or the time budget is spent, retrying later with a growing delay.
        if (queue.b == 0 || SystemClock.currentThreadTimeMillis() - startMillis >= 32) {
            if (!this.scheduled && queue.b != 0) {
                long delay = this.delayMs;
                this.delayMs = Math.min(4 * delay, MAX_DELAY_MS);
                this.handler.postDelayed(this, delay);
            }
            return;
        }
        ArrayList keys = (ArrayList) queue.e;
        if (keys.get(queue.c) != null) {
            throw new ClassCastException();
        }
        HashMap counts = (HashMap) queue.d;
        Integer count = (Integer) counts.get(null);
        // A key with a count of 1 is removed from both the map and the key list; a higher count is
        // only decremented. queue.b tracks the total left.
        if (count.intValue() == 1) {
            counts.remove(null);
            keys.remove(queue.c);
        } else {
            counts.put(null, count.intValue() - 1);
        }
        queue.b--;
        // The cursor moves round-robin, for example from c=1 to 2 with three keys, and from 2 back
        // to 0. An empty list resets it to 0.
        queue.c = keys.isEmpty() ? 0 : (queue.c + 1) % keys.size();
        if (!this.pendingKeys.contains(null)) {
            this.pendingKeys.add(null);
            throw null;
        }
        throw null;
    }
}
