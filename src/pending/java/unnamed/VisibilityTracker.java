/*
 * Reacts to loader callback events by toggling a visibility state. Ordinal 3 sets visible to true.
 * Ordinal 2 hides it only while it is visible and the progress value is below 1, so 0.4 hides it
 * and 1.0 leaves it shown. Other ordinals are ignored.
 */
package unnamed;

public final class VisibilityTracker implements TrainingCallback2 {
    public final Animatable3 progressSource;
    public final MutableState visible;

    public VisibilityTracker(Animatable3 animatable3, MutableState mutableState) {
        this.progressSource = animatable3;
        this.visible = mutableState;
    }

    @Override
    public final void dispatchCallback(LifecycleOwner3 lifecycleOwner3, MapTrainingStrategy.LoaderCallbacks loaderCallbacks) {
        int ordinal = loaderCallbacks.ordinal();
        if (ordinal == 2) {
            if (((Boolean) this.visible.getValue()).booleanValue() && ((Number) this.progressSource.getValue2()).floatValue() < 1.0f) {
                this.visible.setValue(Boolean.FALSE);
                return;
            }
            return;
        }
        if (ordinal != 3) {
            return;
        }
        this.visible.setValue(Boolean.TRUE);
    }
}
