/*
 * Two-argument function whose behaviour depends on the mode given at construction. Mode 0 turns a
 * snapshot state map into a list, and any other mode returns an identity hash code for an event.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function2;

public final class MultiplayerEventHasher implements Function2 {
    public final int mode;

    public MultiplayerEventHasher(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.mode) {
            case 0:
                SaverScope saver = (SaverScope) first;
                SnapshotStateMap map = (SnapshotStateMap) second;
                saver.getClass();
                map.getClass();
                // MapsKt.toList gives the map's entries as key-value pairs. The saver scope is
                // null-checked but plays no other part.
                return MapsKt.toList(map);
            default:
                ((Integer) first).intValue();
                MultiplayerEvent item = (MultiplayerEvent) second;
                item.getClass();
                // The Integer first argument is unboxed and then ignored. The result depends only
                // on object identity, so two equal but distinct events get different values.
                return System.identityHashCode(item);
        }
    }
}
