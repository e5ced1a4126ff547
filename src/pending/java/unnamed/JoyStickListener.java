package unnamed;

public final class JoyStickListener implements UpdateListener {
    public final TechnogymTrainingManager manager;

    public JoyStickListener(TechnogymTrainingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void update() {
        TechnogymTrainingManager TombstoneManager = this.manager;
        EquipmentListener2 listener = TombstoneManager.equipmentListener;
        if (listener != null) {
            ProviderPreferences preferences = TombstoneManager.preferences;
            if (preferences != null) {
                // Both listener and preferences must be present. The joystick counts as down only
                // when the stored value is exactly 1.
                boolean booleanValue = preferences.getInt("JOY_DX_DOWN") == 1;
                listener.onJoystickDown(booleanValue);
            }
        }
    }
}
