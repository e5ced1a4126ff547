/*
 * Key listener for FT_BOTH_INTERNAL: passes the pressed flag it gets to the listener's internal
 * both-buttons callback.
 */
package unnamed;

public final class FtBothInternalListener extends KeyPressListener {
    public FtBothInternalListener(TechnogymTrainingManager manager) {
        super(manager, "FT_BOTH_INTERNAL");
    }

    @Override
    protected final void onKey(EquipmentListener2 listener, boolean pressed) {
        listener.onInternalBothButtonPressed(pressed);
    }
}
