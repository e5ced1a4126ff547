/*
 * Key listener for FT_BOTH: passes the pressed flag it gets to the listener's external
 * both-buttons callback.
 */
package unnamed;

public final class FtBothListener extends KeyPressListener {
    public FtBothListener(TechnogymTrainingManager manager) {
        super(manager, "FT_BOTH");
    }

    @Override
    protected final void onKey(EquipmentListener2 listener, boolean pressed) {
        listener.onExternalBothButtonPressed(pressed);
    }
}
