package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleDispatcher implements LifecycleCallbacks {
    /**
     * Weak keys mean registration does not keep a listener alive. Collected listeners drop out of
     * the set.
     */
    public final Set lifecycleListeners = Collections.newSetFromMap(new WeakHashMap());

    @Override
    public final void onStart() {
        // Iterates over a snapshot so that listeners can register or unregister during the
        // callback. Every element must be a LifecycleTarget.
        ArrayList listeners = CollectionUtils.snapshot(this.lifecycleListeners);
        int size = listeners.size();
        int i = 0;
        while (i < size) {
            Object listener = listeners.get(i);
            i++;
            ((LifecycleTarget) listener).onStart();
        }
    }

    @Override
    public final void onStop() {
        ArrayList listeners = CollectionUtils.snapshot(this.lifecycleListeners);
        int size = listeners.size();
        int i = 0;
        while (i < size) {
            Object listener = listeners.get(i);
            i++;
            ((LifecycleTarget) listener).onStop();
        }
    }

    @Override
    public final void onDestroy() {
        ArrayList listeners = CollectionUtils.snapshot(this.lifecycleListeners);
        int size = listeners.size();
        int i = 0;
        while (i < size) {
            Object listener = listeners.get(i);
            i++;
            ((LifecycleTarget) listener).onDestroy();
        }
    }
}
