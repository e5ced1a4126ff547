/*
 * Callbacks for the console's readiness, its equipment and training states, the user's weight, and
 * each key and joystick; every key callback except the emergency one takes a boolean pressed state
 * rather than separate press and release methods.
 */
package unnamed;

/**
 * Told by TechnogymTrainingManager of the console's state and of its keys and joysticks.
 */
public interface EquipmentListener2 {
    void onReady();

    void onEquipmentStateChanged(int state);

    void onTrainingStateChanged(int state);

    void onUserWeightChanged(int weight);

    /**
     * With no flag, it reports only the press itself.
     */
    void onEmergencyPressed();

    void onStopPressed(boolean pressed);

    void onExternalLeftButtonPressed(boolean pressed);

    void onExternalRightButtonPressed(boolean pressed);

    void onExternalBothButtonPressed(boolean pressed);

    void onInternalLeftButtonPressed(boolean pressed);

    void onInternalRightButtonPressed(boolean pressed);

    void onInternalBothButtonPressed(boolean pressed);

    void onJoystickRightUpPressed(boolean pressed);

    void onJoystickRightDownPressed(boolean pressed);

    void onJoystickLeftUpPressed(boolean pressed);

    void onJoystickLeftDownPressed(boolean pressed);
}
