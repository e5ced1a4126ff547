/*
 * Key listener for FT_SX_INTERNAL: passes the pressed flag it gets to the listener's internal
 * left-button callback.
 */
package unnamed;

public final class FtSxInternalListener extends KeyPressListener {
    public FtSxInternalListener(TechnogymTrainingManager manager) {
        super(manager, "FT_SX_INTERNAL");
    }

    @Override
    protected final void onKey(EquipmentListener2 listener, boolean pressed) {
        listener.onInternalLeftButtonPressed(pressed);
    }
}
