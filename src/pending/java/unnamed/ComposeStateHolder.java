/*
 * Holds three snapshot states starting as false, false and null, plus the AnimationOwner they
 * belong to. Structural equality means writing an equal value does not count as a change.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class ComposeStateHolder {
    public final AnimationOwner host;
    public final StateCell visible;
    public final StateCell active;
    public final StateCell payload;

    public ComposeStateHolder(AnimationOwner animationOwner) {
        this.host = animationOwner;
        Boolean initial = Boolean.FALSE;
        this.visible = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        SnapshotStateKt.derivedStateOf(new HostDisposer(this));
        this.active = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        this.payload = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }
}
