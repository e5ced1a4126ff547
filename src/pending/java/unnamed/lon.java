/*
 * Reads the "FT_BOTH" preference of manager.timer and passes whether it equals 1 to
 * manager.callback.s. Does nothing when either the callback or the timer is null.
 */
package unnamed;

public final class lon implements ydf
{
    public final EquipmentTrainingManager manager;
    
    public lon(final EquipmentTrainingManager manager) {
        this.manager = manager;
    }
    
    @Override
    public final void applyFlags() {
        // Both the callback and the timer are read when applyFlags runs.
        final EquipmentTrainingManager manager = this.manager;
        final EquipmentListener2 callback = manager.callback;
        if (callback != null) {
            final ProviderPreferences timer = manager.timer;
            if (timer != null) {
                callback.s(timer.getInt("FT_BOTH") == 1);
            }
        }
    }
}
