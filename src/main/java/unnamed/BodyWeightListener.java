/*
 * Passes the user's stored weight to the training manager's callback on each change, reading the
 * callback and the sessionHelper store afresh each time, so a change arriving before both are set
 * is dropped.
 */
package unnamed;

public final class BodyWeightListener implements ChangeListener {
    public final TechnogymTrainingManager owner;

    public BodyWeightListener(TechnogymTrainingManager manager) {
        this.owner = manager;
    }

    @Override
    public final void onChanged() {
        EquipmentListener2 equipmentListener = this.owner.callback;
        // Both the callback and the store must be set.
        if (equipmentListener != null) {
            TrainingContentClient store = this.owner.sessionHelper;
            if (store != null) {
                equipmentListener.onUserWeightChanged(store.getInt("USER_BODYWEIGHT"));
            }
        }
    }
}
