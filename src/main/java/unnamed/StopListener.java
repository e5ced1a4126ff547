/*
 * Handles the "STOP" key, passing its pressed flag to the given listener's onStopPressed.
 */
package unnamed;

public final class StopListener extends KeyPressListener {
    public StopListener(TechnogymTrainingManager manager) {
        super(manager, "STOP");
    }

    @Override
    protected final void onKey(EquipmentListener2 listener, boolean pressed) {
        listener.onStopPressed(pressed);
    }
}
