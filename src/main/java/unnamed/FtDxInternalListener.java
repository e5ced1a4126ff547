/*
 * Key listener for FT_DX_INTERNAL: passes the pressed flag it gets to the listener's internal
 * right-button callback.
 */
package unnamed;

public final class FtDxInternalListener extends KeyPressListener {
    public FtDxInternalListener(TechnogymTrainingManager manager) {
        super(manager, "FT_DX_INTERNAL");
    }

    @Override
    protected final void onKey(EquipmentListener2 listener, boolean pressed) {
        listener.onInternalRightButtonPressed(pressed);
    }
}
