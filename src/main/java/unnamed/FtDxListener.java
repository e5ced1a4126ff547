/*
 * Key listener for FT_DX: passes the pressed flag it gets to the listener's external right-button
 * callback.
 */
package unnamed;

public final class FtDxListener extends KeyPressListener {
    public FtDxListener(TechnogymTrainingManager manager) {
        super(manager, "FT_DX");
    }

    @Override
    protected final void onKey(EquipmentListener2 listener, boolean pressed) {
        listener.onExternalRightButtonPressed(pressed);
    }
}
