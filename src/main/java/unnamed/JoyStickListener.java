/*
 * Change listener that reads the JOY_DX_DOWN integer from the manager's preferences and reports it
 * to the manager's callback as a pressed flag.
 */
package unnamed;

public final class JoyStickListener implements ChangeListener {
    public final TechnogymTrainingManager manager;

    public JoyStickListener(TechnogymTrainingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onChanged() {
        TechnogymTrainingManager TombstoneManager = this.manager;
        EquipmentListener2 listener = TombstoneManager.callback;
        // Nothing happens unless both callback and preferences are set; a stored 1 becomes true,
        // any other value false.
        if (listener != null) {
            ProviderPreferences preferences = TombstoneManager.timer;
            if (preferences != null) {
                boolean booleanValue = preferences.getInt("JOY_DX_DOWN") == 1;
                listener.onJoystickRightDownPressed(booleanValue);
            }
        }
    }
}
