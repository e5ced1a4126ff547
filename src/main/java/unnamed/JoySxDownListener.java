package unnamed;

public final class JoySxDownListener implements ChangeListener {
    public final TechnogymTrainingManager owner;

    public JoySxDownListener(TechnogymTrainingManager manager) {
        this.owner = manager;
    }

    @Override
    public final void onChanged() {
        EquipmentListener2 equipmentListener = this.owner.callback;
        // Both the callback and the key store must be set; JOY_SX_DOWN equal to 1 means pressed.
        if (equipmentListener != null) {
            KeyEventRepository keys = this.owner.timer;
            if (keys != null) {
                equipmentListener.onJoystickLeftDownPressed(keys.getInt("JOY_SX_DOWN") == 1);
            }
        }
    }
}
