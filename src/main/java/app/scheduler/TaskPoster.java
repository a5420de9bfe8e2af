/*
 * Each schedule call posts a fresh DelayedRunnable to the main looper and keeps it as the current
 * runnable. Before that, the previous runnable is flagged so its delayed reposts stop, which
 * leaves only the newest one draining its queue.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.text.input.v_2;

import com.bumptech.glide.load.DecodeFormat;
import com.google.android.gms.internal.mlkit_vision_barcode.A5_2;

import java.util.HashMap;

import app.cache.MemoryCache;
import app.lru.LruMap;
import app.pool.ObjectPool;

public final class TaskPoster {
    public final MemoryCache fragmentManager;
    /**
     * Handler on the main looper, so the posted runnable runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ObjectPool requestManager;
    public DelayedRunnable runnable;

    public TaskPoster(MemoryCache memoryCache, ObjectPool objectPool, DecodeFormat decodeFormat) {
        this.fragmentManager = memoryCache;
        this.requestManager = objectPool;
    }

    public final void schedule(ActionBinding... actionBindingArr) {
        DelayedRunnable delayedRunnable = this.runnable;
        // The first call has no previous runnable, so there is nothing to flag.
        if (delayedRunnable != null) {
            delayedRunnable.scheduled = true;
        }
        int length = actionBindingArr.length;
        A5_2[] entries = new A5_2[length];
        if (actionBindingArr.length > 0) {
            ActionBinding actionBinding = actionBindingArr[0];
            throw null;
        }
        MemoryCache memoryCache = this.fragmentManager;
        // The cast requires the memory cache to be an LruMap; any other MemoryCache throws
        // ClassCastException here.
        LruMap lruMap = (LruMap) memoryCache;
        synchronized (lruMap) {
        }
        synchronized (lruMap) {
        }
        ObjectPool objectPool = this.requestManager;
        objectPool.getClass();
        if (length > 0) {
            A5_2 entry = entries[0];
            throw null;
        }
        HashMap map = new HashMap();
        if (length > 0) {
            A5_2 entry = entries[0];
            throw null;
        }
        v_2 queue = new v_2(map);
        DelayedRunnable delayedRunnable2 = new DelayedRunnable(objectPool, memoryCache, queue);
        // The runnable is stored before it is posted, so the next schedule call can flag it as
        // scheduled.
        this.runnable = delayedRunnable2;
        this.mainHandler.post(delayedRunnable2);
    }
}
