/*
 * Tracks listener objects in groups: pending maps each listener to its SubscriptionGroup, and
 * releasing one listener or disposing a group calls remove on its delegate and drops its pending
 * entry. Construction posts a main-looper task that registers the registry as the map's
 * info-window, marker and drag listener and as its info-window adapter.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class ConnectionRegistry<O, C extends ConnectionRegistry.SubscriptionGroup> {
    public final HashMap pending;
    public final GoogleMapWrapper listener;

    public ConnectionRegistry(GoogleMapWrapper listener) {
        // allocated but never stored
        new HashMap<>();
        this.pending = new HashMap<>();
        this.listener = listener;

        (new Handler(Looper.getMainLooper())).post(new Runnable() {
            @Override
            public final void run() {
                // The cast requires the instance to be a ConcreteRegistry; a null map skips
                // registration.
                ConcreteRegistry registry = (ConcreteRegistry) ConnectionRegistry.this;
                GoogleMapWrapper map = registry.listener;
                if (map != null) {
                    map.setOnInfoWindowClickListener(registry);
                    map.setOnInfoWindowLongClickListener(registry);
                    map.setOnMarkerClickListener(registry);
                    map.setOnMarkerDragListener(registry);
                    map.setInfoWindowAdapter(registry);
                }
            }
        });
    }

    public final void release(Object listener) {
        var searched = (SubscriptionGroup) pending.get(listener);
        if (searched != null) {
            ConnectionRegistry subscriptions = searched.owner;

            // Only a listener still in its group is dropped from the owner's pending map and
            // removed; that owner may be a different registry from this one.
            if (searched.entries.remove(listener)) {
                subscriptions.pending.remove(listener);
                MapViewScope scope = (MapViewScope) listener;
                try {
                    scope.delegate.remove();
                } catch (RemoteException e) {
                    RemoteExceptionHandler.handle(e);
                }
            }
        }
    }

    public class SubscriptionGroup {
        public final ConcreteRegistry owner;
        /**
         * Insertion order is kept, so disposeAll removes entries in the order they were added.
         */
        public final LinkedHashSet entries;


        public SubscriptionGroup(ConcreteRegistry owner) {
            this.owner = owner;
            this.entries = new LinkedHashSet<>();
        }

        public final void disposeAll() {
            Set each = entries;

            for (Object listener : each) {
                MapViewScope scope = (MapViewScope) listener;
                try {
                    scope.delegate.remove();
                } catch (RemoteException e) {
                    RemoteExceptionHandler.handle(e);
                    // A RemoteException ends the loop, so remaining entries stay in the set and in
                    // pending, and the set is not cleared.
                    return;
                }
                owner.pending.remove(listener);
            }
            each.clear();
        }
    }
}
