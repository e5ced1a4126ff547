/*
 * Forwards the console's JOY_SX_UP key to the left joystick's up callback with its pressed state.
 */
package unnamed;

public final class JoySxUpListener extends KeyPressListener {
    public JoySxUpListener(TechnogymTrainingManager manager) {
        super(manager, "JOY_SX_UP");
    }

    @Override
    protected final void onKey(EquipmentListener2 listener, boolean pressed) {
        listener.onJoystickLeftUpPressed(pressed);
    }
}
