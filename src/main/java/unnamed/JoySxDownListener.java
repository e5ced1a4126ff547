/*
 * Forwards the console's JOY_SX_DOWN key to the left joystick's down callback, passing whether it
 * is pressed.
 */
package unnamed;

public final class JoySxDownListener extends KeyPressListener {
    public JoySxDownListener(TechnogymTrainingManager manager) {
        super(manager, "JOY_SX_DOWN");
    }

    @Override
    protected final void onKey(EquipmentListener2 listener, boolean pressed) {
        listener.onJoystickLeftDownPressed(pressed);
    }
}
