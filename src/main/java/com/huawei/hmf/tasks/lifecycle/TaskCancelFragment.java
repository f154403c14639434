/*
 * Tracks cancellable tasks through weak references and cancels whichever are still alive when the
 * fragment stops, then empties the list. The static map holds activities as weak keys and
 * fragments as weak values, so it keeps neither alive.
 */
package com.huawei.hmf.tasks.lifecycle;

import android.app.Activity;
import android.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import taskcancel.Cancellable;

public final class TaskCancelFragment extends Fragment {
    private static final WeakHashMap<Activity, WeakReference<TaskCancelFragment>> fragmentsByActivity = new WeakHashMap<>();
    private final List<WeakReference<Cancellable<?>>> pendingTasks = new ArrayList<>();

    // Cancels every still-referenced pending task once the host stops.
    @Override
    public final void onStop() {
        super.onStop();
        // Any writer to the list must take this same lock, because changing an ArrayList during
        // the loop would throw ConcurrentModificationException.
        synchronized (this.pendingTasks) {
            for (WeakReference<Cancellable<?>> weakReference : this.pendingTasks) {
                Cancellable<?> cancellable = weakReference.get();
                if (cancellable != null) {
                    cancellable.cancel();
                }
            }
            // Collected references are dropped too, so the list starts empty after every stop.
            this.pendingTasks.clear();
        }
    }
}
