/*
 * Passes Glide's start, stop and destroy lifecycle events on to every registered Target. Targets
 * are held in a set backed by a WeakHashMap, so an unreachable target drops out without being
 * unregistered. Each dispatch loops over a snapshot copy, so targets can be added or removed
 * during a callback without disturbing the loop.
 */
package unnamed;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleDispatcher implements LifecycleListener {
    /**
     * Raw set; every element is cast to Target during dispatch, so adding any other type fails
     * with ClassCastException at the next event.
     */
    public final Set lifecycleListeners = Collections.newSetFromMap(new WeakHashMap());

    @Override
    public final void onStart() {
        // Util.getSnapshot copies the set, so changes made by a target's onStart do not affect
        // this loop.
        List listeners = Util.getSnapshot(this.lifecycleListeners);
        int size = listeners.size();
        int i = 0;
        while (i < size) {
            Object listener = listeners.get(i);
            i++;
            ((Target) listener).onStart();
        }
    }

    @Override
    public final void onStop() {
        List listeners = Util.getSnapshot(this.lifecycleListeners);
        int size = listeners.size();
        int i = 0;
        while (i < size) {
            Object listener = listeners.get(i);
            i++;
            ((Target) listener).onStop();
        }
    }

    @Override
    public final void onDestroy() {
        List listeners = Util.getSnapshot(this.lifecycleListeners);
        int size = listeners.size();
        int i = 0;
        while (i < size) {
            Object listener = listeners.get(i);
            i++;
            ((Target) listener).onDestroy();
        }
    }
}
