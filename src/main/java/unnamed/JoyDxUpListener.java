/*
 * Forwards the console's JOY_DX_UP key to the right joystick's up callback with its pressed state.
 */
package unnamed;

public final class JoyDxUpListener extends KeyPressListener {
    public JoyDxUpListener(TechnogymTrainingManager manager) {
        super(manager, "JOY_DX_UP");
    }

    @Override
    protected final void onKey(EquipmentListener2 listener, boolean pressed) {
        listener.onJoystickRightUpPressed(pressed);
    }
}
